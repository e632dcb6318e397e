/*
 * Describes one entry of a group listing: sort position, recommendation flag, member count, name,
 * introduction, avatar and background strings, and top and membership markers. All fields are set
 * and read through plain pass-through accessors with no validation, and the class is Serializable
 * so an entry can be passed whole between components.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

public class HotGroupBean implements Serializable {

    private int groupSort;
    private String id;
    private int isRecommend;
    private String groupIntroduction;
    private int menberNum;
    private String groupAvatar;
    private String groupName;
    private String groupBackground;
    /**
     * isTop and myGroup are boxed Integers and stay null when not supplied, unlike groupSort,
     * isRecommend and menberNum, which default to 0; unboxing a null here throws
     * NullPointerException.
     */
    private Integer isTop;
    private Integer myGroup;

    public int getGroupSort() {
        return groupSort;
    }

    public void setGroupSort(int groupSort) {
        this.groupSort = groupSort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getGroupIntroduction() {
        return groupIntroduction;
    }

    public void setGroupIntroduction(String groupIntroduction) {
        this.groupIntroduction = groupIntroduction;
    }

    public int getMenberNum() {
        return menberNum;
    }

    public void setMenberNum(int menberNum) {
        this.menberNum = menberNum;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupBackground() {
        return groupBackground;
    }

    public void setGroupBackground(String groupBackground) {
        this.groupBackground = groupBackground;
    }

    public Integer getIsTop() {
        return isTop;
    }

    public void setIsTop(Integer isTop) {
        this.isTop = isTop;
    }

    public Integer getMyGroup() {
        return myGroup;
    }

    public void setMyGroup(Integer myGroup) {
        this.myGroup = myGroup;
    }
}
