/*
 * Checks version comparison and the update dialog's decisions. isNewerVersion compares
 * dot-separated parts as numbers and accepts a leading V. getCurrentVersion reads the installed
 * versionName from the package manager. hasNewVersion is true when the offered version is newer.
 * shouldStopOnCancel turns true once the forced minimum is newer than the installed version.
 */
package com.base.updateversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateControllerTest {

    @Test
    public void newerVersionComparesPartsAsNumbers() {
        // Parts compare as numbers, so 10 beats 3 in the third part, where comparing text would
        // rank "10" below "3".
        assertTrue(UpdateController.isNewerVersion("4.1.3", "4.1.10"));
        // Despite the V prefix, 4.1 counts as older than 4.1.1, its longer form.
        assertTrue(UpdateController.isNewerVersion("4.1", "V4.1.1"));
        assertFalse(UpdateController.isNewerVersion("4.2.0", "4.1.9"));
        assertFalse(UpdateController.isNewerVersion("4.1.3", "4.1.3"));
        // A non-numeric part, or an empty installed version on the next line, gives false and no
        // exception.
        assertFalse(UpdateController.isNewerVersion("4.1.3", "4.x"));
        assertFalse(UpdateController.isNewerVersion("", "4.1.3"));
    }

    @Test
    public void dialogDecidesFromTheInstalledVersion() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Sets the versionName that the package manager reports for this package, which
        // getCurrentVersion reads back.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionName = "4.1.3";
        String installed = UpdateDialogs.UpdateDialog.getCurrentVersion(activity);
        assertEquals("4.1.3", installed);
        Version offered = new Version();
        offered.setVersion(installed + ".1");
        offered.setForceVersion(installed);
        assertTrue(UpdateDialogs.UpdateDialog.hasNewVersion(activity, offered));
        // the installed version meets the forced minimum, so a cancel does not stop the app
        assertFalse(UpdateDialogs.UpdateDialog.shouldStopOnCancel(activity, offered));
        offered.setForceVersion(installed + ".1");
        assertTrue(UpdateDialogs.UpdateDialog.shouldStopOnCancel(activity, offered));
    }
}
