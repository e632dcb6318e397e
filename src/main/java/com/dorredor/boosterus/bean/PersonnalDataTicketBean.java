package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * Ticket figures of a customer-service user over a period.
 */
public class PersonnalDataTicketBean implements Serializable {
    private String pendCount;
    private String processCount;
    private String finishCount;
    private String serviceCount;
    private String sendCount;
    private String resTime;
    private String scoreAvg;

    public String getPendCount() {
        return pendCount;
    }

    public void setPendCount(String pendCount) {
        this.pendCount = pendCount;
    }

    public String getProcessCount() {
        return processCount;
    }

    public void setProcessCount(String processCount) {
        this.processCount = processCount;
    }

    public String getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(String finishCount) {
        this.finishCount = finishCount;
    }

    public String getServiceCount() {
        return serviceCount;
    }

    public void setServiceCount(String serviceCount) {
        this.serviceCount = serviceCount;
    }

    public String getSendCount() {
        return sendCount;
    }

    public void setSendCount(String sendCount) {
        this.sendCount = sendCount;
    }

    public String getResTime() {
        return resTime;
    }

    public void setResTime(String resTime) {
        this.resTime = resTime;
    }

    public String getScoreAvg() {
        return scoreAvg;
    }

    public void setScoreAvg(String scoreAvg) {
        this.scoreAvg = scoreAvg;
    }
}
