/*
 * Holds one device type's output-port labels, in port order, and its input-port label; TopoParser
 * looks these up by the DeviceType name.
 */
package com.dorredor.boosterus.util.topology;

import java.util.List;

public class CDevice {

    /**
     * 构造函数
     *
     * @param portLabels  端口列表
     * @param inPortLabel 端口说明
     */
    public CDevice(List<String> portLabels, String inPortLabel) {
        // Stores the caller's list itself, and its size becomes the reported port count of each
        // unit built from it.
        this.portLabels = portLabels;
        this.inPortLabel = inPortLabel;
    }

    /**
     * 属性: 端口列表
     */
    private List<String> portLabels;

    public String getInPortLabel() {
        return inPortLabel;
    }

    public List<String> getPortLabels() {
        return portLabels;
    }

    public void setInPortLabel(String inPortLabel) {
        this.inPortLabel = inPortLabel;
    }

    public void setPortLabels(List<String> portLabels) {
        this.portLabels = portLabels;
    }

    /**
     * 属性: IN端口说明
     */
    private String inPortLabel;
}
