/*
 * Adapts entries to the library's grouped list: the boolean and string constructor makes a header
 * row, and the ItemInfo constructor makes a product row. Both constructors only hand their
 * arguments to BaseGroupedItem.
 */
package com.dorredor.boosterus.bean;

import com.kunminx.linkage.bean.BaseGroupedItem;

import java.io.Serializable;

/**
 * An entry of the grouped product list: either a group header or a product with its picture and
 * description.
 */
public class ElemeGroupedItem extends BaseGroupedItem<ElemeGroupedItem.ItemInfo> implements Serializable {

    public ElemeGroupedItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ElemeGroupedItem(ItemInfo item) {
        super(item);
    }

    public static class ItemInfo extends BaseGroupedItem.ItemInfo implements Serializable {
        private String content;
        private String imgUrl;

        /**
         * title and group are passed to the base ItemInfo, while content and imgUrl are stored
         * only in this subclass; none of the four is checked for null.
         */
        public ItemInfo(String title, String group, String content, String imgUrl) {
            super(title, group);
            this.content = content;
            this.imgUrl = imgUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
