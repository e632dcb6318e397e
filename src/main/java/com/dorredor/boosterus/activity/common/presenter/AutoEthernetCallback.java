/*
 * Handles the reply to the query that configureAutoEthernet sends. Unless the device already
 * reports a connected server, net type 3 and segment 308 at 0, it writes those values and waits
 * for AutoEthernetAckCallback. Otherwise it calls sendConfigToDevice.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;

class AutoEthernetCallback extends BleNetConfigPresenter.BleCallback {
    final BleNetConfigPresenter presenter;

    AutoEthernetCallback(BleNetConfigPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onData(ProtocolFrame frame) {
        if (!presenter.view.isLoadingShowing()) {
            return;
        }
        // Index 2 is segment 308 from the query. The static IP flow writes 01 there, so 0 is the
        // value this automatic flow expects; any other value forces a rewrite.
        if (!presenter.isExpectedReply(frame, 3) ||
                frame.getSegments().get(2).getPayload()[0] != 0) {
            presenter.model.loadDevice(presenter.context, presenter.view.serialNumber, 0,
                    ProtocolFrame.create((byte) 1).setControl((byte) 3)
                            .addSegment(258, ByteUtil.hexToBytes("03"))
                            .addSegment(308, ByteUtil.hexToBytes("00"))
                            .addSegment(514, ByteUtil.hexToBytes("00")),
                    new AutoEthernetAckCallback(this));
        } else {
            // 已经设置过以太网自动配置
            presenter.view.sendConfigToDevice();
        }
    }

}
