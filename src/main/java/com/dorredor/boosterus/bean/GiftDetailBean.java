/*
 * Holds one redeemed gift as flat fields: orderId and orderStatus, pointValue, buyWay and
 * redemptionMethod, processResult and processTime, and the contact's userName, userEmail,
 * userPhone and address, with accessors that only read and write them.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * A redeemed gift and the state of its delivery.
 */
public class GiftDetailBean implements Serializable {
    private String orderId;
    /**
     * orderStatus, pointValue and redemptionMethod are primitives, so each reads as 0 when unset;
     * a 0 status or method should not be taken as a real value without knowing which codes the
     * values stand for.
     */
    private int orderStatus;
    private int pointValue;
    /**
     * A string, while redemptionMethod below is an int, so the two are compared in different ways.
     */
    private String buyWay;
    private int redemptionMethod;
    /**
     * Both processing fields are kept as raw strings and stay null until set.
     */
    private String processResult;
    private String processTime;
    private String userName;
    private String userEmail;
    private String userPhone;
    /**
     * One address string, not split into city or postal code like GiftCollectionBean.
     */
    private String address;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getPointValue() {
        return pointValue;
    }

    public void setPointValue(int pointValue) {
        this.pointValue = pointValue;
    }

    public String getBuyWay() {
        return buyWay;
    }

    public void setBuyWay(String buyWay) {
        this.buyWay = buyWay;
    }

    public int getRedemptionMethod() {
        return redemptionMethod;
    }

    public void setRedemptionMethod(int redemptionMethod) {
        this.redemptionMethod = redemptionMethod;
    }

    public String getProcessResult() {
        return processResult;
    }

    public void setProcessResult(String processResult) {
        this.processResult = processResult;
    }

    public String getProcessTime() {
        return processTime;
    }

    public void setProcessTime(String processTime) {
        this.processTime = processTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
