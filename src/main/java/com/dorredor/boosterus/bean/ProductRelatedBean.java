/*
 * Holds a related product's full record as plain serializable fields, with nested types for its
 * groups and files and a list of DynamicDetailBean entries. Accessors store and return values
 * unchanged with no checks, and any field that was not set stays null. Its fields overlap
 * ProductDetailNativeBean but several differ in type, and its nested classes are distinct types,
 * so values cannot be moved between the two beans without per-field copying.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable without an explicit serialVersionUID, so the runtime derives one from the current
 * fields. Changing any field breaks reading bytes that were serialized before the change.
 */
public class ProductRelatedBean implements Serializable {

    private String area;
    private String basicInfo;
    private String brand;
    private String buyLink;
    private String categoryId;
    /**
     * Typed Object, so any value can be stored, readers must cast it, and serialization fails if
     * it holds a non-serializable object.
     */
    private Object categoryName;
    private Object compatiblePower;
    private String createTime;
    private String creator;
    private String dataSheet;
    private String detailImg;
    private String gainMax;
    /**
     * goodId and groupId are Strings here, while ProductDetailNativeBean types the same names as
     * Object, so copying between the beans needs a cast or a toString call.
     */
    private String goodId;
    private String groupId;
    /**
     * highlights is Object here but String in ProductDetailNativeBean.
     */
    private Object highlights;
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
     * An Integer that is null until set, and unboxing null to an int throws NullPointerException.
     */
    private Integer pageviews;
    private Object powerType;
    private String qig;
    private Integer series;
    private String siteCoverage;
    private String synopsis;
    private String techSpecSheets;
    /**
     * updateTime and updater are Strings with accessors here. Both are stored as given, with no
     * date parsing.
     */
    private String updateTime;
    private String updater;
    private String userManual;
    /**
     * userManuals is Object while userManual is a String. They are two separate fields, and
     * setting one leaves the other untouched.
     */
    private Object userManuals;
    private String video;
    private List<GroupTableVoListBean> groupTableVoList;
    private List<OssFileDtoListBean> ossFileDtoList;
    /**
     * Holds DynamicDetailBean elements, unlike the RecordsBean list of the same name in
     * ProductDetailNativeBean.
     */
    private List<DynamicDetailBean> postNewsCopyBOList;

    public String getArea() {
        return area;
    }

    public String getBasicInfo() {
        return basicInfo;
    }

    public String getBrand() {
        return brand;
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

    public String getGoodId() {
        return goodId;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Returns the live list, or null if none was set, so changes the caller makes through the
     * result alter this bean.
     */
    public List<GroupTableVoListBean> getGroupTableVoList() {
        return groupTableVoList;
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

    public List<OssFileDtoListBean> getOssFileDtoList() {
        return ossFileDtoList;
    }

    public Integer getPageviews() {
        return pageviews;
    }

    public List<DynamicDetailBean> getPostNewsCopyBOList() {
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

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdater() {
        return updater;
    }

    public String getUserManual() {
        return userManual;
    }

    public String getVideo() {
        return video;
    }

    /**
     * Each setter stores its argument unchanged. Null and empty strings are accepted and later
     * returned as is.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public void setBasicInfo(String basicInfo) {
        this.basicInfo = basicInfo;
    }

    public void setBrand(String brand) {
        this.brand = brand;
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

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Keeps the passed reference without copying, so the caller and this bean share one list.
     */
    public void setGroupTableVoList(List<GroupTableVoListBean> groupTableVoList) {
        this.groupTableVoList = groupTableVoList;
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

    public void setOssFileDtoList(List<OssFileDtoListBean> ossFileDtoList) {
        this.ossFileDtoList = ossFileDtoList;
    }

    public void setPageviews(Integer pageviews) {
        this.pageviews = pageviews;
    }

    public void setPostNewsCopyBOList(List<DynamicDetailBean> postNewsCopyBOList) {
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

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public void setUserManual(String userManual) {
        this.userManual = userManual;
    }

    public void setVideo(String video) {
        this.video = video;
    }


    /**
     * A separate type from ProductDetailNativeBean.GroupTableVoListBean despite the identical name
     * and fields. It is static and Serializable, so it can be created alone and written out inside
     * the parent's list.
     */
    public static class GroupTableVoListBean implements Serializable {
        private String groupAvatar;
        private String groupBackground;
        private String groupIntroduction;
        private String groupName;
        private Integer groupSort;
        private String id;
        /**
         * menberNum keeps that spelling in the field and in both accessors. myGroup, isRecommend
         * and isTop are nullable Integer flags rather than booleans.
         */
        private Integer menberNum;
        private Integer myGroup;
        private Integer isRecommend;
        private Integer isTop;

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

        /**
         * Returns a boxed Integer. Sorting by it with natural ordering throws NullPointerException
         * if any element has a null value.
         */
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
     * Lacks the businessType, useType and path fields of ProductDetailNativeBean.OssFilesListBean,
     * and declares cover as Object instead of String.
     */
    public static class OssFileDtoListBean implements Serializable {
        private String id;
        private String name;
        private String productNames;
        private String productsId;
        private String region;
        private Integer sourceType;
        /**
         * thumbsUp and thumbsUpMe are nullable Integer values. Compare them with equals rather
         * than ==, because == tests the identity of the boxed objects.
         */
        private Integer thumbsUp;
        private Integer thumbsUpMe;
        private String uploadOn;
        private String url;
        /**
         * cover, mimeType, remark and size are typed Object. A reader must cast them, and each
         * must hold a Serializable value for the enclosing bean to serialize.
         */
        private Object cover;
        private Object mimeType;
        private Object remark;
        private Object size;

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

    }


}
