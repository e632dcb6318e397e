/*
 * Serializable record of one task on a customer, carrying the task text, reminder time, assignee,
 * creator and four status codes. It also holds two nested records: the chat room the task belongs
 * to and the user it concerns. ImRoomInfoBean and UserInfoBean are static nested classes, so each
 * can be built and serialized on its own. No field is checked or derived, and every getter returns
 * the stored value or reference as is.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * A reminder task on a customer, with the chat room it belongs to.
 */
public class CustomerTaskBean implements Serializable {
    private String id;
    private String userId;
    private String remark;
    /**
     * remTime is a String and is not parsed here, so its format is set by whoever fills it.
     */
    private String remTime;
    /**
     * taskUser and taskUserName are independent fields, and nothing here keeps them in step.
     */
    private String taskUser;
    private String taskUserName;
    /**
     * creator and createBy are two separate strings, and this class does not relate one to the
     * other.
     */
    private String creator;
    private String createBy;
    /**
     * All four status fields are boxed Integers, so an absent value stays null, and unboxing a
     * null into an int throws NullPointerException.
     */
    private Integer status;
    private Integer acceptStatus;
    private Integer chatStatus;
    private Integer existStatus;
    /**
     * imRoomUserShipId is stored apart from imRoomInfo, so either can be set while the other is
     * null.
     */
    private String imRoomUserShipId;
    private ImRoomInfoBean imRoomInfo;
    private UserInfoBean userInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemTime() {
        return remTime;
    }

    public void setRemTime(String remTime) {
        this.remTime = remTime;
    }

    public String getTaskUser() {
        return taskUser;
    }

    public void setTaskUser(String taskUser) {
        this.taskUser = taskUser;
    }

    public String getTaskUserName() {
        return taskUserName;
    }

    public void setTaskUserName(String taskUserName) {
        this.taskUserName = taskUserName;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getAcceptStatus() {
        return acceptStatus;
    }

    public void setAcceptStatus(Integer acceptStatus) {
        this.acceptStatus = acceptStatus;
    }

    public Integer getChatStatus() {
        return chatStatus;
    }

    public void setChatStatus(Integer chatStatus) {
        this.chatStatus = chatStatus;
    }

    public Integer getExistStatus() {
        return existStatus;
    }

    public void setExistStatus(Integer existStatus) {
        this.existStatus = existStatus;
    }

    public String getImRoomUserShipId() {
        return imRoomUserShipId;
    }

    public void setImRoomUserShipId(String imRoomUserShipId) {
        this.imRoomUserShipId = imRoomUserShipId;
    }

    public ImRoomInfoBean getImRoomInfo() {
        return imRoomInfo;
    }

    public void setImRoomInfo(ImRoomInfoBean imRoomInfo) {
        this.imRoomInfo = imRoomInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Nested room record holding the room's id and masterId.
     */
    public static class ImRoomInfoBean implements Serializable {
        private String id;
        private String masterId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMasterId() {
            return masterId;
        }

        public void setMasterId(String masterId) {
            this.masterId = masterId;
        }
    }

    /**
     * Nested user record with id, name, avatar, email and phone. Its id is separate from the outer
     * userId, and nothing here checks that they match.
     */
    public static class UserInfoBean implements Serializable {
        private String id;
        private String name;
        private String avatar;
        private String email;
        private String phone;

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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
