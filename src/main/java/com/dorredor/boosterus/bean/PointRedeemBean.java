/*
 * Holds one redeemable gift as flat fields with accessors that only read and write them, with no
 * checks on the numbers.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * A gift that can be redeemed with points.
 */
public class PointRedeemBean implements Serializable {
    private String id;
    private String giftName;
    private String giftImg;
    /**
     * giftType and status are boxed and may be null, while integral and pointValue are primitives
     * that read as 0 when unset.
     */
    private Integer giftType;
    /**
     * integral and pointValue are two separate numbers; nothing here relates one to the other.
     */
    private int integral;
    private int pointValue;
    private Integer status;
    /**
     * A plain string, not validated, so it may be null or empty.
     */
    private String stockLink;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public Integer getGiftType() {
        return giftType;
    }

    public void setGiftType(Integer giftType) {
        this.giftType = giftType;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getPointValue() {
        return pointValue;
    }

    public void setPointValue(int pointValue) {
        this.pointValue = pointValue;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStockLink() {
        return stockLink;
    }

    public void setStockLink(String stockLink) {
        this.stockLink = stockLink;
    }
}
