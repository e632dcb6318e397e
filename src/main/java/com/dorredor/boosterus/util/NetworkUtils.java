/*
 * Static helpers that read and change the device's network state through ConnectivityManager,
 * TelephonyManager and WifiManager. Most methods fetch their system service from
 * SysApplication.applicationContext, while getNetworkType, getSimOperatorName and hasSim use the
 * Context passed in. Connectivity checks go through the active NetworkInfo, and the mobile data
 * switch is reached by reflection on TelephonyManager. NetworkType pairs a display label with an
 * icon resource. The class keeps no state of its own apart from the enum constants.
 */
package com.dorredor.boosterus.util;

import static android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT;
import static android.telephony.TelephonyManager.NETWORK_TYPE_CDMA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EDGE;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B;
import static android.telephony.TelephonyManager.NETWORK_TYPE_GPRS;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_IDEN;
import static android.telephony.TelephonyManager.NETWORK_TYPE_LTE;
import static android.telephony.TelephonyManager.NETWORK_TYPE_UMTS;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import app.util.Logger;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;

import java.lang.reflect.Method;

public final class NetworkUtils {


    /**
     * Pairs a label with an icon resource; only NETWORK_WIFI uses the Wi-Fi icon, and every other
     * constant uses the signal icon.
     */
    public enum NetworkType {
        NETWORK_WIFI("WIFI", R.drawable.icon_speedtest_wifi),
        NETWORK_4G("4G", R.drawable.icon_speedtest_signal),
        NETWORK_3G("3G", R.drawable.icon_speedtest_signal),
        NETWORK_2G("2G", R.drawable.icon_speedtest_signal),
        NETWORK_UNKNOWN("UNKNOWN", R.drawable.icon_speedtest_signal),
        NETWORK_NO("NO", R.drawable.icon_speedtest_signal);

        private String networkType;
        private int iconResId;

        NetworkType(String networkType, int iconResId) {
            this.networkType = networkType;
            this.iconResId = iconResId;
        }

        public int getIconResId() {
            return iconResId;
        }

        public String getNetworkType() {
            return networkType;
        }

        /**
         * Enum constants are single shared instances, so these setters change the label or icon
         * for every caller in the process.
         */
        public void setIconResId(int iconResId) {
            this.iconResId = iconResId;
        }

        public void setNetworkType(String networkType) {
            this.networkType = networkType;
        }
    }

    /**
     * Throwing here also stops instantiation through reflection, not only through ordinary code.
     */
    private NetworkUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取活动网络信息
     * 需添加权限 `<uses-permission android:name="android.permission.ACCESS_NETWORK_STATE"/>`
     *
     * @return NetworkInfo，无法获取时为 {@code null}
     */
    @SuppressLint("MissingPermission")
    private static NetworkInfo getActiveNetworkInfo() {
        // Yields null when the connectivity service is unavailable or there is no active network,
        // and each caller in this class treats null as not connected.
        ConnectivityManager cm =
                (ConnectivityManager) SysApplication.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return null;
        return cm.getActiveNetworkInfo();
    }

    /**
     * 获取当前连接的wifi信息
     */
    public static WifiInfo getWifiInfo() {
        WifiManager wifiManager = (WifiManager) SysApplication.applicationContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo;
    }

    /**
     * 获取移动网络类型
     *
     * @param context 上下文
     * @return NetworkType
     */
    public static NetworkType getNetworkType(final Context context) {
        // Reads the telephony network type even when the active connection is Wi-Fi, so the result
        // describes the cellular side only and is never NETWORK_WIFI or NETWORK_NO.
        TelephonyManager tm = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        // Stays NETWORK_UNKNOWN when the telephony service is missing or the type code matches
        // none of the cases below; for example, HSPAP gives NETWORK_3G and LTE gives NETWORK_4G.
        NetworkType netType = NetworkType.NETWORK_UNKNOWN;
        if (tm != null) {
            switch (tm.getNetworkType()) {
                case NETWORK_TYPE_EDGE:
                case NETWORK_TYPE_GPRS:
                case NETWORK_TYPE_1xRTT:
                case NETWORK_TYPE_IDEN:
                case NETWORK_TYPE_CDMA:
                    netType = NetworkType.NETWORK_2G;
                    break;
                case NETWORK_TYPE_HSPA:
                case NETWORK_TYPE_UMTS:
                case NETWORK_TYPE_HSDPA:
                case NETWORK_TYPE_HSPAP:
                case NETWORK_TYPE_HSUPA:
                case NETWORK_TYPE_EVDO_0:
                case NETWORK_TYPE_EVDO_A:
                case NETWORK_TYPE_EVDO_B:
                case NETWORK_TYPE_EHRPD:
                    netType = NetworkType.NETWORK_3G;
                    break;
                case NETWORK_TYPE_LTE:
                    netType = NetworkType.NETWORK_4G;
                    break;
                default:
                    break;
            }
        }
        return netType;
    }

    /**
     * 打开网络设置界面
     */
    public static void openWirelessSettings() {
        // FLAG_ACTIVITY_NEW_TASK is needed because the settings screen is started from the
        // application context rather than from an Activity.
        SysApplication.applicationContext
                .startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * 判断网络是否连接
     * 需添加权限 `<uses-permission android:name="android.permission.ACCESS_NETWORK_STATE"/>`
     *
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static boolean isConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        // Requires an active network that also reports itself connected; a network that exists but
        // is still connecting gives false.
        return info != null && info.isConnected();
    }

    /**
     * 判断移动数据是否打开
     *
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static boolean isMobileDataEnabled() {
        try {
            TelephonyManager tm =
                    (TelephonyManager) SysApplication.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) return false;
            // getDataEnabled is looked up by name on the manager's runtime class and called
            // reflectively. If the lookup or the call throws, the stack trace is printed and the
            // method falls through to false, so false can also mean the state could not be read.
            Method getMobileDataEnabledMethod = tm.getClass().getDeclaredMethod("getDataEnabled");
            if (getMobileDataEnabledMethod != null) {
                return (boolean) getMobileDataEnabledMethod.invoke(tm);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 打开或关闭移动数据
     * 需 `<uses-permission android:name="android.permission.MODIFY_PHONE_STATE"/>`
     *
     * @param enabled {@code true}: 打开<br>{@code false}: 关闭
     */
    public static void setMobileDataEnabled(final boolean enabled) {
        try {
            TelephonyManager tm =
                    (TelephonyManager) SysApplication.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) return;
            // setDataEnabled(boolean) is invoked reflectively. Any exception, such as a missing
            // method or a refused permission, is printed and swallowed, so callers get no sign of
            // whether the switch changed.
            Method setMobileDataEnabledMethod = tm.getClass()
                    .getDeclaredMethod("setDataEnabled", boolean.class);
            if (setMobileDataEnabledMethod != null) {
                setMobileDataEnabledMethod.invoke(tm, enabled);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否是4G网络
     * 需添加权限 `<uses-permission android:name="android.permission.ACCESS_NETWORK_STATE"/>`
     *
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static boolean is4G() {
        NetworkInfo info = getActiveNetworkInfo();
        // Unlike getNetworkType, this looks at the subtype of the active connection. It is true
        // only when that network is available and its subtype is LTE.
        return info != null && info.isAvailable() && info.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE;
    }

    /**
     * 判断wifi是否连接状态
     * 需添加权限 `<uses-permission android:name="android.permission.ACCESS_NETWORK_STATE"/>`
     *
     * @return {@code true}: 连接<br>{@code false}: 未连接
     */
    @SuppressLint("MissingPermission")
    public static boolean isWifiConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) SysApplication.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // True whenever the active network's type is TYPE_WIFI; a missing service or no active
        // network gives false.
        return cm != null && cm.getActiveNetworkInfo() != null
                && cm.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 打开或关闭wifi
     * 需添加权限 `<uses-permission android:name="android.permission.CHANGE_WIFI_STATE"/>`
     *
     * @param enabled {@code true}: 打开<br>{@code false}: 关闭
     */
    @SuppressLint("MissingPermission")
    public static void setWifiEnabled(final boolean enabled) {
        WifiManager wm = (WifiManager) SysApplication.applicationContext.getSystemService(Context.WIFI_SERVICE);
        if (wm == null) return;
        // Each branch returns early when Wi-Fi is already in the requested state, so
        // WifiManager.setWifiEnabled is called only for a real change.
        if (enabled) {
            if (wm.isWifiEnabled()) return;
            wm.setWifiEnabled(true);
        } else {
            if (!wm.isWifiEnabled()) return;
            wm.setWifiEnabled(false);
        }
    }

    /**
     * 判断wifi是否打开
     *
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static boolean isWifiEnabled() {
        @SuppressLint("WifiManagerLeak")
        WifiManager wifiManager = (WifiManager)
                SysApplication.applicationContext.getSystemService(Context.WIFI_SERVICE);
        // Reports whether the Wi-Fi radio is switched on, which can be true while no Wi-Fi network
        // is connected.
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    /**
     * 判断网络是否是移动数据
     * 需添加权限 `<uses-permission android:name="android.permission.ACCESS_NETWORK_STATE"/>`
     *
     * @return {@code true}: 是<br>{@code false}: 否
     */
    @SuppressLint("MissingPermission")
    public static boolean isMobileConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        // True for an available active network of TYPE_MOBILE; unlike isConnected, this does not
        // require the connected state.
        return info != null && info.isAvailable() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * 获取网络运营商名称
     * <p>中国移动、如中国联通、中国电信</p>
     *
     * @param context 上下文
     * @return 运营商名称
     */
    public static String getSimOperatorName(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getSimOperatorName();
    }


    /**
     * 判断手机中是否有sim卡
     *
     * @param context
     */
    public static boolean hasSim(Context context) {
        TelephonyManager telMgr = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telMgr.getSimState();
        // Starts as true, so every SIM state other than the two cases below, such as a locked or
        // ready card, counts as having a SIM.
        boolean result = true;
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                result = false; // 没有SIM卡
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                result = false;
                break;
        }
        // The result is also logged at debug level under the tag try before it is returned.
        if (result) {
            Logger.debug("try", "有SIM卡");
        } else {
            Logger.debug("try", "无SIM卡");
        }
        return result;
    }
}
