/*
 * Holds one support ticket as an observable data binding model that fastjson can parse and Java
 * serialization can pass along. Getters marked @Bindable expose fields to layouts. The matching
 * setters store the value and then call notifyPropertyChanged with a fixed integer id, so bound
 * views refresh. Setters without that call, such as those for id, roomId, score or isTop, change
 * the field without telling anyone, so views showing those values do not refresh on their own.
 * Fields marked serialize=false are filled when JSON is parsed but are left out when the object is
 * written back to JSON.
 */
package com.dorredor.boosterus.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class TicketInfoBean extends BaseObservable implements Serializable {
    private String content;

    private String createTime;

    private String creater;

    /**
     * serialize=false only stops this field from being written; deserialize keeps its default, so
     * a parsed response still fills it. reply, updateTime, updater and updaterName follow the same
     * rule.
     */
    @JSONField(serialize=false)
    private String createrName;//app发给后端时不传

    private String email;

    private String id;

    /**
     * Boxed, so it stays null when the JSON has no such key. The int fields status, type, unreadCs
     * and unreadU default to 0 instead.
     */
    private Integer isTop;

    private String lastChatMsg;

    /**
     * Boxed like isTop, so a ticket with no last message type reads as null rather than 0.
     */
    private Integer lastChatMsgType;

    private String phone;

    @JSONField(serialize=false)
    private String reply;//app发给后端时不传

    private String roomId;

    private Integer score;//评分

    private int status;//状态

    private String taskUser;//负责人

    private String taskUserName;

    private int type;

    /**
     * Two independent counters, each with its own bindable getter and notifying setter. Nothing in
     * this class keeps them in step or stops either from going negative.
     */
    private int unreadCs;//未读消息
    private int unreadU;//未读消息

    @JSONField(serialize=false)
    private String updateTime;//app发给后端时不传

    @JSONField(serialize=false)
    private String updater;//app发给后端时不传

    @JSONField(serialize=false)
    private String updaterName;//app发给后端时不传

    @Bindable("content")
    public String getContent() {
        return content;
    }

    @Bindable("createTime")
    public String getCreateTime() {
        return createTime;
    }

    public String getCreater() {
        return creater;
    }

    @Bindable("createrName")
    public String getCreaterName() {
        return createrName;
    }

    @Bindable("email")
    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public Integer getIsTop() {
        return isTop;
    }

    public String getLastChatMsg() {
        return lastChatMsg;
    }

    public Integer getLastChatMsgType() {
        return lastChatMsgType;
    }

    @Bindable("phone")
    public String getPhone() {
        return phone;
    }

    @Bindable("reply")
    public String getReply() {
        return reply;
    }

    public String getRoomId() {
        return roomId;
    }

    public Integer getScore() {
        return score;
    }

    @Bindable("status")
    public int getStatus() {
        return status;
    }

    @Bindable("taskUser")
    public String getTaskUser() {
        return taskUser;
    }

    @Bindable("taskUserName")
    public String getTaskUserName() {
        return taskUserName;
    }

    @Bindable("type")
    public int getType() {
        return type;
    }

    @Bindable("unreadCs")
    public int getUnreadCs() {
        return unreadCs;
    }

    @Bindable("unreadU")
    public int getUnreadU() {
        return unreadU;
    }

    @Bindable("updateTime")
    public String getUpdateTime() {
        return updateTime;
    }

    @Bindable("updater")
    public String getUpdater() {
        return updater;
    }

    @Bindable("updaterName")
    public String getUpdaterName() {
        return updaterName;
    }

    /**
     * The field is stored before notifyPropertyChanged runs, so observers that read getContent in
     * response see the new value.
     */
    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(33);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(37);
    }

    /**
     * Silent update. The setters for id, isTop, lastChatMsg, lastChatMsgType, roomId and score
     * behave the same way.
     */
    public void setCreater(String creater) {
        this.creater = creater;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
        notifyPropertyChanged(38);
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(67);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsTop(Integer isTop) {
        this.isTop = isTop;
    }

    public void setLastChatMsg(String lastChatMsg) {
        this.lastChatMsg = lastChatMsg;
    }

    public void setLastChatMsgType(Integer lastChatMsgType) {
        this.lastChatMsgType = lastChatMsgType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(169);
    }

    /**
     * Notifies even though reply is never written to outgoing JSON, so a reply set locally still
     * shows in bound views.
     */
    public void setReply(String reply) {
        this.reply = reply;
        notifyPropertyChanged(185);
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    /**
     * No range check: any int is stored and announced.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(199);
    }

    public void setTaskUser(String taskUser) {
        this.taskUser = taskUser;
        notifyPropertyChanged(202);
    }

    public void setTaskUserName(String taskUserName) {
        this.taskUserName = taskUserName;
        notifyPropertyChanged(203);
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(219);
    }

    /**
     * Notifies on every call, even when the new count equals the old one. The other notifying
     * setters behave the same way.
     */
    public void setUnreadCs(int unreadCs) {
        this.unreadCs = unreadCs;
        notifyPropertyChanged(226);
    }

    public void setUnreadU(int unreadU) {
        this.unreadU = unreadU;
        notifyPropertyChanged(227);
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        notifyPropertyChanged(228);
    }

    public void setUpdater(String updater) {
        this.updater = updater;
        notifyPropertyChanged(229);
    }

    public void setUpdaterName(String updaterName) {
        this.updaterName = updaterName;
        notifyPropertyChanged(230);
    }
}
