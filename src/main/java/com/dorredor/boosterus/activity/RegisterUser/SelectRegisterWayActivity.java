/*
 * Offers three ways to get a device, identified by its serial number, online. The serial number
 * arrives as an intent extra and is passed on to whichever screen the user picks. The no-Wi-Fi and
 * Wi-Fi choices close this screen after launching the next one. The explanation choice leaves it
 * open so the user can come back and choose.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.toolbox.ConfigureDeviceActivity;
import com.dorredor.boosterus.activity.toolbox.NetworkConfigureActivity;
import com.dorredor.boosterus.bean.DeviceNetBean;
import com.dorredor.boosterus.bean.DeviceNetModeType;

public class SelectRegisterWayActivity extends BaseActivity {
    String serialNumber;

    public static void start(Context caller, String serialNumber) {
        Intent intent = new Intent(caller, SelectRegisterWayActivity.class);
        intent.putExtra("SERIAL_NUMBER", serialNumber);
        caller.startActivity(intent);
    }

    @Override
    protected void initViews() {
        serialNumber = getIntent().getStringExtra("SERIAL_NUMBER");
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_select_register_way);
    }

    public void onClickNoWifi(View view) {
        DeviceNetBean bean = new DeviceNetBean();
        bean.setSerialNumber(serialNumber);
        // The bean carries only the serial number, and the false flag is passed through to the
        // configuration screen as is.
        ConfigureDeviceActivity.launchWithHaveNet(this, bean, false);
        onBackPressed();
    }

    public void onClickWhatWifi(View view) {
        // Opens the explanation screen in Bluetooth network mode and does not close this one.
        ConnectWifiAndBloothExplainActivity.start(this, serialNumber, DeviceNetModeType.DEVICE_NET_MODE_TYPE_BLUETOOTH.getCode());
    }

    public void onClickWifi(View view) {
        NetworkConfigureActivity.launch(this, "register_device", serialNumber);
        onBackPressed();
    }
}
