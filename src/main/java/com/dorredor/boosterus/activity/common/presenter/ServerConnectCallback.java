/*
 * Handles the reply to checkStatusAndMqtt, reading its segments by position as status, server
 * address and port. With status 19 it compares the device's address and port with the session's
 * service config, then either writes the session values through configureMqtt or shows the
 * connected dialog. For any other status it closes the dialog and calls connectMqtt on the view.
 */
package com.dorredor.boosterus.activity.common.presenter;

import app.util.Logger;

import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.StringUtil;

class ServerConnectCallback extends BleNetConfigPresenter.BleCallback {

    final BleNetConfigPresenter presenter;

    ServerConnectCallback(BleNetConfigPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onData(ProtocolFrame frame) {
        // A reply with any failed segment is ignored, and the loading dialog stays open.
        if (!ProtocolFrame.allSegmentsSucceeded(frame)) {
            return;
        }
        ProtocolFrame.FrameSegment isConnectedItem = frame.getSegments().get(0);
        ProtocolFrame.FrameSegment ipItem = frame.getSegments().get(1);
        ProtocolFrame.FrameSegment portItem = frame.getSegments().get(2);
        // 连接成功，提示成功
        if (presenter.isServerConnectedItem(isConnectedItem)) {
            Logger.error(presenter.logTag, "设备连接服务器成功");
            presenter.view.dismissLoading();
            SelectServiceBean info = UserSessionHelper.getServiceConfig(presenter.context);
            // 设备上保存的服务器地址或端口与手机不相同，则更新mqtt地址
            if (!StringUtil.isEqual(info.getMqttHost(), ByteUtil.bytesToUtf8(ipItem.getPayload()))
                    || info.getMqttPort() != ByteUtil.bytesToIntLittleEndian(portItem.getPayload())) {
                presenter.configureMqtt(info.getMqttHost(), info.getMqttPort(), true);
            } else {
                presenter.view.showNetConnectedDialog();
            }
        } else {
            Logger.error(presenter.logTag, "网络未连接");
            presenter.view.dismissLoading();
            presenter.view.connectMqtt();
        }
    }
}
