/*
 * Shows the activity_device_line_chart layout under a title bar with a back button and the
 * frequency title. initParams inflates the layout and creates the binding that initViews then
 * uses, so it has to run first.
 */
package com.dorredor.boosterus.activity.toolbox;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.databinding.ActivityDeviceLineChartBinding;

public class DeviceLineChartActivity extends BaseActivity {
    private static String logTag = DeviceLineChartActivity.class.getSimpleName();
    private ActivityDeviceLineChartBinding binding;

    @Override
    protected void initViews() {
        binding.topTitle.setBackButton(this);
        binding.topTitle.setTopTitle(R.string.frequency);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_line_chart);
    }
}
