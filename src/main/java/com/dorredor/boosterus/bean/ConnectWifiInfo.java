package com.dorredor.boosterus.bean;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

/**
 * One Bluetooth network-configuration attempt on a device, kept in the local database: when it
 * started and ended, whether it succeeded and the last status the device reported.
 */
public class ConnectWifiInfo implements Serializable {
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private int tableId;
    private String name;
    private long startTime;
    private long endTime;
    private boolean success;
    private String status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
