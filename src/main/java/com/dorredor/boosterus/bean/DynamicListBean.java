/*
 * Plain data holder whose accessors only read and write the two fields: an unset total reads as 0
 * and an unset records as null, so callers must check records before iterating it.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of community posts.
 */
public class DynamicListBean implements Serializable {
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }
}
