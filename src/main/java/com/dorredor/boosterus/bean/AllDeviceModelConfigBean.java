/*
 * Pairs an id with one DeviceModelConfigBean held in a field named json; it only stores the
 * reference it is given and parses nothing itself.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

public class AllDeviceModelConfigBean implements Serializable {
    private String id;
    private DeviceModelConfigBean json;

    public String getId() {
        return id;
    }

    public DeviceModelConfigBean getJson() {
        return json;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJson(DeviceModelConfigBean json) {
        this.json = json;
    }


}
