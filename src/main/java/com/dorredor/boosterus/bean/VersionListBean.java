/*
 * Wraps a list of Version entries with a total count; the two are set independently and nothing
 * ties total to the list size.
 */
package com.dorredor.boosterus.bean;

import com.base.updateversion.Version;

import java.io.Serializable;
import java.util.List;

public class VersionListBean implements Serializable{

    private int total;
    private List<Version> list;

    public List<Version> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<Version> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
