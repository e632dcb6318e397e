/*
 * Holds four counters and a list of DeviceBean entries, each with an id, name, state, donor and a
 * latitude and longitude. The counters are set independently of the list, so nothing here keeps
 * them in step with devices.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Device counts of the home screen and the devices to put on the map.
 */
public class HomeDeviceDashboard implements Serializable {
    /**
     * Nothing derives these totals from devices, so they need not match devices.size() or any
     * count taken over it.
     */
    private int onlineTotal;
    private int offlineTotal;
    private int alarmTotal;
    private int shareTotal;
    /**
     * Null until set; callers drawing the map must check it before iterating.
     */
    private List<DeviceBean> devices;

    public int getOnlineTotal() {
        return onlineTotal;
    }

    public void setOnlineTotal(int onlineTotal) {
        this.onlineTotal = onlineTotal;
    }

    public int getOfflineTotal() {
        return offlineTotal;
    }

    public void setOfflineTotal(int offlineTotal) {
        this.offlineTotal = offlineTotal;
    }

    public int getAlarmTotal() {
        return alarmTotal;
    }

    public void setAlarmTotal(int alarmTotal) {
        this.alarmTotal = alarmTotal;
    }

    public int getShareTotal() {
        return shareTotal;
    }

    public void setShareTotal(int shareTotal) {
        this.shareTotal = shareTotal;
    }

    public List<DeviceBean> getDevices() {
        return devices;
    }

    public void setDevices(List<DeviceBean> devices) {
        this.devices = devices;
    }

    public static class DeviceBean implements Serializable {
        private String id;
        private String name;
        /**
         * A raw string, not an enum, so comparisons must match the exact text sent.
         */
        private String state;
        private String donor;
        /**
         * latitude and longitude are primitives, so a device with no position reads as 0.0, 0.0,
         * which is itself a valid point, and the map cannot tell it from a real one.
         */
        private double latitude;
        private double longitude;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getDonor() {
            return donor;
        }

        public void setDonor(String donor) {
            this.donor = donor;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
