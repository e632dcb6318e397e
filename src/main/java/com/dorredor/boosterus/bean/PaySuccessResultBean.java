package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * Result of app/order/createSale: the paid order as the pay-success screen shows it. The screen
 * shows saOrderId, or orderSn when saOrderId is empty.
 */
public class PaySuccessResultBean implements Serializable {

    private String orderId;
    private String saOrderId;
    private String orderSn;
    private String payTime;
    private Double paymentMoney;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSaOrderId() {
        return saOrderId;
    }

    public void setSaOrderId(String saOrderId) {
        this.saOrderId = saOrderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public Double getPaymentMoney() {
        return paymentMoney;
    }

    public void setPaymentMoney(Double paymentMoney) {
        this.paymentMoney = paymentMoney;
    }
}
