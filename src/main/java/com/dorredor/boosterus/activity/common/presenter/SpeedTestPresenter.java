/*
 * Keeps the speed test screen's network state current. Between onResume and onStop a broadcast
 * receiver listens for connectivity and Wi-Fi signal changes. Each change runs the permission
 * check, and the refresh callback passed with that check reads the state from the model and pushes
 * it to the view.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.Manifest;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.SpeedTestModel;
import com.dorredor.boosterus.activity.toolbox.speedtest.NetWorkChangedBroadcastReceiver;
import com.dorredor.boosterus.activity.toolbox.speedtest.SpeedTestActivity;

public class SpeedTestPresenter extends BasePresenter<SpeedTestActivity, SpeedTestModel> implements NetWorkChangedBroadcastReceiver.NetworkChangeListener {
    NetWorkChangedBroadcastReceiver receiver;
    /**
     * Keeps repeated onResume calls from registering the same receiver twice. onStop clears it so
     * the next resume registers again.
     */
    private boolean receiverRegistered;

    private void refreshNetworkState() {
        SpeedTestModel.NetWorkStateInfo info = model.getNetWorkStateInfo(context);
        // A null state from the model is skipped, leaving the view on its last state.
        if (info != null) {
            view.onNetworkStateChanged(info);
        }
    }

    @Override
    public void onChanged() {
        requestPermissions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is created once and reused, and it is registered only while not registered.
        if (receiver == null) {
            receiver = new NetWorkChangedBroadcastReceiver();
            receiver.setChangeListener(this);
        }
        // The filter is rebuilt on each resume but is used only when the receiver is not yet
        // registered.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        if (!receiverRegistered) {
            context.registerReceiver(receiver, intentFilter);
            receiverRegistered = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        context.unregisterReceiver(receiver);
        receiverRegistered = false;
    }

    public void requestPermissions() {
        view.checkAndRequestPermissions(this::refreshNetworkState, R.string.permission_common_hint,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CHANGE_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE);
    }

}
