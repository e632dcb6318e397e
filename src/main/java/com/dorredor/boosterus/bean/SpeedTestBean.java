/*
 * Stores a speed test result (wifi flag, delay, download and upload speed, traffic used, test
 * time, IP and network name) as one object that serves both data binding and the LiteOrm database
 * layer. Each setter writes its field and then calls notifyPropertyChanged with a fixed integer
 * id. Bound views observing that id then re-read the value through the @Bindable getters.
 */
package com.dorredor.boosterus.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.litesuits.orm.db.annotation.PrimaryKey;

import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

public class SpeedTestBean extends BaseObservable implements Serializable {
    /**
     * The ORM fills tableId on insert because of AUTO_INCREMENT; this class has no getter or
     * setter for it.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private int tableId;
    private boolean wifi;
    private int delay;
    private float downloadSpeed;
    private float uploadSpeed;
    private float trafficConsumption;
    private String testTime;
    private String ip;
    private String netName;

    @Bindable("wifi")
    public boolean getWifi() {
        return wifi;
    }

    @Bindable("delay")
    public int getDelay() {
        return delay;
    }

    @Bindable("downloadSpeed")
    public float getDownloadSpeed() {
        return downloadSpeed;
    }

    @Bindable("uploadSpeed")
    public float getUploadSpeed() {
        return uploadSpeed;
    }

    @Bindable("trafficConsumption")
    public float getTrafficConsumption() {
        return trafficConsumption;
    }

    @Bindable("testTime")
    public String getTestTime() {
        return testTime;
    }

    @Bindable("ip")
    public String getIp() {
        return ip;
    }

    @Bindable("netName")
    public String getNetName() {
        return netName;
    }

    public void setWifi(boolean wifi) {
        this.wifi = wifi;
        // The field is assigned before the notification, so any observer called back synchronously
        // already sees the new value. The same order holds in every setter below.
        notifyPropertyChanged(240);
    }

    public void setDelay(int delay) {
        this.delay = delay;
        notifyPropertyChanged(57);
    }

    public void setDownloadSpeed(float downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
        notifyPropertyChanged(65);
    }

    public void setUploadSpeed(float uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
        notifyPropertyChanged(231);
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
        notifyPropertyChanged(205);
    }

    public void setIp(String ip) {
        this.ip = ip;
        notifyPropertyChanged(107);
    }

    public void setNetName(String netName) {
        this.netName = netName;
        notifyPropertyChanged(154);
    }

    public void setTrafficConsumption(float trafficConsumption) {
        this.trafficConsumption = trafficConsumption;
        notifyPropertyChanged(217);
    }
}
