package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged reply: the items of this page and the total count over all pages.
 */
public class ListBean<T> implements Serializable {
    private int total;
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
