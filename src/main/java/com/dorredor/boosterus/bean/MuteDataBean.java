/*
 * Plain holder for a user's mute record: the user id, the mute type, the mute time as text and the
 * length in days. Nothing in it checks or parses these values.
 */
package com.dorredor.boosterus.bean;

public class MuteDataBean {

    /**
     * Primitive int, so an unset value reads as 0 rather than null and cannot be told apart from
     * an explicit zero-day mute.
     */
    private int forbiddenDay;       //禁言天数
    private String forbiddenTime;   //禁言的时间
    private String forbiddenType;   //禁言的类型
    private String id;              //用户id

    public int getForbiddenDay() {
        return forbiddenDay;
    }
    public String getForbiddenTime() {
        return forbiddenTime;
    }

    public String getForbiddenType() {
        return forbiddenType;
    }

    public String getId() {
        return id;
    }

    public void setForbiddenDay(int forbiddenDay) {
        this.forbiddenDay = forbiddenDay;
    }

    public void setForbiddenTime(String forbiddenTime) {
        this.forbiddenTime = forbiddenTime;
    }

    public void setForbiddenType(String forbiddenType) {
        this.forbiddenType = forbiddenType;
    }

    public void setId(String id) {
        this.id = id;
    }
}
