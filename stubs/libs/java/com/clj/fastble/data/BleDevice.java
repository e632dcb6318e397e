// Stand-in for FastBle 2.x (com.clj.fastble), not served by the package registry: only what the app uses.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

/** A device seen by a scan: the platform BluetoothDevice, its advertised name and signal strength. */
public class BleDevice implements Parcelable {

    private final BluetoothDevice device;
    private final String name;
    private final int rssi;
    private final long timestampNanos;

    public BleDevice(BluetoothDevice device, int rssi, String name, long timestampNanos) {
        this.device = device;
        this.rssi = rssi;
        this.name = name;
        this.timestampNanos = timestampNanos;
    }

    public BleDevice(BluetoothDevice device) {
        this(device, 0, null, 0);
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /** The advertised name, else the name the platform knows. */
    public String getName() {
        if (name != null) {
            return name;
        }
        return device == null ? null : device.getName();
    }

    public String getMac() {
        return device == null ? null : device.getAddress();
    }

    /** Name and address together, as one device's key. */
    public String getKey() {
        return getName() + getMac();
    }

    public int getRssi() {
        return rssi;
    }

    public long getTimestampNanos() {
        return timestampNanos;
    }

    protected BleDevice(Parcel in) {
        device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        rssi = in.readInt();
        name = in.readString();
        timestampNanos = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(device, flags);
        dest.writeInt(rssi);
        dest.writeString(name);
        dest.writeLong(timestampNanos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel in) {
            return new BleDevice(in);
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        return o instanceof BleDevice && getMac() != null && getMac().equalsIgnoreCase(((BleDevice) o).getMac());
    }

    @Override
    public int hashCode() {
        return getMac() == null ? 0 : getMac().toUpperCase(java.util.Locale.US).hashCode();
    }
}
