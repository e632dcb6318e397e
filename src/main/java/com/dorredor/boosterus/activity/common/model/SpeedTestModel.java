/*
 * Describes the current network for the speed-test screen as a bindable value: its name, a signal
 * level and an icon resource. getNetWorkStateInfo checks Wi-Fi first and reads the SSID and signal
 * strength, or else takes the operator name and the mobile network type's icon. On any exception
 * it falls back to the unknown network type. NetWorkStateInfo holds the three values and notifies
 * data-binding listeners whenever a setter runs.
 */
package com.dorredor.boosterus.activity.common.model;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.util.NetworkUtils;

/**
 * 如果不是wifi连接，则不显示wifi信号
 *
 */
public class SpeedTestModel {

    public SpeedTestModel() {
    }

    /**
     * Builds a new NetWorkStateInfo on each call. cxt is used only in the non-Wi-Fi branch, and
     * each path, including the catch, ends with a non-null result.
     */
    public NetWorkStateInfo getNetWorkStateInfo(Context cxt) {
        NetWorkStateInfo netWorkStateInfo = null;
        try {
            if (NetworkUtils.isWifiConnected()) {
                WifiInfo wifiInfo = NetworkUtils.getWifiInfo();
                // Maps the RSSI to a level from 0 to 4 because 5 levels are asked for; for
                // example, a strong signal near -50 dBm gives 4.
                int level = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 5);
                // Removes the double quotes Android puts around the SSID, so "\"HomeNet\"" becomes
                // HomeNet.
                String name = wifiInfo.getSSID().replaceAll("\"", "");
                netWorkStateInfo = new NetWorkStateInfo(name, level, R.drawable.icon_speedtest_wifi);
            } else {
                NetworkUtils.NetworkType type = NetworkUtils.getNetworkType(cxt);
                String name = NetworkUtils.getSimOperatorName(cxt);
                // Mobile and other non-Wi-Fi connections get signal level 0; only the Wi-Fi branch
                // computes one.
                netWorkStateInfo = new NetWorkStateInfo(name, 0, type.getIconResId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure above, such as a null WifiInfo, ends here with the unknown type's name,
            // level 0 and the unknown icon.
            netWorkStateInfo = new NetWorkStateInfo(
                    NetworkUtils.NetworkType.NETWORK_UNKNOWN.getNetworkType(),
                    0,
                    NetworkUtils.NetworkType.NETWORK_UNKNOWN.getIconResId());
        }
        return netWorkStateInfo;
    }

    public static class NetWorkStateInfo extends BaseObservable {

        private String networkType;

        private int signalLevel;

        private int iconResId;


        /**
         * Assigns through the setters, so each value also sends its change notification.
         */
        public NetWorkStateInfo(String netWorkType, int signalLevel, int iconResId) {
            setNetWorkType(netWorkType);
            setNetWorkSignalLevel(signalLevel);
            setIconResId(iconResId);
        }

        @Bindable(value = "iconResID")
        public int getIconResId() {
            return iconResId;
        }

        @Bindable(value = "netWorkSignalLevel")
        public int getNetWorkSignalLevel() {
            return signalLevel;
        }

        /**
         * Each setter stores its value and then calls notifyPropertyChanged with that property's
         * fixed id, so listeners read the new value.
         */
        public void setIconResId(int iconResId) {
            this.iconResId = iconResId;
            notifyPropertyChanged(98);
        }

        @Bindable(value = "netWorkType")
        public String getNetWorkType() {
            return networkType;
        }

        public void setNetWorkSignalLevel(int signalLevel) {
            this.signalLevel = signalLevel;
            notifyPropertyChanged(158);
        }

        public void setNetWorkType(String netWorkType) {
            this.networkType = netWorkType;
            notifyPropertyChanged(159);
        }

    }
}
