/*
 * Holds search filter criteria: chat status, device model, rating, receiver, review state, source
 * type and tag. Each field is a nullable wrapper or String, read and written only through its own
 * accessor.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

public class CustomerServiceFilterBean implements Serializable {

    /**
     * Integer fields can be null, which keeps an unset criterion distinct from 0. Unboxing them
     * into int while null throws NullPointerException.
     */
    private Integer chatStatus;
    private String modelId;//设备型号id
    private Integer rate;//评价等级
    private String receiver;
    private Integer review;//是否已评价
    /**
     * Integer here, while sourceType is Object in the CRM device order bean and String in the
     * detail device bean.
     */
    private Integer sourceType;
    private String tagId;//搜索标签

    public Integer getChatStatus() {
        return chatStatus;
    }

    public String getModelId() {
        return modelId;
    }

    public Integer getRate() {
        return rate;
    }

    public String getReceiver() {
        return receiver;
    }

    public Integer getReview() {
        return review;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public String getTagId() {
        return tagId;
    }

    public void setChatStatus(Integer chatStatus) {
        this.chatStatus = chatStatus;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setReview(Integer review) {
        this.review = review;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }
}
