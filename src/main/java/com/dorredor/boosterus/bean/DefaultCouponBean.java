/*
 * Holds one coupon record made up of a code, ids, a discount, an end time and a status code, each
 * with a getter and setter that store and return the value unchanged.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

public class DefaultCouponBean implements Serializable {

    private String couponCode;
    private String couponId;
    private String couponUserId;
    /**
     * Boxed Double, so it is null when unset, and unboxing it throws NullPointerException. As
     * binary floating point it may not represent decimal amounts exactly.
     */
    private Double discount;
    /**
     * Kept as a raw string that nothing here parses or compares with the current time.
     */
    private String endTime;
    /**
     * Null when unset, and no set of allowed codes is enforced here.
     */
    private Integer statusCode;

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponUserId() {
        return couponUserId;
    }

    public Double getDiscount() {
        return discount;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponUserId(String couponUserId) {
        this.couponUserId = couponUserId;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
