/*
 * Receives the replies to frames sent by sendPacket, such as the Wi-Fi list request, and passes
 * successful frames to onWifiListEvent. A failed segment closes the loading dialog, and an error
 * also hides the Wi-Fi loading view after the default toast.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.dorredor.boosterus.codec.protocol.ProtocolFrame;

class WifiListCallback extends BleNetConfigPresenter.BleCallback {
    final BleNetConfigPresenter presenter;

    WifiListCallback(BleNetConfigPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        presenter.view.hideWifiLoading();
    }

    @Override
    public void onData(ProtocolFrame frame) {
        if (!ProtocolFrame.allSegmentsSucceeded(frame)) {
            presenter.view.dismissLoading();
            return;
        }
        presenter.view.onWifiListEvent(frame);
    }
}
