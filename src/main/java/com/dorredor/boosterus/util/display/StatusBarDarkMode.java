/*
 * Detects two vendor Android variants and drives their private status-bar icon-colour hooks
 * through reflection, alongside the standard translucent status flag. MIUI is detected by reading
 * build.prop through BuildProp, and Flyme by checking Build for a hasSmartBar method.
 * setTranslucentStatusBar uses that detection to pick one vendor setter, called for light icons,
 * before adding the translucent flag. Both setters catch reflection failures instead of throwing,
 * so on other devices they print a stack trace or return false.
 */
package com.dorredor.boosterus.util.display;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Status bar helpers for MIUI and Flyme devices.
 */
public class StatusBarDarkMode {

    private static final String MIUI_VERSION_CODE_PROP = "ro.miui.ui.version.code";
    private static final String MIUI_VERSION_NAME_PROP = "ro.miui.ui.version.name";
    private static final String MIUI_STORAGE_PROP = "ro.miui.internal.storage";

    @TargetApi(19)
    public static void setTranslucentStatusBar(Activity activity) {
        int currentVersion = Build.VERSION.SDK_INT;
        if (currentVersion >= 19) {
            // FLAG_TRANSLUCENT_STATUS is only available from API 19.
            if (isMiui()) {
                // Passing false asks both vendor setters for light icons by clearing their
                // dark-icon flag.
                setMiuiDarkStatusBar(activity, false);
            } else if (isFlyme()) {
                setFlymeDarkStatusBar(activity, false);
            }

            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // OR keeps any window flags already set on these attributes.
            lp.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
    }

    public static boolean isFlyme() {
        try {
            // getMethod throws NoSuchMethodException when Build has no public hasSmartBar, and the
            // catch turns that into false, so reaching the return already means the method exists.
            Method method = Build.class.getMethod("hasSmartBar");
            return method != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isMiui() {
        try {
            // build.prop is reread on every call. Any one of the three MIUI keys being present is
            // enough, and a failed read counts as not MIUI.
            BuildProp prop = BuildProp.open();
            return prop.getPropertyOrDefault(MIUI_VERSION_CODE_PROP, null) != null ||
                    prop.getPropertyOrDefault(MIUI_VERSION_NAME_PROP, null) != null ||
                    prop.getPropertyOrDefault(MIUI_STORAGE_PROP, null) != null;
        } catch (final IOException e) {
            return false;
        }
    }

    /**
     * Set Status Bar icon in dark mode.
     *
     * @param activity current Activity
     * @param darkmode Is dark mode?
     * @return whether the flag could be set
     */
    public static boolean setFlymeDarkStatusBar(Activity activity, boolean darkmode) {
        boolean result = false;
        try {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // getInt(null) reads a static constant, while meizuFlags is read from this window's
            // own LayoutParams.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // Setting ORs the bit in and clearing ANDs with its complement, so other bits survive;
            // e.g. value 6 with bit 2 becomes 4 when cleared.
            if (darkmode) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // Writing lp back through setAttributes is what applies the changed flags to the
            // window.
            window.setAttributes(lp);
            result = true;
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Set Status Bar icon in dark mode.
     *
     * @param activity current Activity
     * @param darkmode Is dark mode?
     */
    public static void setMiuiDarkStatusBar(Activity activity, boolean darkmode) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag = 0;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored.
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The flag is always the second argument; the first is the flag for dark icons or 0
            // for light ones.
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
