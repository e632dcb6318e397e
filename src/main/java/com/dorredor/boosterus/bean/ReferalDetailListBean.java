/*
 * Wraps a list of referral detail records as Serializable objects, with no logic of its own. Each
 * ListBean entry carries a reward amount, a status, time strings and an optional nested
 * CouponEntity, whose only accessible field is code. Data passes in through the setters and back
 * out unchanged through the getters.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

public class ReferalDetailListBean implements Serializable {
    /**
     * Null until setList is called. The list passed in is stored by reference, so a caller that
     * mutates it afterwards changes what getList returns.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * May be null independently of couponId; no code here ties the nested coupon to the coupon
         * id string.
         */
        private CouponEntity couponEntity;
        private String couponId;
        /**
         * Times are kept as strings exactly as set; nothing here parses, checks or orders them.
         */
        private String createTime;
        private String inviteDetailId;
        private String recomCustomerId;
        /**
         * rewardMoney and status are boxed, so each returns null when never set. Code that unboxes
         * getRewardMoney or getStatus into a primitive must check for null first.
         */
        private Double rewardMoney;
        private Integer status;
        private String updateTime;
        private String userEmail;

        public CouponEntity getCouponEntity() {
            return couponEntity;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getInviteDetailId() {
            return inviteDetailId;
        }

        public String getRecomCustomerId() {
            return recomCustomerId;
        }

        public Double getRewardMoney() {
            return rewardMoney;
        }

        public Integer getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public void setCouponEntity(
                CouponEntity couponEntity) {
            this.couponEntity = couponEntity;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setInviteDetailId(String inviteDetailId) {
            this.inviteDetailId = inviteDetailId;
        }

        public void setRecomCustomerId(String recomCustomerId) {
            this.recomCustomerId = recomCustomerId;
        }

        public void setRewardMoney(Double rewardMoney) {
            this.rewardMoney = rewardMoney;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        /**
         * Nested coupon details. Only code has a getter and setter; the remaining Object fields
         * are read and written by none of the methods shown.
         */
        public static class CouponEntity implements Serializable {
            private String code;
            private Object couponId;
            private Object couponName;
            private Object createTime;
            private Object days;
            private Object deleted;
            private Object descr;
            private Object discount;
            private Object endTime;
            private Object perLimit;
            private Object startTime;
            private Object status;
            private Object timeType;
            private Object total;
            private Object type;
            private Object updateTime;
            private Object useType;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}
