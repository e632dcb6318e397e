/*
 * Holds one product's full record, a nested record of file and media strings, and a productAmount
 * that starts at 1. Only some fields have accessors; those typed Object, such as createTime,
 * price, stock or sourceType, are stored but cannot be read or written through this class. Field
 * types differ from ShoppingCartBean's nested product record. price is Object here but Double
 * there, avgStar is Float here but Object there, and earnMoney and categoryId are typed here but
 * Object there. Copying between the two therefore needs field-by-field conversion.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

public class ShoppingProductDetailBean implements Serializable{

    /**
     * Boxed Float: getAvgStar returns null when unset, so callers must handle null before unboxing
     * or comparing.
     */
    private Float avgStar;
    private String basicInfo;
    private String categoryId;
    private Object clickCount;
    private Integer count;
    private Object createBy;
    private Object createTime;
    private String depict;
    private Double discountPrice;
    private Double earnMoney;
    private Object enableStop;
    private Integer fare;
    private String featureTag;
    private Object images;
    private Object lowStock;
    /**
     * nomalPrice and discountPrice are separate Doubles. price is an Object with no accessors, so
     * these two are the only prices readable through this class.
     */
    private Double nomalPrice;
    private Integer parUnion;
    private Object price;
    /**
     * Null until set, so reach into it only after a null check. Its nested type shares field names
     * with ShoppingCartBean's but is a different class, so an instance of one cannot be assigned
     * to a field of the other.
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
    /**
     * Defaults to 1 for every new instance, so a detail object starts at a quantity of one. A
     * setProductAmount(null) call replaces it, and getProductAmount then returns null.
     */
    private Integer productAmount=1;

    public Float getAvgStar() {
        return avgStar;
    }

    public String getBasicInfo() {
        return basicInfo;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public Integer getCount() {
        return count;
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

    public Integer getFare() {
        return fare;
    }

    public String getFeatureTag() {
        return featureTag;
    }

    public Double getNomalPrice() {
        return nomalPrice;
    }

    public Integer getParUnion() {
        return parUnion;
    }

    public Integer getProductAmount() {
        return productAmount;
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

    public void setCount(Integer count) {
        this.count = count;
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

    public void setFare(Integer fare) {
        this.fare = fare;
    }

    public void setFeatureTag(String featureTag) {
        this.featureTag = featureTag;
    }

    public void setNomalPrice(Double nomalPrice) {
        this.nomalPrice = nomalPrice;
    }

    public void setParUnion(Integer parUnion) {
        this.parUnion = parUnion;
    }

    /**
     * Accepts any Integer, including zero, negative values or null; nothing here bounds the
     * amount.
     */
    public void setProductAmount(Integer productAmount) {
        this.productAmount = productAmount;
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
     * Nine String fields, each with a plain getter and setter and no validation, so any value,
     * including null or empty, is stored as given.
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
