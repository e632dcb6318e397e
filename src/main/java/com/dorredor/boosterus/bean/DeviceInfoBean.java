/*
 * Describes one device for storage in a local database and for exchange as JSON. litesuits-orm
 * stores it with tableID as an auto-increment primary key, and fastjson leaves out of the JSON it
 * writes each field marked serialize = false. Identity is the upper-cased serial number, used by
 * both equals and hashCode, so collections treat beans whose numbers differ only in letter case as
 * one device. The second constructor builds an instance from a DeviceDetailBean.
 */
package com.dorredor.boosterus.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;
import java.util.List;

public class DeviceInfoBean extends RegionBean implements Serializable {
    private String coverId;
    @JSONField(serialize = false)
    private String userId;
    /**
     * The ORM assigns this on insert. It takes no part in equals, so two rows with the same serial
     * number still compare equal.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    @JSONField(serialize = false)
    private int tableID;
    private String location;
    @JSONField(serialize = false)
    private String latitude;
    @JSONField(serialize = false)
    private String longitude;
    private String model;
    @JSONField(serialize = false)
    private String modelId;

    /**
     * Read through both isIsNew and isNew and written through both setIsNew and setNew; all four
     * use this one field.
     */
    @JSONField(serialize = false)
    private boolean isNew;

    private String product;

    @JSONField(serialize = false)
    private String region;
    @JSONField(serialize = false)
    private String regionId;
    private String state;
    private String serialNumber;
    private String oem;
    /**
     * Starts false and, unlike the fields marked above, is included in fastjson output.
     */
    private boolean isLocalAdd = false;
    @JSONField(serialize = false)
    private String expiredOn;
    @JSONField(serialize = false)
    private List<String> alarmEmails;

    private String firmwareVersion;
    private Integer sourceType;

    private String newFirmwareVersion;
    private Integer isForciblyUp;

    public DeviceInfoBean() {
    }

    /**
     * Copies the detail fields one by one, leaving coverId, product, userId, tableID and
     * isLocalAdd at their defaults. Id and name go through setters not declared in this class. The
     * serial number is read with detailBean.getSerialNumber, so it arrives upper-cased, and the
     * detail bean's serial number must not be null.
     */
    public DeviceInfoBean(DeviceDetailBean detailBean) {
        this.setId(detailBean.getId());
        this.latitude= detailBean.getLatitude();
        this.longitude=detailBean.getLongitude();
        this.location = detailBean.getLocation();
        this.model = detailBean.getModel();
        this.modelId = detailBean.getModelId();
        this.setName(detailBean.getName());
        this.region = detailBean.getRegion();
        this.regionId = detailBean.getRegionId();
        this.state = detailBean.getState();
        this.serialNumber = detailBean.getSerialNumber();
        this.oem = detailBean.getOem();
        this.expiredOn = detailBean.getExpiredOn();
        // The same list reference is kept, so later changes to that list show through both beans.
        this.alarmEmails = detailBean.getAlarmEmails();
        this.firmwareVersion = detailBean.getFirmwareVersion();
        this.sourceType = detailBean.getSourceType();
        this.newFirmwareVersion = detailBean.getNewFirmwareVersion();
        this.isForciblyUp = detailBean.getIsForciblyUp();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof DeviceInfoBean)) {
            return false;
        }
        // Both sides go through getSerialNumber, which never returns null. Beans without a serial
        // number compare as "" and so are equal to one another.
        return ((DeviceInfoBean) obj).getSerialNumber().equals(getSerialNumber());
    }

    public List<String> getAlarmEmails() {
        return alarmEmails;
    }

    public String getCoverId() {
        return coverId;
    }

    public String getExpiredOn() {
        return expiredOn;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public Integer getIsForciblyUp() {
        return isForciblyUp;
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

    public String getModel() {
        return model;
    }

    public String getModelId() {
        return modelId;
    }

    public String getNewFirmwareVersion() {
        return newFirmwareVersion;
    }

    public String getOem() {
        return oem;
    }

    public String getProduct() {
        return product;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionId() {
        return regionId;
    }

    /**
     * Maps null or empty to "" and upper-cases anything else, so "ab12" reads as "AB12".
     */
    public String getSerialNumber() {
        if (TextUtils.isEmpty(serialNumber)) {
            return "";
        } else {
            return serialNumber.toUpperCase();
        }
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public String getState() {
        return state;
    }

    public int getTableID() {
        return tableID;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        // Built from the same upper-cased serial as equals, so equal beans always get equal hash
        // codes.
        return getSerialNumber().hashCode() * 5;
    }

    public boolean isIsNew() {
        return isNew;
    }

    public boolean isLocalAdd() {
        return isLocalAdd;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setAlarmEmails(List<String> alarmEmails) {
        this.alarmEmails = alarmEmails;
    }

    public void setCoverId(String coverId) {
        this.coverId = coverId;
    }

    public void setExpiredOn(String expiredOn) {
        this.expiredOn = expiredOn;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setIsForciblyUp(Integer isForciblyUp) {
        this.isForciblyUp = isForciblyUp;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocalAdd(boolean localAdd) {
        isLocalAdd = localAdd;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setNewFirmwareVersion(String newFirmwareVersion) {
        this.newFirmwareVersion = newFirmwareVersion;
    }

    public void setOem(String oem) {
        this.oem = oem;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    /**
     * Null or empty input is ignored and the previous value kept, so this setter cannot clear the
     * serial number; any other input is stored upper-cased.
     */
    public void setSerialNumber(String serialNumber) {
        if (!TextUtils.isEmpty(serialNumber)) {
            this.serialNumber = serialNumber.toUpperCase();
        }
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTableID(int tableID) {
        this.tableID = tableID;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Prints the stored fields except userId, tableID, isLocalAdd, newFirmwareVersion,
     * isForciblyUp and any inherited field; serialNumber is printed as stored.
     */
    @Override
    public String toString() {
        return "DeviceInfoBean{" +
                "coverId='" + coverId + '\'' +

                ", isNew=" + isNew +

                ", latitude='" + latitude + '\'' +
                ", location='" + location + '\'' +
                ", longitude='" + longitude + '\'' +
                ", model='" + model + '\'' +
                ", modelId='" + modelId + '\'' +
                ", region='" + region + '\'' +
                ", regionId='" + regionId + '\'' +
                ", state='" + state + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", oem='" + oem + '\'' +
                ", product='" + product + '\'' +
                ", expiredOn='" + expiredOn + '\'' +
                ", alarmEmails=" + alarmEmails +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", sourceType=" + sourceType +
                '}';
    }
}
