/*
 * Pairs a device id string with a DeviceModelConfigBean in one Serializable result; both values
 * are stored and returned as given, and serialization succeeds only if the config value is
 * Serializable or null.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

public class InstallGuideResultDatasBean implements Serializable {

    private String deviceId;
    private DeviceModelConfigBean configBean;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public DeviceModelConfigBean getConfigBean() {
        return configBean;
    }

    public void setConfigBean(DeviceModelConfigBean configBean) {
        this.configBean = configBean;
    }
}
