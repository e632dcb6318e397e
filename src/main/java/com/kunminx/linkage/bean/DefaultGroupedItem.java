/*
 * Specializes the grouped entry with an ItemInfo that adds a content string to the inherited title
 * and group. Both constructors only forward to the base class.
 */
package com.kunminx.linkage.bean;

/**
 * The default grouped entry: items carry a title and a content text.
 */
public class DefaultGroupedItem extends BaseGroupedItem<DefaultGroupedItem.ItemInfo> {

    public DefaultGroupedItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public DefaultGroupedItem(ItemInfo item) {
        super(item);
    }

    /**
     * This nested ItemInfo hides the base class's ItemInfo by name, so within this class the bare
     * name means this subclass.
     */
    public static class ItemInfo extends BaseGroupedItem.ItemInfo {
        private String content;

        public ItemInfo(String title, String group, String content) {
            super(title, group);
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
