// Stand-in for FastBle 2.x (com.clj.fastble.BleManager): the library is not served by the package
// registry, so this holds only what the app calls. Adapter state and device objects come from the
// platform (android.bluetooth: BluetoothManager/BluetoothAdapter/BluetoothDevice/connectGatt, which
// Robolectric shadows); the radio traffic (scan results, notify and write exchanges) goes to the
// stand-in modules in range, com.clj.fastble.device.VirtualBleDevices. All callbacks arrive on the
// main thread, as FastBle delivers them.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.device.VirtualBleDevice;
import com.clj.fastble.device.VirtualBleDevices;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BleManager {

    private static final String TAG = "FastBle";
    private static final int DEFAULT_SPLIT_WRITE_NUM = 20;
    /** Time from the start of a scan until the modules in range have answered it. */
    private static final long ADVERTISE_DELAY_MS = 100;

    private static BleManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Application context;
    private BluetoothAdapter bluetoothAdapter;
    private BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder().build();
    private boolean logEnabled = true;
    private int reConnectCount;
    private int maxConnectCount = 7;
    private int operateTimeout = 5000;
    private int splitWriteNum = DEFAULT_SPLIT_WRITE_NUM;

    private BleScanState scanState = BleScanState.STATE_IDLE;
    private BleScanCallback scanCallback;
    private final List<BleDevice> scanResults = new ArrayList<>();
    private Runnable scanReport;
    private Runnable scanEnd;

    /**
     * The connected devices, least recently used first (the library keeps them in an LRU map of
     * setMaxConnectCount entries: a connection past the limit disconnects the eldest).
     */
    private final Map<String, Connection> connections = new LinkedHashMap<>(16, 0.75f, true);

    /** One connected device: its gatt, its connect callback and its notify subscriptions. */
    private static final class Connection {
        final BleDevice device;
        final BluetoothGatt gatt;
        final BleGattCallback gattCallback;
        final Map<String, BleNotifyCallback> notifyCallbacks = new LinkedHashMap<>();

        Connection(BleDevice device, BluetoothGatt gatt, BleGattCallback gattCallback) {
            this.device = device;
            this.gatt = gatt;
            this.gattCallback = gattCallback;
        }
    }

    public static synchronized BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    /** Binds to the application's Bluetooth adapter; a later init with another Application binds anew. */
    public void init(Application application) {
        if (application == null || application == context) {
            return;
        }
        context = application;
        BluetoothManager manager = (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    public BleManager enableLog(boolean enable) {
        this.logEnabled = enable;
        return this;
    }

    /**
     * The count is stored but never read here, so a failed connection is not retried; FastBle
     * retries a failed connect that many times.
     */
    public BleManager setReConnectCount(int count) {
        this.reConnectCount = Math.max(0, count);
        return this;
    }

    public BleManager setMaxConnectCount(int count) {
        this.maxConnectCount = Math.max(1, count);
        return this;
    }

    /**
     * Here the timeout only shows up in the text of a failed connect; no connect, notify or write
     * waits for it or fails because of it.
     */
    public BleManager setOperateTimeout(int timeout) {
        this.operateTimeout = timeout;
        return this;
    }

    public BleManager setSplitWriteNum(int num) {
        if (num > 0) {
            this.splitWriteNum = num;
        }
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        this.scanRuleConfig = config;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    /** Bluetooth Low Energy is a system feature of the phone. */
    public boolean isSupportBle() {
        return context != null && bluetoothAdapter != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBlueEnable() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    public void enableBluetooth() {
        if (bluetoothAdapter != null) {
            bluetoothAdapter.enable();
        }
    }

    public void disableBluetooth() {
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.disable();
        }
    }

    // ---------------------------------------------------------------- scan

    public BleScanState getScanSate() {
        return scanState;
    }

    /** Reports each module in range once, then the whole list when the scan time is over. */
    public void scan(final BleScanCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("BleScanCallback can not be Null!");
        }
        if (!isBlueEnable() || scanState == BleScanState.STATE_SCANNING) {
            log("scan refused: bluetooth off or already scanning");
            callback.onScanStarted(false);
            return;
        }
        scanState = BleScanState.STATE_SCANNING;
        scanCallback = callback;
        scanResults.clear();
        callback.onScanStarted(true);
        scanReport = new Runnable() {
            @Override
            public void run() {
                for (VirtualBleDevice module : VirtualBleDevices.all()) {
                    if (scanState != BleScanState.STATE_SCANNING || scanCallback != callback) {
                        return;
                    }
                    BleDevice device = new BleDevice(bluetoothAdapter.getRemoteDevice(
                            module.getMac().toUpperCase(Locale.US)), module.getRssi(), module.getName(),
                            SystemClock.elapsedRealtimeNanos());
                    if (!scanResults.contains(device)) {
                        scanResults.add(device);
                        callback.onScanning(device);
                    }
                }
            }
        };
        scanEnd = new Runnable() {
            @Override
            public void run() {
                finishScan();
            }
        };
        mainHandler.postDelayed(scanReport, ADVERTISE_DELAY_MS);
        long timeOut = scanRuleConfig.getScanTimeOut();
        // A timeout of zero or less ends this stub's scan after 10 seconds, while FastBle treats
        // such a value as no limit and keeps scanning until cancelScan.
        mainHandler.postDelayed(scanEnd, timeOut > 0 ? Math.max(timeOut, ADVERTISE_DELAY_MS) : 10000);
    }

    public void cancelScan() {
        if (scanState == BleScanState.STATE_SCANNING) {
            finishScan();
        }
    }

    private void finishScan() {
        if (scanReport != null) {
            mainHandler.removeCallbacks(scanReport);
        }
        if (scanEnd != null) {
            mainHandler.removeCallbacks(scanEnd);
        }
        scanState = BleScanState.STATE_IDLE;
        BleScanCallback callback = scanCallback;
        scanCallback = null;
        if (callback != null) {
            callback.onScanFinished(new ArrayList<>(scanResults));
        }
    }

    // ---------------------------------------------------------------- connection

    public void connect(final BleDevice bleDevice, final BleGattCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("BleGattCallback can not be Null!");
        }
        callback.onStartConnect();
        if (!isBlueEnable()) {
            failConnect(bleDevice, callback, new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enable!"));
            return;
        }
        if (bleDevice == null || bleDevice.getDevice() == null) {
            failConnect(bleDevice, callback, new BleException(BleException.ERROR_CODE_OTHER, "Not Found Device Exception Occurred!"));
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A MAC with no virtual module fails on the next main-loop pass with a timeout
                // error, without the wait a real connection attempt has before it gives up.
                if (VirtualBleDevices.find(bleDevice.getMac()) == null) {
                    callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_TIMEOUT,
                            "Timeout Exception Occurred! (" + operateTimeout + " ms)"));
                    return;
                }
                BluetoothGatt gatt = null;
                try {
                    gatt = bleDevice.getDevice().connectGatt(context, false, new BluetoothGattCallback() {
                    });
                } catch (RuntimeException e) {
                    log("connectGatt: " + e);
                }
                connections.put(key(bleDevice), new Connection(bleDevice, gatt, callback));
                while (connections.size() > maxConnectCount) {
                    disconnect(connections.values().iterator().next().device);
                }
                // Success is reported right away with GATT_SUCCESS, even when connectGatt threw
                // and gatt is null. FastBle reports success only after the services have been
                // discovered.
                callback.onConnectSuccess(bleDevice, gatt, BluetoothGatt.GATT_SUCCESS);
            }
        });
    }

    private void failConnect(final BleDevice device, final BleGattCallback callback, final BleException exception) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onConnectFail(device, exception);
            }
        });
    }

    public boolean isConnected(BleDevice bleDevice) {
        return bleDevice != null && connections.containsKey(key(bleDevice));
    }

    public List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> devices = new ArrayList<>();
        for (Connection connection : connections.values()) {
            devices.add(connection.device);
        }
        return devices;
    }

    public void disconnect(BleDevice bleDevice) {
        if (bleDevice == null) {
            return;
        }
        final Connection connection = connections.remove(key(bleDevice));
        if (connection == null) {
            return;
        }
        if (connection.gatt != null) {
            connection.gatt.disconnect();
            connection.gatt.close();
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The disconnect is always reported as active and with status 0, and it is posted
                // without waiting for the gatt's own disconnection callback.
                connection.gattCallback.onDisConnected(true, connection.device, connection.gatt, 0);
            }
        });
    }

    public void disconnectAllDevice() {
        for (Connection connection : new ArrayList<>(connections.values())) {
            disconnect(connection.device);
        }
    }

    /** Stops everything and forgets the application, so that the next init binds again. */
    public void destroy() {
        cancelScan();
        disconnectAllDevice();
        mainHandler.removeCallbacksAndMessages(null);
        context = null;
        bluetoothAdapter = null;
    }

    // ---------------------------------------------------------------- notify / write

    public void notify(final BleDevice bleDevice, final String uuidService, final String uuidNotify,
                       final BleNotifyCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("BleNotifyCallback can not be Null!");
        }
        final Connection connection = bleDevice == null ? null : connections.get(key(bleDevice));
        final VirtualBleDevice module = bleDevice == null ? null : VirtualBleDevices.find(bleDevice.getMac());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (connection == null || module == null) {
                    callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
                } else if (!module.hasCharacteristic(uuidService, uuidNotify)) {
                    callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER,
                            "this characteristic not support notify!"));
                } else {
                    // The subscription is only recorded here and no descriptor is written. FastBle
                    // reports success only after the notification descriptor write comes back.
                    connection.notifyCallbacks.put(characteristicKey(uuidService, uuidNotify), callback);
                    callback.onNotifySuccess();
                }
            }
        });
    }

    public boolean stopNotify(BleDevice bleDevice, String uuidService, String uuidNotify) {
        Connection connection = bleDevice == null ? null : connections.get(key(bleDevice));
        return connection != null
                && connection.notifyCallbacks.remove(characteristicKey(uuidService, uuidNotify)) != null;
    }

    /**
     * Writes data in packets of setSplitWriteNum bytes (20 by default); each packet is reported to
     * the callback and handed to the module, whose answers arrive as notifications.
     */
    public void write(final BleDevice bleDevice, final String uuidService, final String uuidWrite, final byte[] data,
                      final BleWriteCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("BleWriteCallback can not be Null!");
        }
        final Connection connection = bleDevice == null ? null : connections.get(key(bleDevice));
        final VirtualBleDevice module = bleDevice == null ? null : VirtualBleDevices.find(bleDevice.getMac());
        if (data == null || data.length == 0) {
            postWriteFailure(callback, "the data to be written is empty");
            return;
        }
        if (connection == null || module == null) {
            postWriteFailure(callback, "This device not connect!");
            return;
        }
        if (!module.hasCharacteristic(uuidService, uuidWrite)) {
            postWriteFailure(callback, "this characteristic not support write!");
            return;
        }
        final List<byte[]> packets = new ArrayList<>();
        for (int i = 0; i < data.length; i += splitWriteNum) {
            byte[] packet = new byte[Math.min(splitWriteNum, data.length - i)];
            System.arraycopy(data, i, packet, 0, packet.length);
            packets.add(packet);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Every packet is reported in this one pass, without waiting for a write
                // acknowledgement or for the library's interval between packets. The module's
                // answers are posted separately, so they arrive after the last onWriteSuccess.
                for (int i = 0; i < packets.size(); i++) {
                    if (!connections.containsValue(connection)) {
                        callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
                        return;
                    }
                    byte[] packet = packets.get(i);
                    log("write " + packet.length + " bytes to " + bleDevice.getMac());
                    callback.onWriteSuccess(i + 1, packets.size(), packet);
                    for (final byte[] answer : module.onWrite(uuidService, uuidWrite, packet)) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                for (BleNotifyCallback notifyCallback : connection.notifyCallbacks.values()) {
                                    notifyCallback.onCharacteristicChanged(answer);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    private void postWriteFailure(final BleWriteCallback callback, final String description) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, description));
            }
        });
    }

    private static String key(BleDevice device) {
        return device.getMac() == null ? "" : device.getMac().toUpperCase(Locale.US);
    }

    private static String characteristicKey(String service, String characteristic) {
        return (service + "/" + characteristic).toLowerCase(Locale.US);
    }

    private void log(String message) {
        if (logEnabled) {
            Log.d(TAG, message);
        }
    }
}
