/*
 * Serializable record for one note on a customer: the note's id, the userId it belongs to, the
 * note text in descr, and who created it and when.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * A customer-service note on a customer.
 */
public class CustomerDescripe implements Serializable {
    private String id;
    private String userId;
    private String descr;
    private String creator;
    /**
     * createTime is kept as a String and is not parsed here.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
