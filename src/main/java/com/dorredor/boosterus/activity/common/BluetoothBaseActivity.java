/*
 * Shared base for screens that find and connect to BLE devices. startBluetoothFlow checks BLE
 * support and asks the user to turn Bluetooth on if needed. On Android 6.0+ it then requests
 * location permission before scanning. Found devices are kept in scannedDevices, without
 * duplicates and sorted strongest signal first, and each new device and each scan state change is
 * passed to the subclass's abstract hooks. A scan with no results may prompt the user to enable
 * location, and returning from settings restarts the scan in onResume through
 * locationRetryPending. Connection events also arrive over EventBus, so the registration in
 * initParams is paired with the unregister in onDestroy.
 */
package com.dorredor.boosterus.activity.common;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.util.Logger;
import app.util.ToastUtil;

import com.clj.fastble.data.BleDevice;
import com.brinolin.common.base.BasePresenter;
import com.brinolin.common.base.PermissionActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.LocationUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 父类 activity 主要实现蓝牙扫描、连接相关方法
 */
public abstract class BluetoothBaseActivity<T extends BasePresenter, E> extends PermissionActivity<T, E> {

    private final static String TAG = "BluetoothBaseActivity";
    /**
     * Request code matched in onActivityResult to recognise the answer to the system
     * enable-Bluetooth prompt.
     */
    private static final int REQUEST_ENABLE_BLUETOOTH = 0x100;

    // 当前获取的设备
    protected List<BleDevice> scannedDevices = new ArrayList<>();
    /**
     * Set to the device just before a new connection attempt begins, so subclasses can tell which
     * device the attempt is for.
     */
    public BleDevice pendingDevice;
    /**
     * Set here only when connectDevice finds the device already connected; getConnectedMac derives
     * its key from it.
     */
    public BleDevice connectedDevice;
    /**
     * Created on the first empty scan and reused afterwards.
     */
    private LocationUtil locationHelper = null;


    @Override
    protected void initViews() {
    }

    @Override
    protected void initParams() {
        // BleUtil is initialised with the application before any scan or connect call uses it.
        BleUtil.getInstance(this).init(getApplication());
        EventBus.getDefault().register(this);
    }


    /**
     * 此方法 默认显示 加载动画
     *
     * @param device 要连接的蓝牙设备
     */
    protected void connect(BleDevice device) {
        connectDevice(device, true);
    }

    /**
     * If BleUtil already reports this device's key as connected, the device is recorded and
     * onConnected runs at once, with no new connection and no loading animation. Otherwise the
     * attempt starts, with the loading indicator only when isShowLoading is true.
     */
    protected void connectDevice(BleDevice device, boolean isShowLoading) {
        if (BleUtil.getInstance(this).isDeviceConnected(BleUtil.deviceKey(device))) {

            Logger.error(TAG, "设备已连接");
            connectedDevice = device;
            onConnected(device);
            return;
        }

        pendingDevice = device;
        if (isShowLoading) {
            showLoading();
        }
        BleUtil.getInstance(this).connect(device, new BleUtil.ConnectCallback(this) {
            @Override
            public void onResult(boolean success) {
                Logger.error(TAG, "连接设备失败");
                onConnectFailed(device);
            }
        });
    }

    protected abstract void onConnectFailed(BleDevice device);

    protected abstract void onConnected(BleDevice device);

    /**
     * Uses the same BleUtil.deviceKey form that connectDevice checks with isDeviceConnected.
     */
    public String getConnectedMac() {
        return BleUtil.deviceKey(connectedDevice);
    }

    protected abstract void onBleNotSupported();/// 设备不支持蓝牙

    protected abstract void onBluetoothEnableDeclined();/// 设备拒绝开启蓝牙

    protected abstract void onScanFinished();/// 扫描完成

    protected abstract void onScanStateChanged(boolean scanning);/// 扫描状态改变，是否正在扫描

    protected abstract void onDeviceFound(BleDevice device);//找到设备

    /**
     * Checks run in this order: with no BLE support the list is cleared and onBleNotSupported
     * runs. With Bluetooth off, the system prompt is shown and the flow continues in
     * onActivityResult. Otherwise the flow goes straight to the permission check and the scan.
     */
    public void startBluetoothFlow() {
        //检查当前设备是否支持BLE功能

        if (!BleUtil.isBleAvailable()) {

            // Emptied so a subclass showing scannedDevices shows nothing left over from an earlier
            // scan.
            scannedDevices.clear();
            onBleNotSupported();
            Logger.error("AddDeviceActivity", "设备不支持BLE功能");

        } else {
            //检查蓝牙是否已经打开,跳转到开启蓝牙界面

            if (!BleUtil.isBleInitialized()) {
                Logger.error(TAG, "请求打开蓝牙...");
                startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BLUETOOTH);
            } else {
                checkLocationPermissionAndScan();
            }
        }
    }

    /**
     * Set when the user is sent to location settings; onResume consumes it to restart the scan
     * once.
     */
    boolean locationRetryPending = false;

    private void checkLocationPermissionAndScan() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Logger.error(TAG, "Android 6.0以上，请求位置权限...");
            // BLE scans on Android 6.0+ need location permission, so the scan starts only from
            // this lambda, once both location permissions are granted.
            checkAndRequestPermissions(() -> {

                retryScan();
            }, R.string.ask_again, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

        } else {
            Logger.error(TAG, "Android 6.0以下...");
            startScan();
        }
    }

    private void retryScan() {
        startScan();
    }

    private void startScan() {
        // BleUtil gets the application context rather than this activity.
        BleUtil.getInstance(getApplicationContext()).startScan(new BleUtil.ScanCallback(this) {
            @Override
            public void onDeviceFound(BleDevice device) {
                // Scan results can still arrive after the screen is destroyed; they are dropped so
                // no hook runs on a dead screen.
                if (BluetoothBaseActivity.this.isDestroyed()) return;
                if (device != null) {
                    // The check relies on BleDevice equality, so a device reported again in the
                    // same scan is ignored.
                    if (!scannedDevices.contains(device)) {

                        addDevice(device);
                        Logger.error(TAG, "扫描成功，添加设备: " + scannedDevices.size());

                        BluetoothBaseActivity.this.onDeviceFound(device);
                    }
                }

            }

            @Override
            public void onScanStateChanged(boolean scanning) {
                if (scanning) {
                    // Clearing at the start of each scan means the list is rebuilt from scratch
                    // every time.
                    scannedDevices.clear();

                    Logger.error(TAG, "开始扫描...");
                }
                BluetoothBaseActivity.this.onScanStateChanged(scanning);
            }

            @Override
            public void onScanFinished(List<BleDevice> list) {
                BluetoothBaseActivity.this.onScanFinished();
                // On Android 6.0+ a BLE scan can come back empty while location services are off,
                // so an empty result leads to the location prompt.
                if (list.size() == 0) {
                    showLocationSettingsDialog();
                    Logger.error("BluetoothBaseActivityonScanFinished", "没有扫描到设备");
                }
            }
        }, 10000);
    }

    /**
     * 添加设备到相应表中，按信号强度从强到弱排序
     *
     * @param device 扫描到的设备
     */
    private void addDevice(BleDevice device) {
        scannedDevices.add(device);
        // o2 minus o1 sorts by descending RSSI. For example, with o1 = -50 and o2 = -80 the result
        // is -30, so the -50 device comes first.
        Collections.sort(scannedDevices, (o1, o2) -> o2.getRssi() - o1.getRssi());
    }

    /**
     * 显示设置位置提示框
     */
    private void showLocationSettingsDialog() {

        if (locationHelper == null) {

            locationHelper = new LocationUtil(this);
        }
        // The dialog appears only when location is off and the device runs Android 6.0+; otherwise
        // nothing is shown.
        if (!locationHelper.isLocationEnabled()) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                DialogBuilder.create(this)
                        .setTitle(getString(R.string.open_location_title))
                        .setTipText(getString(R.string.open_location_hint))
                        .setClickListener(new DialogClickListener() {
                            @Override
                            public void onNegativeClick(View v) {

                                // The flag is set before leaving for settings so that onResume
                                // rescans when the user comes back.
                                locationRetryPending = true;
                                LocationUtil.openLocationSettings(BluetoothBaseActivity.this);

                            }
                        }).setNegativeButton(R.string.setting)
                        .show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_ENABLE_BLUETOOTH) {
            // A cancel shows a toast, clears the list and calls the subclass hook; any other
            // result carries on to the permission check and scan.
            if (resultCode == RESULT_CANCELED) {
                ToastUtil.showShortText(this, getString(R.string.open_bluetooth2));
                scannedDevices.clear();

                onBluetoothEnableDeclined();
            } else {
                checkLocationPermissionAndScan();
            }
        }
    }


    @Override
    protected void onDestroy() {
        // The shared BleUtil is torn down only for enterprise users; for other users it stays
        // alive after this screen closes.
        if (UserSessionHelper.isEnterpriseUser(this)) {
            BleUtil.getInstance(this).destroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 监听设备连接事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        // Tag 1024 carries the connected BleDevice as its params, and the cast relies on that. All
        // other tags are ignored.
        switch (message.getTag()) {
            case 1024:
                BleDevice device = (BleDevice) message.getParams();
                onConnected(device);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first so later resumes don't rescan. This path calls startScan
        // directly, skipping the Bluetooth and permission checks.
        if (locationRetryPending) {

            locationRetryPending = false;
            startScan();
        }
    }
}
