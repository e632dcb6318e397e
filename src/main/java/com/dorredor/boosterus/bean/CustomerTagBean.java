/*
 * Wraps a single ListBean of TagsBean values behind a getter and setter, and it stays null until
 * setList is called.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

public class CustomerTagBean implements Serializable {


    private ListBean<TagsBean> list;

    public ListBean<TagsBean> getList() {
        return list;
    }

    public void setList(ListBean<TagsBean> list) {
        this.list = list;
    }

}
