package com.dorredor.boosterus.util.topology;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Host or extension unit in the topology tree. Children are reached through getPorts(), where each
 * Port may hold the unit attached below it.
 */
public class Meu implements TopoDevice {

    /**
     * 构造函数
     *
     * @param address       设备地址
     * @param type          设备类型
     * @param numbering     设备编号
     * @param portQty       端口数量
     * @param state         设备状态
     * @param tier          设备层级
     * @param portLabel     输入端口标签
     * @param portList      输出端口清单
     */
    public Meu(long address, DeviceType type, int numbering, int portQty, DeviceState state, int tier, String portLabel, List<Port> portList) {
        this.address = address;
        this.type = type;
        this.no = numbering;
        // Holds the label count from the type's CDevice. This can exceed ports.size(), because
        // TopoParser builds at most 15 ports.
        this.size = portQty;
        this.state = state;
        this.tier = tier;
        this.label = portLabel;
        // Kept as passed. TopoParser later attaches children through setDevice on these same Port
        // objects.
        this.ports = portList;
    }

    /**
     * 属性: 地址
     */
    private long address;
    /**
     * 属性: 类型
     */
    private DeviceType type;
    /**
     * 属性: 编号
     */
    private int no;
    /**
     * 属性: 端口数量
     */
    private int size;
    /**
     * 属性: 状态
     */
    private DeviceState state;
    /**
     * 属性: 层级
     */
    private int tier;
    /**
     * 属性: 端口清单
     */
    private List<Port> ports;
    /**
     * 属性: 标签
     */
    private String label;


    @Override
    @NonNull
    public long getAddress() {
        return this.address;
    }

    @Override
    @NonNull
    public String getLable() {
        return label;
    }

    public List<Port> getPorts() {
        return ports;
    }

    @Override
    @NonNull
    public int getSize() {
        return size;
    }

    @Override
    @NonNull
    public DeviceState getState() {
        return state;
    }

    @Override
    @NonNull
    public int getTier() {
        return tier;
    }

    @Override
    public DeviceType getType() {
        return type;
    }

    public void setPorts(List<Port> ports) {
        this.ports = ports;
    }

    @Override
    public String toString() {
        return new StringBuffer("Meu{")
                .append("address=").append(address)
                .append(", type=").append(type)
                .append(", no=").append(no)
                .append(", size=").append(size)
                .append(", state=").append(state)
                .append(", tier=").append(tier)
                .append(", ports=").append(ports)
                .append(", label='").append(label).append('\'')
                .append('}').toString();
    }
}
