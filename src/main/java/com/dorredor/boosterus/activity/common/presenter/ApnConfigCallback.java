/*
 * Receives the reply to the query that configureApn sends and decides whether a write is needed.
 * If the reply does not show a connected server with net type 2, or the stored APN name, user or
 * password differ from the requested ones, it builds a settings frame and passes the ack to
 * ApnConfigAckCallback. Otherwise it goes straight to sendConfigToDevice.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.text.TextUtils;

import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;

class ApnConfigCallback extends BleNetConfigPresenter.BleCallback {
    final BleNetConfigPresenter presenter;
    final String apnName;
    final String userName;
    final String password;

    ApnConfigCallback(BleNetConfigPresenter presenter, String apnName, String userName, String password) {
        presenter.super();
        this.presenter = presenter;
        this.apnName = apnName;
        this.userName = userName;
        this.password = password;
    }

    @Override
    public void onData(ProtocolFrame frame) {
        // A reply that arrives after the loading dialog has been cancelled or dismissed is
        // dropped, so no write is sent.
        if (!presenter.view.isLoadingShowing()) {
            return;
        }
        // Segments are read by position, in the order the query added them: 2, 3 and 4 are the
        // 20-byte slots 272 to 274. TextUtils.equals treats two nulls as equal.
        if (!presenter.isExpectedReply(frame, 2) ||
                !TextUtils.equals(apnName, ByteUtil.bytesToUtf8(frame.getSegments().get(2).getPayload()))
                || !TextUtils.equals(userName, ByteUtil.bytesToUtf8(frame.getSegments().get(3).getPayload()))
                || !TextUtils.equals(password, ByteUtil.bytesToUtf8(frame.getSegments().get(4).getPayload()))) {
            // Each field is padded to 20 bytes, the same size the query reserved for segments 272
            // to 274.
            byte[] apnNameBytes = ByteUtil.asciiToBytesPadded(apnName, 20);
            byte[] userNameBytes = ByteUtil.asciiToBytesPadded(userName, 20);
            byte[] passwordBytes = ByteUtil.asciiToBytesPadded(password, 20);
            ByteUtil.writeBytesPlaceholder("apnName: ", apnNameBytes);
            ByteUtil.writeBytesPlaceholder("userName: ", userNameBytes);
            ByteUtil.writeBytesPlaceholder("password: ", passwordBytes);
            // Segment 258 is written as 02, the net type isExpectedReply checks for this mode, and
            // segment 514 is written as 00.
            presenter.model.loadDevice(presenter.context, presenter.view.serialNumber, 0,
                    ProtocolFrame.create((byte) 1).setControl((byte) 3)
                            .addSegment(272, apnNameBytes)
                            .addSegment(273, userNameBytes)
                            .addSegment(274, passwordBytes)
                            .addSegment(258, ByteUtil.hexToBytes("02"))
                            .addSegment(514, ByteUtil.hexToBytes("00")),
                    new ApnConfigAckCallback(this));
        } else {
            // 已经设置过该apn配置
            presenter.view.sendConfigToDevice();
        }
    }
}
