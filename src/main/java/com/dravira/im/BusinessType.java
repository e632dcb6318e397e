/*
 * Labels each message business category with an int code and display text; mapCode turns a
 * received code back into its constant.
 */
package com.dravira.im;

public enum BusinessType {

    BUSINESS_TYPE_IM("即时聊天类型", 0),
    BUSINESS_TYPE_DEVICE_ALARM("设备告警类型", 1),
    BUSINESS_TYPE_REMOTE("远程协助类型", 2),
    BUSINESS_TYPE_UNKNOWN("unknown", 99999),
    ;


    private int code;

    private String type;

    BusinessType(String type, int code) {
        this.type = type;
        this.code = code;
    }

    /**
     * Scans values() in order; any code without a match, such as 5, yields BUSINESS_TYPE_UNKNOWN,
     * the same constant that 99999 returns.
     */
    public static BusinessType mapCode(int code) {
        for (BusinessType businessType : BusinessType.values()) {
            if (businessType.code == code) {
                return businessType;
            }
        }
        return BUSINESS_TYPE_UNKNOWN;
    }

    public int getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }
}
