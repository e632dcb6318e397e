/*
 * Holds the third-party account's id, display name, photo and kind as plain strings with getters
 * and setters, with no checking, so any of them may be null.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * The third-party account the user signed in with.
 */
public class ThirdLoginInfoBean implements Serializable {
    private String id;
    private String name;
    private String photo;
    /**
     * Kept as text, not an enum, so any kind value passes through unchanged.
     */
    private String thirdKind;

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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getThirdKind() {
        return thirdKind;
    }

    public void setThirdKind(String thirdKind) {
        this.thirdKind = thirdKind;
    }
}
