/*
 * Holds one page of device-order feedback records. total is a count kept beside the list, and each
 * ListBean groups a device, its follow-up records and the submitting user. All classes here
 * implement Serializable. Each ListBean also has a public isSelect flag that no other field
 * depends on.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * total and list are set independently, and nothing here keeps them in step. A bean can report
 * total 42 while list holds only 10 entries, so callers should not derive one from the other.
 */
public class CustomerFeedBackBean implements Serializable {

    /**
     * Null until set. Unboxing it into an int while unset throws NullPointerException.
     */
    private Integer total;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Java serialization of a ListBean also writes its device, follow-up records and userInfo.
     * Each non-transient field declared as Object must therefore hold a Serializable value at
     * write time, or NotSerializableException is thrown.
     */
    public static class ListBean implements Serializable {
        /**
         * Public and defaults to false. It can be changed through setSelect or by direct
         * assignment, and both paths write this one field. A field and a method can both be named
         * isSelect because Java keeps fields and methods in separate namespaces.
         */
        public boolean isSelect;
        private DeviceBean device;
        private String deviceOrderId;
        private String drSource;
        private Object createTime;
        private Object deviceId;
        private Object deviceList;
        /**
         * Typed list of FollowUpRecordListBean, returned and stored by reference without copying.
         */
        private List<FollowUpRecordListBean> followUpRecordList;
        /**
         * Integer here, while the like-named field in CustomerCRMTagsListBean.DeviceOrderBean is
         * Object.
         */
        private Integer isTop;
        private Object lastUpdateBy;
        private String lastUpdateTime;
        private String registerId;
        private Integer status;
        private String taskUser;
        private String taskUserName;
        private UserInfoBean userInfo;

        public DeviceBean getDevice() {
            return device;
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

        public Integer getIsTop() {
            return isTop;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public String getRegisterId() {
            return registerId;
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

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            // Assigns the public field declared above, the same one isSelect() returns.
            isSelect = select;
        }

        public void setDevice(DeviceBean device) {
            this.device = device;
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

        public void setIsTop(Integer isTop) {
            this.isTop = isTop;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public void setRegisterId(String registerId) {
            this.registerId = registerId;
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
         * Only deviceParam, id, product and source have accessors. id is typed Object, so getId()
         * may return any kind of value and callers must check its type before casting.
         */
        public static class DeviceBean implements Serializable {

            private Object assignedCode;
            private Object buyDate;
            private DeviceParamBean deviceParam;
            private Object donor;
            private Object firmwareVersion;
            private Object id;
            private Object latitude;
            private Object location;
            private Object longitude;
            private Object model;
            private Object modelId;
            private Object name;
            private Object oem;
            private String product;
            private Object regionId;
            private Object registerId;
            private Object registerOn;
            private Object serialNumber;
            private String source;
            private Object sourceName;
            private Object sourceType;
            private Object state;
            private Object updatedOn;
            private Object version;

            public DeviceParamBean getDeviceParam() {
                return deviceParam;
            }

            public Object getId() {
                return id;
            }

            public String getProduct() {
                return product;
            }

            public String getSource() {
                return source;
            }

            public void setDeviceParam(DeviceParamBean deviceParam) {
                this.deviceParam = deviceParam;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public void setProduct(String product) {
                this.product = product;
            }

            public void setSource(String source) {
                this.source = source;
            }

            /**
             * Separate from CustomerFeedBackDetailBean.DeviceListBean.DeviceParamBean even though
             * both have the same fields. Code moving data between the two beans has to copy values
             * over.
             */
            public static class DeviceParamBean implements Serializable {

                private Object id;
                private Object netParam;
                private Object params;
                private Object topology;
                private Object updatedOn;
                /**
                 * Null until set. The getter hands back the stored list itself.
                 */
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
         * commentImg and remark are String here, while the like-named fields in
         * CustomerFeedBackDetailBean.FollowUpRecordListBean are Object.
         */
        public static class FollowUpRecordListBean implements Serializable {

            private String commentImg;
            private Object createBy;
            private Object createTime;
            private Object deviceOrder;
            private Object deviceOrderId;
            private Object followType;
            private String followUpId;
            private Object name;
            private Object registerId;
            private String remark;
            private Object status;

            public String getCommentImg() {
                return commentImg;
            }

            public String getFollowUpId() {
                return followUpId;
            }

            public String getRemark() {
                return remark;
            }

            public void setCommentImg(String commentImg) {
                this.commentImg = commentImg;
            }

            public void setFollowUpId(String followUpId) {
                this.followUpId = followUpId;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }

        /**
         * Only email, name and phone have accessors. avatar and id are typed Object here, unlike
         * the String versions in the detail and CRM user beans.
         */
        public static class UserInfoBean implements Serializable {
            private Object account;
            private Object address;
            private Object addressCode;
            private Object avatar;
            private Object createdOn;
            private Object creatorId;
            private String email;
            private Object fullPhone;
            private Object id;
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

            public String getEmail() {
                return email;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
