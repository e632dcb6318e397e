/*
 * Holds a list of entries as a tree of plain data holders. The outer object wraps a list of
 * ListBean. Each ListBean carries one ImRoomUserShipBean and one UserInfoBean; the former carries
 * one ImMsgBean and the latter a list of DeviceExpandListBean. No method computes anything: each
 * getter returns the field's current reference and each setter replaces it, so the fields are the
 * only shared state and no call order is required. Every class in the tree implements
 * Serializable, so the whole graph can go through Java serialization as long as the values placed
 * in its List and Object fields are serializable too.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level wrapper. A new instance has list set to null until setList is called, so readers must
 * check for null before iterating.
 */
public class CustomerServiceHomeListBean implements Serializable {


    /**
     * Elements are the nested ListBean type. The list may hold null elements or duplicates, since
     * nothing here checks them.
     */
    private List<ListBean> list;

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's reference as it is, so later changes to the caller's list show through
     * getList. Passing null clears the field.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry of the outer list. As a static nested class it holds no reference to a
     * CustomerServiceHomeListBean and can be created on its own.
     */
    public static class ListBean implements Serializable{

        /**
         * Declared as Object, so it accepts a value of any type, and code reading it has to check
         * the runtime type before casting.
         */
        private Object chatCommentList;
        /**
         * Boxed Integer fields such as this one start as null rather than 0. Unboxing an unset
         * value into an int throws NullPointerException.
         */
        private Integer chatStatus;
        private String convrId;
        private String createBy;
        /**
         * Times are kept as raw strings, and nothing here parses or validates their format.
         */
        private String createTime;
        private Integer duration;
        private Integer firstRes;
        private String id;
        /**
         * Nested ImRoomUserShipBean for this entry, null until setImRoomUserShip runs.
         */
        private ImRoomUserShipBean imRoomUserShip;
        /**
         * Primitive, so it reads false when never set, unlike the boxed fields around it.
         */
        private boolean isShareDevice;

        /**
         * With this is/set naming, JavaBeans introspection sees a boolean property called
         * shareDevice, not isShareDevice.
         */
        public boolean isShareDevice() {
            return isShareDevice;
        }

        public void setShareDevice(boolean shareDevice) {
            isShareDevice = shareDevice;
        }

        /**
         * Boxed like the other flags here, so null means no value was assigned and is distinct
         * from 0.
         */
        private Integer isTop;
        private String masterId;
        private String masterName;
        /**
         * Typed as Object like chatCommentList and uir, so whatever value is assigned is kept
         * without conversion.
         */
        private Object relayStatus;
        private Integer status;
        private Object uir;
        private String updateTime;
        private String userId;
        /**
         * getUserInfo returns null until setUserInfo runs, so chained calls such as
         * getUserInfo().getName() need a null check first.
         */
        private UserInfoBean userInfo;

        /**
         * The getters below return each field as stored, and for the Integer ones the result may
         * be null.
         */
        public Integer getChatStatus() {
            return chatStatus;
        }

        public String getConvrId() {
            return convrId;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getDuration() {
            return duration;
        }

        public Integer getFirstRes() {
            return firstRes;
        }

        public String getId() {
            return id;
        }

        public ImRoomUserShipBean getImRoomUserShip() {
            return imRoomUserShip;
        }

        public Integer getIsTop() {
            return isTop;
        }

        public String getMasterId() {
            return masterId;
        }

        public String getMasterName() {
            return masterName;
        }

        public Integer getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        /**
         * The setters below store the argument directly with no range or null check, so any
         * Integer is accepted, including null and negative values.
         */
        public void setChatStatus(Integer chatStatus) {
            this.chatStatus = chatStatus;
        }

        public void setConvrId(String convrId) {
            this.convrId = convrId;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        /**
         * Stores the nested object by reference, so changes made to that object later are visible
         * through this entry.
         */
        public void setImRoomUserShip(ImRoomUserShipBean imRoomUserShip) {
            this.imRoomUserShip = imRoomUserShip;
        }

        public void setIsTop(Integer isTop) {
            this.isTop = isTop;
        }

        public void setMasterId(String masterId) {
            this.masterId = masterId;
        }

        public void setMasterName(String masterName) {
            this.masterName = masterName;
        }


        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Has its own createTime, id and updateTime, separate from the ListBean fields of the same
         * names, and the two sets can hold different values at once.
         */
        public static class ImRoomUserShipBean implements Serializable {

            private Integer acceptStatus;
            private String createTime;
            private String id;
            /**
             * Nested ImMsgBean, null until setImMsg is called.
             */
            private ImMsgBean imMsg;
            private Integer joinWay;
            private String lastChatId;
            private String lastChatTime;
            private String memId;
            private String roomId;
            /**
             * Unlike the Integer fields beside it, unread is a primitive int. It defaults to 0 and
             * can never be null, so a missing value and zero look the same.
             */
            private int unread;
            /**
             * Here updateTime is an Object, whereas ListBean keeps its updateTime as a String.
             */
            private Object updateTime;
            private Integer userType;

            public Integer getAcceptStatus() {
                return acceptStatus;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }

            public ImMsgBean getImMsg() {
                return imMsg;
            }

            public Integer getJoinWay() {
                return joinWay;
            }

            public String getLastChatId() {
                return lastChatId;
            }

            public String getLastChatTime() {
                return lastChatTime;
            }

            public String getMemId() {
                return memId;
            }

            public String getRoomId() {
                return roomId;
            }

            /**
             * Returns 0 when the field was never set, which callers cannot tell apart from an
             * explicit zero.
             */
            public int getUnread() {
                return unread;
            }

            public Integer getUserType() {
                return userType;
            }

            public void setAcceptStatus(Integer acceptStatus) {
                this.acceptStatus = acceptStatus;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImMsg(ImMsgBean imMsg) {
                this.imMsg = imMsg;
            }

            public void setJoinWay(Integer joinWay) {
                this.joinWay = joinWay;
            }

            public void setLastChatId(String lastChatId) {
                this.lastChatId = lastChatId;
            }

            public void setLastChatTime(String lastChatTime) {
                this.lastChatTime = lastChatTime;
            }

            public void setMemId(String memId) {
                this.memId = memId;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            /**
             * Takes a primitive, so null cannot be passed. Any int, negative included, is stored
             * as it is.
             */
            public void setUnread(int unread) {
                this.unread = unread;
            }

            public void setUserType(Integer userType) {
                this.userType = userType;
            }

            /**
             * Innermost holder in this branch. Being Serializable, it can travel with its parents
             * through Java serialization.
             */
            public static class ImMsgBean implements Serializable {

                private Integer acceptStatus;
                private String carrierId;
                private Object chatMode;
                /**
                 * Both context and extend are free-form strings, and nothing here restricts their
                 * content or length.
                 */
                private String context;
                private String convrId;
                private Integer convrType;
                private String createTime;
                private String extend;
                /**
                 * The account ids and their display names are four independent fields, so nothing
                 * forces an account and its name to agree.
                 */
                private String fromAccount;
                private String fromAccountName;
                private String id;
                private Integer msgType;
                private String toAccount;
                private String toAccountName;
                /**
                 * The Object-typed fields here hold values of any type. Note that userInfo in this
                 * class is an Object, not the UserInfoBean that ListBean uses.
                 */
                private Object userCreateTime;
                private String userId;
                private Object userImRelationModel;
                private Object userInfo;

                public Integer getAcceptStatus() {
                    return acceptStatus;
                }

                public String getCarrierId() {
                    return carrierId;
                }

                public String getContext() {
                    return context;
                }

                public String getConvrId() {
                    return convrId;
                }

                public Integer getConvrType() {
                    return convrType;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getExtend() {
                    return extend;
                }

                public String getFromAccount() {
                    return fromAccount;
                }

                public String getFromAccountName() {
                    return fromAccountName;
                }

                public String getId() {
                    return id;
                }

                public Integer getMsgType() {
                    return msgType;
                }

                public String getToAccount() {
                    return toAccount;
                }

                public String getToAccountName() {
                    return toAccountName;
                }


                public String getUserId() {
                    return userId;
                }

                public void setAcceptStatus(Integer acceptStatus) {
                    this.acceptStatus = acceptStatus;
                }

                public void setCarrierId(String carrierId) {
                    this.carrierId = carrierId;
                }

                public void setContext(String context) {
                    this.context = context;
                }

                public void setConvrId(String convrId) {
                    this.convrId = convrId;
                }

                public void setConvrType(Integer convrType) {
                    this.convrType = convrType;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setExtend(String extend) {
                    this.extend = extend;
                }

                public void setFromAccount(String fromAccount) {
                    this.fromAccount = fromAccount;
                }

                public void setFromAccountName(String fromAccountName) {
                    this.fromAccountName = fromAccountName;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setMsgType(Integer msgType) {
                    this.msgType = msgType;
                }

                public void setToAccount(String toAccount) {
                    this.toAccount = toAccount;
                }

                public void setToAccountName(String toAccountName) {
                    this.toAccountName = toAccountName;
                }


                public void setUserId(String userId) {
                    this.userId = userId;
                }
            }
        }

        /**
         * Of its many fields, only avatar, deviceExpandList, id and name have getters and setters
         * in this class. The rest are plain fields, most typed as Object.
         */
        public static class UserInfoBean implements Serializable {

            private Object account;
            private Object address;
            private Object addressCode;
            private Object assignChatStatus;
            private Object assistant;
            private String avatar;
            private Object cashAdvancePwd;
            private Object createdOn;
            private Object creatorId;
            /**
             * Null until set and possibly empty, so callers must handle both cases before reading
             * the first element.
             */
            private List<DeviceExpandListBean> deviceExpandList;
            private Object email;
            private Object fullPhone;
            private String id;
            private Object lastLoginOn;
            private Object ldapDn;
            private String name;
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
            /**
             * With a wildcard element type, elements can only be read as Object, and only null can
             * be added.
             */
            private List<?> userTagList;

            public String getAvatar() {
                return avatar;
            }

            /**
             * Returns the stored list reference, so edits through it change this UserInfoBean.
             */
            public List<DeviceExpandListBean> getDeviceExpandList() {
                return deviceExpandList;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setDeviceExpandList(List<DeviceExpandListBean> deviceExpandList) {
                this.deviceExpandList = deviceExpandList;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Device entry whose only fields with accessors are model and source, both Strings.
             * The others are typed as Object.
             */
            public static class DeviceExpandListBean  implements Serializable {

                private Object assignedCode;
                private Object buyDate;
                private Object deviceParam;
                private Object donor;
                private Object firmwareVersion;
                private Object id;
                private Object latitude;
                private Object location;
                private Object longitude;
                private String model;
                private Object modelId;
                private Object name;
                private Object oem;
                private Object product;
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

                public String getModel() {
                    return model;
                }

                public String getSource() {
                    return source;
                }

                public void setModel(String model) {
                    this.model = model;
                }

                public void setSource(String source) {
                    this.source = source;
                }
            }
        }
    }


}
