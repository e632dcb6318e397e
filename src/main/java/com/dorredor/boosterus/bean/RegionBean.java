/*
 * Holds a region's id, name and count. Through BaseObservable, it signals data-bound views when
 * the name changes so they can re-read it.
 */
package com.dorredor.boosterus.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

/**
 * 区域列表接受类
 */

public class RegionBean extends BaseObservable implements Serializable {

    private int count;
    private String id;
    private String name;

    public int getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    @Bindable("name")
    public String getName() {
        return name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
        // Fires the change event for id 153 after the new name is stored. setCount and setId raise
        // no event, so bound views refresh only on name changes.
        notifyPropertyChanged(153);
    }

    @Override
    public String toString() {
        return "RegionBean{" +
                "count=" + count +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
