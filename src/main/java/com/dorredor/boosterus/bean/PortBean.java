package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * A port of a topology node and the device connected to it.
 */
public class PortBean implements Serializable {
    private String label;
    private Topology device;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Topology getDevice() {
        return device;
    }

    public void setDevice(Topology device) {
        this.device = device;
    }
}
