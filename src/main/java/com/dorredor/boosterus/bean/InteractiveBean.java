/*
 * Carries one page of interaction records together with the counters total, current and pages.
 * Each RecordsBean describes a single interaction: who acted (user id, name, avatar), when
 * (operatingDate as a long), the related comment, parent and post ids, an OSS address string, and
 * status and type codes. Values pass through plain accessors, and nothing checks the counters
 * against the list.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

public class InteractiveBean implements Serializable {

    private int total;
    private int current;
    private int pages;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean implements Serializable {

        private String commentId;
        /**
         * operatingDate is a raw long whose unit this class does not fix, so callers must convert
         * it consistently.
         */
        private long operatingDate;
        private String userName;              //用户名
        /**
         * upType is a boxed Integer returned as Integer, but setUpType takes an int, so that
         * setter cannot store null; a field left unset still reads as null.
         */
        private Integer upType;
        private String avatar;              //用户头像
        private String pid;
        private String ossAddress;
        private String userId;
        /**
         * status is a primitive int while setStatus takes an Integer and unboxes it, so passing
         * null to setStatus throws NullPointerException; an unset status reads as 0.
         */
        private int status;
        private String postNewSId;

        /**
         * commentType is boxed in both its getter and setter, so null is stored and returned as
         * given.
         */
        private Integer commentType;

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public long getOperatingDate() {
            return operatingDate;
        }

        public void setOperatingDate(long operatingDate) {
            this.operatingDate = operatingDate;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Integer getUpType() {
            return upType;
        }

        public void setUpType(int upType) {
            this.upType = upType;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getOssAddress() {
            return ossAddress;
        }

        public void setOssAddress(String ossAddress) {
            this.ossAddress = ossAddress;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getPostNewSId() {
            return postNewSId;
        }

        public void setPostNewSId(String postNewSId) {
            this.postNewSId = postNewSId;
        }

        public Integer getCommentType() {
            return commentType;
        }

        public void setCommentType(Integer commentType) {
            this.commentType = commentType;
        }
    }
}
