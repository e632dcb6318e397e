/*
 * Ties a Bluetooth-linked device to its serial number before the screen moves on. checkAndBind
 * reads the serial from the connected device once over BLE, caches it, and compares it with an
 * expected serial. A match navigates on, and a mismatch either asks the server through bindDevice
 * or opens the password dialog through promptSerial, both of which feed back into checkAndBind.
 * registerDevice is a separate server check on a scanned device that either continues to
 * registerOrConnect or sends non-enterprise users to the serial check screen.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.text.TextUtils;

import app.util.ToastUtil;

import com.clj.fastble.data.BleDevice;
import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.CheckSNActivity;
import com.dorredor.boosterus.activity.common.model.AccountCheckModel;
import com.dorredor.boosterus.activity.toolbox.LinkDeviceActivity;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.widget.PasswordDialog;

public class LinkDevicePresenter extends BasePresenter<LinkDeviceActivity, AccountCheckModel> {
    /**
     * Serial read from the connected device, where empty means not read yet, so the next
     * checkAndBind queries the device. Once set, it is reused for the life of this presenter.
     */
    private String deviceSn = "";

    private void handleBindResult(String serialNumber, String deviceSn, String currentDeviceSn, boolean isCheckStatus, boolean isPasswordPrompt) {
        // Loading is dismissed before branching because bindDevice shows its own indicator and the
        // other branches end the flow or open a dialog. Example: expected "X" against cached "Y"
        // with isCheckStatus true goes to bindDevice. With isCheckStatus false the dialog opens,
        // preceded by a toast only when isPasswordPrompt is true.
        this.view.dismissLoading();
        if (TextUtils.equals(deviceSn, currentDeviceSn)) {
            this.view.navigateByLinkType();
        } else {
            if (isCheckStatus) {
                bindDevice(serialNumber);
            } else {
                if (isPasswordPrompt) {
                    ToastUtil.showShortResource(this.context, R.string.response_2004);
                }
                promptSerial(serialNumber);
            }
        }
    }

    public void checkAndBind(String serialNumber, String deviceSn, boolean isCheckStatus, boolean isPasswordPrompt) {
        this.view.showLoading();
        // The deviceSn parameter shadows the field: the parameter is the expected serial, and
        // this.deviceSn is the one cached from the device.
        if (TextUtils.isEmpty(this.deviceSn)) {
            this.model.loadDevice(this.context, this.view.getConnectedMac(), 0,
                    ProtocolFrame.create((byte) 1)
                            .addSegment(2581, new byte[20]), new BleUtil.LinkCallback(this.view) {
                        public void onError(String errorMessage) {
                            LinkDevicePresenter.this.view.dismissLoading();
                            ToastUtil.showShortText(LinkDevicePresenter.this.context, errorMessage);
                        }

                        public void onData(ProtocolFrame protocol) {
                            // The first segment of the reply is taken as the device serial and
                            // cached before comparing, so later calls skip the BLE round trip.
                            LinkDevicePresenter.this.deviceSn = ((ProtocolFrame.FrameSegment) protocol.getSegments().get(0)).getPayloadString();
                            LinkDevicePresenter.this.handleBindResult(serialNumber, deviceSn, LinkDevicePresenter.this.deviceSn, isCheckStatus, isPasswordPrompt);
                        }
                    });
        } else {
            handleBindResult(serialNumber, deviceSn, this.deviceSn, isCheckStatus, isPasswordPrompt);
        }
    }

    public void registerDevice(BleDevice bluetoothDevice) {
        // 404 is always added to the ignored codes, and 4003 only for non-enterprise users.
        // Success leaves the loading indicator up while registerOrConnect runs.
        this.model.checkRegister(BleUtil.deviceKey(bluetoothDevice), new ApiObserver<HttpResponse<String>>(this.view) {
            public void onStart() {
                addIgnoredCodes(404);
                LinkDevicePresenter.this.view.showLoading();
                if (!UserSessionHelper.isEnterpriseUser(LinkDevicePresenter.this.context)) {
                    addIgnoredCodes(4003);
                }
            }

            public void onSuccess(HttpResponse<String> t) {
                LinkDevicePresenter.this.view.registerOrConnect(bluetoothDevice, false);
            }

            public void onFailure(int errorCode, String errorMessage) {
                LinkDevicePresenter.this.view.dismissLoading();
                // Code 4012 only shows a toast. Any other failure sends non-enterprise users to
                // CheckSNActivity with the device key and link type, while enterprise users only
                // lose the indicator.
                if (errorCode != 4012) {
                    if (!UserSessionHelper.isEnterpriseUser(LinkDevicePresenter.this.context)) {
                        CheckSNActivity.start(LinkDevicePresenter.this.context, BleUtil.deviceKey(bluetoothDevice), ((LinkDeviceActivity) LinkDevicePresenter.this.view).linkType, bluetoothDevice);
                    }
                } else {
                    ToastUtil.showShortResource(LinkDevicePresenter.this.context, R.string.me_register_device);
                }
            }
        });
    }

    public void bindDevice(String serialNumber) {
        this.model.verifyDevicePassword(serialNumber, new ApiObserver<HttpResponse<String>>(this.view) {
            public void onStart() {
                LinkDevicePresenter.this.view.showLoading();
            }

            public void onSuccess(HttpResponse<String> t) {
                LinkDevicePresenter.this.view.dismissLoading();
                // Re-enters the check with the serial the server returned and isCheckStatus false,
                // so a second mismatch opens the dialog instead of calling bindDevice again.
                LinkDevicePresenter.this.checkAndBind(serialNumber, t.getData(), false, false);
            }

            public void onFailure(int errorCode, String errorMessage) {
                LinkDevicePresenter.this.view.dismissLoading();
                LinkDevicePresenter.this.promptSerial(serialNumber);
            }
        });
    }

    public void promptSerial(String serialNumber) {
        PasswordDialog.show(this.context, serialNumber, new PasswordDialog.PasswordDialogListener() {
            public void onCancel() {
            }

            // isPasswordPrompt is true here, so a mismatch after the user's entry shows the
            // response_2004 toast and reopens the dialog. Cancelling ends the flow.
            public void onConfirm(String inputSerialNumber, String deviceSn) {
                LinkDevicePresenter.this.checkAndBind(inputSerialNumber, deviceSn, false, true);
            }
        });
    }
}
