/*
 * Serializable record for one member of a group: user id, display name, avatar and three numeric
 * codes for sex, member type and attention state.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * A member of a discovery group.
 */
public class DiscoveryGroupMemberBean implements Serializable {
    private String userId;
    private String userName;
    private String avatar;
    /**
     * sex, memberType and isAttention are boxed Integers, so unset values stay null rather than 0.
     * isAttention is a number, not a boolean, and unboxing a null throws NullPointerException.
     */
    private Integer sex;
    private Integer memberType;
    private Integer isAttention;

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

    public Integer getMemberType() {
        return memberType;
    }

    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
    }

    public Integer getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(Integer isAttention) {
        this.isAttention = isAttention;
    }
}
