/*
 * Verifies a device's serial number by having the user type its last three characters, then
 * continues the link flow chosen by the link type. The launcher passes the full serial, the link
 * type and, optionally, a BLE device. That device is connected when the views are set up and
 * reconnected after each failed attempt. A correct code shows a success dialog whose button routes
 * by network state, link type and user kind; a wrong code shows a failure dialog whose button does
 * nothing.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;

import com.clj.fastble.data.BleDevice;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.activity.common.BluetoothBaseActivity;
import com.dorredor.boosterus.activity.toolbox.ConfigureDeviceActivity;
import com.dorredor.boosterus.activity.toolbox.DebugDeviceActivity;
import com.dorredor.boosterus.activity.toolbox.NetworkConfigureActivity;
import com.dorredor.boosterus.bean.DeviceNetBean;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.NetworkUtils;
import com.dorredor.boosterus.widget.codeeditText.CodeEditText;

/**
 * 校验sn号
 */

public class CheckSNActivity extends BluetoothBaseActivity {

    private TextView snHeadView;
    private CodeEditText codeInput;

    private String serialNumber;
    /**
     * snPrefix and snSuffix split serialNumber: everything but the last three characters is shown
     * as the head, and the last three are what the user must type.
     */
    private String snPrefix;
    private String snSuffix;
    private String linkType;
    private BleDevice bleDevice;
    private boolean isDisconnected;

    /**
     * Any argument may be null. initViews uses "register_device" for a null type and skips
     * connecting when the device is null.
     */
    public static void start(Context context, String serialNumber, String type, BleDevice bleDevice) {
        Intent starter = new Intent(context, CheckSNActivity.class);
        starter.putExtra("serialNumber", serialNumber);
        starter.putExtra("extra_link_type", type);
        starter.putExtra("bleDevice", bleDevice);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        serialNumber = getIntent().getStringExtra("serialNumber");
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        if (bleDevice != null) {
            // Connecting starts before the serial is parsed. The outcome arrives later in
            // onConnected or onConnectFailed.
            connect(bleDevice);
        }
        if (!TextUtils.isEmpty(serialNumber)) {
            // Expects a serial of at least three characters. For example, "C12345678" gives the
            // prefix "C12345" and the suffix "678".
            snPrefix = serialNumber.substring(0, serialNumber.length() - 3);
            snSuffix = serialNumber.substring(serialNumber.length() - 3);
            snHeadView.setText(snPrefix);
        }

        linkType = getIntent().getStringExtra("extra_link_type");
        //如果是空默认注册流程
        if (linkType == null) {
            linkType = "register_device";
        }
        codeInput.setOnTextChangedListener(new CodeEditText.OnTextChangedListener() {
            @Override
            public void onCodeChanged(CharSequence text) {

            }

            @Override
            public void onInputCompleted(CharSequence code) {
                String editValue = codeInput.getText().toString();

                DialogBuilder dialogBuilder;
                DialogClickListener clickListener;

                // onInputCompleted reads the whole field, and it must equal the stored last three
                // characters exactly, including case.
                if (snSuffix.equals(editValue)) {
                    dialogBuilder = DialogBuilder.create(CheckSNActivity.this)
                            .setTitle(getString(com.dorredor.boosterus.R.string.verified_successfully)).setSingleButton(true);

                    clickListener = new DialogClickListener() {
                        @Override
                        public void onNegativeClick(View v) {
                            // With a network connection the flow goes on in continueLinkFlow.
                            // Without one, configuration opens with only the serial number set.
                            if (NetworkUtils.isConnected()) {
                                continueLinkFlow();
                            } else {//这个表示手机没有网络去配网
                                DeviceNetBean deviceNetBean = new DeviceNetBean();
                                deviceNetBean.setSerialNumber(serialNumber);
                                ConfigureDeviceActivity.launchWithHaveNet(CheckSNActivity.this, deviceNetBean, false);
                            }
                        }
                    };
                } else {
                    dialogBuilder = DialogBuilder.create(CheckSNActivity.this)
                            .setTitle(getString(com.dorredor.boosterus.R.string.verified_failed)).setSingleButton(true);
                    clickListener=new DialogClickListener() {
                        @Override
                        public void onNegativeClick(View v) {

                        }
                    };
                }
                // Both outcomes share a single confirm button, which is wired to onNegativeClick.
                dialogBuilder.setClickListener(clickListener)
                        .setNegativeButton(com.dorredor.boosterus.R.string.confirm).show();
            }
        });

    }

    @Override
    protected void initParams() {
        setContentView(com.dorredor.boosterus.R.layout.activity_check_s_n);
        // The views are looked up here because initViews uses snHeadView and codeInput.
        snHeadView = findViewById(com.dorredor.boosterus.R.id.tv_sn_head);
        codeInput = findViewById(com.dorredor.boosterus.R.id.edit_last_three);
    }

    /**
     * Routes by link type. "register_device" goes to network setup for enterprise users; for other
     * users it goes to configuration when the serial starts with "C", or to
     * SelectRegisterWayActivity otherwise. "debug_device" opens debugging, and "config_network"
     * opens network setup. Any other type does nothing. For example, a regular user with serial
     * "C123" lands on ConfigureDeviceActivity.
     */
    public void continueLinkFlow() {
        //启动配网流程
        if (linkType.equals("register_device")) {
            // 企业用户
            if (UserSessionHelper.isEnterpriseUser(this)) {
                NetworkConfigureActivity.launch(this, linkType, serialNumber);
            } else {
                // 普通用户
                if (!TextUtils.isEmpty(serialNumber) && serialNumber.startsWith("C")) {
                    DeviceNetBean deviceNetBean = new DeviceNetBean();
                    deviceNetBean.setSerialNumber(serialNumber);
                    ConfigureDeviceActivity.launchWithHaveNet(CheckSNActivity.this, deviceNetBean, false);
                } else {
                    SelectRegisterWayActivity.start(this, serialNumber);
                }
            }

        } else if (linkType.equals("debug_device")) {
            DebugDeviceActivity.launch(CheckSNActivity.this, serialNumber);
        } else if (linkType.equals("config_network")) {
            NetworkConfigureActivity.launch(this, linkType, serialNumber);
            // Only this branch also leaves the verification screen after starting the next one.
            onBackPressed();
        }
    }

    public void tipsClick(View view) {
        AppUtils.openActivity(this, FindSNTipsActivity.class);
    }

    /**
     * The scan callbacks do nothing here; this screen works only with the device it was given.
     */
    @Override
    protected void onScanStateChanged(boolean available) {

    }

    @Override
    protected void onBleNotSupported() {

    }

    @Override
    protected void onBluetoothEnableDeclined() {

    }

    @Override
    protected void onScanFinished() {


    }

    @Override
    protected void onDeviceFound(BleDevice result) {

    }

    @Override
    protected void onConnectFailed(BleDevice device) {
        // A failed connection is retried at once with the same device. The shown code sets no
        // limit on attempts.
        isDisconnected = false;
        if (device != null) {
            connect(device);
        }
        dismissLoading();
    }

    @Override
    protected void onConnected(BleDevice device) {
        isDisconnected = true;
        dismissLoading();
    }
}
