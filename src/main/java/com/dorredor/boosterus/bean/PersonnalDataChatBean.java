package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * Chat figures of a customer-service user over a period.
 */
public class PersonnalDataChatBean implements Serializable {
    private String serviceCount;
    private String sendCount;
    private String resTime;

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
}
