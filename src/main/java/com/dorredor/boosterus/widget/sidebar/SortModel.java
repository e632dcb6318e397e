package com.dorredor.boosterus.widget.sidebar;

import java.io.Serializable;

/**
 * Base of list entries grouped under a first letter (A-Z, or "#" for anything else) for the
 * SideBar index.
 */
public class SortModel implements Serializable {

    private String pinyinCategory;

    public String getPinyinCategory() {
        return pinyinCategory;
    }

    public void setPinyinCategory(String pinyinCategory) {
        this.pinyinCategory = pinyinCategory;
    }
}
