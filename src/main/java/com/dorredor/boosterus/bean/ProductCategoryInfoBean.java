/*
 * Pairs a brand name with a nested category entity that carries the category's id and name, so one
 * value describes a category together with the brand it sits under.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * A product category under a brand.
 */
public class ProductCategoryInfoBean implements Serializable {
    private String brandName;
    /**
     * Null until set, so callers must check it before reading the category id or name through its
     * getters.
     */
    private CategoryEntityBean categoryEntity;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public CategoryEntityBean getCategoryEntity() {
        return categoryEntity;
    }

    public void setCategoryEntity(CategoryEntityBean categoryEntity) {
        this.categoryEntity = categoryEntity;
    }

    /**
     * Nested holder of the category's own id and name, serializable like its outer bean.
     */
    public static class CategoryEntityBean implements Serializable {
        private String categoryId;
        private String categoryName;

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
}
