/*
 * Holds one category's id, display name and picture file id as plain strings with getters and
 * setters; nothing is checked or converted, so an absent value stays null.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * One enabled product category (app/category/queryEnableCategory). picId is a file id shown
 * through HttpApi.getTmpFileUrl().
 */
public class ProductCategoryBean implements Serializable {

    private String categoryId;
    private String categoryName;
    /**
     * A file id, not a link: a screen must first turn it into a URL before it can load the
     * picture.
     */
    private String picId;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getPicId() {
        return picId;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }
}
