/*
 * Explains a device's network setup and lets the user either configure Wi-Fi or clear the device's
 * stored network settings over Bluetooth. A confirmed clear sets clearPending and shows a loading
 * spinner. It then asks to enable Bluetooth if BLE is not initialized, and runs the inherited
 * startBluetoothFlow. onDeviceFound connects to the scanned device whose key equals the serial
 * number, and onConnected sends the clear frame while clearPending is set. Cancelling, a failed
 * connect or a scan without a match resets the flag and hides the spinner. EventBus messages
 * tagged 1024 reach onConnected too, so registration in initParams is paired with unregistration
 * in onDestroy.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.util.Logger;
import app.util.ToastUtil;

import com.clj.fastble.data.BleDevice;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.BluetoothBaseActivity;
import com.dorredor.boosterus.activity.toolbox.LinkDeviceActivity;
import com.dorredor.boosterus.activity.toolbox.NetworkConfigureActivity;
import com.dorredor.boosterus.bean.DeviceNetModeType;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;
import com.dorredor.boosterus.util.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.toast.styled.StyledToast;

public class ConnectWifiAndBloothExplainActivity extends BluetoothBaseActivity {
    private static final String SERIAL_NUMBER_KEY = "serialNumber";
    private static final String LINK_DEVICE_TYPE_KEY = "LINK_DEVICE_TYPE";
    private String serialNumber = null;
    private int connectType;
    private TextView clearWifiButton;
    /**
     * Set when the user confirms a clear, so that the next onConnected sends the clear command.
     * Every abort path and the send itself reset it.
     */
    private boolean clearPending;
    /**
     * Last scanned device whose key matched serialNumber; onScanFinished checks it to decide
     * whether the device was found.
     */
    private BleDevice bleDevice;
    DialogBuilder confirmDialog;


    /**
     * The labels are swapped against the button roles: the positive button reads "cancel" and does
     * nothing, while the negative button reads "confirm" and starts the clear.
     */
    private void showClearConfirmDialog(int title) {
        DialogBuilder.create(this)
                .setTitle(getString(title))
                .setPositiveButton(R.string.cancel)
                .setNegativeButton(R.string.confirm)
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onPositiveClick(View v) {
                    }

                    @Override
                    public void onNegativeClick(View v) {
                        // Spinner and flag are set before any Bluetooth check, so each later exit
                        // path must dismiss the spinner and reset the flag.
                        showLoading();
                        clearPending = true;
                        if (!BleUtil.isBleInitialized()) {
                            showLinkBluetoothDialog();
                            return;
                        }

                        startBluetoothFlow();
                    }
                }).show();
    }

    private void showLinkBluetoothDialog() {
        // Keeps repeated requests from stacking a second Bluetooth prompt on top of one already
        // showing.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            return;
        }
        confirmDialog = DialogBuilder.create(this)
                .setTitle(getString(R.string.link_bluetooth_hint))
                .setPositiveButton(R.string.cancel)
                .setNegativeButton(R.string.confirm)
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        // Cancelling here abandons the clear started by the earlier confirmation
                        // and hides its spinner.
                        clearPending = false;
                        dismissLoading();
                    }

                    @Override
                    public void onNegativeClick(View v) {
                        // clearPending stays true, so a successful connect from this flow still
                        // sends the clear command.
                        startBluetoothFlow();
                    }
                });
        confirmDialog.show();
    }

    public static void start(Context context, String serialNumber, int connectType) {
        Intent starter = new Intent(context, ConnectWifiAndBloothExplainActivity.class);
        starter.putExtra(SERIAL_NUMBER_KEY, serialNumber);
        starter.putExtra(LINK_DEVICE_TYPE_KEY,connectType);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        serialNumber = getIntent().getStringExtra(SERIAL_NUMBER_KEY);
        // A missing extra falls back to the NONE code. This relies on clearWifiButton having been
        // looked up in initParams beforehand.
        connectType = getIntent().getIntExtra(LINK_DEVICE_TYPE_KEY, DeviceNetModeType.DEVICE_NET_MODE_TYPE_NONE.getCode());
        // The clear button only appears for the Wi-Fi connect type. A missing extra reads as NONE
        // and hides it.
        clearWifiButton.setVisibility(connectType == DeviceNetModeType.DEVICE_NET_MODE_TYPE_WIFI.getCode()
                ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_wifi_blooth_explain);
        // Needed for onEvent to receive messages; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        clearWifiButton = findViewById(R.id.btn_clear_configure_wifi);
    }

    @Override
    protected void onConnectFailed(BleDevice device) {
        clearPending = false;
        dismissLoading();

        // Only a failure for the device this screen was waiting on (pendingDevice, compared by
        // device key) shows a toast; other devices fail silently.
        if (pendingDevice != null && TextUtils.equals(BleUtil.deviceKey(device), BleUtil.deviceKey(pendingDevice))) {
            ToastUtil.showShortText(this, getString(R.string.connect_fail));
        }
    }

    @Override
    protected void onConnected(BleDevice device) {
        if (clearPending) {
            // The flag is reset before sending, so a second connect notification (callback and
            // EventBus tag 1024) cannot send the clear twice.
            clearPending = false;
            sendClearConfigCommand();
        }
    }

    @Override
    protected void onBleNotSupported() {

    }

    @Override
    protected void onBluetoothEnableDeclined() {

    }

    @Override
    protected void onScanFinished() {
        // Fires when the serial is empty or no scanned device matched it. The pending clear is
        // dropped and an error toast is shown with duration argument 5000.
        if (TextUtils.isEmpty(serialNumber) || bleDevice == null || !TextUtils.equals(BleUtil.deviceKey(bleDevice), serialNumber)) {
            clearPending = false;
            dismissLoading();
            StyledToast.error(this, R.string.scan_not_find_device, 5000, true).show();
        }
    }

    @Override
    protected void onScanStateChanged(boolean scanning) {

    }

    @Override
    protected void onDeviceFound(BleDevice device) {
        if (!TextUtils.isEmpty(serialNumber) && TextUtils.equals(BleUtil.deviceKey(device), serialNumber)) {
            bleDevice = device;
            // Connects as soon as a match appears; success leads to onConnected.
            connect(device);
        }
    }

    public void onClickClearConfigureWif(View view) {
        showClearConfirmDialog(R.string.clear_wifi_notify_title);
    }

    public void onClickConfigureWif(View view) {
        Logger.error("---------------------",serialNumber);
        // An already connected device goes straight to network configuration; otherwise the link
        // screen is opened first with the same "config_network" tag.
        if (BleUtil.getInstance(this).isDeviceConnected(serialNumber)) {
            NetworkConfigureActivity.launch(this, "config_network", serialNumber);
        } else {
            LinkDeviceActivity.startWithSerial(this, serialNumber, "config_network");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage msg) {
        if (msg.getTag() == 1024) {
            // Treats the message params as a BleDevice; a message with this tag but other params
            // throws ClassCastException.
            onConnected((BleDevice) msg.getParams());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    // Clears the device's network configuration over Bluetooth
    public void sendClearConfigCommand() {
        // Frame with type byte 1 and control 3. The two 40-byte segments are zero-filled by Java
        // array creation, and the last two carry single bytes 01 and 00.
        ProtocolFrame request = ProtocolFrame.create((byte) 1)
                .setControl((byte) 3)
                .addSegment(0x0120, new byte[40])
                .addSegment(0x0122, new byte[40])
                .addSegment(0x0102, ByteUtil.hexToBytes("01"))
                .addSegment(0x0202, ByteUtil.hexToBytes("00"));

        // Address 0 is stamped on the frame by sendCommand; the reply or error arrives through the
        // callback below.
        sendCommand(this, serialNumber, 0, request, new BleUtil.LinkCallback(this) {
            @Override
            public void onError(String message) {
                dismissLoading();
                ToastUtil.showShortText(ConnectWifiAndBloothExplainActivity.this, message);
            }

            @Override
            public void onData(ProtocolFrame data) {
                dismissLoading();
                // On success the app returns to the main screen with flag true; any failed segment
                // shows a retry toast.
                if (isAllResultsSuccess(data)) {
                    StyledToast.success(ConnectWifiAndBloothExplainActivity.this, R.string.success, Toast.LENGTH_SHORT, true).show();
                    AppUtils.openMainScreenWithFlag(ConnectWifiAndBloothExplainActivity.this, true);

                } else {
                    StyledToast.error(ConnectWifiAndBloothExplainActivity.this, "Cleanup failed, please try again later", 5000, true).show();
                }
            }
        });

    }
    public void unbindDevice() {
        if (BleUtil.getInstance(this).isDeviceConnected(serialNumber)) {
            // Disconnects only when BleUtil reports the serial as connected.
            BleUtil.getInstance(this).disconnectSerial(serialNumber);
        }
    }
    /**
     * Returns false at the first failed segment and dismisses the spinner there. An empty segment
     * list counts as success.
     */
    protected boolean isAllResultsSuccess(ProtocolFrame frame) {
        for (ProtocolFrame.FrameSegment segment : frame.getSegments()) {
            if (!segment.isSuccess()) {
                dismissLoading();
                return false;
            }
        }
        return true;
    }

    public void sendCommand(Context context, String serialNumber, int type, ProtocolFrame request,
            BleUtil.LinkCallback callback) {
        // The address must be set before the frame is handed to BleUtil.connectDevice together
        // with the serial and callback.
        request.setAddress(type);
        BleUtil.getInstance(context).connectDevice(serialNumber, request, callback);
    }

}
