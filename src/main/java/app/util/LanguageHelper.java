package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Keeps the app language ("zh" or "en") in the preferences and applies it to the resources.
 * Without a saved choice the system language decides: Chinese gives "zh", anything else "en".
 */
public class LanguageHelper {
    private static final String LANGUAGE_KEY = "app_language";
    public static final String CHINESE = "zh";
    public static final String ENGLISH = "en";

    public static String getLanguage(Context context) {
        String language = PrefsUtil.getStringWithDefault(context, LANGUAGE_KEY, "");
        if (TextUtils.isEmpty(language)) {
            language = CHINESE.equals(Locale.getDefault().getLanguage()) ? CHINESE : ENGLISH;
        }
        return language;
    }

    /**
     * Applies the saved language to the application resources; called once from the application.
     */
    public static void initLanguage(Context context) {
        applyLanguage(context.getApplicationContext(), getLanguage(context));
    }

    /**
     * Saves the language and applies it to the given context and to the application.
     */
    public static void setLanguage(Context context, String language) {
        PrefsUtil.putString(context, LANGUAGE_KEY, language);
        applyLanguage(context, language);
        applyLanguage(context.getApplicationContext(), language);
    }

    /**
     * Called first when a screen is created: puts the screen's resources in the saved language
     * (so a new choice shows on every screen opened after it) and gives the name under which the
     * screen is recorded, its class's simple name.
     */
    public static String getPageName(Activity activity) {
        applyLanguage(activity, getLanguage(activity));
        return activity.getClass().getSimpleName();
    }

    private static void applyLanguage(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
