package com.dorredor.boosterus.widget.sidebar;

import java.io.Serializable;

/**
 * Base of list entries grouped under a first letter (A-Z, or "#" for anything else) for the
 * SideBar index, with the text shown for the entry.
 */
public class SortModel implements Serializable {

    private String pinyinCategory;
    private String itemStr;

    public String getPinyinCategory() {
        return pinyinCategory;
    }

    public void setPinyinCategory(String pinyinCategory) {
        this.pinyinCategory = pinyinCategory;
    }

    /** The text the list shows for this entry. */
    public String getItemStr() {
        return itemStr;
    }

    public void setItemStr(String itemStr) {
        this.itemStr = itemStr;
    }
}
