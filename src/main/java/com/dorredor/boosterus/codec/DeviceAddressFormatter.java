/*
 * Adds an offset to an 8-character hex base address for ARU, DRU and SEU devices and returns the
 * result as 8 uppercase hex digits; any other type or length returns the base unchanged.
 */
package com.dorredor.boosterus.codec;

import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.util.topology.TopoDevice;

public class DeviceAddressFormatter {
    public static String formatDeviceAddress(String deviceType, String baseAddress, int offset) {
        String formattedAddress;

        if ((baseAddress.length() == 8) && (
                StringUtil.isEqual(deviceType, TopoDevice.DeviceType.ARU.name())
                        || StringUtil.isEqual(deviceType, TopoDevice.DeviceType.DRU.name())
                        || StringUtil.isEqual(deviceType, TopoDevice.DeviceType.SEU.name()))) {
            // Parsing as hex throws NumberFormatException on a non-hex character; "0000000F" with
            // offset 1 gives "00000010".
            long sourceValue = Long.parseLong(baseAddress, 16);
            sourceValue += offset;
            formattedAddress = String.format("%08X", sourceValue);
        }
        else {
            formattedAddress = baseAddress;
        }

        return formattedAddress;
    }
}
