/*
 * Carries a page of notification records as plain serializable data: a total count and a list of
 * ListBean entries whose fields are stored and returned without parsing or validation.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

public class NotificationsBean implements Serializable {

    /**
     * total is set separately from list, and nothing here keeps it equal to list.size().
     */
    private int total;
    /**
     * Stays null until setList is called, and setList keeps the reference it is given instead of a
     * copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One notification record. As a static nested class it holds no reference to an outer
     * NotificationsBean, so it can be serialized on its own.
     */
    public static class ListBean implements Serializable {

        /**
         * Boxed so that it can be null, unlike total. Unboxing a null value into an int would
         * throw a NullPointerException.
         */
        private Integer annType;
        private String content;
        /**
         * createdOn and expiredOn are kept as raw strings, and no date parsing or comparison
         * happens in this class.
         */
        private String createdOn;
        private String id;
        private String title;
        private String typeId;
        private String author;
        private String account;
        private String deviceId;
        private String userId;
        private String expiredOn;
        private String creatorId;

        public String getAccount() {
            return account;
        }

        public Integer getAnnType() {
            return annType;
        }

        public String getAuthor() {
            return author;
        }

        public String getContent() {
            return content;
        }

        public String getCreatedOn() {
            return createdOn;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getExpiredOn() {
            return expiredOn;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getUserId() {
            return userId;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAnnType(Integer annType) {
            this.annType = annType;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setExpiredOn(String expiredOn) {
            this.expiredOn = expiredOn;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
