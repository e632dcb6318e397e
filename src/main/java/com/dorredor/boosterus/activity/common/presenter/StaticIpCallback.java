/*
 * Handles the reply to the query that configureStaticIp sends and writes the static address only
 * when needed. If the device already reports a connected server, net type 3, segment 308 at 1 and
 * the same ip, mask and gateway, it calls sendConfigToDevice. Otherwise a settings frame goes out,
 * and its ack reaches StaticIpAckCallback.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.text.TextUtils;

import app.util.Logger;

import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;

class StaticIpCallback extends BleNetConfigPresenter.BleCallback {
    final BleNetConfigPresenter presenter;
    final String ip;
    final String mask;
    final String gateway;

    StaticIpCallback(BleNetConfigPresenter presenter, String ip, String mask, String gateway) {
        presenter.super();
        this.presenter = presenter;
        this.ip = ip;
        this.mask = mask;
        this.gateway = gateway;
    }

    @Override
    public void onData(ProtocolFrame frame) {
        if (!presenter.view.isLoadingShowing()) {
            return;
        }
        // Positions follow the query order: 2 is slot 308, and 3 to 5 are the three 20-byte slots,
        // compared as UTF-8 text with ip, mask and gateway.
        if (!presenter.isExpectedReply(frame, 3) ||
                frame.getSegments().get(2).getPayload()[0] != 1
                || !TextUtils.equals(ip, ByteUtil.bytesToUtf8(frame.getSegments().get(3).getPayload()))
                || !TextUtils.equals(mask, ByteUtil.bytesToUtf8(frame.getSegments().get(4).getPayload()))
                || !TextUtils.equals(gateway, ByteUtil.bytesToUtf8(frame.getSegments().get(5).getPayload()))) {
            Logger.error("ble-write", "设备配网手动IP地址：etherIp:" + ip + ",etherMask:"
                    + mask + ",etherGateway:" + gateway);
            // Control value 3 is the one every settings frame in these flows uses, while the
            // queries use CONTROL_QUERY.
            ProtocolFrame frameBase = ProtocolFrame.create((byte) 1).setControl((byte) 3);
            frameBase.addSegment(305, ByteUtil.hexToBytes(ip));
            frameBase.addSegment(306, ByteUtil.hexToBytes(mask));
            frameBase.addSegment(307, ByteUtil.hexToBytes(gateway));
            // Net type 03 matches what isExpectedReply checks in this flow, and 514 is written as
            // 00 as in the other modes.
            frameBase.addSegment(258, ByteUtil.hexToBytes("03"));
            // 静态ip
            frameBase.addSegment(308, ByteUtil.hexToBytes("01"));
            frameBase.addSegment(514, ByteUtil.hexToBytes("00"));
            presenter.model.loadDevice(presenter.context, presenter.view.serialNumber, 0,
                    frameBase, new StaticIpAckCallback(this));
        } else {
            // 已经设置过该ip地址
            presenter.view.sendConfigToDevice();
        }
    }

}
