/*
 * Holds a shopping cart as a three-level tree of plain data objects. The outer bean wraps a list
 * of cart entries. Each entry carries its own ids, price, amount and checked flag, plus a nested
 * product record, and that product record nests a record of file and media strings. No method
 * computes anything: every accessor reads or writes one field, so totals and selection logic live
 * in callers. Every level implements Serializable, so the whole tree can go through Java
 * serialization as long as each nested object and the list implementation are serializable too.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

public class ShoppingCartBean implements Serializable{

    /**
     * Null until setList is called. getList hands back the same reference, so callers that add or
     * remove entries change this bean's contents directly.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One cart line. cartId, customerId and productId hold the line's ids. price and productAmount
     * belong to the line itself and are kept apart from the nested product record's own price
     * field.
     */
    public static class ListBean implements Serializable {
        private String cartId;
        private String customerId;

        public String getCartId() {
            return cartId;
        }

        public String getCustomerId() {
            return customerId;
        }

        /**
         * Boxed Double and Integer getters return null when the value was never set, so arithmetic
         * on them must check for null first or unboxing throws NullPointerException.
         */
        public Double getPrice() {
            return price;
        }

        public Integer getProductAmount() {
            return productAmount;
        }

        public ProductEntityBean getProductEntity() {
            return productEntity;
        }

        public String getProductId() {
            return productId;
        }

        /**
         * This price is the line's own value and productEntity's price is a separate field;
         * nothing in this class keeps the two in step.
         */
        private Double price;
        private Integer productAmount;
        private ProductEntityBean productEntity;
        private String productId;

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setProductAmount(Integer productAmount) {
            this.productAmount = productAmount;
        }

        public void setProductEntity(ProductEntityBean productEntity) {
            this.productEntity = productEntity;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        /**
         * Selection state defaults to false on every new entry. Unlike the other fields it is a
         * primitive, so it reads false rather than null when unset, and only setChecked changes
         * it.
         */
        private boolean isChecked=false;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        /**
         * Product record nested in each cart line. Its typed fields have matching getters and
         * setters. The fields declared as Object (avgStar, categoryId, clickCount and the rest)
         * have no accessors here, so code outside this class cannot read them through this type.
         */
        public static class ProductEntityBean implements Serializable {

            private Object avgStar;
            private String basicInfo;
            private Object categoryId;
            private Object clickCount;
            /**
             * count, fare, parUnion, publishStatus, sourceType, stock and stockStatus are boxed
             * Integers and read as null when unset, not zero.
             */
            private Integer count;
            private String depict;
            private Double discountPrice;
            private Object earnMoney;
            private Object enableStop;
            private Integer fare;
            private Object featureTag;
            private String images;
            private Object lowStock;
            /**
             * nomalPrice, discountPrice and price are three independent Double fields; no method
             * here derives one from another or chooses between them.
             */
            private Double nomalPrice;
            private Integer parUnion;
            private Double price;
            /**
             * Null unless setProductFileEntity is called, so a chained call such as
             * getProductFileEntity().getMainImg() needs a null check first.
             */
            private ProductFileEntityBean productFileEntity;
            private String productId;
            private Object productLabel;
            private String productName;
            private Object productSort;
            private Integer publishStatus;
            private Object relationProduct;
            private Object saId;
            private Object sku;
            private Integer sourceType;
            private Integer stock;
            private Integer stockStatus;
            private Object taxCategory;
            private Object taxStatus;

            public String getBasicInfo() {
                return basicInfo;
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

            public Integer getFare() {
                return fare;
            }

            public String getImages() {
                return images;
            }

            public Double getNomalPrice() {
                return nomalPrice;
            }

            public Integer getParUnion() {
                return parUnion;
            }

            public Double getPrice() {
                return price;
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

            public Integer getPublishStatus() {
                return publishStatus;
            }

            public Integer getSourceType() {
                return sourceType;
            }

            public Integer getStock() {
                return stock;
            }

            public Integer getStockStatus() {
                return stockStatus;
            }

            public void setBasicInfo(String basicInfo) {
                this.basicInfo = basicInfo;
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

            public void setFare(Integer fare) {
                this.fare = fare;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public void setNomalPrice(Double nomalPrice) {
                this.nomalPrice = nomalPrice;
            }

            public void setParUnion(Integer parUnion) {
                this.parUnion = parUnion;
            }

            public void setPrice(Double price) {
                this.price = price;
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

            public void setPublishStatus(Integer publishStatus) {
                this.publishStatus = publishStatus;
            }

            public void setSourceType(Integer sourceType) {
                this.sourceType = sourceType;
            }

            public void setStock(Integer stock) {
                this.stock = stock;
            }

            public void setStockStatus(Integer stockStatus) {
                this.stockStatus = stockStatus;
            }

            /**
             * File and media strings for one product: nine String fields, each with a plain getter
             * and setter. This type is distinct from
             * ShoppingProductDetailBean.ProductFileEntityBean even though the fields match, so
             * moving data between the two means copying each field.
             */
            public static class ProductFileEntityBean implements Serializable {

                private String detailImg;
                private String helpManual;
                private String helpSheet;
                private String helpVideo;
                private String mainImg;
                private String productFileId;
                /**
                 * productId also appears on the product record and on the cart line. The three
                 * copies are independent, and nothing here checks that they agree.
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
    }
}
