/*
 * Holds one product record as a plain Serializable data carrier with no logic of its own. Six
 * fields have getter and setter pairs. The nested ProductFileEntityBean groups the product's file
 * references as strings. Values go in through the setters and come back unchanged from the
 * getters; nothing here validates, copies or derives them.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

public class ReferProductsBean implements Serializable {

    /**
     * Boxed Float, so getAvgStar returns null until a value is set. Unboxing that null into a
     * float throws NullPointerException.
     */
    private Float avgStar;
    /**
     * Object-typed fields such as this one have no getter or setter in this class, and none of the
     * methods shown read or write them. Their declared type puts no limit on what kind of value
     * they can hold.
     */
    private Object basicInfo;
    private String categoryId;
    private Object clickCount;
    private Object count;
    private Object createBy;
    private Object createTime;
    private Object depict;
    private Object discountPrice;
    /**
     * Boxed Double, like avgStar: it stays null unless set, and unboxing a null result into a
     * double throws.
     */
    private Double earnMoney;
    private Object enableStop;
    private Object featureTag;
    private Object images;
    private Object lowStock;
    private Object nomalPrice;
    private Object parUnion;
    private Object price;
    /**
     * Holds a reference, not a copy. setProductFileEntity stores the object it is given, so later
     * changes made to that object show through getProductFileEntity.
     */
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
    private Object stock;
    private Object stockStatus;
    private Object taxCategory;
    private Object taxStatus;
    private Object updateBy;
    private Object updateTime;

    public Float getAvgStar() {
        return avgStar;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public Double getEarnMoney() {
        return earnMoney;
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

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setEarnMoney(Double earnMoney) {
        this.earnMoney = earnMoney;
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
     * Static nested, so it can be created and serialized without an enclosing ReferProductsBean.
     * It implements Serializable itself because Java serialization of an outer instance fails on a
     * non-null field whose class is not serializable.
     */
    public static class ProductFileEntityBean implements Serializable {
        private String detailImg;
        private String helpManual;
        private String helpSheet;
        private String helpVideo;
        private String mainImg;
        private String productFileId;
        /**
         * Separate from the outer bean's productId; no code here keeps the two values equal.
         */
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
