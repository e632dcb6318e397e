/*
 * Result data grouping a device id, gift fields (ids, image, name, type), integral, link and
 * stockLink, posts, a type and an overall evaluation. It has no logic: each field is read and
 * written only through its own getter and setter.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

public class AddDynamicResultBean implements Serializable {
    private String deviceId;
    private String giftDetailsId;
    private String giftId;
    private String giftImg;
    private String giftName;
    private Integer giftType;
    private Integer integral;
    /**
     * link and stockLink are separate strings with no shared rule; setting one never changes the
     * other.
     */
    private String link;
    /**
     * overallEvaluation is a primitive int, unlike the boxed Integer fields around it. If it is
     * never set it reads 0 rather than null, so a reader cannot tell an absent value from a real
     * zero, while the Integer fields can be null and need a check before unboxing.
     */
    private int overallEvaluation;
    private Integer posts;
    private String stockLink;
    private Integer type;

    public String getDeviceId() {
        return deviceId;
    }

    public String getGiftDetailsId() {
        return giftDetailsId;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getGiftName() {
        return giftName;
    }

    public Integer getGiftType() {
        return giftType;
    }

    public Integer getIntegral() {
        return integral;
    }

    public String getLink() {
        return link;
    }

    public int getOverallEvaluation() {
        return overallEvaluation;
    }

    public Integer getPosts() {
        return posts;
    }

    public String getStockLink() {
        return stockLink;
    }

    public Integer getType() {
        return type;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGiftDetailsId(String giftDetailsId) {
        this.giftDetailsId = giftDetailsId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftType(Integer giftType) {
        this.giftType = giftType;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setOverallEvaluation(int overallEvaluation) {
        this.overallEvaluation = overallEvaluation;
    }

    public void setPosts(Integer posts) {
        this.posts = posts;
    }

    public void setStockLink(String stockLink) {
        this.stockLink = stockLink;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
