/*
 * Runs a device activation handshake over Bluetooth and falls back to an HTTP activation report.
 * startActivation resets the retry budget and posts activeStatusTask, which sends the activate
 * command; when autoCheck is set, a good reply posts stateCheckTask, which reads the status. A
 * "not activated" or unknown status re-posts the command, up to five times. A Bluetooth error or
 * an exhausted budget reports over HTTP instead. Every step first checks view.isLoadingShowing(),
 * so dismissing the loading dialog ends the chain, and subclasses supply the serial and the
 * success and failure outcomes.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.content.Context;
import android.os.Handler;

import app.network.HttpHelper;
import app.util.Logger;
import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.DeviceModelBase;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

public abstract class ActivationPresenter<T extends BaseActivity, E extends DeviceModelBase> extends BasePresenter<T, E> {
    /**
     * Created with the no-argument constructor, so posted tasks run on the looper of the thread
     * that built the presenter; stopChecks removes both pending tasks from it.
     */
    Handler handler = new Handler();
    boolean autoCheck = true;
    /**
     * Set when the activate command is sent and cleared by the first of a status-1 reply or an
     * HTTP report, so a pending activation is reported at most once.
     */
    boolean pendingActivation = false;
    /**
     * Counts activate commands posted since the last reset; reaching 5 switches to the HTTP
     * report.
     */
    private int retryCount = 0;

    public String deviceId;

    protected abstract String getSerial();

    protected abstract void onFailure();

    protected abstract void onSuccess();

    /**
     * Stores deviceId and autoCheck before scheduling, because later callbacks read these fields
     * rather than parameters; pass isRetry true to restart the five-try budget.
     */
    public void startActivation(boolean isRetry, String deviceId, boolean autoCheck) {
        this.deviceId = deviceId;
        this.autoCheck = autoCheck;
        retryActivation(isRetry);
    }

    public void stopChecks() {
        handler.removeCallbacks(stateCheckTask);
        handler.removeCallbacks(activeStatusTask);
    }

    Runnable activeStatusTask = () -> sendActivateCommand();

    Runnable stateCheckTask = () -> checkDeviceState();

    /**
     * Reads the activation status with one segment whose payload is a single zero byte, and
     * branches on the first byte of the first reply segment.
     */
    private void checkDeviceState() {
        if (!view.isLoadingShowing()) {
            return;
        }

        ProtocolFrame activeCheckFrame = ProtocolFrame
                .create((byte) 1)
                .addSegment(0x0204, new byte[1]);
        String serial = getSerial();
        Context activity = view;
        model.loadDevice(context, serial, 0, activeCheckFrame, new BleUtil.LinkCallback(activity) {
            @Override
            public void onError(String message) {
                // On a link error this falls back to the HTTP report, which does nothing unless an
                // activate command is still pending.
                reportActivation(deviceId);
            }

            @Override
            public void onData(ProtocolFrame response) {
                if (!checkResponse(response)) {
                    onFailure();
                    return;
                }
                ProtocolFrame.FrameSegment segment = response.getSegments().get(0);
                byte status = segment.getPayload()[0];
                switch (status) {
                    case 0x01:
                        Logger.error("ble-back", "设备已激活");
                        pendingActivation = false;
                        onSuccess();
                        break;
                    case 0x00:
                        Logger.error("ble-back", "设备未激活");
                        retryActivation(false);
                        break;
                    default:
                        Logger.error("ble-back", "设备未知状态");
                        retryActivation(false);
                        break;
                }
            }
        });
    }

    /**
     * The deviceId passed by callers is sent as the activation code; pendingActivation is cleared
     * before the request so a second error cannot report twice.
     */
    private void reportActivation(String activationCode) {
        if (!pendingActivation) {
            return;
        }
        pendingActivation = false;

        sendActivationRequest(activationCode, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<String> data) {
                ActivationPresenter.this.onSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                ActivationPresenter.this.onFailure();
                ToastUtil.showShortText(context, context.getString(R.string.register_device_fail));
            }
        });
    }

    private void sendActivationRequest(String activationCode, ApiObserver<HttpResponse<String>> resultObserver) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).checkActiveStatus(activationCode), resultObserver);
    }

    /**
     * Example: startActivation(true, ...) sets the count to 0, posts and makes it 1; four more
     * status replies that are not 1 raise it to 5; the next call sees 5 and reports over HTTP
     * instead of posting. The count is checked before the loading gate, so the report still runs
     * after the dialog closes.
     */
    private void retryActivation(boolean resetRetryCount) {
        if (resetRetryCount) {
            this.retryCount = 0;
        }

        if (retryCount == 5) {
            reportActivation(deviceId);
            return;
        }

        Logger.error("ble-write", "设备激活上报");
        if (!view.isLoadingShowing()) {
            return;
        }

        handler.postDelayed(activeStatusTask, 10);
        retryCount++;
    }

    protected boolean checkResponse(ProtocolFrame response) {
        return checkResponseStatus(response, true);
    }

    /**
     * When requireConnecting is false, the reply is judged even after the loading dialog has
     * closed. Any failed segment dismisses the dialog; an empty segment list counts as success.
     */
    protected boolean checkResponseStatus(ProtocolFrame response, boolean requireConnecting) {
        if (requireConnecting) {
            if (!view.isLoadingShowing()) {
                return false;
            }
        }

        for (ProtocolFrame.FrameSegment segment : response.getSegments()) {
            if (!segment.isSuccess()) {
                view.dismissLoading();
                return false;
            }
        }
        return true;
    }

    private void sendActivateCommand() {
        if (!view.isLoadingShowing()) {
            return;
        }

        // Marks the activation as pending before the write, so a link error in the callback below
        // is reported over HTTP.
        this.pendingActivation = true;

        ProtocolFrame protocolFrame = ProtocolFrame.create((byte) 1);
        protocolFrame.setControl((byte) 3);
        protocolFrame.addSegment(0x160, ByteUtil.hexToBytes("81"));

        String serial = getSerial();
        Context activity = view;
        model.loadDevice(context, serial, 0, protocolFrame, new BleUtil.LinkCallback(activity) {
            @Override
            public void onError(String message) {
                reportActivation(deviceId);
            }

            @Override
            public void onData(ProtocolFrame response) {
                if (!checkResponse(response)) {
                    onFailure();
                    return;
                }

                // When autoCheck is false, a good reply to the command alone counts as success and
                // no status is read.
                if (autoCheck) {
                    scheduleStateCheck();
                } else {
                    onSuccess();
                }
            }
        });
    }

    private void scheduleStateCheck() {
        Logger.error("ble-bleWrite", "获取设备激活状态");
        if (!view.isLoadingShowing()) {
            return;
        }
        handler.postDelayed(stateCheckTask, 10);
    }
}
