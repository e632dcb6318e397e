/*
 * Keeps a question as three strings with accessors that only read and write them; nothing is
 * checked, so title or path stays null until set.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * A frequently asked question and the page that answers it.
 */
public class FAQInfoBean implements Serializable {
    private String id;
    private String title;
    private String path;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
