/*
 * One page of the users the current user follows. It holds paging counters and a records list of
 * RecordsBean entries. Each RecordsBean extends SortModel, so an entry carries both the follow
 * data defined here and whatever state SortModel adds. The accessors only store and return values.
 */
package com.dorredor.boosterus.bean;

import com.dorredor.boosterus.widget.sidebar.SortModel;

import java.util.List;

public class MyFocusBean {

    /**
     * Paging counters are primitive ints and default to 0 when unset; current, pages and total are
     * not checked against one another or against the size of records.
     */
    private int current;
    private int pages;
    private List<RecordsBean> records;
    private int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Inherits from SortModel, so entries can go wherever SortModel is expected. The fields here
     * are separate from that inherited state.
     */
    public static class RecordsBean extends SortModel {

        private String avatar;
        private String createTime;
        private String id;
        /**
         * Boxed Integer, like sex, so it can be null; unboxing it in a comparison such as
         * getIsAttention() == 1 throws NullPointerException when it is null.
         */
        private Integer isAttention;
        private String passiveUser;
        private String passiveUserId;
        private Integer sex;
        private String userId;
        private String userName;

        public String getAvatar() {
            return avatar;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public Integer getIsAttention() {
            return isAttention;
        }

        public String getPassiveUser() {
            return passiveUser;
        }

        public String getPassiveUserId() {
            return passiveUserId;
        }

        public Integer getSex() {
            return sex;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsAttention(Integer isAttention) {
            this.isAttention = isAttention;
        }

        public void setPassiveUser(String passiveUser) {
            this.passiveUser = passiveUser;
        }

        public void setPassiveUserId(String passiveUserId) {
            this.passiveUserId = passiveUserId;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

    }
}
