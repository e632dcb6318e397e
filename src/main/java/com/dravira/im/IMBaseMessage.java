/*
 * Chat message model that the litesuits ORM stores in table IMBaseMessage, fastjson serializes,
 * and data-binding layouts observe. Fields marked serialize = false stay out of JSON output and
 * hold local display and storage state. Setters whose getters carry @Bindable call
 * notifyPropertyChanged with the matching BR id so bound views refresh; the other setters only
 * store the value. IMDiscoveryChatGroupMessage reuses every field under its own table.
 */
package com.dravira.im;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.annotation.Unique;

import com.dorredor.boosterus.BR;
import com.alibaba.fastjson.annotation.JSONField;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;
import java.util.List;

@Table("IMBaseMessage")
public class IMBaseMessage extends BaseObservable implements Serializable {

    /**
     * Kept apart from tableID, which is the local auto-increment row key.
     */
    private String id;
    @Unique
    private String createTime;
    private String context;
    private String convrId;
    private String fromAccount;
    /**
     * Both icon fields start as the same default key, so a message without icons still binds a
     * non-null value.
     */
    private String fromAccountIcon = "SysAvatar001";
    private String toAccount;
    private String toAccountIcon = "SysAvatar001";
    private String msgID;
    private int businessType;
    private int msgType;
    private String carrierId;
    private String extend;
    private List<String> faqExtend;
    /**
     * Boxed but defaulted to 0, so getConvrType returns null only after setConvrType(null).
     */
    private Integer convrType = 0;
    @JSONField(serialize = false)
    private int status;
    /**
     * The Default annotation sets the column default to match the Java initializer, so new rows
     * count as successful and not loading.
     */
    @com.litesuits.orm.db.annotation.Default("true")
    @JSONField(serialize = false)
    private boolean isSuccess = true;
    @com.litesuits.orm.db.annotation.Default("false")
    @JSONField(serialize = false)
    private boolean isShowLoading;
    @JSONField(serialize = false)
    private String localFilePath;
    @JSONField(serialize = false)
    private String userId;
    @JSONField(serialize = false)
    private String toAccountName;
    @JSONField(serialize = false)
    private String fromAccountName;
    /**
     * Unlike the local fields around it, chatMode is bindable and still goes into JSON.
     */
    private Integer chatMode;
    @JSONField(serialize = false)
    private String userTaskId;
    /**
     * The ORM assigns this auto-increment primary key, and fastjson output leaves it out.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    @JSONField(serialize = false)
    private int tableID;
    @JSONField(serialize = false)
    private boolean isPushMsg;

    @Bindable("localFilePath")
    public String getLocalFilePath() {
        return localFilePath;
    }

    public String getUserTaskId() {
        return userTaskId;
    }

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    @Bindable("context")
    public String getContext() {
        return context;
    }

    public String getConvrId() {
        return convrId;
    }

    @Bindable("fromAccount")
    public String getFromAccount() {
        return fromAccount;
    }

    @Bindable("fromAccountIcon")
    public String getFromAccountIcon() {
        return fromAccountIcon;
    }

    @Bindable("toAccount")
    public String getToAccount() {
        return toAccount;
    }

    @Bindable("toAccountIcon")
    public String getToAccountIcon() {
        return toAccountIcon;
    }

    public String getMsgID() {
        return msgID;
    }

    public int getBusinessType() {
        return businessType;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public String getExtend() {
        return extend;
    }

    public List<String> getFaqExtend() {
        return faqExtend;
    }

    public Integer getConvrType() {
        return convrType;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    @Bindable("userId")
    public String getUserId() {
        return userId;
    }

    public boolean isShowLoading() {
        return isShowLoading;
    }

    @Bindable("toAccountName")
    public String getToAccountName() {
        return toAccountName;
    }

    @Bindable("fromAccountName")
    public String getFromAccountName() {
        return fromAccountName;
    }

    @Bindable("chatMode")
    public Integer getChatMode() {
        return chatMode;
    }

    public int getTableID() {
        return tableID;
    }

    public boolean isPushMsg() {
        return isPushMsg;
    }

    /**
     * Notifying after the assignment lets listeners read the new path from getLocalFilePath.
     */
    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
        notifyPropertyChanged(BR.localFilePath);
    }

    public void setUserTaskId(String userTaskId) {
        this.userTaskId = userTaskId;
    }

    public void setId(String id) {
        this.id = id;
    }


    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public void setContext(String context) {
        this.context = context;
        notifyPropertyChanged(BR.context);
    }

    public void setConvrId(String convrId) {
        this.convrId = convrId;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
        notifyPropertyChanged(BR.fromAccount);
    }

    public void setFromAccountIcon(String fromAccountIcon) {
        this.fromAccountIcon = fromAccountIcon;
        notifyPropertyChanged(BR.fromAccountIcon);
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
        notifyPropertyChanged(BR.toAccount);
    }

    public void setToAccountIcon(String toAccountIcon) {
        this.toAccountIcon = toAccountIcon;
        notifyPropertyChanged(BR.toAccountIcon);
    }

    /**
     * This setter and the ones below up to setStatus have no bindable getter and fire no
     * notification, so a layout reading them would not refresh.
     */
    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setFaqExtend(List<String> faqExtend) {
        this.faqExtend = faqExtend;
    }

    public void setConvrType(Integer convrType) {
        this.convrType = convrType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The isSuccess, isShowLoading and isPushMsg setters store the value without notifying
     * listeners, so views must rebind to show the change.
     */
    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(BR.userId);
    }

    public void setShowLoading(boolean showLoading) {
        isShowLoading = showLoading;
    }

    public void setToAccountName(String toAccountName) {
        this.toAccountName = toAccountName;
        notifyPropertyChanged(BR.toAccountName);
    }

    public void setFromAccountName(String fromAccountName) {
        this.fromAccountName = fromAccountName;
        notifyPropertyChanged(BR.fromAccountName);
    }

    public void setChatMode(Integer chatMode) {
        this.chatMode = chatMode;
        notifyPropertyChanged(BR.chatMode);
    }

    /**
     * tableID is the primary key, so changing it changes which row a later save or update refers
     * to.
     */
    public void setTableID(int tableID) {
        this.tableID = tableID;
    }

    public void setPushMsg(boolean pushMsg) {
        isPushMsg = pushMsg;
    }
}
