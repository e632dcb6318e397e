/*
 * Holds a user's homepage data as plain properties: profile fields, several integer counters, and
 * the list of RecordsBean entries in postNewsAppBOS. It has no logic of its own.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

public class DiscoveryHomepageBean implements Serializable {

    private String avatar;
    private String userName;
    private String userId;
    /**
     * sex is a boxed Integer and may be null, and memberType is an Object holding whatever value
     * was set. Callers must check before unboxing or casting either one.
     */
    private Integer sex;
    private Object memberType;
    /**
     * isAttention is an int, not a boolean, so its values aren't limited to two. Like the counters
     * below it, it is 0 when never set.
     */
    private int isAttention;
    private int thumbUpCount;
    private int myAttention;
    private int myFans;
    private int myGroup;
    /**
     * The getter and setter pass this list by reference, with no copy, so changes made through the
     * returned list show in this bean. The list is null until set.
     */
    private List<RecordsBean> postNewsAppBOS;

    public String getAvatar() {
        return avatar;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public Object getMemberType() {
        return memberType;
    }

    public int getMyAttention() {
        return myAttention;
    }

    public int getMyFans() {
        return myFans;
    }

    public int getMyGroup() {
        return myGroup;
    }

    public List<RecordsBean> getPostNewsAppBOS() {
        return postNewsAppBOS;
    }

    public Integer getSex() {
        return sex;
    }

    public int getThumbUpCount() {
        return thumbUpCount;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public void setMemberType(Object memberType) {
        this.memberType = memberType;
    }

    public void setMyAttention(int myAttention) {
        this.myAttention = myAttention;
    }

    public void setMyFans(int myFans) {
        this.myFans = myFans;
    }

    public void setMyGroup(int myGroup) {
        this.myGroup = myGroup;
    }

    public void setPostNewsAppBOS(List<RecordsBean> postNewsAppBOS) {
        this.postNewsAppBOS = postNewsAppBOS;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setThumbUpCount(int thumbUpCount) {
        this.thumbUpCount = thumbUpCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
