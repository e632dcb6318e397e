package com.dorredor.boosterus.codec;

/**
 * 蓝牙UUID
 */
public class BleUuids {
    /**
     * 服务UUID
     */
    public static final String SERVICE_UUID = "000000ff-0000-1000-8000-00805f9b34fb";

    /**
     * 特征UUID
     */
    public static final String CHARACTERISTIC_UUID = "0000fff6-0000-1000-8000-00805f9b34fb";
}
