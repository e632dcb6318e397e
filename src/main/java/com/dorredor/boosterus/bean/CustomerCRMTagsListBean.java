/*
 * Plain data holder for one tag assignment and the records attached to it. The outer bean nests a
 * device order, a chat room record and a user record, and the user record holds a list of
 * UserTagListBean entries. Each entry repeats the outer bean's field set but keeps deviceOrder,
 * imRoomInfo and userInfo typed as Object, so the type tree stops at that depth instead of nesting
 * again. No method does more than read or write one field. Every reference field starts null until
 * a setter or other code assigns it.
 */
package com.dorredor.boosterus.bean;

import java.util.List;

/**
 * None of these classes implements Serializable, unlike the other customer beans beside it.
 */
public class CustomerCRMTagsListBean {

    private String createBy;
    private String createTime;
    private DeviceOrderBean deviceOrder;
    private String id;
    private ImRoomInfoBean imRoomInfo;
    /**
     * Typed Object, while UserTagListBean declares its tag as TagsBean, so a value cannot move
     * between the two without a cast. Outside code gets no getter or setter for this field.
     */
    private Object tag;
    private String tagId;
    private String userId;
    private UserInfoBean userInfo;

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public DeviceOrderBean getDeviceOrder() {
        return deviceOrder;
    }

    public String getId() {
        return id;
    }

    public ImRoomInfoBean getImRoomInfo() {
        return imRoomInfo;
    }

    public String getTagId() {
        return tagId;
    }

    public String getUserId() {
        return userId;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceOrder(DeviceOrderBean deviceOrder) {
        this.deviceOrder = deviceOrder;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImRoomInfo(ImRoomInfoBean imRoomInfo) {
        this.imRoomInfo = imRoomInfo;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Separate from DeviceBean and ListBean in CustomerFeedBackBean. Only deviceOrderId, drSource,
     * status and taskUserName have accessors. Outside code cannot reach the other twelve fields.
     */
    public static class DeviceOrderBean {

        private Object createTime;
        private Object device;
        private Object deviceId;
        private Object deviceList;
        private String deviceOrderId;
        private String drSource;
        private Object followUpRecordList;
        private Object isTop;
        private Object lastUpdateBy;
        private Object lastUpdateTime;
        private Object registerId;
        private Object sourceType;
        /**
         * Integer rather than int, so an unset value is null. Unboxing getStatus() straight into
         * an int throws NullPointerException when it is null.
         */
        private Integer status;
        private Object taskUser;
        private String taskUserName;
        private Object userInfo;

        public String getDeviceOrderId() {
            return deviceOrderId;
        }

        public String getDrSource() {
            return drSource;
        }

        public Integer getStatus() {
            return status;
        }

        public String getTaskUserName() {
            return taskUserName;
        }

        public void setDeviceOrderId(String deviceOrderId) {
            this.deviceOrderId = deviceOrderId;
        }

        public void setDrSource(String drSource) {
            this.drSource = drSource;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTaskUserName(String taskUserName) {
            this.taskUserName = taskUserName;
        }
    }

    /**
     * Only id, masterId and masterName have accessors. duration and firstRes are typed Integer but
     * are not exposed by this class.
     */
    public static class ImRoomInfoBean {

        private Object chatCommentList;
        private Object chatStatus;
        private Object convrId;
        private Object createBy;
        private Object createTime;
        private Integer duration;
        private Object firstAcceptTime;
        private Object firstLeaveTime;
        private Integer firstRes;
        private Object firstSendTime;
        private String id;
        private Object imRoomUserShip;
        private Object imRoomUserShipList;
        private Object isTop;
        private String masterId;
        private String masterName;
        private Object uir;
        private Object updateTime;
        private Object userId;
        private Object userInfo;

        public String getId() {
            return id;
        }

        public String getMasterId() {
            return masterId;
        }

        public String getMasterName() {
            return masterName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMasterId(String masterId) {
            this.masterId = masterId;
        }

        public void setMasterName(String masterName) {
            this.masterName = masterName;
        }
    }

    /**
     * A different type from the UserInfoBean classes nested in CustomerFeedBackBean.ListBean and
     * CustomerFeedBackDetailBean, even though the names match. A value of one cannot be assigned
     * to a field of another.
     */
    public static class UserInfoBean {

        private Object account;
        private Object address;
        private Object addressCode;
        private Object assignChatStatus;
        private Object assistant;
        private String avatar;//头像路径
        private Object cashAdvancePwd;
        private Object createdOn;
        private Object creatorId;
        private Object deviceExpandList;
        private String email;
        private Object fullPhone;
        private String id;
        private Object imRoomInfo;
        private Object lastLoginOn;
        private Object ldapDn;
        private String name;
        private Object noticeSetting;
        private Object password;
        private String phone;
        private Object readOnly;
        private Object regionId;
        private Object role;
        private Object roleId;
        private Object sex;
        private Object status;
        private Object telArea;
        private Object tier;
        private Object userDescribe;
        private Object userTag;
        /**
         * Stays null until setUserTagList is called. Callers must check for null before iterating.
         */
        private List<UserTagListBean> userTagList;//标签

        public String getAvatar() {
            return avatar;
        }

        public String getEmail() {
            return email;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * Returns the stored list reference, not a copy. Adding or removing entries through the
         * result changes this bean's list.
         */
        public List<UserTagListBean> getUserTagList() {
            return userTagList;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Stores the caller's list reference as it is, so the caller and this bean then share one
         * list.
         */
        public void setUserTagList(List<UserTagListBean> userTagList) {
            this.userTagList = userTagList;
        }

        /**
         * Holds the same fields as the outer CustomerCRMTagsListBean, except that tag is typed
         * TagsBean and the nested objects stay untyped.
         */
        public static class UserTagListBean {

            private String createBy;
            private String createTime;
            private Object deviceOrder;

            public String getCreateBy() {
                return createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }

            public TagsBean getTag() {
                return tag;
            }

            public String getTagId() {
                return tagId;
            }

            public String getUserId() {
                return userId;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTag(TagsBean tag) {
                this.tag = tag;
            }

            public void setTagId(String tagId) {
                this.tagId = tagId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            /**
             * Declared after the accessors that use them. Java allows this because field order
             * within a class body does not affect methods.
             */
            private String id;
            private Object imRoomInfo;
            /**
             * The only strongly typed nested value in this entry. getTag and setTag read and write
             * it directly.
             */
            private TagsBean tag;
            private String tagId;
            private String userId;
            private Object userInfo;


        }

    }
}
