/*
 * Handles the device's answer to the automatic Ethernet write: if any segment failed, the loading
 * dialog closes and the flow stops. Otherwise status polling starts after 2000 ms through the
 * presenter.
 */
package com.dorredor.boosterus.activity.common.presenter;

import app.util.Logger;

import com.dorredor.boosterus.codec.protocol.ProtocolFrame;

class AutoEthernetAckCallback extends BleNetConfigPresenter.BleCallback {
    final AutoEthernetCallback parent;

    AutoEthernetAckCallback(AutoEthernetCallback parent) {
        parent.presenter.super();
        this.parent = parent;
    }

    @Override
    public void onData(ProtocolFrame frame) {
        if (!ProtocolFrame.allSegmentsSucceeded(frame)) {
            parent.presenter.view.dismissLoading();
            return;
        }
        Logger.error(parent.presenter.logTag, "设备自动配网以太网命令已执行");
        parent.presenter.queryStatusDelayed(2000L);
    }
}
