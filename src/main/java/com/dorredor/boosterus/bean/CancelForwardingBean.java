/*
 * Request data holding an opType, a room id and a toAccount value; opType is a boxed Integer, so
 * it stays null until set.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

public class CancelForwardingBean implements Serializable {
    private Integer opType;
    private String roomId;
    private String toAccount;


    public Integer getOpType() {
        return opType;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getToAccount() {
        return toAccount;
    }

    public void setOpType(Integer opType) {
        this.opType = opType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }
}
