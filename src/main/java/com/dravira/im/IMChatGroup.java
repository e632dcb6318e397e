package com.dravira.im;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import b.g.a.c.d.j;

import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

/**
 * Conversation summary. lastMsg and lastTime hold the preview of the newest saved message.
 */
public class IMChatGroup extends BaseObservable implements Serializable {
    @j(AssignType.AUTO_INCREMENT)
    private int tableID;
    @b.g.a.c.d.c_2("supportId")
    private String userId;
    //记录客户id
    @b.g.a.c.d.c_2("customerId")
    private String oid;
    /**
     * This display name is used until a server value is set.
     */
    private String oname = "user";
    private String orole;
    private int type;
    @b.g.a.c.d.c_2("lastText")
    private String lastMsg;
    @b.g.a.c.d.c_2("lastTime")
    private String lastTime;
    // 未读消息条数
    @b.g.a.c.d.c_2("unReadCount")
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
        notifyPropertyChanged(ImCodes.lastMsg);
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
        notifyPropertyChanged(ImCodes.lastTime);
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setOname(String oname) {
        this.oname = oname;
        notifyPropertyChanged(ImCodes.oname);
    }

    public void setOrole(String orole) {
        this.orole = orole;
    }

    public void setTableID(int tableID) {
        this.tableID = tableID;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(ImCodes.type);
    }

    public void setUnread(int unread) {
        this.unread = unread;
        notifyPropertyChanged(ImCodes.unread);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns true only when the preview changes. It skips message types not saved to the DB. Once
     * lastTime is set, it also skips messages with an empty createTime or one that is not newer.
     */
    public boolean updateLastMsg(IMBaseMessage imBaseMessage) {
        MessageType messageType = MessageType.mapCode(imBaseMessage.getMsgType());
        if (!messageType.isSaveDB()) {
            return false;
        }
        // The times are compared as strings, so the format must be fixed width. For example,
        // "9:59" sorts after "10:05" because '9' > '1'.
        if (!TextUtils.isEmpty(getLastTime()) && (TextUtils.isEmpty(imBaseMessage.getCreateTime()) || imBaseMessage.getCreateTime().compareTo(getLastTime()) <= 0)) {
            return false;
        }
        // Types that hide their content show their type name in brackets instead.
        setLastMsg(messageType.isShowContext() ? imBaseMessage.getContext() : "[" + MessageType.mapCode(imBaseMessage.getMsgType()).getType() + "]");
        setLastTime(imBaseMessage.getCreateTime());
        return true;
    }

    /**
     * The server preview is taken only while the local lastMsg is empty. A non-empty local preview
     * is kept even if it is older.
     */
    public void updateLocalLastMsg(IMChatGroup server) {
        if (TextUtils.isEmpty(getLastMsg())) {
            setLastMsg(server.getLastMsg());
            setLastTime(server.getLastTime());
        }
    }
}
