/*
 * Collects where the signal needs improving, a building or a vehicle, into matchingData and opens
 * RecommendProductsActivity with it. Both radio groups share onCheckedChanged, which updates kind,
 * floor and vehicleType and switches which inputs are visible. kind reaches matchingData at once,
 * while floor, vehicleType and the region code are copied in only when matchProductsOnClick runs.
 */
package com.dorredor.boosterus.activity.toolbox;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.RecommendProductsActivity;
import com.dorredor.boosterus.bean.MatchingDataModel;
import com.dorredor.boosterus.databinding.ActivityImprovedSignalBinding;
import com.dorredor.boosterus.session.UserSessionHelper;

/**
 * 功能：改善信号
 */
public class ImprovedSignalActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private ActivityImprovedSignalBinding binding;

    public MatchingDataModel matchingData = new MatchingDataModel();

    /**
     * Start out matching the office choice, kind "0" and floor "1"; vehicleType stays null until a
     * car button or office is checked.
     */
    private String kind = "0", floor = "1", vehicleType;

    private String interiorFlag = "1";

    /**
     * Read once, in initViews: system services (which getCurrencyCode needs) are not available
     * while the activity object is being constructed.
     */
    private String continent;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ImprovedSignalActivity.class));
    }

    @Override
    protected void initViews() {
        binding.topTitleView.setBackButton(this);
        binding.topTitleView.setTopTitle(R.string.improved_signal_strength);
        matchingData.setKind(kind);
        continent = UserSessionHelper.getCurrencyCode(this);
    }

    @Override
    protected void initParams() {
        // The listeners and the bound model are attached here because this is where the binding is
        // created.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_improved_signal);
        binding.signalRadioGroup.setOnCheckedChangeListener(this);
        binding.typeRadioGroup.setOnCheckedChangeListener(this);
        binding.setMatchingData(matchingData);
    }

    /**
     * Choosing office sets vehicleType to "" and choosing a vehicle sets floor to "", so the field
     * that does not apply is sent empty.
     */
    public void matchProductsOnClick(View view) {
        matchingData.setVehicleType(vehicleType);
        matchingData.setFloor(floor);
        matchingData.setContinent(continent);
        RecommendProductsActivity.start(this, matchingData);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // One switch serves both groups: the place buttons swap the building fields for the
        // vehicle type group, and the car buttons only set vehicleType to "0", "1" or "2".
        // Choosing office also resets floor to "1".
        switch (checkedId) {
            case R.id.rb_office:
                kind = "0";
                floor = "1";
                vehicleType = "";
                matchingData.setKind("0");
                binding.labelView1.setVisibility(View.GONE);
                binding.typeRadioGroup.setVisibility(View.GONE);
                binding.labelView3.setVisibility(View.VISIBLE);
                binding.labelView4.setVisibility(View.VISIBLE);
                binding.nameEditText.setVisibility(View.VISIBLE);
                binding.valueEditText.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_vehicle:
                kind = "1";
                matchingData.setKind("1");
                floor = "";
                binding.labelView3.setVisibility(View.GONE);
                binding.labelView4.setVisibility(View.GONE);
                binding.nameEditText.setVisibility(View.GONE);
                binding.valueEditText.setVisibility(View.GONE);
                binding.labelView1.setVisibility(View.VISIBLE);
                binding.typeRadioGroup.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_car1:
                vehicleType = "0";
                break;
            case R.id.rb_car2:
                vehicleType = "1";
                break;
            case R.id.rb_car3:
                vehicleType = "2";
                break;
        }
    }
}
