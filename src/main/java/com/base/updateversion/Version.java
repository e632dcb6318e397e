/*
 * Serializable holder for one update record: a getter and a setter for each String field and no
 * other logic, so every field stays null until its setter is called.
 */
package com.base.updateversion;

import java.io.Serializable;

/**
 * Every field is a String, including the id and upload fields, so no value is parsed or checked
 * when it is set.
 */
public class Version implements Serializable {
    private String apkId;

    private String appType;

    private String appUrl;

    private String forceVersion;

    private String id;

    private String updateContent;

    private String uploadOn;

    public String getApkId() {
        return apkId;
    }

    public String getAppType() {
        return appType;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getForceVersion() {
        return forceVersion;
    }

    public String getId() {
        return id;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getUploadOn() {
        return uploadOn;
    }

    public String getVersion() {
        return version;
    }

    public void setApkId(String apkId) {
        this.apkId = apkId;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setForceVersion(String forceVersion) {
        this.forceVersion = forceVersion;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setUploadOn(String uploadOn) {
        this.uploadOn = uploadOn;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    private String version;
}
