/*
 * Offers two ways to link a device. The Bluetooth button opens LinkDeviceActivity with the link
 * type; the scan button asks for camera permission, then opens CaptureActivity for a result. A
 * successful scan starts LinkDeviceActivity with the scanned serial and the same link type. When
 * SysApplication.isWifiTest is set, the title gets a button that opens the Wi-Fi connection
 * records.
 */
package com.dorredor.boosterus.activity.toolbox;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.PermissionActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.common.WifiConnectInfoActivity;
import com.dorredor.boosterus.databinding.ActivityRegisterDeviceBinding;
import com.dorredor.boosterus.zxing.CaptureActivity;

public class RegisterDeviceActivity extends PermissionActivity {
    private static String TAG = RegisterDeviceActivity.class.getSimpleName();
    public static final int RESULT_LINKED = 201;
    private static final int REQUEST_CODE_SCAN = 200;
    private Context context;
    private ActivityRegisterDeviceBinding binding;
    private String linkType;

    @Override
    protected void initViews() {
        binding.setActivity(this);
        binding.titleView.setBackButton(this);
        binding.titleView.setTopTitle(R.string.link_device);
        //链接设备的类型
        linkType = getIntent().getStringExtra("extra_link_type");
        if (SysApplication.isWifiTest) {
            binding.titleView.setRightTitle("wifi连接记录", view -> openWifiConnectInfo(view));
        }
    }

    private void openWifiConnectInfo(View view) {
        startActivity(new Intent(this, WifiConnectInfoActivity.class));
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_device);
        context = this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scanned code is the device's serial number: the Bluetooth link then connects to it.
        String serial = CaptureActivity.getScannedText(data);
        // A cancelled scan, another request code or no scanned text does nothing.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK && serial != null) {
            LinkDeviceActivity.startWithSerial(this, serial, linkType);
        }
    }

    public void onBtLinkClick(View view) {
        LinkDeviceActivity.startWithLinkType(this,linkType);
    }

    public void onScanCodeClick(View view) {
       checkAndRequestPermissions(()->{
           openScanner();
       },R.string.ask_again,Manifest.permission.CAMERA);
    }
    private void openScanner() {
        startActivityForResult(new Intent(context, CaptureActivity.class), REQUEST_CODE_SCAN);
    }

}
