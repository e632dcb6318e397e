/*
 * One conversation entry in the chat list, stored through the litesuits ORM with several fields
 * mapped to differently named columns and observed by data-binding views. updateLastMsg folds an
 * incoming message into the preview text and time when it is newer, and updateLocalLastMsg copies
 * the preview from a server copy when none is kept locally.
 */
package com.dravira.im;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.litesuits.orm.db.annotation.PrimaryKey;

import com.dorredor.boosterus.BR;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

public class IMChatGroup extends BaseObservable implements Serializable {
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private int tableID;
    /**
     * Field and column names differ: userId is stored as supportId, oid as customerId, lastMsg as
     * lastText and unread as unReadCount, so raw queries must use the column names.
     */
    @com.litesuits.orm.db.annotation.Column("supportId")
    private String userId;
    //记录客户id
    @com.litesuits.orm.db.annotation.Column("customerId")
    private String oid;
    private String oname = "user";
    private String orole;
    private int type;
    @com.litesuits.orm.db.annotation.Column("lastText")
    private String lastMsg;
    @com.litesuits.orm.db.annotation.Column("lastTime")
    private String lastTime;
    // 未读消息条数
    @com.litesuits.orm.db.annotation.Column("unReadCount")
    private int unread;

    @Bindable("lastMsg")
    public String getLastMsg() {
        return lastMsg;
    }

    @Bindable("lastTime")
    public String getLastTime() {
        return lastTime;
    }

    public String getOid() {
        return oid;
    }

    @Bindable("oname")
    public String getOname() {
        return oname;
    }

    public String getOrole() {
        return orole;
    }

    public int getTableID() {
        return tableID;
    }

    @Bindable("type")
    public int getType() {
        return type;
    }

    @Bindable("unread")
    public int getUnread() {
        return unread;
    }

    public String getUserId() {
        return userId;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
        notifyPropertyChanged(BR.lastMsg);
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
        notifyPropertyChanged(BR.lastTime);
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setOname(String oname) {
        this.oname = oname;
        notifyPropertyChanged(BR.oname);
    }

    public void setOrole(String orole) {
        this.orole = orole;
    }

    public void setTableID(int tableID) {
        this.tableID = tableID;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    public void setUnread(int unread) {
        this.unread = unread;
        notifyPropertyChanged(BR.unread);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean updateLastMsg(IMBaseMessage imBaseMessage) {
        MessageType messageType = MessageType.mapCode(imBaseMessage.getMsgType());
        if (!messageType.isSaveDB()) {
            return false;
        }
        // A message is rejected only when a lastTime exists and the incoming createTime is empty
        // or not later. The test is String.compareTo, so times must share one fixed width: "999"
        // compares greater than "1000" because '9' > '1'.
        if (!TextUtils.isEmpty(getLastTime()) && (TextUtils.isEmpty(imBaseMessage.getCreateTime()) || imBaseMessage.getCreateTime().compareTo(getLastTime()) <= 0)) {
            return false;
        }
        // Types whose isShowContext is false show their type text in brackets instead of the
        // message body.
        setLastMsg(messageType.isShowContext() ? imBaseMessage.getContext() : "[" + MessageType.mapCode(imBaseMessage.getMsgType()).getType() + "]");
        setLastTime(imBaseMessage.getCreateTime());
        return true;
    }

    public void updateLocalLastMsg(IMChatGroup server) {
        // Fills only an empty local preview, so a local value is never overwritten; server must be
        // non-null.
        if (TextUtils.isEmpty(getLastMsg())) {
            setLastMsg(server.getLastMsg());
            setLastTime(server.getLastTime());
        }
    }
}
