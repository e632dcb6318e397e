/*
 * Holds the detail of one device-order feedback record. It has the top-level order fields, the
 * submitting user with that user's chat room record, a typed list of devices with their
 * parameters, and a list of follow-up records. Every class implements Serializable, so a detail
 * bean serializes together with its whole nested tree. Accessors only read or write their own
 * field, and every reference field starts null until set.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

public class CustomerFeedBackDetailBean implements Serializable {

    private String deviceOrderId;
    private String drSource;
    private Integer status;
    private String taskUser;
    private String taskUserName;
    private UserInfoBean userInfo;
    /**
     * Left as Object with no accessor. The typed device data for this bean lives in deviceList
     * instead.
     */
    private Object device;
    private Object deviceId;
    private Object isTop;
    private Object registerId;
    private Object lastUpdateBy;
    private Object createTime;
    private Object lastUpdateTime;
    /**
     * Each entry is a DeviceListBean. The list is stored and returned by reference, so changes
     * made through the getter's result show in this bean.
     */
    private List<DeviceListBean> deviceList;
    private List<FollowUpRecordListBean> followUpRecordList;

    public List<DeviceListBean> getDeviceList() {
        return deviceList;
    }

    public String getDeviceOrderId() {
        return deviceOrderId;
    }

    public String getDrSource() {
        return drSource;
    }

    public List<FollowUpRecordListBean> getFollowUpRecordList() {
        return followUpRecordList;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTaskUser() {
        return taskUser;
    }

    public String getTaskUserName() {
        return taskUserName;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setDeviceList(List<DeviceListBean> deviceList) {
        this.deviceList = deviceList;
    }

    public void setDeviceOrderId(String deviceOrderId) {
        this.deviceOrderId = deviceOrderId;
    }

    public void setDrSource(String drSource) {
        this.drSource = drSource;
    }

    public void setFollowUpRecordList(List<FollowUpRecordListBean> followUpRecordList) {
        this.followUpRecordList = followUpRecordList;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTaskUser(String taskUser) {
        this.taskUser = taskUser;
    }

    public void setTaskUserName(String taskUserName) {
        this.taskUserName = taskUserName;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Exposes more of its fields as String than ListBean.DeviceBean does, including model, name,
     * registerOn, serialNumber, sourceName and timeZoneStr. All of these have accessors.
     */
    public static class DeviceListBean implements Serializable {

        private Object assignedCode;
        private Object buyDate;
        private DeviceParamBean deviceParam;
        private Object donor;
        private Object firmwareVersion;
        private Object id;
        private Object latitude;
        private Object location;
        private Object longitude;
        private String model;
        private Object modelId;
        private String name;
        private Object oem;
        private String product;
        private Object regionId;
        private Object registerId;
        /**
         * Kept as the raw String it was given. No date parsing or checking happens here.
         */
        private String registerOn;
        private String serialNumber;
        private String source;
        private String sourceName;
        private String sourceType;
        private Object state;
        /**
         * Plain String with no conversion to a time zone object in this class.
         */
        private String timeZoneStr;
        private Object updatedOn;
        private Object version;

        public DeviceParamBean getDeviceParam() {
            return deviceParam;
        }

        public String getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        public String getProduct() {
            return product;
        }

        public String getRegisterOn() {
            return registerOn;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getSource() {
            return source;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getTimeZoneStr() {
            return timeZoneStr;
        }

        public void setDeviceParam(DeviceParamBean deviceParam) {
            this.deviceParam = deviceParam;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public void setRegisterOn(String registerOn) {
            this.registerOn = registerOn;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public void setTimeZoneStr(String timeZoneStr) {
            this.timeZoneStr = timeZoneStr;
        }

        /**
         * Matches the fields of CustomerFeedBackBean's DeviceParamBean but is a distinct type, so
         * values cannot be assigned across the two.
         */
        public static class DeviceParamBean implements Serializable {

            private Object id;
            private Object netParam;
            private Object params;
            private Object topology;
            private Object updatedOn;
            private List<String> alarmEmails;

            public List<String> getAlarmEmails() {
                return alarmEmails;
            }

            public void setAlarmEmails(List<String> alarmEmails) {
                this.alarmEmails = alarmEmails;
            }
        }
    }

    /**
     * Only followUpId has accessors. commentImg and remark are Object here, unlike the String
     * fields of CustomerFeedBackBean's FollowUpRecordListBean.
     */
    public static class FollowUpRecordListBean implements Serializable {

        private Object commentImg;
        private Object createBy;
        private Object createTime;
        private Object deviceOrder;
        private Object deviceOrderId;
        private Object followType;
        private String followUpId;
        private Object name;
        private Object registerId;
        private Object remark;
        private Object status;

        public String getFollowUpId() {
            return followUpId;
        }

        public void setFollowUpId(String followUpId) {
            this.followUpId = followUpId;
        }
    }

    /**
     * Unlike the user bean in CustomerFeedBackBean, this one has String avatar and id plus a typed
     * ImRoomInfo, each with accessors.
     */
    public static class UserInfoBean implements Serializable {

        private Object account;
        private Object address;
        private Object addressCode;
        private String avatar;//头像路径
        private Object createdOn;
        private Object creatorId;
        private String email;
        private Object fullPhone;
        private String id;
        /**
         * Null until setImRoomInfo is called. Callers reading masterName through it must guard
         * against a null room.
         */
        private ImRoomInfo imRoomInfo;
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

        public String getAvatar() {
            return avatar;
        }

        public String getEmail() {
            return email;
        }

        public String getId() {
            return id;
        }

        public ImRoomInfo getImRoomInfo() {
            return imRoomInfo;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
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

        public void setImRoomInfo(ImRoomInfo imRoomInfo) {
            this.imRoomInfo = imRoomInfo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Serializable like its container, so its Object-typed fields must hold Serializable
         * values when the enclosing bean is written out.
         */
        public static class ImRoomInfo implements Serializable {

            private Object chatCommentList;
            private Object chatStatus;
            private Object convrId;
            private Object createBy;
            private Object createTime;
            /**
             * Integer, so it is null when unset. Unboxing getDuration() or getFirstRes() into an
             * int then throws NullPointerException.
             */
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

            public Integer getDuration() {
                return duration;
            }

            public Integer getFirstRes() {
                return firstRes;
            }

            public String getId() {
                return id;
            }

            public String getMasterId() {
                return masterId;
            }

            public String getMasterName() {
                return masterName;
            }

            public void setDuration(Integer duration) {
                this.duration = duration;
            }

            public void setFirstRes(Integer firstRes) {
                this.firstRes = firstRes;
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
    }
}
