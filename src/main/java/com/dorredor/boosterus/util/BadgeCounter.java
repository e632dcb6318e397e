package com.dorredor.boosterus.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableInt;

import com.dravira.im.IMService;

/**
 * 描述: 消息计数通知工具类
 */
public class BadgeCounter {
    public static ObservableInt deviceCount = new ObservableInt(0);
    public static ObservableInt appCount = new ObservableInt(0);
    public static ObservableInt systemCount = new ObservableInt(0);
    public static ObservableInt alertCount = new ObservableInt(0);
    public static final int TYPE_DEVICE = 0;
    public static final int TYPE_APP = 1;
    public static final int TYPE_SYSTEM = 2;
    public static final int TYPE_ALERT = 3;

    /**
     * Adds increment to the counter for type with no clamp, so a negative increment or int
     * overflow carries straight through.
     */
    public static void addCount(Context context, int type, int increment) {
        switch (type) {
            case TYPE_DEVICE:
                deviceCount.set(deviceCount.get() + increment);
                // Only the device count goes to IMService.updateBadge, and only when IMService.getAccount()
                // is non-empty and IMService.isEnabled() is true.
                if (!TextUtils.isEmpty(IMService.getAccount()) && IMService.isEnabled()) {
                    IMService.updateBadge(context, IMService.getAccount(), BadgeCounter.deviceCount.get());
                }
                break;
            // Types other than TYPE_APP and TYPE_SYSTEM leave count null and change nothing.
            default:
                ObservableInt count = null;
                switch (type) {
                    case TYPE_APP:
                        count = appCount; break;
                    case TYPE_SYSTEM:
                        count = systemCount; break;
                }

                if (count != null) {
                    count.set(count.get() + increment);
                }
                break;
        }
    }

    public static void resetCounts() {
        deviceCount.set(0);
        appCount.set(0);
        systemCount.set(0);
    }

    /**
     * Replaces the counter for type with count as given, unclamped; unknown types are ignored.
     */
    public static void setCount(Context context, int type, int count) {
        switch (type) {
            case BadgeCounter.TYPE_DEVICE:
                BadgeCounter.deviceCount.set(count);
                if (!TextUtils.isEmpty(IMService.getAccount()) && IMService.isEnabled()) {
                    IMService.updateBadge(context, IMService.getAccount(), BadgeCounter.deviceCount.get());
                }
                break;
            default:
                ObservableInt observableInt = null;
                switch (type) {
                    case BadgeCounter.TYPE_APP:
                        observableInt = BadgeCounter.appCount;
                        break;
                    case BadgeCounter.TYPE_SYSTEM:
                        observableInt = BadgeCounter.systemCount;
                        break;
                    case BadgeCounter.TYPE_ALERT:
                        observableInt = BadgeCounter.alertCount; break;
                }
                if (observableInt != null) {
                    observableInt.set(count);
                }
        }
    }

    /**
     * Lowers the counter for type but never below zero: 3 left with a decrement of 5 gives 0.
     */
    public static void subtractCount(Context context, int type, int decrement) {
        switch (type) {
            case TYPE_DEVICE:
                deviceCount.set(
                        deviceCount.get() - decrement >= 0 ? deviceCount.get() - decrement : 0);
                if (!TextUtils.isEmpty(IMService.getAccount()) && IMService.isEnabled()) {
                    IMService.updateBadge(
                            context, IMService.getAccount(), BadgeCounter.deviceCount.get());
                }
                break;
            default:
                ObservableInt objToChange = null;
                // Stays 0 when the subtraction would go negative, so an oversized decrement clears
                // the counter.
                int result = 0;
                switch (type) {
                    case TYPE_APP:
                        objToChange = appCount;
                        if (appCount.get() - decrement >= 0) {
                            result = objToChange.get() - decrement;
                        }
                        break;
                    case TYPE_SYSTEM:
                        objToChange = systemCount;
                        if (systemCount.get() - decrement >= 0) {
                            result = objToChange.get() - decrement;
                        }
                        break;
                    case TYPE_ALERT:
                        objToChange = alertCount;
                        if (alertCount.get() - decrement >= 0) {
                            result = objToChange.get() - decrement;
                        }
                        break;
                }
                if (objToChange != null) {
                    objToChange.set(result);
                }
                break;
        }
    }
}
