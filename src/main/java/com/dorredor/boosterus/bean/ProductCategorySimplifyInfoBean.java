/*
 * Holds brand name, category id and category name side by side, flat, where
 * ProductCategoryInfoBean splits the same three values between itself and its nested category
 * entity.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * A brand and category pair used as a filter of the support videos.
 */
public class ProductCategorySimplifyInfoBean implements Serializable {
    private String brandName;
    private String categoryId;
    private String categoryName;

    /**
     * The no-argument form leaves all three fields null, to be filled through the setters.
     */
    public ProductCategorySimplifyInfoBean() {
    }

    /**
     * Sets all three fields at once, storing the arguments as given, nulls included.
     */
    public ProductCategorySimplifyInfoBean(String brandName, String categoryId, String categoryName) {
        this.brandName = brandName;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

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
}
