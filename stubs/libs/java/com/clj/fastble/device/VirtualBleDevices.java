package com.clj.fastble.device;

import java.util.ArrayList;
import java.util.List;

/**
 * The Bluetooth devices in range of the stand-in radio. By default one module per serial number
 * in the system property {@code fastble.devices} (comma separated, e.g. "SN0001,SN0002"); tests
 * add their own with {@link #add}.
 */
public class VirtualBleDevices {

    private static final List<VirtualBleDevice> devices = new ArrayList<>();
    private static boolean loaded;

    public static synchronized List<VirtualBleDevice> all() {
        if (!loaded) {
            loaded = true;
            String serials = System.getProperty("fastble.devices", "");
            int n = 0;
            for (String serial : serials.split(",")) {
                serial = serial.trim();
                if (!serial.isEmpty()) {
                    n++;
                    devices.add(new VirtualBleDevice(serial, String.format("C0:FF:EE:00:00:%02X", n), -50 - 5 * n));
                }
            }
        }
        return new ArrayList<>(devices);
    }

    public static synchronized VirtualBleDevice find(String mac) {
        for (VirtualBleDevice device : all()) {
            if (device.getMac().equalsIgnoreCase(mac)) {
                return device;
            }
        }
        return null;
    }

    public static synchronized void add(VirtualBleDevice device) {
        all();
        devices.add(device);
    }

    public static synchronized void clear() {
        loaded = true;
        devices.clear();
    }
}
