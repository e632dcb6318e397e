/*
 * Plain serializable holder for a topic's home view: its name, introduction, background, member
 * count and the postNewsAppBOS field. It has getters and setters only, with no checks.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

public class TopicHomeBean implements Serializable {

    /**
     * A plain int, so a missing count reads as 0 rather than null.
     */
    private int memberNum;
    /**
     * Declared as Object with no element type, so a JSON parser has no target type to convert
     * into. Callers must check and cast whatever was stored.
     */
    private Object postNewsAppBOS;
    private String themeBackground;
    private String themeIntroduction;
    private String themeName;

    public int getMemberNum() {
        return memberNum;
    }

    public Object getPostNewsAppBOS() {
        return postNewsAppBOS;
    }

    public String getThemeBackground() {
        return themeBackground;
    }

    public String getThemeIntroduction() {
        return themeIntroduction;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public void setPostNewsAppBOS(Object postNewsAppBOS) {
        this.postNewsAppBOS = postNewsAppBOS;
    }

    public void setThemeBackground(String themeBackground) {
        this.themeBackground = themeBackground;
    }

    public void setThemeIntroduction(String themeIntroduction) {
        this.themeIntroduction = themeIntroduction;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }
}
