/*
 * Serializable record of one customer: ids and contact fields, plus the list of that customer's
 * device records. Each field is set and read as is, with no validation.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A customer as shown to customer service, with the devices the customer registered.
 */
public class CustomerBaseInfo implements Serializable {
    private String userId;
    private String account;
    private String email;
    private String phone;
    private String deviceOrderId;
    /**
     * The list is stored and returned by reference, so edits made through the getter change this
     * object. It is null when never set, so callers must check before iterating.
     */
    private List<CustomerBaseDeviceInfo> deviceInfoList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDeviceOrderId() {
        return deviceOrderId;
    }

    public void setDeviceOrderId(String deviceOrderId) {
        this.deviceOrderId = deviceOrderId;
    }

    public List<CustomerBaseDeviceInfo> getDeviceInfoList() {
        return deviceInfoList;
    }

    public void setDeviceInfoList(List<CustomerBaseDeviceInfo> deviceInfoList) {
        this.deviceInfoList = deviceInfoList;
    }
}
