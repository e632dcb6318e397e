/*
 * Holds one notice line's id and text as two plain strings with getters and setters, unchecked, so
 * either may be null.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * One line of the referral notice marquee (app/virtualrecom/listAll).
 */
public class ReferralNotificationBean implements Serializable {

    private String id;
    private String content;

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
}
