/*
 * One named area with an id, a parentId and a sort key. All the int fields default to 0 when
 * unset, so an unset parentId cannot be told apart from a real 0.
 */
package com.dorredor.boosterus.bean;

public class CountryOrCityBean {


    private int areaId;
    private String areaName;
    /**
     * Plain value, not checked against any areaId within this class.
     */
    private int parentId;
    private int sort;


    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getParentId() {
        return parentId;
    }

    /**
     * Ordering key. Nothing here sorts by it.
     */
    public int getSort() {
        return sort;
    }



    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

}
