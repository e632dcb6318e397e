/*
 * Request data holding a comment type, an evaluate score and a room id; the fields are boxed, so
 * any value left unset stays null rather than zero.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

public class AddCommentBean implements Serializable {
    private Integer commentType;
    private Integer evaluate;
    private String roomId;

    public Integer getCommentType() {
        return commentType;
    }

    public Integer getEvaluate() {
        return evaluate;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setCommentType(Integer commentType) {
        this.commentType = commentType;
    }

    public void setEvaluate(Integer evaluate) {
        this.evaluate = evaluate;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
