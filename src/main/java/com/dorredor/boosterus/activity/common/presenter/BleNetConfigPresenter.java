/*
 * Drives the Bluetooth network setup of the device named by view.serialNumber, covering Wi-Fi,
 * APN, static IP and automatic Ethernet, plus MQTT server settings and Wi-Fi list scans. Each of
 * the four network configure methods shows a cancellable loading dialog, stamps lastConnectTime
 * and sends a query frame whose reply goes to a mode callback. That callback either writes new
 * settings and, once the write is acked, starts polling through queryStatusDelayed, or goes
 * straight to sendConfigToDevice. Polling posts pollRunnable on the view's handler and sends a
 * status query handled by ConnectStatusCallback, which schedules the next poll until the server
 * connects, an unknown status arrives, the dialog closes or three minutes pass.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.content.DialogInterface;
import android.text.TextUtils;

import app.database.DatabaseManager;
import app.util.Logger;
import app.util.ToastUtil;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.common.model.DeviceModelBase;
import com.dorredor.boosterus.activity.toolbox.NetworkConfigureActivity;
import com.dorredor.boosterus.bean.ConnectWifiInfo;
import com.dorredor.boosterus.bean.DeviceNetBean;
import com.dorredor.boosterus.bean.NetWorkIpInfoBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;

import java.util.Date;

public class BleNetConfigPresenter extends ActivationPresenter<NetworkConfigureActivity, DeviceModelBase> {

    // 日志
    String logTag = "ble-back";

    /**
     * Posted on the view's handler by queryStatusDelayed and kept in a field, so that
     * cancelPendingPoll can remove the same instance.
     */
    private Runnable pollRunnable = () -> sendActivateCommand();

    /**
     * Given to the loading dialog of the Wi-Fi, APN and Ethernet flows, so that cancelling the
     * dialog removes the next scheduled status query.
     */
    private DialogInterface.OnCancelListener cancelListener = di -> cancelPendingPoll(di);

    /**
     * Start of the current attempt in milliseconds. The Wi-Fi, APN and Ethernet configure methods
     * set it, and queryStatusDelayed compares it against the 180000 ms limit.
     */
    private long lastConnectTime = 0L;

    /**
     * Record of the current attempt for the Wi-Fi test log. Only createConnectRecord creates it,
     * and only while SysApplication.isWifiTest is set; otherwise it stays null and the save and
     * status methods skip it.
     */
    private ConnectWifiInfo connectInfo;

    /**
     * Interval used between consecutive status polls after a status reply.
     */
    final void queryStatusSoon() {
        queryStatusDelayed(1000L);
    }

    /**
     * Schedules one status query after delay ms, but only while the loading dialog is showing.
     * Example: for an attempt started at t=0 and polled every second, the first call at or after
     * t=180000 gives up instead. It dismisses the dialog, shows the failure dialog and saves a
     * failed record.
     */
    final void queryStatusDelayed(long delay) {
        Logger.error("ble-write", "获取设备网络状态");
        if (!view.isLoadingShowing()) {
            return;
        }
        // 超过3分钟仍未连接成功则视为超时
        if (System.currentTimeMillis() - lastConnectTime >= 180000L) {
            view.dismissLoading();
            view.showConnectFailDialog();
            saveConnectRecord(false, null);
            return;
        }
        view.handler.postDelayed(pollRunnable, delay);
    }

    /**
     * Saves only when Wi-Fi testing is on and a record exists. A null or empty status keeps the
     * last value set by updateStatusText.
     */
    final void saveConnectRecord(boolean success, String status) {
        if (SysApplication.isWifiTest) {
            if (connectInfo != null) {
                connectInfo.setEndTime(new Date().getTime());
                connectInfo.setSuccess(success);
                if (!TextUtils.isEmpty(status)) {
                    connectInfo.setStatus(status);
                }
                DatabaseManager.getDatabase(context).save(connectInfo);
            }
        }
    }

    /**
     * Returns true when the first payload byte is 19, the status that ConnectStatusCallback treats
     * as server connected. A null segment or empty payload throws inside the try and yields false.
     */
    final boolean isServerConnectedItem(ProtocolFrame.FrameSegment segment) {
        boolean connected = false;
        try {
            if (segment.getPayload()[0] == 19) {
                connected = true;
            }
        } catch (Exception e) {
        }
        return connected;
    }

    /**
     * Accepts a query reply only if every segment succeeded, segment 0 (the 514 status) is 19 and
     * segment 1 (slot 258) equals netType. The callbacks use net type 1 for Wi-Fi, 2 for APN and 3
     * for Ethernet. A missing segment or empty payload throws and gives false, which callers treat
     * as needing a fresh write.
     */
    final boolean isExpectedReply(ProtocolFrame frame, int netType) {
        boolean expected = false;
        try {
            if (ProtocolFrame.allSegmentsSucceeded(frame) && frame.getSegments().get(0).getPayload()[0] == 19
                    && netType == frame.getSegments().get(1).getPayload()[0]) {
                expected = true;
            }
        } catch (Exception e) {
        }
        return expected;
    }

    /**
     * Runs when the loading dialog is cancelled. A status query already sent still reaches
     * ConnectStatusCallback, which stops there because the dialog is no longer showing.
     */
    private void cancelPendingPoll(DialogInterface di) {
        if (pollRunnable != null) {
            view.handler.removeCallbacks(pollRunnable);
        }
    }

    /**
     * Changes only the in-memory record; saveConnectRecord is what persists it.
     */
    final void updateStatusText(String status) {
        if (SysApplication.isWifiTest) {
            if (connectInfo != null) {
                connectInfo.setStatus(status);
            }
        }
    }

    /**
     * Called by WifiConfigCallback just before its write, so only Wi-Fi attempts produce a record.
     * The name comes from BleUtil's device entry for serialNumber.
     */
    final void createConnectRecord() {
        if (SysApplication.isWifiTest) {
            connectInfo = new ConnectWifiInfo();
            connectInfo.setName(BleUtil.getInstance(context).getDevice(view.serialNumber).getName());
            connectInfo.setStartTime(new Date().getTime());
        }
    }

    /**
     * Body of pollRunnable. It sends a status query holding segment 514 only, and
     * ConnectStatusCallback decides whether to poll again.
     */
    private void sendActivateCommand() {
        if (view.isLoadingShowing()) {
            model.loadDevice(context, view.serialNumber, 0,
                    ProtocolFrame.create((byte) 1).addSegment(514, new byte[1]),
                    new ConnectStatusCallback(this));
        }
    }

    /**
     * Queries the status, net type, slot 308 and the three 20-byte slots 272 to 274.
     * StaticIpCallback reads this reply by position to compare it with the requested address.
     */
    public void configureStaticIp(String etherIp, String etherMask, String etherGateway) {
        view.showLoading(R.string.connecting_hint, cancelListener);
        lastConnectTime = System.currentTimeMillis();
        model.loadDevice(context, view.serialNumber, 0,
                ProtocolFrame.create((byte) 1).setControl(ProtocolFrame.CONTROL_QUERY).addSegment(514, new byte[1])
                        .addSegment(258, new byte[1])
                        .addSegment(308, new byte[1])
                        .addSegment(272, new byte[20])
                        .addSegment(273, new byte[20])
                        .addSegment(274, new byte[20]),
                new StaticIpCallback(this, etherIp, etherMask, etherGateway));
    }

    /**
     * 以太网自动模式配网
     */
    public void configureAutoEthernet() {
        Logger.error("ble-write", "设备自动配网以太网");
        view.showLoading(R.string.connecting_hint, cancelListener);
        lastConnectTime = System.currentTimeMillis();
        model.loadDevice(context, view.serialNumber, 0,
                ProtocolFrame.create((byte) 1).setControl(ProtocolFrame.CONTROL_QUERY).addSegment(514, new byte[1])
                        .addSegment(258, new byte[1])
                        .addSegment(308, new byte[1]),
                new AutoEthernetCallback(this));
    }

    // 获取wifi列表
    public void requestWifiList() {
        // Sent through sendPacket, so the reply reaches WifiListCallback, and no loading dialog or
        // start time is set here.
        Logger.error("ble-write", "获取WiFi列表");
        sendPacket(ProtocolFrame.create((byte) 1).addSegment(292, new byte[2]));
    }

    /**
     * Queries the status, net type and the three 20-byte slots that ApnConfigCallback compares
     * with cellApn, cellName and cellPass.
     */
    public void configureApn(String cellApn, String cellName, String cellPass) {
        Logger.error("ble-write", "设备配网apn");
        view.showLoading(R.string.connecting_hint, cancelListener);
        lastConnectTime = System.currentTimeMillis();
        model.loadDevice(context, view.serialNumber, 0,
                ProtocolFrame.create((byte) 1).setControl(ProtocolFrame.CONTROL_QUERY).addSegment(514, new byte[1])
                        .addSegment(258, new byte[1])
                        .addSegment(272, new byte[20])
                        .addSegment(273, new byte[20])
                        .addSegment(274, new byte[20]),
                new ApnConfigCallback(this, cellApn, cellName, cellPass));
    }

    /**
     * 设备配网wifi
     *
     * @param wifiAp   wifi名称
     * @param wifiPass wifi密码
     */
    public void configureWifi(String wifiAp, String wifiPass) {
        // The two 40-byte slots match the padded size that WifiConfigCallback writes back.
        Logger.error("ble-write", "设备配网wifi");
        view.showLoading(R.string.connecting_hint, cancelListener);
        lastConnectTime = System.currentTimeMillis();
        model.loadDevice(context, view.serialNumber, 0,
                ProtocolFrame.create((byte) 1).setControl(ProtocolFrame.CONTROL_QUERY).addSegment(514, new byte[1])
                        .addSegment(258, new byte[1])
                        .addSegment(288, new byte[40])
                        .addSegment(290, new byte[40]),
                new WifiConfigCallback(this, wifiAp, wifiPass));
    }

    /**
     * Writes the server address padded to 40 bytes and the port as 2 little-endian bytes, so port
     * 1883 becomes 0x5B 0x07. isInit selects MqttCallback's follow-up: true shows the connected
     * dialog and false stops the refresh.
     */
    public void configureMqtt(String serverIp, int serverPort, boolean isInit) {
        Logger.error("ble-write", "设置MQTT信息");
        view.showLoading();
        byte[] serverIpByte = ByteUtil.asciiToBytesPadded(serverIp, 40);
        model.loadDevice(context, view.serialNumber, 0,
                ProtocolFrame.create((byte) 1).setControl((byte) 3)
                        .addSegment(2578, serverIpByte)
                        .addSegment(2579, ByteUtil.intToLittleEndianBytes(serverPort, 2)),
                new MqttCallback(this, isInit));
    }

    /**
     * 连接成功后检查状态符是否显示服务器连接成功，并且查询设备mqtt信息是否有误，决定是否更新
     */
    public void checkStatusAndMqtt() {
        // Reads the status and the stored MQTT address and port in one query.
        // ServerConnectCallback calls configureMqtt only when these differ from the session's
        // config.
        Logger.error("ble-write", "检查设备网络状态及mqtt信息");
        view.showLoading();
        model.loadDevice(context, view.serialNumber, 0,
                ProtocolFrame.create((byte) 1)
                        .addSegment(514, new byte[1])
                        .addSegment(2578, new byte[40])
                        .addSegment(2579, new byte[2]),
                new ServerConnectCallback(this));
    }

    /**
     * Mode 0 is Wi-Fi, 1 is APN and 2 is Ethernet, where isEtherAuto picks automatic over static.
     * Any other mode does nothing, and data is only read for static Ethernet.
     */
    public void configureByMode(DeviceNetBean info, NetWorkIpInfoBean data) {
        switch (info.getMode()) {
            case 0: // wifi
                configureWifi(info.getWifiAp(), info.getWifiPass());
                break;
            case 1: // apn
                configureApn(info.getCellAp(), info.getCellName(), info.getCellPass());
                break;
            case 2: // 以太网
                if (info.isEtherAuto()) {
                    configureAutoEthernet();
                } else {
                    configureStaticIp(data.getEtherIp(), data.getEtherMask(), data.getEtherGateway());
                }
                break;
        }
    }

    public void sendPacket(ProtocolFrame frame) {
        // Opens a link with a 20000 ms timeout to send the frame. The reply always goes to a
        // WifiListCallback, whatever the frame contains.
        BleUtil.getInstance(context).connectWithTimeout(view.serialNumber, frame, new WifiListCallback(this), 20000L);
    }

    @Override
    protected void onFailure() {
        view.showResponseError();
    }

    @Override
    protected void onSuccess() {
        view.onSetConfigSuccess();
    }

    @Override
    protected String getSerial() {
        return view.serialNumber;
    }

    /**
     * Base of every reply handler here. Because it is an inner class, each subclass constructor
     * calls presenter.super() to bind it to a presenter.
     */
    public abstract class BleCallback extends BleUtil.LinkCallback {
        public BleCallback() {
            super(BleNetConfigPresenter.this.view);
        }

        /**
         * Default failure handling: closes the dialog and shows the message as a toast on the UI
         * thread.
         */
        @Override
        public void onError(final String message) {
            view.dismissLoading();
            view.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showShortText(context, message);
                }
            });
        }
    }

}
