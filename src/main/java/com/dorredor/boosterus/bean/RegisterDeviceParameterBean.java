/*
 * Collects the settings of a device registration: purchase source, alarm e-mails, Wi-Fi, cellular
 * hotspot and Ethernet addressing, location, mount mode, region, invitation code, owner and
 * registration time. It is shaped for both fastjson serialization and local storage through the
 * litesuits ORM annotations. The tableID field is left out of JSON and serves as the
 * auto-increment table key. The serial number is the one field with logic: it is stored
 * upper-cased and read back as an empty string rather than null.
 */
package com.dorredor.boosterus.bean;

import android.text.TextUtils;

import com.litesuits.orm.db.annotation.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

public class RegisterDeviceParameterBean implements Serializable {
    /**
     * //购买日期
     */
    private String buyDate;
    /**
     * 来源类型
     */
    private String sourceType;
    /**
     * 来源名称
     */
    private String sourceName;
    /**
     * 出售来源
     */
    private String donor;
    /**
     *   报警邮件
     */
    private String alarmEmails;
    /**
     *  是否启用蓝牙
     */
    private boolean bluetooth;
    /**
     *  //热点ap
     */
    private String cellAp;
    /**
     *  //热点名
     */
    private String cellName;
    /**
     *  //热点密码
     */
    private String cellPass;
    /**
     *  //是否开启dhcp
     */
    private boolean etherAuto;
    /**
     *  //子网网关
     */
    private String etherGateway;
    /**
     *   //ip地址
     */
    private String etherIp;
    /**
     *
     *   //子网掩码
     */
    private String etherMask;
    /**
     *   //纬度
     */
    private String latitude;
    /**
     * //地址
     */
    private String location;
    /**
     *   //经度
     */
    private String longitude;
    /**
     *   //挂载类型
     */
    private int mode;
    /**
     * 设备型号
     */
    private String model;
    /**
     *   //设备名称
     */
    private String name;
    /**
     *  //区域id
     */
    private String regionId;
    /**
     * serialNumber
     */
    private String serialNumber;
    /**
     * //wifi ap
     */
    private String wifiAp;
    /**
     *  //wifi密码
     */
    private String wifiPass;
    /**
     *  //邀请码
     */
    private String invitationCode;
    /**
     * //设备注册的时间
     */
    private long registerOn;
    /**
     * serialize = false keeps the local table key out of fastjson output. The AUTO_INCREMENT
     * primary key lets the ORM assign the number, so a bean built in code holds 0 unless
     * setTableID is called.
     */
    @JSONField(serialize = false)
    /**
     * //本地数据表自增id
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private int tableID;
    /**
     * 用户id
     */
    private String userId;

    public String getAlarmEmails() {
        return alarmEmails;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public String getCellAp() {
        return cellAp;
    }

    public String getCellName() {
        return cellName;
    }

    public String getCellPass() {
        return cellPass;
    }

    public String getDonor() {
        return donor;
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


    public String getInvitationCode() {
        return invitationCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * mode is a primitive int, so it reads 0 when never set, and 0 cannot be told apart from an
     * unset value.
     */
    public int getMode() {
        return mode;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getRegionId() {
        return regionId;
    }

    /**
     * registerOn is a primitive long, 0 when unset. It is left out of toString, along with tableID
     * and userId.
     */
    public long getRegisterOn() {
        return registerOn;
    }

    /**
     * Never returns null: a null or empty field gives "", otherwise the stored value upper-cased.
     * Upper-casing again here leaves values that came through setSerialNumber unchanged and also
     * covers a value written to the field without the setter. For example, "ab12cd" reads back as
     * "AB12CD".
     */
    public String getSerialNumber() {
        if (TextUtils.isEmpty(serialNumber)){
            return "";
        }
        return serialNumber.toUpperCase();
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public int getTableID() {
        return tableID;
    }

    public String getUserId() {
        return userId;
    }

    public String getWifiAp() {
        return wifiAp;
    }

    public String getWifiPass() {
        return wifiPass;
    }

    /**
     * Primitive booleans: bluetooth and etherAuto both read false until set, so false cannot be
     * told apart from never set.
     */
    public boolean isBluetooth() {
        return bluetooth;
    }

    public boolean isEtherAuto() {
        return etherAuto;
    }

    /**
     * Alarm e-mails are kept as one string; nothing here splits or checks the addresses.
     */
    public void setAlarmEmails(String alarmEmails) {
        this.alarmEmails = alarmEmails;
    }

    public void setBluetooth(boolean bluetooth) {
        this.bluetooth = bluetooth;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public void setCellAp(String cellAp) {
        this.cellAp = cellAp;
    }

    public void setCellName(String cellName) {
        this.cellName = cellName;
    }

    public void setCellPass(String cellPass) {
        this.cellPass = cellPass;
    }

    public void setDonor(String donor) {
        this.donor = donor;
    }

    /**
     * Only the flag is stored. etherIp, etherMask and etherGateway keep whatever values they have
     * regardless of this flag, and nothing here clears them.
     */
    public void setEtherAuto(boolean etherAuto) {
        this.etherAuto = etherAuto;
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


    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    /**
     * Latitude and longitude are strings, so no numeric format or range is checked here.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setRegisterOn(long registerOn) {
        this.registerOn = registerOn;
    }

    /**
     * Null or empty input is ignored and the earlier value stays, so this setter cannot clear the
     * field. Any other input is stored upper-cased; for example, "ab12" becomes "AB12".
     */
    public void setSerialNumber(String serialNumber) {
        if (!TextUtils.isEmpty(serialNumber)){
            this.serialNumber = serialNumber.toUpperCase();
        }
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setTableID(int tableID) {
        this.tableID = tableID;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWifiAp(String wifiAp) {
        this.wifiAp = wifiAp;
    }

    public void setWifiPass(String wifiPass) {
        this.wifiPass = wifiPass;
    }

    /**
     * Prints each field by name, including the Wi-Fi and hotspot passwords as stored. It reads
     * serialNumber directly, so an unset serial prints as null, not the "" that getSerialNumber
     * returns.
     */
    @Override
    public String toString() {
        return "RegisterDeviceParameterBean{" +
                "buyDate='" + buyDate + '\'' +
                ", sourceType='" + sourceType + '\'' +
                ", sourceName='" + sourceName + '\'' +
                ", donor='" + donor + '\'' +
                ", alarmEmails='" + alarmEmails + '\'' +
                ", bluetooth=" + bluetooth +
                ", cellAp='" + cellAp + '\'' +
                ", cellName='" + cellName + '\'' +
                ", cellPass='" + cellPass + '\'' +
                ", etherAuto=" + etherAuto +
                ", etherGateway='" + etherGateway + '\'' +
                ", etherIp='" + etherIp + '\'' +
                ", etherMask='" + etherMask + '\'' +
                ", latitude=" + latitude +
                ", location='" + location + '\'' +
                ", longitude=" + longitude +
                ", mode=" + mode +
                ", model='" + model + '\'' +
                ", name='" + name + '\'' +
                ", regionId='" + regionId + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", wifiAp='" + wifiAp + '\'' +
                ", wifiPass='" + wifiPass + '\'' +
                ", invitationCode='" + invitationCode + '\'' +
                '}';
    }
}
