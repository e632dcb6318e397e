/*
 * Holds one gift-claim record: claim id and time, the gift's id, name and image, and a claim
 * status code. The accessors only store and return values and do no checks.
 */
package com.dorredor.boosterus.bean;

/**
 * 礼品
 */
public class MyGiftsBean {
    private String createTime;  //礼品领取时间
    private String giftId;      //礼品Id
    private String giftImg;     //礼品图片
    private String giftName;    //礼品名称
    private String id;          //礼品领取Id
    /**
     * Boxed Integer, so the status may be null and needs a null check before it is unboxed; this
     * class gives the numeric codes no meaning.
     */
    private Integer orderStatus;    //礼品领取状态

    public String getCreateTime() {
        return createTime;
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

    public String getId() {
        return id;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }
}
