/*
 * Carries one group's data: id, name, background, avatar, introduction, a group-chat flag and a
 * count. It has only getters and setters.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

public class DeviceRelatedGroupBean implements Serializable {

    private String groupId;
    private String groupName;
    private String groupBackground;
    private String groupAvatar;
    private String groupIntroduction;
    /**
     * A boxed Integer rather than an int, so it stays null when no value was given. Unboxing a
     * null into an int throws NullPointerException.
     */
    private Integer isGroupChat;

    /**
     * Same boxed type and null rule as isGroupChat. Nothing here keeps it consistent with any list
     * size.
     */
    private Integer count;

    public Integer getCount() {
        return count;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public String getGroupBackground() {
        return groupBackground;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupIntroduction() {
        return groupIntroduction;
    }

    public String getGroupName() {
        return groupName;
    }

    public Integer getIsGroupChat() {
        return isGroupChat;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void setGroupBackground(String groupBackground) {
        this.groupBackground = groupBackground;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupIntroduction(String groupIntroduction) {
        this.groupIntroduction = groupIntroduction;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIsGroupChat(Integer isGroupChat) {
        this.isGroupChat = isGroupChat;
    }
}
