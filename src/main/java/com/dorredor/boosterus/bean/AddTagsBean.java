/*
 * Tag record that pairs a tag id and name with an Android View.
 */
package com.dorredor.boosterus.bean;

import android.view.View;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class AddTagsBean implements Serializable {
    private String tagId;
    private String tagName;
    /**
     * Fastjson skips this field when serializing, so JSON output holds only tagId and tagName
     * while the in-memory view stays available through getView.
     */
    @JSONField(serialize = false)
    private View view;

    public String getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
