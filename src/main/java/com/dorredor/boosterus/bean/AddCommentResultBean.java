/*
 * Plain data holder for the result of adding a comment. It repeats the request's commentType,
 * evaluate and roomId and adds ids, a creation time and the user id. There are only getters and
 * setters, so every value comes from whoever builds or fills the object.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

public class AddCommentResultBean implements Serializable {
    private Integer commentType;
    private String convrId;
    /**
     * createTime is kept as a String exactly as given; nothing here parses or formats it.
     */
    private String createTime;
    private Integer evaluate;
    private String id;
    /**
     * masterId is typed Object, so it holds a value of any type, and a caller must check the
     * runtime type before casting it.
     */
    private Object masterId;
    private String msgId;
    private String roomId;
    private String userId;

    public Integer getCommentType() {
        return commentType;
    }

    public String getConvrId() {
        return convrId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getEvaluate() {
        return evaluate;
    }

    public String getId() {
        return id;
    }

    public Object getMasterId() {
        return masterId;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCommentType(Integer commentType) {
        this.commentType = commentType;
    }

    public void setConvrId(String convrId) {
        this.convrId = convrId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEvaluate(Integer evaluate) {
        this.evaluate = evaluate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMasterId(Object masterId) {
        this.masterId = masterId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
