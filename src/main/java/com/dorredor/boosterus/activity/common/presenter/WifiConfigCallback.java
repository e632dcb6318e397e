/*
 * Handles the reply to the query that configureWifi sends. If the device already reports a
 * connected server, net type 1 and the same ssid and password, it calls sendConfigToDevice.
 * Otherwise it starts a test record and writes the Wi-Fi settings, whose ack goes to
 * WifiConfigAckCallback.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.text.TextUtils;

import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;

class WifiConfigCallback extends BleNetConfigPresenter.BleCallback {
    final BleNetConfigPresenter presenter;
    final String ssid;
    final String password;

    WifiConfigCallback(BleNetConfigPresenter presenter, String ssid, String password) {
        presenter.super();
        this.presenter = presenter;
        this.ssid = ssid;
        this.password = password;
    }

    @Override
    public void onData(ProtocolFrame frame) {
        if (!presenter.view.isLoadingShowing()) {
            return;
        }
        // Segments 2 and 3 are the 40-byte slots 288 and 290 from the query, compared as UTF-8
        // text.
        if (!presenter.isExpectedReply(frame, 1) ||
                !TextUtils.equals(ssid, ByteUtil.bytesToUtf8(frame.getSegments().get(2).getPayload()))
                || !TextUtils.equals(password, ByteUtil.bytesToUtf8(frame.getSegments().get(3).getPayload()))) {
            byte[] ssidBytes;
            // A null or empty ssid is sent as 40 zero bytes; otherwise the ssid is padded to 40
            // bytes with the UTF-8 helper, while the password uses the ASCII helper.
            if (TextUtils.isEmpty(ssid)) {
                ssidBytes = new byte[40];
            } else {
                ssidBytes = ByteUtil.utf8ToBytesPadded(ssid, 40);
            }
            byte[] passwordBytes = ByteUtil.asciiToBytesPadded(password, 40);
            ByteUtil.writeBytesPlaceholder("ssid: ", ssidBytes);
            ByteUtil.writeBytesPlaceholder("password: ", passwordBytes);
            // The record is created just before the write, so its start time marks this attempt;
            // saveConnectRecord closes it after polling ends.
            presenter.createConnectRecord();
            presenter.model.loadDevice(presenter.context, presenter.view.serialNumber, 0,
                    ProtocolFrame.create((byte) 1).setControl((byte) 3)
                            .addSegment(288, ssidBytes)
                            .addSegment(290, passwordBytes)
                            .addSegment(258, ByteUtil.hexToBytes("01"))
                            .addSegment(514, ByteUtil.hexToBytes("00")),
                    new WifiConfigAckCallback(this));
        } else {
            // 已经设置过该wifi配置
            presenter.view.sendConfigToDevice();
        }
    }

}
