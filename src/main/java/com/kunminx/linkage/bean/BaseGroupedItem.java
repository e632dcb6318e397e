/*
 * Models one row of a grouped list as either a header carrying a title string or an item carrying
 * an ItemInfo. Each constructor sets one of header and info and leaves the other null. The fields
 * are public and mutable, so that pairing holds only at construction.
 */
package com.kunminx.linkage.bean;

import java.io.Serializable;

/**
 * An entry of a grouped list: a group header (isHeader, header) or an item (info).
 */
public abstract class BaseGroupedItem<T extends BaseGroupedItem.ItemInfo> implements Serializable {
    public boolean isHeader;
    public T info;
    public String header;

    /**
     * isHeader is stored as given, so passing false yields an entry with neither a header flag nor
     * info.
     */
    public BaseGroupedItem(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.info = null;
    }

    public BaseGroupedItem(T item) {
        this.isHeader = false;
        this.header = null;
        this.info = item;
    }

    public static class ItemInfo implements Serializable {
        private String title;
        private String group;

        public ItemInfo(String title, String group) {
            this.title = title;
            this.group = group;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }
    }
}
