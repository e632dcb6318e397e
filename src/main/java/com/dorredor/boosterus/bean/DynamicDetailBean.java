/*
 * Serializable record of one post with its author fields, content and media, numeric flags for the
 * viewer's relation to it, the group and theme it belongs to, the linked device, and the users
 * mentioned in it. Mentions reuse the nested AtBean type of RecordsBean, so both types share one
 * shape for a mentioned user. Every member is a plain field with a getter and setter. Nothing is
 * validated or computed here.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One community post with its author, device and the viewer's relation to it.
 */
public class DynamicDetailBean implements Serializable {
    private String id;
    private String userId;
    private String userName;
    private String avatar;
    private Integer sex;
    /**
     * releaseTime is a String and is not parsed here.
     */
    private String releaseTime;
    private String publishContent;
    private String publishAddress;
    /**
     * fileType is a String rather than an enum, and ossAddress is one String, so any splitting of
     * the media reference is left to callers.
     */
    private String fileType;
    private String ossAddress;
    /**
     * isAttention, isFavorites, isMyDynamic and isThumbUp are boxed Integers used as flags. Each
     * may be null when absent, and unboxing a null throws NullPointerException.
     */
    private Integer isAttention;
    private Integer isFavorites;
    private Integer isMyDynamic;
    private Integer isThumbUp;
    /**
     * thumbUpId is a boxed Integer while commentId is a primitive int, so a missing thumbUpId
     * stays null but a missing commentId reads as 0.
     */
    private Integer thumbUpId;
    private int commentId;
    /**
     * Group and theme are each held as an id and name pair, and nothing here keeps the two halves
     * consistent.
     */
    private String groupsId;
    private String groupsName;
    private String themeId;
    private String themeName;
    /**
     * The product and device fields describe the linked device as separate strings, with no nested
     * device object.
     */
    private String product;
    private String deviceId;
    private String deviceImg;
    private String deviceModel;
    private String deviceProductId;
    /**
     * The mention list is stored and returned by reference and is null when never set.
     */
    private List<RecordsBean.AtBean> atUserBOList;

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getPublishContent() {
        return publishContent;
    }

    public void setPublishContent(String publishContent) {
        this.publishContent = publishContent;
    }

    public String getPublishAddress() {
        return publishAddress;
    }

    public void setPublishAddress(String publishAddress) {
        this.publishAddress = publishAddress;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getOssAddress() {
        return ossAddress;
    }

    public void setOssAddress(String ossAddress) {
        this.ossAddress = ossAddress;
    }

    public Integer getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(Integer isAttention) {
        this.isAttention = isAttention;
    }

    public Integer getIsFavorites() {
        return isFavorites;
    }

    public void setIsFavorites(Integer isFavorites) {
        this.isFavorites = isFavorites;
    }

    public Integer getIsMyDynamic() {
        return isMyDynamic;
    }

    public void setIsMyDynamic(Integer isMyDynamic) {
        this.isMyDynamic = isMyDynamic;
    }

    public Integer getIsThumbUp() {
        return isThumbUp;
    }

    public void setIsThumbUp(Integer isThumbUp) {
        this.isThumbUp = isThumbUp;
    }

    public Integer getThumbUpId() {
        return thumbUpId;
    }

    public void setThumbUpId(Integer thumbUpId) {
        this.thumbUpId = thumbUpId;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public String getGroupsId() {
        return groupsId;
    }

    public void setGroupsId(String groupsId) {
        this.groupsId = groupsId;
    }

    public String getGroupsName() {
        return groupsName;
    }

    public void setGroupsName(String groupsName) {
        this.groupsName = groupsName;
    }

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceImg() {
        return deviceImg;
    }

    public void setDeviceImg(String deviceImg) {
        this.deviceImg = deviceImg;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceProductId() {
        return deviceProductId;
    }

    public void setDeviceProductId(String deviceProductId) {
        this.deviceProductId = deviceProductId;
    }

    public List<RecordsBean.AtBean> getAtUserBOList() {
        return atUserBOList;
    }

    public void setAtUserBOList(List<RecordsBean.AtBean> atUserBOList) {
        this.atUserBOList = atUserBOList;
    }
}
