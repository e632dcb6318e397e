/*
 * Handles the device's answer to the static IP write: if any segment failed, the loading dialog
 * closes and the flow stops. Otherwise status polling starts after 2000 ms through the presenter.
 */
package com.dorredor.boosterus.activity.common.presenter;

import app.util.Logger;

import com.dorredor.boosterus.codec.protocol.ProtocolFrame;

class StaticIpAckCallback extends BleNetConfigPresenter.BleCallback {
    final StaticIpCallback parent;

    StaticIpAckCallback(StaticIpCallback parent) {
        parent.presenter.super();
        this.parent = parent;
    }

    @Override
    public void onData(ProtocolFrame frame) {
        if (!ProtocolFrame.allSegmentsSucceeded(frame)) {
            parent.presenter.view.dismissLoading();
            return;
        }
        Logger.error(parent.presenter.logTag, "设备配网手动IP地址命令已执行");
        parent.presenter.queryStatusDelayed(2000L);
    }
}
