/*
 * Reads the screen height in pixels from the resources' display metrics.
 */
package com.dorredor.boosterus.util;

import android.content.Context;

/**
 * Screen size in pixels.
 */
public class ScreenUtil {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
