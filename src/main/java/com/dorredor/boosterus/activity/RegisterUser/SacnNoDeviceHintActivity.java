/*
 * Shows a hint screen for a scan that found no device; it only inflates its data-binding layout
 * and can be started through launch.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.databinding.ActivityScanNoDeviceHintBinding;
import com.dorredor.boosterus.util.AppUtils;

public class SacnNoDeviceHintActivity extends BaseActivity {

    private ActivityScanNoDeviceHintBinding binding;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_no_device_hint);



    }

    /**
     * Shows the step-one instructions for adding a device in a hint dialog.
     */
    private void showStep1Tips() {
        AppUtils.showHintDialog(this, R.string.add_device_step1_tips);
    }

    /**
     * Starts the screen from any Context with no extras.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, SacnNoDeviceHintActivity.class);
        context.startActivity(intent);
    }
}
