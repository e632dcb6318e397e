/*
 * Builds a transfer request from a nested DeviceOrderBean carrying deviceOrderId and taskUser,
 * plus a follow type, an optional status, a remark and an image reference, all with plain
 * accessors.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * One transfer of a device order to another customer-service user, sent as JSON.
 */
public class ForwardingBean implements Serializable {
    private DeviceOrderBean deviceOrder;
    /**
     * A primitive, so an unset type reads as 0 and can't be told apart from an explicit 0.
     */
    private int followType;
    /**
     * Boxed unlike followType, so it can stay null when no status is set.
     */
    private Integer status;
    private String remark;
    private String commentImg;

    public DeviceOrderBean getDeviceOrder() {
        return deviceOrder;
    }

    public void setDeviceOrder(DeviceOrderBean deviceOrder) {
        this.deviceOrder = deviceOrder;
    }

    public int getFollowType() {
        return followType;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCommentImg() {
        return commentImg;
    }

    public void setCommentImg(String commentImg) {
        this.commentImg = commentImg;
    }

    /**
     * Keeping deviceOrderId and taskUser here puts them in an inner object under deviceOrder when
     * serialized, not at the top level.
     */
    public static class DeviceOrderBean implements Serializable {
        private String deviceOrderId;
        private String taskUser;

        public String getDeviceOrderId() {
            return deviceOrderId;
        }

        public void setDeviceOrderId(String deviceOrderId) {
            this.deviceOrderId = deviceOrderId;
        }

        public String getTaskUser() {
            return taskUser;
        }

        public void setTaskUser(String taskUser) {
            this.taskUser = taskUser;
        }
    }
}
