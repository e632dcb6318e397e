/*
 * Holds the full detail record for one product as plain serializable fields, with nested types for
 * the product's groups and files and a list of RecordsBean entries. Every getter returns its field
 * as stored and every setter stores its argument unchanged, so no value is checked, converted or
 * defaulted here. A field that was never set stays null. A caller fills an instance through the
 * setters and reads it back through the getters, and no accessor depends on another being called
 * first. Lists are shared by reference, so an instance and whoever handed it a list see the same
 * elements.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or retyping a field changes that value, and bytes written before
 * the change then fail to deserialize with an InvalidClassException.
 */
public class ProductDetailNativeBean implements Serializable{
    private String area;
    private String basicInfo;
    private String brand;
    private String buyLink;
    private String categoryId;
    /**
     * compatiblePower and the other Object-typed fields accept a value of any type. Readers must
     * cast, and serializing the bean throws NotSerializableException if the runtime value does not
     * implement Serializable.
     */
    private Object compatiblePower;
    /**
     * Kept as raw text with no parsing, so its format is whatever the setter received, and
     * comparing two such values compares strings rather than instants.
     */
    private String createTime;
    private String creator;
    private String dataSheet;
    private String detailImg;
    private String gainMax;
    private Object goodId;
    private Object groupId;
    private String highlights;
    private String id;
    private String imgCover;
    private String imgProduct;
    private String installMode;
    private String label;
    private String model;
    private String name;
    private String networkMode;
    private String operators;
    /**
     * An Integer rather than an int, so it stays null until set. Unboxing a null into an int, for
     * example in arithmetic, throws NullPointerException, so check for null first.
     */
    private Integer pageviews;
    private String qig;
    /**
     * An Integer here but a String in ProductsBean, so moving a series value between the two needs
     * an explicit conversion such as Integer.parseInt or String.valueOf.
     */
    private Integer series;
    private String siteCoverage;
    private String synopsis;
    private String techSpecSheets;
    private Object updateTime;
    private Object updater;
    private String userManual;
    private String userManuals;
    private String video;
    private Object powerType;
    /**
     * Uses this class's own nested GroupTableVoListBean. ProductRelatedBean declares a separate
     * type with the same simple name, and a list of one cannot be assigned to a field of the
     * other.
     */
    private List<GroupTableVoListBean> groupTableVoList;
    /**
     * The field name says Dto but the element type is the nested OssFilesListBean.
     * ProductRelatedBean uses a different type, OssFileDtoListBean, for its field of the same
     * name.
     */
    private List<OssFilesListBean> ossFileDtoList;
    /**
     * Elements are RecordsBean, while the same-named list in ProductRelatedBean holds
     * DynamicDetailBean, so code that reads both classes cannot share a loop over this list.
     */
    private List<RecordsBean> postNewsCopyBOList;


    public String getArea() {
        return area;
    }

    public String getBasicInfo() {
        return basicInfo;
    }

    public String getBuyLink() {
        return buyLink;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getDataSheet() {
        return dataSheet;
    }

    public String getDetailImg() {
        return detailImg;
    }

    public String getGainMax() {
        return gainMax;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from the result changes
     * this bean's contents, and the result is null if the list was never set.
     */
    public List<GroupTableVoListBean> getGroupTableVoList() {
        return groupTableVoList;
    }

    public String getHighlights() {
        return highlights;
    }

    public String getId() {
        return id;
    }

    public String getImgCover() {
        return imgCover;
    }

    public String getImgProduct() {
        return imgProduct;
    }

    public String getInstallMode() {
        return installMode;
    }

    public String getLabel() {
        return label;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getNetworkMode() {
        return networkMode;
    }

    public String getOperators() {
        return operators;
    }

    /**
     * Null unless setOssFileDtoList was called, so guard against null before iterating over the
     * result.
     */
    public List<OssFilesListBean> getOssFileDtoList() {
        return ossFileDtoList;
    }

    public Integer getPageviews() {
        return pageviews;
    }

    public List<RecordsBean> getPostNewsCopyBOList() {
        return postNewsCopyBOList;
    }

    public String getQig() {
        return qig;
    }

    public Integer getSeries() {
        return series;
    }

    public String getSiteCoverage() {
        return siteCoverage;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getTechSpecSheets() {
        return techSpecSheets;
    }

    public String getUserManual() {
        return userManual;
    }

    public String getUserManuals() {
        return userManuals;
    }

    public String getVideo() {
        return video;
    }

    /**
     * Like every setter in this class, it stores its argument as given. Null, empty or untrimmed
     * strings are kept unchanged.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public void setBasicInfo(String basicInfo) {
        this.basicInfo = basicInfo;
    }

    public void setBuyLink(String buyLink) {
        this.buyLink = buyLink;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDataSheet(String dataSheet) {
        this.dataSheet = dataSheet;
    }

    public void setDetailImg(String detailImg) {
        this.detailImg = detailImg;
    }

    public void setGainMax(String gainMax) {
        this.gainMax = gainMax;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up through getGroupTableVoList.
     */
    public void setGroupTableVoList(List<GroupTableVoListBean> groupTableVoList) {
        this.groupTableVoList = groupTableVoList;
    }

    public void setHighlights(String highlights) {
        this.highlights = highlights;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgCover(String imgCover) {
        this.imgCover = imgCover;
    }

    public void setImgProduct(String imgProduct) {
        this.imgProduct = imgProduct;
    }

    public void setInstallMode(String installMode) {
        this.installMode = installMode;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNetworkMode(String networkMode) {
        this.networkMode = networkMode;
    }

    public void setOperators(String operators) {
        this.operators = operators;
    }

    /**
     * The list is kept by reference, and null is accepted and later returned unchanged.
     */
    public void setOssFileDtoList(List<OssFilesListBean> ossFileDtoList) {
        this.ossFileDtoList = ossFileDtoList;
    }

    public void setPageviews(Integer pageviews) {
        this.pageviews = pageviews;
    }

    public void setPostNewsCopyBOList(List<RecordsBean> postNewsCopyBOList) {
        this.postNewsCopyBOList = postNewsCopyBOList;
    }

    public void setQig(String qig) {
        this.qig = qig;
    }

    public void setSeries(Integer series) {
        this.series = series;
    }

    public void setSiteCoverage(String siteCoverage) {
        this.siteCoverage = siteCoverage;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public void setTechSpecSheets(String techSpecSheets) {
        this.techSpecSheets = techSpecSheets;
    }

    public void setUserManual(String userManual) {
        this.userManual = userManual;
    }

    public void setUserManuals(String userManuals) {
        this.userManuals = userManuals;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * Static, so instances exist without an enclosing ProductDetailNativeBean. It implements
     * Serializable so that a serializable list of these, such as an ArrayList, can be written out
     * with the parent bean.
     */
    public static class GroupTableVoListBean implements Serializable {
        private String groupAvatar;
        private String groupBackground;
        private String groupIntroduction;
        private String groupName;
        private Integer groupSort;
        private String id;
        /**
         * isRecommend, isTop and myGroup are Integer values rather than Boolean ones, so callers
         * compare numbers, and each is null when absent. Unboxing one without a null check throws.
         */
        private Integer isRecommend;
        private Integer isTop;
        /**
         * The field keeps the spelling menberNum, and its accessors getMenberNum and setMenberNum
         * use the same spelling, so renaming one requires renaming all three.
         */
        private Integer menberNum;
        private Integer myGroup;

        public String getGroupAvatar() {
            return groupAvatar;
        }

        public String getGroupBackground() {
            return groupBackground;
        }

        public String getGroupIntroduction() {
            return groupIntroduction;
        }

        public String getGroupName() {
            return groupName;
        }

        public Integer getGroupSort() {
            return groupSort;
        }

        public String getId() {
            return id;
        }

        public Integer getIsRecommend() {
            return isRecommend;
        }

        public Integer getIsTop() {
            return isTop;
        }

        public Integer getMenberNum() {
            return menberNum;
        }

        public Integer getMyGroup() {
            return myGroup;
        }

        public void setGroupAvatar(String groupAvatar) {
            this.groupAvatar = groupAvatar;
        }

        public void setGroupBackground(String groupBackground) {
            this.groupBackground = groupBackground;
        }

        public void setGroupIntroduction(String groupIntroduction) {
            this.groupIntroduction = groupIntroduction;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setGroupSort(Integer groupSort) {
            this.groupSort = groupSort;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsRecommend(Integer isRecommend) {
            this.isRecommend = isRecommend;
        }

        public void setIsTop(Integer isTop) {
            this.isTop = isTop;
        }

        public void setMenberNum(Integer menberNum) {
            this.menberNum = menberNum;
        }

        public void setMyGroup(Integer myGroup) {
            this.myGroup = myGroup;
        }
    }

    /**
     * Differs from ProductRelatedBean.OssFileDtoListBean. Here cover is a String, and
     * businessType, useType and path are extra fields, so code that handles both types cannot
     * treat them as one shape.
     */
    public static class OssFilesListBean implements Serializable {
        private Integer businessType;
        private String cover;
        private String id;
        private String name;
        private String productNames;
        private String productsId;
        private String region;
        private Integer sourceType;
        /**
         * thumbsUp and thumbsUpMe are Integer, so either may be null when the value was not
         * supplied.
         */
        private Integer thumbsUp;
        private Integer thumbsUpMe;
        /**
         * Text with no parsing applied, kept in whatever form the setter received.
         */
        private String uploadOn;
        private String url;
        private Integer useType;
        /**
         * mimeType, path, remark and size are typed Object. A reader must cast them, and each must
         * hold a Serializable value when the bean is serialized.
         */
        private Object mimeType;
        private Object path;
        private Object remark;
        private Object size;

        /**
         * businessType, sourceType and useType are returned as nullable Integer objects. Comparing
         * two of them with == tests identity rather than value, so use equals.
         */
        public Integer getBusinessType() {
            return businessType;
        }

        public String getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getProductNames() {
            return productNames;
        }

        public String getProductsId() {
            return productsId;
        }

        public String getRegion() {
            return region;
        }

        public Integer getSourceType() {
            return sourceType;
        }

        public Integer getThumbsUp() {
            return thumbsUp;
        }

        public Integer getThumbsUpMe() {
            return thumbsUpMe;
        }

        public String getUploadOn() {
            return uploadOn;
        }

        public String getUrl() {
            return url;
        }

        public Integer getUseType() {
            return useType;
        }

        public void setBusinessType(Integer businessType) {
            this.businessType = businessType;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductNames(String productNames) {
            this.productNames = productNames;
        }

        public void setProductsId(String productsId) {
            this.productsId = productsId;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setSourceType(Integer sourceType) {
            this.sourceType = sourceType;
        }

        public void setThumbsUp(Integer thumbsUp) {
            this.thumbsUp = thumbsUp;
        }

        public void setThumbsUpMe(Integer thumbsUpMe) {
            this.thumbsUpMe = thumbsUpMe;
        }

        public void setUploadOn(String uploadOn) {
            this.uploadOn = uploadOn;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUseType(Integer useType) {
            this.useType = useType;
        }
    }
}
