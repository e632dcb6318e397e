/*
 * Shows one saved speed-test record. start puts the record into the Intent as a serializable
 * extra. initViews reads it back and hands it to the layout binding, which must already exist from
 * initParams.
 */
package com.dorredor.boosterus.activity.toolbox.speedtest;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.SpeedTestBean;
import com.dorredor.boosterus.databinding.ActivitySpeedTestDetailBinding;

public class SpeedTestDetailActivity extends BaseActivity {

    private static final String EXTRA_SPEED_TEST_ITEM = "SPEED_TEST_ITEM";


    public static void start(Context context, SpeedTestBean bean) {
        Intent intent = new Intent(context, SpeedTestDetailActivity.class);
        intent.putExtra(EXTRA_SPEED_TEST_ITEM, bean);
        context.startActivity(intent);
    }
    private ActivitySpeedTestDetailBinding binding;
    private SpeedTestBean bean;
    @Override
    protected void initViews() {
        // Without the extra this yields null, and the binding receives null.
        bean = (SpeedTestBean) getIntent().getSerializableExtra(EXTRA_SPEED_TEST_ITEM);

        binding.setBean(bean);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_speed_test_detail);
    }
}
