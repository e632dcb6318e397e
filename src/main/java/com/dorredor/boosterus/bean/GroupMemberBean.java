/*
 * Wraps a list of membership rows, each linking a member id to a room id together with last-chat
 * markers, an unread count, status and type codes, and a nested user record. The outer class only
 * holds the list; each row and its user record are plain fields with pass-through getters and
 * setters, so values arrive as set and nothing is validated or derived. All three levels implement
 * Serializable, so the tree can be passed whole.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

public class GroupMemberBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String id;
        private String roomId;
        private String memId;
        private String lastChatId;
        private String lastChatTime;
        /**
         * acceptStatus, unread and userType are boxed Integers, so they remain null when the
         * source omits them; unboxing one into an int without a check throws NullPointerException.
         */
        private Integer acceptStatus;
        private Integer unread;
        private String createTime;
        /**
         * userInfo is null until set, so a caller reading the name or avatar through it has to
         * check it first.
         */
        private UserInfoBean userInfo;
        /**
         * updateTime, joinWay and imMsg are typed Object, so they take whatever shape they are
         * given; Java serialization of a row succeeds only if each value held here is itself
         * Serializable or null.
         */
        private Object updateTime;
        private Integer userType;
        private Object joinWay;
        private Object imMsg;


        public Integer getAcceptStatus() {
            return acceptStatus;
        }

        public void setAcceptStatus(Integer acceptStatus) {
            this.acceptStatus = acceptStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLastChatId() {
            return lastChatId;
        }

        public void setLastChatId(String lastChatId) {
            this.lastChatId = lastChatId;
        }

        public String getLastChatTime() {
            return lastChatTime;
        }

        public void setLastChatTime(String lastChatTime) {
            this.lastChatTime = lastChatTime;
        }

        public String getMemId() {
            return memId;
        }

        public void setMemId(String memId) {
            this.memId = memId;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public Integer getUnread() {
            return unread;
        }

        public void setUnread(Integer unread) {
            this.unread = unread;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }


        public Integer getUserType() {
            return userType;
        }

        public void setUserType(Integer userType) {
            this.userType = userType;
        }

        /**
         * Only id, name and avatar have typed getters and setters here; the Object fields below
         * follow the same serialization rule as the Object fields of ListBean, needing
         * Serializable or null values.
         */
        public static class UserInfoBean implements Serializable {
            private String id;
            private String name;
            private String avatar;

            private Object account;
            private Object address;
            private Object addressCode;
            private Object assignChatStatus;
            private Object assistant;
            private Object cashAdvancePwd;
            private Object createdOn;
            private Object creatorId;
            private Object deviceExpandList;
            private Object email;
            private Object fullPhone;
            private Object lastLoginOn;
            private Object ldapDn;
            private Object noticeSetting;
            private Object password;
            private Object phone;
            private Object readOnly;
            private Object regionId;
            private Object role;
            private Object roleId;
            private Object sex;
            private Object status;
            private Object telArea;
            private Object tier;
            private Object userTagList;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

        }
    }
}
