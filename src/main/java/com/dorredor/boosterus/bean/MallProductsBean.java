/*
 * Groups the mall display by category: each MallProductsBean pairs one category name with the
 * product entries listed under it. Each entry is a ProductEntityListBean, which can hold a nested
 * ProductFileEntityBean with media and help-file paths. A screen reads the category name first and
 * then walks getProductEntityList(). Every nested type implements Serializable, so a whole
 * category can be passed with Java serialization if every held object is serializable too. The
 * accessors only store and return values.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商城展示Bean,分类的和下面的数据
 */
public class MallProductsBean implements Serializable {

    /**
     * Label for the group. This is plain text; nothing links it to the categoryId carried by each
     * entry.
     */
    private String categoryName;
    /**
     * Null until it is set. A category with no products can come through as null or as an empty
     * list, so callers should handle both.
     */
    private List<ProductEntityListBean> productEntityList;

    public String getCategoryName() {
        return categoryName;
    }

    public List<ProductEntityListBean> getProductEntityList() {
        return productEntityList;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setProductEntityList(List<ProductEntityListBean> productEntityList) {
        this.productEntityList = productEntityList;
    }

    /**
     * One product inside a category. Its numeric fields use Double and Integer, while the matching
     * fields in MallHotProductsBean.ListBean use Float, so copying values between the two types
     * needs an explicit conversion.
     */
    public static class ProductEntityListBean implements Serializable {

        /**
         * Typed Object here but Float in the hot-products entry. The value has no getter and is
         * stored only as whatever was assigned.
         */
        private Object avgStar;
        private String basicInfo;
        private String categoryId;
        /**
         * Boxed Integer, so the value may be null; unboxing it, for example in getClickCount() +
         * 1, throws NullPointerException.
         */
        private Integer clickCount;
        private Object count;
        private String depict;
        /**
         * Money fields are boxed Double and may be null. Double keeps about fifteen significant
         * digits, so arithmetic on prices such as 0.1 + 0.2 gives 0.30000000000000004 and needs
         * rounding before display.
         */
        private Double discountPrice;
        private Double earnMoney;
        private Object enableStop;
        private Object featureTag;
        private Object images;
        private Object lowStock;
        private Double nomalPrice;
        private Integer parUnion;
        private Object price;
        private ProductFileEntityBean productFileEntity;
        private String productId;
        private Object productLabel;
        private String productName;
        private Object productSort;
        private Object publishStatus;
        private Object relationProduct;
        private Object saId;
        private Object sku;
        private Object sourceType;
        /**
         * Null means no stock value was assigned, which is different from a stock of 0; check for
         * null before comparing.
         */
        private Integer stock;
        private Object stockStatus;
        /**
         * Tax category and status are kept as raw strings; this class does not check or translate
         * them.
         */
        private String taxCategory;
        private String taxStatus;

        public String getBasicInfo() {
            return basicInfo;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public Integer getClickCount() {
            return clickCount;
        }

        public String getDepict() {
            return depict;
        }

        public Double getDiscountPrice() {
            return discountPrice;
        }

        public Double getEarnMoney() {
            return earnMoney;
        }

        public Double getNomalPrice() {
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

        public Integer getStock() {
            return stock;
        }

        public String getTaxCategory() {
            return taxCategory;
        }

        public String getTaxStatus() {
            return taxStatus;
        }

        public void setBasicInfo(String basicInfo) {
            this.basicInfo = basicInfo;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setClickCount(Integer clickCount) {
            this.clickCount = clickCount;
        }

        public void setDepict(String depict) {
            this.depict = depict;
        }

        public void setDiscountPrice(Double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setEarnMoney(Double earnMoney) {
            this.earnMoney = earnMoney;
        }

        public void setNomalPrice(Double nomalPrice) {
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

        public void setStock(Integer stock) {
            this.stock = stock;
        }

        public void setTaxCategory(String taxCategory) {
            this.taxCategory = taxCategory;
        }

        public void setTaxStatus(String taxStatus) {
            this.taxStatus = taxStatus;
        }

        /**
         * A distinct class from MallHotProductsBean's nested ProductFileEntityBean, even though
         * the field set is the same. Its productId is not tied to the outer entry's productId by
         * any code here.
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
