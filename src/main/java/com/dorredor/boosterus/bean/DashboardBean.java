/*
 * Carries alarm, offline, online and share counts plus a list of DeviceInfoBean entries, each
 * exposed through a plain getter and setter.
 */
package com.dorredor.boosterus.bean;

import java.util.List;

/**
 * Unlike the neighbouring beans, this class does not implement Serializable. Nothing here checks
 * that the totals agree with the size of devices.
 */
public class DashboardBean {
    /**
     * The int totals default to 0, so an unset count reads as zero rather than null.
     */
    private int alarmTotal;
    private List<DeviceInfoBean> devices;
    private int offlineTotal;
    private int onlineTotal;
    private int shareTotal;

    public int getAlarmTotal() {
        return alarmTotal;
    }

    public List<DeviceInfoBean> getDevices() {
        return devices;
    }

    public int getOfflineTotal() {
        return offlineTotal;
    }

    public int getOnlineTotal() {
        return onlineTotal;
    }

    public int getShareTotal() {
        return shareTotal;
    }

    public void setAlarmTotal(int alarmTotal) {
        this.alarmTotal = alarmTotal;
    }

    public void setDevices(List<DeviceInfoBean> devices) {
        this.devices = devices;
    }

    public void setOfflineTotal(int offlineTotal) {
        this.offlineTotal = offlineTotal;
    }

    public void setOnlineTotal(int onlineTotal) {
        this.onlineTotal = onlineTotal;
    }

    public void setShareTotal(int shareTotal) {
        this.shareTotal = shareTotal;
    }

    public static class DeviceInfoBean {
    }
}
