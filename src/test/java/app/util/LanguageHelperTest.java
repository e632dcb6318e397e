/*
 * Runs LanguageHelper under Robolectric with the device locale set to US English. It checks that
 * getLanguage reports the system language until setLanguage saves a choice, and that the choice is
 * applied to the application's resource configuration. It also checks that an activity built
 * afterwards opens in that language, and that getPageName gives "Activity" for a plain Activity.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "en-rUS")
public class LanguageHelperTest {

    @Test
    public void systemLanguageUntilOneIsChosen() {
        Context context = RuntimeEnvironment.getApplication();
        // The en-rUS qualifiers make the system language "en" while nothing has been saved.
        assertEquals("en", LanguageHelper.getLanguage(context));
        LanguageHelper.setLanguage(context, "zh");
        assertEquals("zh", LanguageHelper.getLanguage(context));
        assertEquals("zh", context.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void screensOpenInTheSavedLanguage() {
        Context context = RuntimeEnvironment.getApplication();
        LanguageHelper.setLanguage(context, "zh");
        // The activity is built after "zh" was saved, so its configuration should show "zh" rather
        // than the en-rUS qualifier.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        assertEquals("Activity", LanguageHelper.getPageName(activity));
        assertEquals("zh", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
