/*
 * Holds one page as a count plus a list of entries, each entry carrying an id, its text, a
 * creation time and a replied flag; the accessors only read and write fields.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's feedback entries.
 */
public class FeedBackMeBean implements Serializable {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Inside this file the name ListBean means this nested class, not the generic ListBean of the
     * same package, so the two must not be mixed up when moving code.
     */
    public static class ListBean implements Serializable {
        private String id;
        private String content;
        private String createdOn;
        /**
         * A primitive, so an unset flag reads as false.
         */
        private boolean replied;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatedOn() {
            return createdOn;
        }

        public void setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
        }

        public boolean isReplied() {
            return replied;
        }

        public void setReplied(boolean replied) {
            this.replied = replied;
        }
    }
}
