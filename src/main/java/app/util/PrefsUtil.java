/*
 * Reads and writes typed values in one private SharedPreferences file named by PREF_NAME, looking
 * the file up again through the context on every call. Getters without a default fall back to true
 * for booleans, -1 for numbers and null for strings, so a stored true or -1 cannot be told apart
 * from a missing key. Writes go through commit and return whether it succeeded. clearAll and
 * remove use apply and return nothing.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

// 本地存储工具类
public class PrefsUtil {
    public static final String PREF_NAME = "sharedpreferences_signalamplifier";

    public static void clearAll(Context context) {
        // apply changes the in-memory values at once and writes to disk in the background, without
        // reporting failure.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as true, not false.
        return getBooleanWithDefault(context, key, true);
    }

    public static boolean getBooleanWithDefault(Context context, String key, boolean defValue) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        // SharedPreferences throws ClassCastException if the key holds a value of another type;
        // the same holds for every typed getter here.
        return pref.getBoolean(key, defValue);
    }

    public static float getFloat(Context context, String key) {
        return getFloatWithDefault(context, key, -1f);
    }

    public static float getFloatWithDefault(Context context, String key, float defValue) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        return pref.getFloat(key, defValue);
    }

    public static int getInt(Context context, String key) {
        return getIntWithDefault(context, key, -1);
    }

    public static int getIntWithDefault(Context context, String key, int defValue) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        return pref.getInt(key, defValue);
    }

    public static long getLong(Context context, String key) {
        return getLongWithDefault(context, key, -1L);
    }

    public static long getLongWithDefault(Context context, String key, long defValue) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        return pref.getLong(key, defValue);
    }

    public static String getString(Context context, String key) {
        // A missing key returns null, so callers must check the result before using it.
        return getStringWithDefault(context, key, null);
    }

    public static String getStringWithDefault(Context context, String key, String defaultValue) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        return pref.getString(key, defaultValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously on the calling thread and returns false if the write fails.
        return editor.commit();
    }

    public static boolean putFloat(Context context, String key, float value) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putFloat(key, value);
        return editor.commit();
    }

    public static boolean putInt(Context context, String key, int value) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public static boolean putLong(Context context, String key, long value) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    public static boolean putString(Context context, String key, String value) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        Editor editor = pref.edit();

        // Putting a null value removes the key rather than storing null.
        editor.putString(key, value);
        return editor.commit();
    }

    public static void remove(Context context, String key) {
        // Like clearAll, this uses apply, so the caller gets no result and the disk write happens
        // later.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }


}
