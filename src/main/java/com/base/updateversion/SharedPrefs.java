/*
 * Static wrapper around the app's private SharedPreferences file, which is named after the
 * package, with typed getters and setters that never throw. init must run before any use; until
 * then each get returns its default and each put prints the exception and stores nothing.
 */
package com.base.updateversion;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {

	private static Context appContext;

    /**
     * Throws instead of returning null, so every accessor below ends up in its catch block and
     * falls back to its default.
     */
    public static SharedPreferences getPrefs() throws Exception {
        if (appContext != null)
            return appContext.getSharedPreferences(appContext.getPackageName(), Context.MODE_PRIVATE);
        else
            throw new Exception("AppSharePreferences is not init!");
    }

    /**
     * Keeps only the first context passed in; later calls are ignored. UpdateController passes the
     * application context, which outlives any single activity.
     */
    public static void init(Context context) {
        if (appContext == null)
            appContext = context;
    }

    public static boolean getBoolean(String key, boolean defValue) {
        try {
            return getPrefs().getBoolean(key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public static float getFloat(String key, float defValue) {
        try {
            return getPrefs().getFloat(key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public static int getInt(String key, int defValue) {
        try {
            return getPrefs().getInt(key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public static String getString(String key, String defValue) {
        try {
            return getPrefs().getString(key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    /**
     * commit writes synchronously and blocks the calling thread; DownloadThread reaches putString
     * from its worker thread.
     */
    public static void putBoolean(String key, boolean value) {
        try {
            SharedPreferences.Editor editor = getPrefs().edit();
            editor.putBoolean(key, value);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putFloat(String key, float value) {
        try {
            SharedPreferences.Editor editor = getPrefs().edit();
            editor.putFloat(key, value);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putInt(String key, int value) {
        try {
            SharedPreferences.Editor editor = getPrefs().edit();
            editor.putInt(key, value);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putString(String key, String value) {
        try {
            SharedPreferences.Editor editor = getPrefs().edit();
            editor.putString(key, value);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
