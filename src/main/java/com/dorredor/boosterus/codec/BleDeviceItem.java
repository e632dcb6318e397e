/*
 * Pairs a fastble BleDevice with a selection flag, so a list of found devices can track which ones
 * are picked; every item starts selected.
 */
package com.dorredor.boosterus.codec;

import com.clj.fastble.data.BleDevice;

public class BleDeviceItem {
    private BleDevice device;
    private boolean isSelected = true;

    public BleDeviceItem(BleDevice device) {
        setDevice(device);
    }

    public BleDevice getDevice() {
        return device;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setDevice(BleDevice device) {
        this.device = device;
    }
}
