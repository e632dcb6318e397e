/*
 * Reads radio and network state from TelephonyManager and ConnectivityManager and turns it into
 * dBm values, cell records and short display names. One process-wide instance, made on the first
 * getInstance call, holds the application context and the telephony manager for all later calls.
 * generationOf is the shared mapping from a telephony network type to a 2G–5G bucket, used both
 * for the active connection and for the data network name. Reads that need a permission catch
 * SecurityException and fall back to null, a fresh record or "UNKNOWN".
 */
package com.dorredor.boosterus.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.CellIdentityLte;
import android.telephony.CellInfo;
import android.telephony.CellInfoLte;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthLte;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import com.dorredor.boosterus.bean.GsmInfo;
import com.dorredor.boosterus.bean.LTEInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Reads the phone's radio state: signal strength in dBm, the serving LTE cell, the GSM cell,
 * the kind of active network and the telephony states shown on the signal screens.
 * The caller must hold the location and phone-state permissions; without them the readings
 * that need them come back empty (null).
 */
public class SignalInfoHelper {

    /** Values of getActiveNetworkType. */
    public static final int NET_NONE = 0;
    public static final int NET_WIFI = 1;
    public static final int NET_2G = 2;
    public static final int NET_3G = 3;
    public static final int NET_4G = 4;
    public static final int NET_5G = 5;

    /**
     * Holds only the application context, taken in the constructor, so the static reference keeps
     * no activity; the context argument of later getInstance calls is ignored.
     */
    @SuppressLint("StaticFieldLeak")
    private static SignalInfoHelper instance;
    private final Context context;
    private final TelephonyManager telephonyManager;

    private SignalInfoHelper(Context context) {
        this.context = context.getApplicationContext();
        this.telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static synchronized SignalInfoHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SignalInfoHelper(context);
        }
        return instance;
    }

    /**
     * Strength of the first cell that reports one, in dBm; null when none does. Before API 29
     * the GSM ASU value is converted (dBm = 2 * asu - 113).
     */
    public Integer getSignalStrengthDbm(SignalStrength signalStrength) {
        if (signalStrength == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From API 29 the reported technologies are scanned in order and the first with a
            // known value wins; Integer.MAX_VALUE is the platform's marker for an unavailable
            // value.
            for (CellSignalStrength cell : signalStrength.getCellSignalStrengths()) {
                int dbm = cell.getDbm();
                if (dbm != Integer.MAX_VALUE) {
                    return dbm;
                }
            }
            return null;
        }
        // ASU 99 means the strength is unknown. Otherwise asu 20 gives 2 * 20 - 113 = -73 dBm, and
        // asu 0 gives -113.
        int asu = signalStrength.getGsmSignalStrength();
        if (asu == 99) {
            return null;
        }
        return 2 * asu - 113;
    }

    /** The registered LTE cell as an LTEInfo stamped with the current time, or null. */
    @SuppressLint("MissingPermission")
    public Object getLteCellInfo() {
        // Only the first registered LTE entry is used, and neighbour cells and other technologies
        // are skipped. A refused permission, a missing service or no list all yield null.
        List<CellInfo> cells;
        try {
            cells = telephonyManager == null ? null : telephonyManager.getAllCellInfo();
        } catch (SecurityException e) {
            return null;
        }
        if (cells == null) {
            return null;
        }
        for (CellInfo info : cells) {
            if (info instanceof CellInfoLte && info.isRegistered()) {
                CellIdentityLte identity = ((CellInfoLte) info).getCellIdentity();
                CellSignalStrengthLte strength = ((CellInfoLte) info).getCellSignalStrength();
                LTEInfo lte = new LTEInfo();
                lte.setMcc_mnc(identity.getMccString() + identity.getMncString());
                lte.setTac(String.valueOf(identity.getTac()));
                lte.setPci(String.valueOf(identity.getPci()));
                int ci = identity.getCi();
                lte.setCi(String.valueOf(ci));
                // The 28-bit LTE cell identity is the eNodeB id (upper 20 bits) and the cell id
                // within it (lower 8 bits).
                lte.setEnb(String.valueOf(ci >> 8));
                // Example: ci 25601 gives eNodeB 25601 >> 8 = 100 and local cell 25601 & 0xFF = 1.
                lte.setCellid(String.valueOf(ci & 0xFF));
                lte.setRsrp(String.valueOf(strength.getRsrp()));
                lte.setRsrq(String.valueOf(strength.getRsrq()));
                // RSSNR is stored in the sinr field. All readings are kept as the decimal strings
                // of the values returned, including any unavailable marker.
                lte.setSinr(String.valueOf(strength.getRssnr()));
                // Stamped with the local time of the read in HH:mm:ss form, without a date.
                lte.setTime(new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date()));
                return lte;
            }
        }
        return null;
    }

    /** Location area, cell id and scrambling code of the GSM/UMTS cell; zeros when unknown. */
    @SuppressLint("MissingPermission")
    public GsmInfo getGsmInfo() {
        GsmInfo gsmInfo = new GsmInfo();
        try {
            // Only a GSM cell location is copied; any other kind, or none, leaves the fresh
            // GsmInfo as it was created.
            if (telephonyManager != null && telephonyManager.getCellLocation() instanceof GsmCellLocation) {
                GsmCellLocation location = (GsmCellLocation) telephonyManager.getCellLocation();
                gsmInfo.setLac(location.getLac());
                gsmInfo.setCid(location.getCid());
                gsmInfo.setPsc(location.getPsc());
            }
        } catch (SecurityException e) {
            // no permission: the cell stays unknown
        }
        return gsmInfo;
    }

    /** Kind of the active data network: NET_WIFI, NET_2G..NET_5G, or NET_NONE. */
    public int getActiveNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm == null ? null : cm.getActiveNetworkInfo();
        if (active == null || !active.isConnected()) {
            return NET_NONE;
        }
        // Wi-Fi is reported before the subtype is looked at. Any other non-mobile type falls
        // through to generationOf, whose default gives NET_NONE.
        if (active.getType() == ConnectivityManager.TYPE_WIFI) {
            return NET_WIFI;
        }
        return generationOf(active.getSubtype());
    }

    /**
     * Maps a TelephonyManager network type to a generation bucket; for example HSPAP gives NET_3G
     * and NR gives NET_5G. IWLAN counts as 4G, unknown or unlisted types give NET_NONE, and
     * NET_WIFI is never returned.
     */
    static int generationOf(int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return NET_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return NET_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return NET_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NET_5G;
            default:
                return NET_NONE;
        }
    }

    /**
     * Reads the Settings.Secure ANDROID_ID string; no runtime permission is involved.
     */
    public String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @SuppressLint("MissingPermission")
    public String getNetworkTypeName() {
        int type;
        try {
            // A missing telephony service counts as an unknown network type, and a denied
            // permission returns "UNKNOWN" straight away.
            type = telephonyManager == null ? TelephonyManager.NETWORK_TYPE_UNKNOWN : telephonyManager.getDataNetworkType();
        } catch (SecurityException e) {
            return "UNKNOWN";
        }
        // Goes through generationOf, so only 2G to 5G get names and NET_NONE falls to "UNKNOWN".
        switch (generationOf(type)) {
            case NET_2G:
                return "2G";
            case NET_3G:
                return "3G";
            case NET_4G:
                return "4G (LTE)";
            case NET_5G:
                return "5G (NR)";
            default:
                return "UNKNOWN";
        }
    }

    public String getPhoneTypeName() {
        // A missing telephony service is treated as PHONE_TYPE_NONE, and any unlisted phone type
        // also shows as "NONE".
        int type = telephonyManager == null ? TelephonyManager.PHONE_TYPE_NONE : telephonyManager.getPhoneType();
        switch (type) {
            case TelephonyManager.PHONE_TYPE_GSM:
                return "GSM";
            case TelephonyManager.PHONE_TYPE_CDMA:
                return "CDMA";
            case TelephonyManager.PHONE_TYPE_SIP:
                return "SIP";
            default:
                return "NONE";
        }
    }

    public String getDataStateName() {
        // Without a telephony service the state reads as DISCONNECTED, and unlisted states such as
        // disconnecting also show as "DISCONNECTED".
        int state = telephonyManager == null ? TelephonyManager.DATA_DISCONNECTED : telephonyManager.getDataState();
        switch (state) {
            case TelephonyManager.DATA_CONNECTED:
                return "CONNECTED";
            case TelephonyManager.DATA_CONNECTING:
                return "CONNECTING";
            case TelephonyManager.DATA_SUSPENDED:
                return "SUSPENDED";
            default:
                return "DISCONNECTED";
        }
    }

    public String getDataActivityName() {
        // Without a telephony service the activity reads as NONE, and any unlisted value also
        // shows as "NONE".
        int activity = telephonyManager == null ? TelephonyManager.DATA_ACTIVITY_NONE : telephonyManager.getDataActivity();
        switch (activity) {
            case TelephonyManager.DATA_ACTIVITY_IN:
                return "IN";
            case TelephonyManager.DATA_ACTIVITY_OUT:
                return "OUT";
            case TelephonyManager.DATA_ACTIVITY_INOUT:
                return "INOUT";
            case TelephonyManager.DATA_ACTIVITY_DORMANT:
                return "DORMANT";
            default:
                return "NONE";
        }
    }
}
