/*
 * Holds one page of hot-selling product recommendations for the mall, with the entries kept as a
 * List of nested ListBean records. Each ListBean can carry a nested ProductFileEntityBean with the
 * image, video and help-file paths for that product. Every class in the chain implements
 * Serializable, so a filled bean can be written with Java serialization as long as every object it
 * holds, including the List implementation, is also serializable. No method computes anything:
 * each setter stores its argument and each getter returns it unchanged.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商城热销产品推荐的Bean
 */
public class MallHotProductsBean implements Serializable {

    /**
     * Paging counters are boxed Integers, so each one stays null until it is assigned rather than
     * defaulting to 0.
     */
    private Integer currPage;
    /**
     * Page entries; this stays null until setList runs, so code that loops over getList() must
     * handle null as well as an empty list.
     */
    private List<ListBean> list;
    private Integer pageSize;
    private Integer totalCount;
    private Integer totalPage;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One product entry; only some fields have accessors. Fields typed Object accept any value,
     * and serializing the outer bean fails with NotSerializableException if one of them holds an
     * object that is not Serializable.
     */
    public static class ListBean implements Serializable {

        /**
         * Boxed Float, so a product without a rating reads as null, not 0.
         */
        private Float avgStar;
        private String basicInfo;
        private String categoryId;
        private Object clickCount;
        private Object count;
        private Object createBy;
        private Object createTime;
        private String depict;
        /**
         * Prices are boxed Float: a missing price is null, and unboxing it, as in
         * getDiscountPrice() * 2, throws NullPointerException. Float also keeps only about seven
         * significant decimal digits.
         */
        private Float discountPrice;
        private Object earnMoney;
        private Object enableStop;
        private String featureTag;
        private Object images;
        private Object lowStock;
        private Float nomalPrice;
        private Integer parUnion;
        private Object price;
        /**
         * May be null, so check the result of getProductFileEntity() before calling getMainImg()
         * or the other path getters on it.
         */
        private ProductFileEntityBean productFileEntity;
        /**
         * Stored separately from productFileEntity's own productId; nothing in this class keeps
         * the two values equal.
         */
        private String productId;
        private Object productLabel;
        private String productName;
        private Object productSort;
        private Object publishStatus;
        private Object relationProduct;
        private Object saId;
        private Object sku;
        private Object sourceType;
        private Object stock;
        private Object stockStatus;
        private Object taxCategory;
        private Object taxStatus;
        private Object updateBy;
        private Object updateTime;

        public Float getAvgStar() {
            return avgStar;
        }

        public String getBasicInfo() {
            return basicInfo;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getDepict() {
            return depict;
        }

        public Float getDiscountPrice() {
            return discountPrice;
        }

        public String getFeatureTag() {
            return featureTag;
        }

        public Float getNomalPrice() {
            return nomalPrice;
        }

        public Integer getParUnion() {
            return parUnion;
        }

        public ProductFileEntityBean getProductFileEntity() {
            return productFileEntity;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setAvgStar(Float avgStar) {
            this.avgStar = avgStar;
        }

        public void setBasicInfo(String basicInfo) {
            this.basicInfo = basicInfo;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setDepict(String depict) {
            this.depict = depict;
        }

        public void setDiscountPrice(Float discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setFeatureTag(String featureTag) {
            this.featureTag = featureTag;
        }

        public void setNomalPrice(Float nomalPrice) {
            this.nomalPrice = nomalPrice;
        }

        public void setParUnion(Integer parUnion) {
            this.parUnion = parUnion;
        }

        public void setProductFileEntity(ProductFileEntityBean productFileEntity) {
            this.productFileEntity = productFileEntity;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        /**
         * A separate class from the same-named nested class in MallProductsBean. Although the
         * fields match, an instance of one cannot be assigned where the other is expected. Each
         * path field is a String that is stored and returned unchanged.
         */
        public static class ProductFileEntityBean implements Serializable {

            private String detailImg;
            private String helpManual;
            private String helpSheet;
            private String helpVideo;
            private String mainImg;
            private String productFileId;
            private String productId;
            private String sugImg;
            private String sugVideo;

            public String getDetailImg() {
                return detailImg;
            }

            public String getHelpManual() {
                return helpManual;
            }

            public String getHelpSheet() {
                return helpSheet;
            }

            public String getHelpVideo() {
                return helpVideo;
            }

            public String getMainImg() {
                return mainImg;
            }

            public String getProductFileId() {
                return productFileId;
            }

            public String getProductId() {
                return productId;
            }

            public String getSugImg() {
                return sugImg;
            }

            public String getSugVideo() {
                return sugVideo;
            }

            public void setDetailImg(String detailImg) {
                this.detailImg = detailImg;
            }

            public void setHelpManual(String helpManual) {
                this.helpManual = helpManual;
            }

            public void setHelpSheet(String helpSheet) {
                this.helpSheet = helpSheet;
            }

            public void setHelpVideo(String helpVideo) {
                this.helpVideo = helpVideo;
            }

            public void setMainImg(String mainImg) {
                this.mainImg = mainImg;
            }

            public void setProductFileId(String productFileId) {
                this.productFileId = productFileId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setSugImg(String sugImg) {
                this.sugImg = sugImg;
            }

            public void setSugVideo(String sugVideo) {
                this.sugVideo = sugVideo;
            }
        }
    }
}
