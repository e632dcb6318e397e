/*
 * Holds one tag's id, name and color alongside a check flag that a picker toggles through
 * setCheck.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * A customer tag, with its selection state in tag pickers.
 */
public class TagsBean implements Serializable {
    private String id;
    private String tagName;
    private String color;
    /**
     * Starts false on a new instance and changes independently of the other three fields.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
