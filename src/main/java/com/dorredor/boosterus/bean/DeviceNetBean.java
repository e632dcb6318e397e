/*
 * Holds a device's network setup as a data binding observable: serial number, model, the chosen
 * connection mode, and the Wi-Fi, Ethernet and cellular settings. The getters marked @Bindable
 * pair with setters that call notifyPropertyChanged with a fixed integer id, so bound views
 * refresh when those values change. The setters for the Ethernet address fields, id, model,
 * bluetooth and serial number notify nothing, so changing them does not refresh bound views.
 */
package com.dorredor.boosterus.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class DeviceNetBean extends BaseObservable implements Serializable {

    private long id;
    private boolean bluetooth = true;
    private String serialNumber;
    private String model;

    // code of a DeviceNetModeType
    private int mode = 0;

    private String wifiAp;
    private String wifiPass;

    private boolean etherAuto;
    private String etherIp;
    private String etherGateway;
    private String etherMask;

    private String cellName;
    private String cellPass;
    private String cellAp;

    public DeviceNetBean() {

    }

    @Bindable("cellAp")
    public String getCellAp() {
        return cellAp;
    }

    @Bindable("cellName")
    public String getCellName() {
        return cellName;
    }

    @Bindable("cellPass")
    public String getCellPass() {
        return cellPass;
    }

    public String getEtherGateway() {
        return etherGateway;
    }

    public String getEtherIp() {
        return etherIp;
    }

    public String getEtherMask() {
        return etherMask;
    }

    public long getId() {
        return id;
    }

    @Bindable("mode")
    public int getMode() {
        return mode;
    }

    public String getModel() {
        return model;
    }

    /**
     * Returns "" instead of null. The value is upper-cased here as well as in the setter, so
     * "ab12" shows as "AB12" however the field was filled.
     */
    public String getSerialNumber() {
        return TextUtils.isEmpty(serialNumber) ? "" : serialNumber.toUpperCase();
    }

    @Bindable("wifiAp")
    public String getWifiAp() {
        return wifiAp;
    }

    @Bindable("wifiPass")
    public String getWifiPass() {
        return wifiPass;
    }

    public boolean isBluetooth() {
        return bluetooth;
    }

    @Bindable("etherAuto")
    public boolean isEtherAuto() {
        return etherAuto;
    }

    public void setBluetooth(boolean bluetooth) {
        this.bluetooth = bluetooth;
    }

    public void setCellAp(String cellAp) {
        this.cellAp = cellAp;
        notifyPropertyChanged(19);
    }

    public void setCellName(String cellName) {
        this.cellName = cellName;
        notifyPropertyChanged(20);
    }

    public void setCellPass(String cellPass) {
        this.cellPass = cellPass;
        notifyPropertyChanged(21);
    }

    public void setEtherAuto(boolean etherAuto) {
        this.etherAuto = etherAuto;
        notifyPropertyChanged(73);
    }

    public void setEtherGateway(String etherGateway) {
        this.etherGateway = etherGateway;
    }

    public void setEtherIp(String etherIp) {
        this.etherIp = etherIp;
    }

    public void setEtherMask(String etherMask) {
        this.etherMask = etherMask;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The default of 0 is the Wi-Fi code in DeviceNetModeType, and mapToCode turns a stored value
     * back into the enum. The setter does not check the value, so a code the enum doesn't know
     * maps to NONE.
     */
    public void setMode(int mode) {
        this.mode = mode;
        notifyPropertyChanged(151);
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Null or empty input is ignored, so the previous serial number stays. Any other input is
     * stored upper-cased; for example, "ab12cd" becomes "AB12CD".
     */
    public void setSerialNumber(String serialNumber) {
        if (!TextUtils.isEmpty(serialNumber)) {
            this.serialNumber = serialNumber.toUpperCase();
        }
    }

    public void setWifiAp(String wifiAp) {
        this.wifiAp = wifiAp;
        notifyPropertyChanged(241);
    }

    public void setWifiPass(String wifiPass) {
        this.wifiPass = wifiPass;
        notifyPropertyChanged(242);
    }



}
