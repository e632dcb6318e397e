/*
 * Holds a page of orders as a list of ListBean rows. Each row is a flatter form of an order whose
 * ordered lines are nested as OrderDetailEntityListBean, and each line can carry a
 * ProductEntityBean with its own ProductFileEntityBean. Data goes in only through setters and
 * comes out only through getters, with no checks or copying, so the references handed in are the
 * ones handed back. Each row also has a primitive boolean isFold that starts true, the only field
 * here with a non-null initial value. Every nested type is a static Serializable class, so a whole
 * page can be written with Java serialization when the Object-typed fields also hold serializable
 * values.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing any field in this class or its nested classes
 * changes the derived serial version. Previously serialized instances then fail to read back with
 * InvalidClassException.
 */
public class OrderListBean implements Serializable{

    /**
     * Null until setList runs. getList then returns that same list instance, so callers that add
     * or remove rows through it change this bean's contents.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Several fields that OrderDetailBean types as String are Object here with no accessors: code,
     * jsonStr, payTime, receiveTime, recomCustomerId, remark, shippingCompName, shippingSn,
     * shippingTime, tradeSn and updateTime. BillDetailEntity and orderOperInfoEntity also have no
     * accessors. Ordinary code therefore reads only the fields that have getters.
     */
    public static class ListBean implements Serializable{

        private String address;
        private Object billDetailEntity;
        private Integer city;
        private Object code;
        /**
         * OrderDetailBean has no field matching commentStatus, and OrderDetailBean's saOrderId has
         * no match here. The two beans' field sets are not the same.
         */
        private Integer commentStatus;
        /**
         * Boxed Integer codes are null until set. Comparing two of them with == compares
         * references, which can fail for values outside the small-integer cache, such as 200, so
         * use equals or unbox after a null check.
         */
        private Integer confirmStatus;
        private Integer country;
        private String createTime;
        private Integer deleteStatus;
        /**
         * Double amounts inherit floating-point rounding. For example, summing 0.1 and 0.2 gives
         * 0.30000000000000004, and unboxing a null amount throws NullPointerException.
         */
        private Double districtMoney;
        private Object jsonStr;
        private String orderCustomerId;
        /**
         * The element type is the OrderDetailEntityListBean nested inside ListBean, not the one
         * inside OrderDetailBean. A list from one bean therefore cannot be passed to the other
         * bean's setter, even though the simple names match.
         */
        private List<OrderDetailEntityListBean> orderDetailEntityList;
        private String orderId;
        private Double orderMoney;
        private Object orderOperInfoEntity;
        private String orderSn;
        private Integer orderStatus;
        private Integer orderType;
        private Object payTime;
        private Integer paymentMethod;
        private Double paymentMoney;
        private String phone;
        private Object receiveTime;
        private String receiverEmail;
        private String receiverName;
        private Object recomCustomerId;
        private Object remark;
        private Object shippingCompName;
        private Double shippingMoney;
        private Object shippingSn;
        private Object shippingTime;
        private Integer sourceType;
        private Integer states;
        private String street;
        private Object tradeSn;
        private Object updateTime;
        private String zipCode;
        /**
         * Primitive, so never null. Every new row starts with it true, and only setFold changes
         * it. Because the field is named isFold and the accessors are isFold and setFold,
         * JavaBeans introspection reports a property called fold, while tools that read fields
         * directly see the name isFold.
         */
        private boolean isFold = true;

        public String getAddress() {
            return address;
        }

        public Integer getCity() {
            return city;
        }

        public Integer getCommentStatus() {
            return commentStatus;
        }

        public Integer getConfirmStatus() {
            return confirmStatus;
        }

        public Integer getCountry() {
            return country;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getDeleteStatus() {
            return deleteStatus;
        }

        public Double getDistrictMoney() {
            return districtMoney;
        }

        public String getOrderCustomerId() {
            return orderCustomerId;
        }

        public List<OrderDetailEntityListBean> getOrderDetailEntityList() {
            return orderDetailEntityList;
        }

        public String getOrderId() {
            return orderId;
        }

        public Double getOrderMoney() {
            return orderMoney;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public Integer getOrderStatus() {
            return orderStatus;
        }

        public Integer getOrderType() {
            return orderType;
        }

        public Integer getPaymentMethod() {
            return paymentMethod;
        }

        public Double getPaymentMoney() {
            return paymentMoney;
        }

        public String getPhone() {
            return phone;
        }

        public String getReceiverEmail() {
            return receiverEmail;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public Double getShippingMoney() {
            return shippingMoney;
        }

        public Integer getSourceType() {
            return sourceType;
        }

        public Integer getStates() {
            return states;
        }

        public String getStreet() {
            return street;
        }

        public String getZipCode() {
            return zipCode;
        }

        public boolean isFold() {
            return isFold;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(Integer city) {
            this.city = city;
        }

        public void setCommentStatus(Integer commentStatus) {
            this.commentStatus = commentStatus;
        }

        public void setConfirmStatus(Integer confirmStatus) {
            this.confirmStatus = confirmStatus;
        }

        public void setCountry(Integer country) {
            this.country = country;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeleteStatus(Integer deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public void setDistrictMoney(Double districtMoney) {
            this.districtMoney = districtMoney;
        }

        /**
         * No this qualifier is needed because the parameter is named fold, so it does not shadow
         * the field isFold.
         */
        public void setFold(boolean fold) {
            isFold = fold;
        }

        public void setOrderCustomerId(String orderCustomerId) {
            this.orderCustomerId = orderCustomerId;
        }

        public void setOrderDetailEntityList(List<OrderDetailEntityListBean> orderDetailEntityList) {
            this.orderDetailEntityList = orderDetailEntityList;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderMoney(Double orderMoney) {
            this.orderMoney = orderMoney;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public void setOrderStatus(Integer orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderType(Integer orderType) {
            this.orderType = orderType;
        }

        public void setPaymentMethod(Integer paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public void setPaymentMoney(Double paymentMoney) {
            this.paymentMoney = paymentMoney;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setReceiverEmail(String receiverEmail) {
            this.receiverEmail = receiverEmail;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setShippingMoney(Double shippingMoney) {
            this.shippingMoney = shippingMoney;
        }

        public void setSourceType(Integer sourceType) {
            this.sourceType = sourceType;
        }

        public void setStates(Integer states) {
            this.states = states;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        /**
         * Unlike the same-named class in OrderDetailBean, this one types createTime, orderId and
         * updateTime as String and productEntity as ProductEntityBean, and gives every field a
         * getter and a setter.
         */
        public static class OrderDetailEntityListBean implements Serializable{

            private String createTime;
            /**
             * The line's count and unit price are kept separately and never multiplied here. For
             * example, productCnt 2 and productPrice 4.5 give a line total of 9.0 only if the
             * caller computes it, after checking both for null.
             */
            private Double feeMoney;
            private String orderDetailId;
            private String orderId;
            private Integer productCnt;
            /**
             * Null until setProductEntity runs. A chain such as
             * getProductEntity().getProductFileEntity().getMainImg() needs a null check at each
             * step, since either nested bean may be absent.
             */
            private ProductEntityBean productEntity;
            private String productId;
            private String productName;
            private Double productPrice;
            private String updateTime;

            public String getCreateTime() {
                return createTime;
            }

            public Double getFeeMoney() {
                return feeMoney;
            }

            public String getOrderDetailId() {
                return orderDetailId;
            }

            public String getOrderId() {
                return orderId;
            }

            public Integer getProductCnt() {
                return productCnt;
            }

            public ProductEntityBean getProductEntity() {
                return productEntity;
            }

            public String getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public Double getProductPrice() {
                return productPrice;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setFeeMoney(Double feeMoney) {
                this.feeMoney = feeMoney;
            }

            public void setOrderDetailId(String orderDetailId) {
                this.orderDetailId = orderDetailId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setProductCnt(Integer productCnt) {
                this.productCnt = productCnt;
            }

            public void setProductEntity(ProductEntityBean productEntity) {
                this.productEntity = productEntity;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductPrice(Double productPrice) {
                this.productPrice = productPrice;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Most fields here are Object with no accessors. getCategoryId reads one of them, but
             * no setter exists for categoryId, so normal code only ever sees whatever reflection
             * or deserialization placed there, or null.
             */
            public static class ProductEntityBean implements Serializable{

                private Object avgStar;
                private Object basicInfo;
                private Object categoryEntity;
                private Object categoryId;
                private Object clickCount;
                private Integer count;
                private Object createBy;
                private Object createTime;
                private Object depict;
                /**
                 * The two prices are stored side by side. Nothing here chooses between them or
                 * checks that discountPrice is below nomalPrice; a null in either throws
                 * NullPointerException when unboxed.
                 */
                private Double discountPrice;
                /**
                 * Typed Number, so it can hold any numeric box, such as an Integer 5 or a Double
                 * 5.5. Read it with doubleValue() or a similar method. equals between an Integer 5
                 * and a Double 5.0 returns false, because the types differ.
                 */
                private Number earnMoney;
                private Object enableStop;
                private Integer fare;
                private Object featureTag;
                /**
                 * All images are held in one string, which is neither split nor checked here, so
                 * any separator format is up to whoever reads it.
                 */
                private String images;
                private Object lowStock;
                private Double nomalPrice;
                private Integer parUnion;
                private Object price;
                /**
                 * Null until setProductFileEntity runs, and returned by reference, so changes made
                 * through the returned object affect this product.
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

                public Integer getCount() {
                    return count;
                }

                public Object getCategoryId() {
                    return categoryId;
                }

                public Double getDiscountPrice() {
                    return discountPrice;
                }

                public Number getEarnMoney() {
                    return earnMoney;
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

                public ProductFileEntityBean getProductFileEntity() {
                    return productFileEntity;
                }

                public String getProductId() {
                    return productId;
                }

                public String getProductName() {
                    return productName;
                }

                public void setCount(Integer count) {
                    this.count = count;
                }

                public void setDiscountPrice(Double discountPrice) {
                    this.discountPrice = discountPrice;
                }

                public void setEarnMoney(Number earnMoney) {
                    this.earnMoney = earnMoney;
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
                 * Every field is a String with a getter and a setter. productId repeats the
                 * enclosing product's productId, but nothing keeps the two equal, so setting one
                 * leaves the other unchanged.
                 */
                public static class ProductFileEntityBean implements Serializable{

                    /**
                     * The image, video and help entries are stored as plain strings with no format
                     * or emptiness checks, so an empty string and null are both kept as given.
                     */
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
    }
}
