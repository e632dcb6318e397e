/*
 * Lists the network connection modes, each with a display name, a string resource and the integer
 * code stored as DeviceNetBean's mode. mapToCode scans the constants in declaration order and
 * returns the first whose code matches, falling back to NONE. For example, 2 gives ETHERNET and 7
 * gives NONE.
 */
package com.dorredor.boosterus.bean;

import androidx.annotation.StringRes;

import com.dorredor.boosterus.R;

public enum DeviceNetModeType {
    DEVICE_NET_MODE_TYPE_WIFI("WIFI", R.string.wifi, 0),
    DEVICE_NET_MODE_TYPE_CELLULAR("Cellular", R.string.cellular, 1),
    DEVICE_NET_MODE_TYPE_ETHERNET("Ethernet", R.string.ethernet, 2),
    DEVICE_NET_MODE_TYPE_BLUETOOTH("Bluetooth", R.string.bluetooth, -1),

    DEVICE_NET_MODE_TYPE_NONE("None", R.string.connect_type_no_wifi_ble, -2);

    int code;
    String mode;
    @StringRes
    int resID;

    DeviceNetModeType(String mode, @StringRes int resID, int code) {
        this.setMode(mode);
        this.setResID(resID);
        this.setCode(code);
    }

    public static DeviceNetModeType mapToCode(int code) {
        for (DeviceNetModeType modeT : values()) {
            if (modeT.getCode() == code) {
                return modeT;
            }
        }
        return DEVICE_NET_MODE_TYPE_NONE;
    }

    public int getCode() {
        return code;
    }

    public String getMode() {
        return mode;
    }

    public int getResID() {
        return resID;
    }

    /**
     * Enum constants are shared instances, so changing a code here changes what mapToCode finds
     * everywhere in the process.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setResID(int resID) {
        this.resID = resID;
    }
}
