/*
 * Holds one category record: its id, name, level, sort order, parent id, picture id, description,
 * creator, creation time, enable flag and shelf area. Every accessor stores or returns one field.
 * parentId and categoryLevel are kept as given; nothing here links a record to its parent or
 * checks the level.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

public class ShoppingProductDetailSelectBean implements Serializable{

    private String categoryId;
    private Integer categoryLevel;
    private String categoryName;
    private Integer categorySort;
    /**
     * count, productEntityList, updateBy and updateTime are Object fields with no accessors, so
     * whatever is stored in them cannot be read through this class.
     */
    private Object count;
    private String createBy;
    /**
     * createTime is kept as a String, so no parsing or format check happens here.
     */
    private String createTime;
    private String descr;
    /**
     * A boxed Integer here, unlike the Object field of the same name on the product records; it
     * returns null when unset.
     */
    private Integer enableStop;
    private String parentId;
    private String picId;
    private Object productEntityList;
    private String shelfArea;

    public String getShelfArea() {
        return shelfArea;
    }

    public void setShelfArea(String shelfArea) {
        this.shelfArea = shelfArea;
    }

    private Object updateBy;
    private Object updateTime;

    public String getCategoryId() {
        return categoryId;
    }

    public Integer getCategoryLevel() {
        return categoryLevel;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getCategorySort() {
        return categorySort;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescr() {
        return descr;
    }

    public Integer getEnableStop() {
        return enableStop;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPicId() {
        return picId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryLevel(Integer categoryLevel) {
        this.categoryLevel = categoryLevel;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategorySort(Integer categorySort) {
        this.categorySort = categorySort;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setEnableStop(Integer enableStop) {
        this.enableStop = enableStop;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }
}
