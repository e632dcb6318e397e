/*
 * Hosts the location-optimization fragment under a title bar. Once the views are set, it calls the
 * fragment's onVisible directly, so the fragment's permission check and signal listening start
 * along with the screen.
 */
package com.dorredor.boosterus.activity.toolbox;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.PermissionActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.databinding.ActivityLocationOptimizationBinding;
import com.dorredor.boosterus.util.AppUtils;

public class LocationOptimizationActivity extends PermissionActivity {

    private ActivityLocationOptimizationBinding binding;

    private Context context;

    private static String TAG = LocationOptimizationActivity.class.getSimpleName();

    public static void launch(Context context){
        AppUtils.openActivity(context,LocationOptimizationActivity.class);
    }
    @Override
    protected void initViews() {
        binding.topTitle.setBackButton(this);
        binding.topTitle.setTopTitle(R.string.address_optimize);
        ((LocationOptimizationFragment)getSupportFragmentManager().findFragmentById(R.id.location_optimization_fragment)).onVisible();
    }

    @Override
    protected void initParams() {
        // initViews reads the binding created here, so this has to run before initViews.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_location_optimization);
        context=this;
    }
}
