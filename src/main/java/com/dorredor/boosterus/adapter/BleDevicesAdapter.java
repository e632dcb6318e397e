/*
 * Binds scanned Bluetooth LE devices to rows that show a name and one of four signal-level icons;
 * users who are not enterprise users see the name with its last three characters masked.
 */
package com.dorredor.boosterus.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.fastble.data.BleDevice;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.session.UserSessionHelper;

import java.util.List;

public class BleDevicesAdapter extends BaseQuickAdapter<BleDevice, BaseViewHolder> {
    public BleDevicesAdapter(@Nullable List<BleDevice> data) {
        super(R.layout.layout_recyclerview_link_device_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BleDevice device) {
        String deviceName = BleUtil.deviceKey(device);
        // Needs a key of at least three characters; for example "BOOST123" becomes "BOOST" and is
        // shown as "BOOST***".
        String deviceNameHide = deviceName.substring(0, deviceName.length() - 3);
        helper.setText(R.id.tv_device_name, UserSessionHelper.isEnterpriseUser(mContext) ? deviceName : (deviceNameHide + "***"));
        ImageView levelView = helper.getView(R.id.iv_sign_level);
        int rssi = device.getRssi();
        int imgId = 0;
        // Thresholds in dBm: below -100 is level 0, -100 to -81 is level 1, -80 to -71 is level 2,
        // and -70 or above is level 3; for example -85 gives level 1.
        if (rssi < -100) {
            imgId = R.drawable.bluetooth_sign_level_0;
        } else if (rssi < -80) {
            imgId = R.drawable.bluetooth_sign_level_1;
        } else if (rssi < -70) {
            imgId = R.drawable.bluetooth_sign_level_2;
        } else {
            imgId = R.drawable.bluetooth_sign_level_3;
        }
        levelView.setImageResource(imgId);
    }
}
