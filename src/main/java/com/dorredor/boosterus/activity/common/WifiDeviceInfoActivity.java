/*
 * Shows a device's IMEI and MAC address, which are passed in through the launching intent. start
 * builds that intent with the "imei" and "mac" extras, and initViews reads them back.
 */
package com.dorredor.boosterus.activity.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.util.StringUtil;

public class WifiDeviceInfoActivity extends BaseActivity{

  private TextView imeiView;
  private TextView macView;

  public static void start(Context context, String imei, String mac) {
    Intent intent = new Intent(context, WifiDeviceInfoActivity.class);
    intent.putExtra("imei", imei);
    intent.putExtra("mac", mac);
    context.startActivity(intent);
  }

  @Override
  protected void initViews() {
    String imei = getIntent().getStringExtra("imei");
    String mac = getIntent().getStringExtra("mac");
    // A missing or empty extra shows as blank text. The MAC is run through
    // StringUtil.formatMacAddress only when it is present.
    imeiView.setText(TextUtils.isEmpty(imei) ? "" : imei);
    macView.setText(TextUtils.isEmpty(mac) ? "" : StringUtil.formatMacAddress(mac));
  }

  @Override
  protected void initParams() {
    setContentView(R.layout.activity_wifi_device_info);

    // Bound here because initViews writes to these views.
    imeiView = findViewById(R.id.tv_imei);
    macView = findViewById(R.id.tv_mac);
  }

}
