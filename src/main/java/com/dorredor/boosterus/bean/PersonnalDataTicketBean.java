/*
 * Holds seven boxed figures with plain accessors; each may be null, and unboxing one without a
 * check throws NullPointerException.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * Ticket figures of a customer-service user over a period.
 */
public class PersonnalDataTicketBean implements Serializable {
    /**
     * pendCount sits only here; processCount and finishCount match PersonnalDataFeedbackBean, and
     * serviceCount, sendCount and resTime match PersonnalDataChatBean in name and type.
     */
    private Integer pendCount;
    private Integer processCount;
    private Integer finishCount;
    private Integer serviceCount;
    private Integer sendCount;
    /**
     * A Long with no unit stated here, same as in PersonnalDataChatBean.
     */
    private Long resTime;
    /**
     * A Double average; dividing or formatting it needs a null check, and it is not rounded here.
     */
    private Double scoreAvg;

    public Integer getPendCount() {
        return pendCount;
    }

    public void setPendCount(Integer pendCount) {
        this.pendCount = pendCount;
    }

    public Integer getProcessCount() {
        return processCount;
    }

    public void setProcessCount(Integer processCount) {
        this.processCount = processCount;
    }

    public Integer getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(Integer finishCount) {
        this.finishCount = finishCount;
    }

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

    public Double getScoreAvg() {
        return scoreAvg;
    }

    public void setScoreAvg(Double scoreAvg) {
        this.scoreAvg = scoreAvg;
    }
}
