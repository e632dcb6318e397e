package com.dorredor.boosterus.util.topology;

import androidx.annotation.NonNull;

/**
 * Remote unit made from a port's state bits, not from a topology record. It is never stored in the
 * parser's device cache.
 */
public class Ru implements TopoDevice{

    /**
     * 构造函数
     *
     * @param address       设备地址
     * @param type          设备类型
     * @param portQty       端口数量
     * @param state         设备状态
     * @param tier          设备层级
     * @param portLabel     输入端口标签
     * @param numbering     设备编号
     */
    public Ru(long address, DeviceType type, int portQty, DeviceState state, int tier, String portLabel, int numbering) {
        // TopoParser passes one past the start of the next port's range as the address, and the
        // parent unit's number as numbering.
        this.address = address;
        this.type = type;
        this.size = portQty;
        this.state = state;
        this.tier = tier;
        this.no = numbering;
        this.label = portLabel;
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
     * 属性: 标签
     */
    private String label;
    /**
     * 属性: 设备编号
     */
    private int no;


    @Override
    @NonNull
    public long getAddress() {
        return 0;
    }

    @Override
    @NonNull
    public String getLable() {
        return label;
    }

    @Override
    @NonNull
    public int getSize() {
        return 0;
    }

    @Override
    @NonNull
    public DeviceState getState() {
        return null;
    }

    @Override
    @NonNull
    public int getTier() {
        return 0;
    }

    @Override
    public DeviceType getType() {
        return null;
    }
}
