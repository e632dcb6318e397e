/*
 * Hosts the network-info layout under a title bar and asks for coarse location and phone-state
 * permissions when it starts.
 */
package com.dorredor.boosterus.activity.toolbox;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.PermissionActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.databinding.ActivityNetworkNewsBinding;

public class NetworkNewsActivity extends PermissionActivity {

    private static String TAG = NetworkNewsActivity.class.getSimpleName();

    private Context context;
    private ActivityNetworkNewsBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, NetworkNewsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        binding.topTitleview.setBackButton(this);
        binding.topTitleview.setTopTitle(R.string.network_news);
        // The granted callback is empty here; NetworkNewsFragment asks again on each onResume and
        // starts its signal work from its own callback.
        checkAndRequestPermissions(() -> {

        },R.string.ask_again,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.READ_PHONE_STATE);
    }


    @Override
    protected void initParams() {
        // initViews uses this binding, so it must exist first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_network_news);
        context = this;
    }
}
