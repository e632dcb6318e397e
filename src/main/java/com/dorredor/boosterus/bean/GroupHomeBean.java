/*
 * Holds the data for one group's home view: its name, id, introduction, background and avatar
 * strings, a chat count, flag values, and two nested lists, one of members (id plus avatar) and
 * one of themes (id plus name). Every member is a plain field with a getter that returns it and a
 * setter that replaces it, with no checks or derived values, so an object is filled by setters or
 * by reflective deserialization and read back the same way. It and both nested classes implement
 * Serializable, so the whole tree can be passed as one object.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

public class GroupHomeBean implements Serializable {

    private int chatCount;
    private String groupName;
    private String id;
    /**
     * isTop and isGroupChat are primitive ints, so an absent value reads as 0; myGroup below is a
     * boxed Integer that stays null when never set, so callers must null-check it before unboxing.
     */
    private int isTop;
    private int isGroupChat;
    private String groupIntroduction;
    private String groupBackground;
    private String groupAvatar;
    /**
     * The list setters store the caller's list reference itself, so later changes to that list
     * show through the getters; a null list stays null.
     */
    private List<UserVoListBean> userVoList;
    private List<ThemeVoListBean> themeVoList;
    private Integer myGroup;

    public int getChatCount() {
        return chatCount;
    }

    public void setChatCount(int chatCount) {
        this.chatCount = chatCount;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getIsGroupChat() {
        return isGroupChat;
    }

    public void setIsGroupChat(int isGroupChat) {
        this.isGroupChat = isGroupChat;
    }

    public String getGroupIntroduction() {
        return groupIntroduction;
    }

    public void setGroupIntroduction(String groupIntroduction) {
        this.groupIntroduction = groupIntroduction;
    }

    public String getGroupBackground() {
        return groupBackground;
    }

    public void setGroupBackground(String groupBackground) {
        this.groupBackground = groupBackground;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public List<UserVoListBean> getUserVoList() {
        return userVoList;
    }

    public void setUserVoList(List<UserVoListBean> userVoList) {
        this.userVoList = userVoList;
    }

    public List<ThemeVoListBean> getThemeVoList() {
        return themeVoList;
    }

    public void setThemeVoList(List<ThemeVoListBean> themeVoList) {
        this.themeVoList = themeVoList;
    }

    public Integer getMyGroup() {
        return myGroup;
    }

    public void setMyGroup(Integer myGroup) {
        this.myGroup = myGroup;
    }

    public static class UserVoListBean implements Serializable {

        private String userId;
        private String userAvatar;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }
    }

    /**
     * Pairs a theme id with its display name; Java serialization of the outer bean can succeed
     * because the element types of both lists are Serializable too.
     */
    public static class ThemeVoListBean implements Serializable {

        private String themeId;
        private String themeName;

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
    }
}
