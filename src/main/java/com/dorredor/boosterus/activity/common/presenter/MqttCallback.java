/*
 * Handles the ack of the MQTT server write sent by configureMqtt. The loading dialog always
 * closes. Only when every segment succeeded does showResult choose between the connected dialog
 * and stopping the view's refresh.
 */
package com.dorredor.boosterus.activity.common.presenter;

import app.util.Logger;

import com.dorredor.boosterus.codec.protocol.ProtocolFrame;

class MqttCallback extends BleNetConfigPresenter.BleCallback {
    final BleNetConfigPresenter presenter;
    final boolean showResult;

    MqttCallback(BleNetConfigPresenter presenter, boolean showResult) {
        presenter.super();
        this.presenter = presenter;
        this.showResult = showResult;
    }

    @Override
    public void onData(ProtocolFrame frame) {
        Logger.error(presenter.logTag, "设置mqtt命令已执行");
        presenter.view.dismissLoading();
        if (!ProtocolFrame.allSegmentsSucceeded(frame)) {
            return;
        }
        if (showResult) {
            presenter.view.showNetConnectedDialog();
        } else {
            presenter.view.stopRefresh();
        }
    }
}
