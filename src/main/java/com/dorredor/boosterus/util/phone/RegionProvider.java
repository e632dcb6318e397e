package com.dorredor.boosterus.util.phone;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Where the device is: the SIM's country, else the mobile network's country, else the country of
 * the device locale (ISO 3166 code, upper case).
 */
public class RegionProvider {

    public static class RegionInfo {
        private final String regionCode;

        public RegionInfo(String regionCode) {
            this.regionCode = regionCode;
        }

        public String getRegionCode() {
            return regionCode;
        }
    }

    public static RegionInfo getRegionInfo(Context context) {
        String region = null;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            region = tm.getSimCountryIso();
            if (TextUtils.isEmpty(region)) {
                region = tm.getNetworkCountryIso();
            }
        }
        if (TextUtils.isEmpty(region)) {
            region = Locale.getDefault().getCountry();
        }
        return new RegionInfo(region == null ? "" : region.toUpperCase(Locale.US));
    }
}
