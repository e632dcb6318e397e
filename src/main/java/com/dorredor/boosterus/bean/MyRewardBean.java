/*
 * Holds a user's commission summary: the amounts pending entry, accumulated, withdrawable and
 * already withdrawn, plus ids and timestamps. It implements Serializable, so it can be passed as a
 * serialized extra. Each setter stores its value independently; nothing here derives one amount
 * from another or keeps them consistent.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * 个人奖金
 */
public class MyRewardBean implements Serializable {
    /**
     * Times are kept as strings exactly as supplied; no parsing or time-zone handling happens
     * here.
     */
    private String createTime;  //创建时间
    private String joinTime;    //入驻时间
    private String recomCustomerId; //被推荐的Id
    /**
     * Amounts are boxed Double and may be null. Unboxing a null, as in getValidBrokerage() > 0,
     * throws NullPointerException, and Double sums such as 0.1 + 0.2 come out as
     * 0.30000000000000004 unless they are rounded.
     */
    private Double stayEntry;       //剩余入账
    private Double totalBrokerage;  //累计佣金
    private String updateTime;      //更新时间
    private String userMoneyId;     //个人资金Id
    private Double validBrokerage;  //可提佣金
    private Double withdrawCash;    //已提佣金

    public String getCreateTime() {
        return createTime;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public String getRecomCustomerId() {
        return recomCustomerId;
    }

    public Double getStayEntry() {
        return stayEntry;
    }

    public Double getTotalBrokerage() {
        return totalBrokerage;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserMoneyId() {
        return userMoneyId;
    }

    public Double getValidBrokerage() {
        return validBrokerage;
    }

    public Double getWithdrawCash() {
        return withdrawCash;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public void setRecomCustomerId(String recomCustomerId) {
        this.recomCustomerId = recomCustomerId;
    }

    public void setStayEntry(Double stayEntry) {
        this.stayEntry = stayEntry;
    }

    public void setTotalBrokerage(Double totalBrokerage) {
        this.totalBrokerage = totalBrokerage;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserMoneyId(String userMoneyId) {
        this.userMoneyId = userMoneyId;
    }

    public void setValidBrokerage(Double validBrokerage) {
        this.validBrokerage = validBrokerage;
    }

    public void setWithdrawCash(Double withdrawCash) {
        this.withdrawCash = withdrawCash;
    }
}
