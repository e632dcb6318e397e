/*
 * Holds one gift record as six plain fields, each with a getter and setter that only read or write
 * it, with no validation or derived values.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * The gift granted after a device review was sent.
 */
public class ExtraGiftBean implements Serializable {
    private String giftDetailsId;
    private String deviceId;
    private String giftName;
    private String giftImg;
    /**
     * Boxed rather than int, so an absent weight stays null instead of 0; unboxing it without a
     * null check throws NullPointerException.
     */
    private Integer giftWeights;
    /**
     * Stored as a plain string and never checked here, so it may be null or empty.
     */
    private String stockLink;

    public String getGiftDetailsId() {
        return giftDetailsId;
    }

    public void setGiftDetailsId(String giftDetailsId) {
        this.giftDetailsId = giftDetailsId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public Integer getGiftWeights() {
        return giftWeights;
    }

    public void setGiftWeights(Integer giftWeights) {
        this.giftWeights = giftWeights;
    }

    public String getStockLink() {
        return stockLink;
    }

    public void setStockLink(String stockLink) {
        this.stockLink = stockLink;
    }
}
