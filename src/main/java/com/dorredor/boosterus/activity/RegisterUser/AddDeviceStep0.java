/*
 * Lets the user choose how to add a device: over Bluetooth through LinkDeviceActivity in
 * "register_device" mode, or by typing a serial number on AddDeviceBySNStepActivity.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.toolbox.LinkDeviceActivity;

public class AddDeviceStep0 extends BaseActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, AddDeviceStep0.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_add_device_step0);
    }

    public void onClickBluetooth(View v) {
        // "register_device" is the same link type that CheckSNActivity falls back to when none is
        // given.
        LinkDeviceActivity.startWithLinkType(this, "register_device");
    }

    public void onClickSN(View v) {
        AddDeviceBySNStepActivity.start(this);
    }
}
