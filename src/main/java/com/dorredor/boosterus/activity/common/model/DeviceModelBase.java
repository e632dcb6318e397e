/*
 * Starts a BLE connection to a device by handing a protocol frame and a callback to the shared
 * BleUtil instance.
 */
package com.dorredor.boosterus.activity.common.model;

import android.content.Context;

import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;

public class DeviceModelBase {
    /***
     * Link the device.
     * @param macAddress
     * @param protocol
     */
    public void loadDevice(Context context, String macAddress, int address, ProtocolFrame protocol, BleUtil.LinkCallback callback) {
        // The address is set on the frame before connecting, so connectDevice receives a frame
        // that already carries it.
        protocol.setAddress(address);
        BleUtil bleUtil = BleUtil.getInstance(context);
        bleUtil.connectDevice(macAddress, protocol, callback);
    }
}
