/*
 * Relays connectivity broadcasts to two optional listeners and logs the current state. For the
 * connectivity-change and signal-strength actions it calls the change listener first. Then, for
 * every broadcast it receives, it asks ConnectivityManager for the active network. It calls the
 * available listener only when such a network exists and reports itself available.
 */
package com.dorredor.boosterus.activity.toolbox.speedtest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import app.util.Logger;

public class NetWorkChangedBroadcastReceiver extends BroadcastReceiver {

    private NetworkAvailableListener availableListener;
    private NetworkChangeListener changeListener;

    public NetWorkChangedBroadcastReceiver() {
    }

    public void setAvailableListener(NetworkAvailableListener availableListener) {
        this.availableListener = availableListener;
    }

    public void setChangeListener(NetworkChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String msg = "";
        // Only these two actions trigger onChanged; any other action delivered here goes straight
        // to the availability check below.
        if (TextUtils.equals(intent.getAction(), "android.net.conn.CONNECTIVITY_CHANGE") || TextUtils.equals(intent.getAction(), "android.net.wifi.RSSI_CHANGED")) {
            if(changeListener != null) {
                changeListener.onChanged();
            }
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // 获取网络连接对象
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means no connection, so the available listener is not called and
        // only the disconnected message is logged.
        if (networkInfo != null && networkInfo.isAvailable()) {
            if(availableListener != null) {
                availableListener.onAvailable();
            }
            msg = "网络状态" + networkInfo.isAvailable() + "网络已连接";
        } else {
            msg = "网络状态:网络断开";
        }
        Logger.info("TAG", msg);
    }

    public interface NetworkAvailableListener{
        void onAvailable();
    }

    public interface NetworkChangeListener {
        void onChanged();
    }
}
