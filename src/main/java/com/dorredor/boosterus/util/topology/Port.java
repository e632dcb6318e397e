package com.dorredor.boosterus.util.topology;

/**
 * One output port of a unit. Its address follows the one-hex-digit-per-tier scheme, and device is
 * the unit below it, or null when the port is UNUSED.
 */
public class Port {

    /**
     * 构造函数
     *
     * @param address   端口地址
     */
    public Port(long address){
        this.address = address;
    }

    /**
     * 构造函数
     *
     * @param address   端口地址
     * @param state     端口状态
     */
    public Port(long address, TopoDevice.DeviceState state) {
        this.address = address;
        this.state = state;
    }

    /**
     * 构造函数
     *
     * @param address   端口地址
     * @param label     端口标签
     * @param state     端口状态
     * @param device    下层设备
     */
    public Port(long address, String label, TopoDevice.DeviceState state, TopoDevice device) {
        this.address = address;
        this.label = label;
        this.state = state;
        this.device = device;
    }

    /**
     * 属性: 地址
     */
    private long address;
    /**
     * 属性: 标签
     */
    private String label;
    /**
     * 属性: 状态
     */
    private TopoDevice.DeviceState state;
    /**
     * 属性: 子设备
     */
    private TopoDevice device;

    public long getAddress() {
        return address;
    }

    public TopoDevice getDevice() {
        return device;
    }

    public String getLabel() {
        return label;
    }

    public TopoDevice.DeviceState getState() {
        return state;
    }

    public void setAddress(long address) {
        this.address = address;
    }

    /**
     * TopoParser calls this to attach a parsed unit. It replaces any Ru placeholder made from the
     * port's state bits.
     */
    public void setDevice(TopoDevice device) {
        this.device = device;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setState(TopoDevice.DeviceState state) {
        this.state = state;
    }
}
