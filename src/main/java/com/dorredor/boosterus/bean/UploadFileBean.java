/*
 * Plain holder for an uploaded file's metadata: id, kind, MD5 string, MIME type, size, upload name
 * and upload time. Unlike most beans in this package it does not implement Serializable, so it
 * cannot be put into an Intent or Bundle as a Serializable extra.
 */
package com.dorredor.boosterus.bean;

public class UploadFileBean {

    private String id;
    private String kind;
    private String md5;
    private String mimeType;
    /**
     * An int, so the largest size it can hold is Integer.MAX_VALUE.
     */
    private int size;
    private String uploadName;
    private String uploadOn;

    public String getId() {
        return id;
    }

    public String getKind() {
        return kind;
    }

    public String getMd5() {
        return md5;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getSize() {
        return size;
    }

    public String getUploadName() {
        return uploadName;
    }

    public String getUploadOn() {
        return uploadOn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUploadName(String uploadName) {
        this.uploadName = uploadName;
    }

    public void setUploadOn(String uploadOn) {
        this.uploadOn = uploadOn;
    }
}
