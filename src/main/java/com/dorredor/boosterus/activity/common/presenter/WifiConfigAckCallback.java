/*
 * Handles the device's answer to the Wi-Fi settings write: if any segment failed, the loading
 * dialog closes and the flow stops. Otherwise status polling starts after 2000 ms through the
 * presenter.
 */
package com.dorredor.boosterus.activity.common.presenter;

import app.util.Logger;

import com.dorredor.boosterus.codec.protocol.ProtocolFrame;

class WifiConfigAckCallback extends BleNetConfigPresenter.BleCallback {
    final WifiConfigCallback parent;

    WifiConfigAckCallback(WifiConfigCallback parent) {
        parent.presenter.super();
        this.parent = parent;
    }

    @Override
    public void onData(ProtocolFrame frame) {
        if (!ProtocolFrame.allSegmentsSucceeded(frame)) {
            parent.presenter.view.dismissLoading();
            return;
        }
        Logger.error(parent.presenter.logTag, "设备wifi配网命令已执行");
        parent.presenter.queryStatusDelayed(2000L);
    }
}
