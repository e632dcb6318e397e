/*
 * Handles one status poll reply and decides whether polling continues. Statuses 0, 1, 2, 3, 17 and
 * 18 are logged, stored in the test record and trigger the next poll one second later. Status 19
 * hands over to sendConfigToDevice and saves a successful record, while any other value ends the
 * attempt with a toast and a failed record.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.text.TextUtils;

import app.util.Logger;
import app.util.ToastUtil;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;

class ConnectStatusCallback extends BleNetConfigPresenter.BleCallback {
    final BleNetConfigPresenter presenter;

    ConnectStatusCallback(BleNetConfigPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onError(String message) {
        // Only the localized link_fail text is treated as final and shown through the default
        // handler; every other error message simply schedules another poll.
        if (TextUtils.equals(message, presenter.context.getString(R.string.link_fail))) {
            super.onError(message);
        } else {
            presenter.queryStatusSoon();
        }
    }

    @Override
    public void onData(ProtocolFrame frame) {
        // A reply with a failed segment ends polling here without closing the dialog or saving a
        // record.
        if (!ProtocolFrame.allSegmentsSucceeded(frame)) {
            return;
        }
        ProtocolFrame.FrameSegment segment = frame.getSegments().get(0);
        if (!presenter.view.isLoadingShowing()) {
            return;
        }
        String status;
        // Example: a payload byte of 17 logs "connecting to server", polls again and stores that
        // text in the record; 19 returns early, so no further poll is scheduled.
        switch (segment.getPayload()[0]) {
            case 0:
                status = "初始状态";
                Logger.error(presenter.logTag, status);
                break;
            case 1:
                status = "正在连接网络";
                Logger.error(presenter.logTag, status);
                break;
            case 2:
                status = "网络连接失败";
                Logger.error(presenter.logTag, status);
                break;
            case 3:
                status = "设备连接网络成功";
                Logger.error(presenter.logTag, status);
                break;
            case 17:   // 正在连接服务器
                status = "正在连接服务器";
                Logger.error(presenter.logTag, status);
                break;
            case 18:
                status = "服务器连接失败或超时";
                Logger.error(presenter.logTag, status);
                break;
            case 19:   // 服务器连接成功
                Logger.error(presenter.logTag, "服务器连接成功");
                presenter.view.sendConfigToDevice();
                presenter.saveConnectRecord(true, "服务器连接成功");
                return;
            default:
                presenter.view.dismissLoading();
                ToastUtil.showShortResource(presenter.context, R.string.device_connect_fail);
                presenter.saveConnectRecord(false, presenter.context.getString(R.string.device_connect_fail));
                return;
        }
        // Polling stops by itself once the dialog closes or the three-minute limit passes, because
        // queryStatusSoon checks both.
        presenter.queryStatusSoon();
        presenter.updateStatusText(status);
    }
}
