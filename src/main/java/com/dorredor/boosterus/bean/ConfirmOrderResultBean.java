/*
 * Wraps the order record returned after an order is confirmed. The single OrderInfoBean carries
 * amounts, status codes, receiver contact and address, a billing block and a list of line items.
 * The numeric fields are boxed, so any of them can be null when absent. Many fields typed Object
 * have no getter or setter in this class. Neither nested bean, the billing one or the line item
 * one, declares any accessor, so their contents are only reachable through serialization or
 * reflection.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrderResultBean implements Serializable {

    /**
     * Null until set. Callers need to check it before reading any order data.
     */
    private OrderInfoBean orderInfo;


    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }


    /**
     * Order header with accessors for the typed fields only. None of the Object-typed fields, such
     * as tradeSn, payTime or shippingSn, has a getter or setter here.
     */
    public static class OrderInfoBean implements Serializable {

        /**
         * Billing contact and address held apart from the receiver fields below.
         * BillDetailEntityBean has no accessors, so code can only pass it along as a whole.
         */
        private BillDetailEntityBean billDetailEntity;
        private String orderId;
        private String orderSn;
        /**
         * Boxed Integer, so an absent status stays null rather than 0. Auto-unboxing a null into
         * an int throws NullPointerException, so callers must check first.
         */
        private Integer orderStatus;
        /**
         * The money amounts are all Double and can each be null. Arithmetic such as orderMoney
         * minus districtMoney fails if either side is unset.
         */
        private Double orderMoney;
        private Double paymentMoney;
        private Integer paymentMethod;
        private Integer orderType;
        private Double districtMoney;
        private Double shippingMoney;
        private String couponId;
        /**
         * Country and city are integer codes, while street, address and zipCode are free strings.
         * The numeric codes are not resolved to names here.
         */
        private Integer country;
        private Integer city;
        private String zipCode;
        private String orderCustomerId;
        private String receiverName;
        private String phone;
        private String remark;
        private String address;
        private Integer sourceType;
        private String createTime;
        private Integer confirmStatus;
        private Integer commentStatus;
        /**
         * Typed Object, so these hold whatever value they were filled with, for example null, a
         * number or a nested map. No accessor in this class exposes them.
         */
        private Object statesEntity;
        private Object recomCustomerId;
        private String receiverEmail;
        private String street;
        private Object citiesEntity;
        private Object countriesEntity;
        private Object cartIds;
        private Object shippingCompName;
        private Object shippingSn;
        private Object shippingTime;
        private Object tradeSn;
        private Object payTime;
        private Object receiveTime;
        private Object code;
        private Object updateTime;
        private Object saOrderId;
        private Object jsonStr;
        private Object orderOperInfoEntity;
        private Object submitType;
        /**
         * Boxed status fields with accessors. Like orderStatus, they read as null when absent.
         */
        private Integer deleteStatus;
        private Integer states;
        /**
         * Line items for the order. The list may be null, and its elements expose no accessors.
         */
        private List<OrderDetailEntityListBean> orderDetailEntityList;


        public String getAddress() {
            return address;
        }

        public BillDetailEntityBean getBillDetailEntity() {
            return billDetailEntity;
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

        public String getCouponId() {
            return couponId;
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

        public String getRemark() {
            return remark;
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

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBillDetailEntity(BillDetailEntityBean billDetailEntity) {
            this.billDetailEntity = billDetailEntity;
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

        public void setCouponId(String couponId) {
            this.couponId = couponId;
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

        public void setRemark(String remark) {
            this.remark = remark;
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
         * Line item with product id, name, price, count and fee. Price and fee are Double and
         * count is Integer, all nullable. The class declares no getters or setters.
         */
        public static class OrderDetailEntityListBean implements Serializable {

            private String orderDetailId;
            private Object orderId;
            private String productId;
            private String productName;
            private Double productPrice;
            private Integer productCnt;
            private Double feeMoney;
            private Object productEntity;
            private Object createTime;
            private Object updateTime;


        }

        /**
         * Billing counterpart of the receiver fields, with the same bill-prefixed name, email,
         * phone, address and codes. It declares no getters or setters.
         */
        public static class BillDetailEntityBean implements Serializable {

            private String billAddress;
            private Integer billCity;
            private Integer billCountry;
            private Object billDetailId;
            private String billReceiverEmail;
            private String billReceiverName;
            private String billReceiverPhone;
            private Integer billStates;
            private String billStreet;
            private String billZipCode;
            private Object citiesEntity;
            private Object countriesEntity;
            private Object createTime;
            private Object orderId;
            private Object statesEntity;
            private Object updateTime;


        }
    }
}
