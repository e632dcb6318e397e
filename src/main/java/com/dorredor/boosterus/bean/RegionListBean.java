/*
 * Carries DeviceInfoBean data in two shapes, a plain list under counts and a ListBean wrapper
 * under devices, with accessors and no other logic.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

public class RegionListBean implements Serializable {

    private List<DeviceInfoBean> counts;
    private ListBean<DeviceInfoBean> devices;

    public List<DeviceInfoBean> getCounts() {
        return counts;
    }

    public ListBean<DeviceInfoBean> getDevices() {
        return devices;
    }

    public void setCounts(List<DeviceInfoBean> counts) {
        this.counts = counts;
    }

    public void setDevices(ListBean<DeviceInfoBean> devices) {
        this.devices = devices;
    }

    @Override
    public String toString() {
        // Uses the toString of the list and of ListBean, and prints null for either field when it
        // was never set.
        return "RegionListBean{" +
                "counts=" + counts +
                ", devices=" + devices +
                '}';
    }


}
