/*
 * Carries one video's id, name, link, source type, upload time and two thumbs-up values, all as
 * plain fields with getters and setters.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * A product video of the support documents.
 */
public class ProductRecomendVideoBean implements Serializable {
    private String id;
    private String name;
    private String url;
    /**
     * Kept as an int, so a source type that was never set reads as 0 rather than null.
     */
    private int sourceType;
    /**
     * The upload time is kept as text and not parsed here, so whatever format it arrived in passes
     * through unchanged.
     */
    private String uploadOn;
    /**
     * Kept as text rather than a number, so a caller that needs to count or compare must parse it
     * first.
     */
    private String thumbsUp;
    private String thumbsUpMe;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getUploadOn() {
        return uploadOn;
    }

    public void setUploadOn(String uploadOn) {
        this.uploadOn = uploadOn;
    }

    public String getThumbsUp() {
        return thumbsUp;
    }

    public void setThumbsUp(String thumbsUp) {
        this.thumbsUp = thumbsUp;
    }

    public String getThumbsUpMe() {
        return thumbsUpMe;
    }

    public void setThumbsUpMe(String thumbsUpMe) {
        this.thumbsUpMe = thumbsUpMe;
    }
}
