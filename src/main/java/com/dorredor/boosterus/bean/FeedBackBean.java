/*
 * Holds one entry as three strings with plain accessors; createdOn is kept as sent and never
 * parsed here, so any date formatting must happen in the caller.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * A feedback entry as stored by the server.
 */
public class FeedBackBean implements Serializable {
    private String id;
    private String content;
    private String createdOn;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
