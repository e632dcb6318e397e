/*
 * Holds three checkboxes that behave as a single choice, because each click handler clears the
 * other two.
 */
package com.dorredor.boosterus.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.databinding.ActivitySwitchSystemComboBleBinding;

/**
 * 蓝牙三合一只是VM和UI，没有Presenter和Model
 */
public class SwitchSystemComboBLEActivity extends BaseActivity {

    private ActivitySwitchSystemComboBleBinding binding;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_switch_system_combo_ble);
    }

    /**
     * The View parameter lets it serve as a click handler. The tapped box is not set here and
     * keeps the state its own toggle gave it, so tapping a checked box again leaves all three
     * unchecked.
     */
    public void onCheckDefault(View view){
        binding.checkboxOne.setChecked(false);
        binding.checkboxTwo.setChecked(false);
    }

    public void onCheckOne(View view){
        binding.checkboxDefault.setChecked(false);
        binding.checkboxTwo.setChecked(false);
    }

    public void onCheckTwo(View view){
        binding.checkboxDefault.setChecked(false);
        binding.checkboxOne.setChecked(false);
    }
}
