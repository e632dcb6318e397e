/*
 * Wraps one coupon-user record. The record links a coupon id and a recommending customer id to a
 * user email and a start time, and nests a CouponEntityBean. Only the code and the discount of
 * that nested coupon are exposed through accessors. The remaining nested fields are typed Object,
 * have no accessors and can hold whatever value they were filled with.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

public class CouponInfoBean implements Serializable {


    /**
     * Null until set, so callers must check it before reading coupon data.
     */
    private CouponUserEntityBean couponUserEntity;



    public CouponUserEntityBean getCouponUserEntity() {
        return couponUserEntity;
    }

    public void setCouponUserEntity(CouponUserEntityBean couponUserEntity) {
        this.couponUserEntity = couponUserEntity;
    }

    /**
     * Only the String fields and couponEntity have accessors. The Object fields, such as status,
     * usedTime, endTime and deleted, cannot be read through this class.
     */
    public static class CouponUserEntityBean implements Serializable {

        private String couponId;
        private String recomCustomerId;
        private String couponUserId;
        private Object orderId;
        private Object orderSn;
        private String userEmail;
        private Object userId;
        private Object status;
        private Object usedTime;
        /**
         * Kept as an unparsed string, while endTime is typed Object, so start and end time may
         * arrive in different forms.
         */
        private String startTime;
        private Object endTime;
        private Object createTime;
        private Object updateTime;
        private Object deleted;
        private Object againStatus;
        /**
         * The nested coupon definition. It may be null when the record carries only the user link.
         */
        private CouponEntityBean couponEntity;

        public CouponEntityBean getCouponEntity() {
            return couponEntity;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getCouponUserId() {
            return couponUserId;
        }

        public String getRecomCustomerId() {
            return recomCustomerId;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public void setCouponEntity(CouponEntityBean couponEntity) {
            this.couponEntity = couponEntity;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setCouponUserId(String couponUserId) {
            this.couponUserId = couponUserId;
        }

        public void setRecomCustomerId(String recomCustomerId) {
            this.recomCustomerId = recomCustomerId;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        /**
         * Coupon definition whose code and discount alone have accessors. All other fields are
         * typed Object and are not exposed here.
         */
        public static class CouponEntityBean implements Serializable {

            private String code;
            /**
             * Boxed Double, so a coupon without a discount reads as null. Unboxing it into a
             * double throws NullPointerException.
             */
            private Double discount;
            private Object couponId;
            private Object couponName;
            private Object days;
            private Object timeType;
            private Object startTime;
            private Object endTime;
            private Object total;
            private Object perLimit;
            private Object useType;
            private Object descr;
            private Object createTime;
            private Object updateTime;
            private Object status;
            private Object type;
            private Object amountMoney;
            private Object deleted;
            private Object userEmail;
            private Object orderId;
            private Object orderSn;
            private Object profitStatus;

            public String getCode() {
                return code;
            }

            public Double getDiscount() {
                return discount;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setDiscount(Double discount) {
                this.discount = discount;
            }
        }
    }


}
