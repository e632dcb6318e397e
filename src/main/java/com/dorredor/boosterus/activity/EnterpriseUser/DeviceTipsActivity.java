/*
 * Shows device tips for the model string that start passes under the "model" extra. The model is
 * bound to the layout and also decides the weight of the first content text.
 */
package com.dorredor.boosterus.activity.EnterpriseUser;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.databinding.ActivityDeviceTipsBinding;
import com.dorredor.boosterus.util.AppUtils;

/**
 * 设备提示界面
 */
public class DeviceTipsActivity extends BaseActivity {

    private ActivityDeviceTipsBinding binding;

    /**
     * Callers pass the model string, which initViews reads back from the same "model" key.
     */
    public static void start(Context context, String model) {
        Intent i = new Intent(context, DeviceTipsActivity.class);
        i.putExtra("model", model);
        context.startActivity(i);
    }

    @Override
    protected void initViews() {
        String model = getIntent().getStringExtra("model");
        binding.setModel(model);
        // Bold when AppUtils.isC27OrC30Model returns true for the model, normal type otherwise.
        binding.content1BoldView.setTypeface(Typeface.defaultFromStyle(AppUtils.isC27OrC30Model(model) ? Typeface.BOLD : Typeface.NORMAL));
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_tips);
    }
}
