/*
 * Holds one notification as five strings with accessors that only read and write them, with no
 * parsing or checks; every field is null until set.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * A notification with its full text.
 */
public class NewsDetailBean implements Serializable {
    private String id;
    private String title;
    private String author;
    /**
     * The whole body as one string, stored as given.
     */
    private String content;
    /**
     * A raw string; any date formatting belongs to the caller.
     */
    private String createdOn;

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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }
}
