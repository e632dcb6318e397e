/*
 * Extends the sidebar SortModel with an area's name, code, areaCode, a mobileRegex string and an
 * enable flag, so area entries can be placed wherever SortModel items are used.
 */
package com.dorredor.boosterus.bean;

import com.dorredor.boosterus.widget.sidebar.SortModel;

import java.io.Serializable;

public class AreaCodeSortModel extends SortModel implements Serializable {

    private String name;
    private String code;
    /**
     * mobileRegex is kept as a plain String and is never compiled or checked here, so a caller
     * that matches numbers against it must compile it and handle a null or malformed pattern.
     */
    private String mobileRegex;
    /**
     * enable is a primitive and reads false until set.
     */
    private boolean enable;
    private String areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public String getCode() {
        return code;
    }

    public String getMobileRegex() {
        return mobileRegex;
    }

    public String getName() {
        return name;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setMobileRegex(String mobileRegex) {
        this.mobileRegex = mobileRegex;
    }

    public void setName(String name) {
        this.name = name;
    }

}
