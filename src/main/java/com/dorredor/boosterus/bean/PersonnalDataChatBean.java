/*
 * Holds three boxed figures with plain accessors; any of them may be null, and unboxing one
 * without a check throws NullPointerException.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * Chat figures of a customer-service user over a period.
 */
public class PersonnalDataChatBean implements Serializable {
    private Integer serviceCount;
    private Integer sendCount;
    /**
     * A Long with no unit given here; the same name and type appear in PersonnalDataTicketBean.
     */
    private Long resTime;

    public Integer getServiceCount() {
        return serviceCount;
    }

    public void setServiceCount(Integer serviceCount) {
        this.serviceCount = serviceCount;
    }

    public Integer getSendCount() {
        return sendCount;
    }

    public void setSendCount(Integer sendCount) {
        this.sendCount = sendCount;
    }

    public Long getResTime() {
        return resTime;
    }

    public void setResTime(Long resTime) {
        this.resTime = resTime;
    }
}
