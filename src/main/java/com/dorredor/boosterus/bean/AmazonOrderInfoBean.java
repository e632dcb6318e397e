/*
 * Order record holding country, amount, id, source, status, procure time and product name, with a
 * getter and setter for each field and no further logic.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

public class AmazonOrderInfoBean implements Serializable {
    private String country;
    /**
     * Every numeric field is boxed (Double, Integer, Long), so any of them can be null when unset,
     * and callers that unbox them must check first.
     */
    private Double orderAmount;
    private String orderId;
    private String orderSource;
    private Integer orderStatus;
    /**
     * procureTime is a Long with no unit or conversion applied here; it is stored and returned
     * unchanged.
     */
    private Long procureTime;
    private String productName;

    public String getCountry() {
        return country;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public Long getProcureTime() {
        return procureTime;
    }

    public String getProductName() {
        return productName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setProcureTime(Long procureTime) {
        this.procureTime = procureTime;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
