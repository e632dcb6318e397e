/*
 * Checks that the speed-test entry on the third-party apps screen starts an ACTION_VIEW intent for
 * its market URI, aimed at the Play Store package.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brinolin.common.base.ActivityStack;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Support tab: each third-party tool opens its Play Store listing. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyAppsActivityTest {

    @After
    public void tearDown() {
        // Finishes the activities the test built, so none stay on ActivityStack.
        ActivityStack.finishAll();
    }

    @Test
    public void toolOpensItsStoreListing() {
        ThirdPartyAppsActivity activity = Robolectric.buildActivity(ThirdPartyAppsActivity.class).setup().get();
        // The click handler is called directly with a null view instead of a button click.
        activity.onSPTClick(null);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=org.zwanoo.android.speedtest", market.getDataString());
        // Setting the package to com.android.vending sends the market link to the Play Store app.
        assertEquals("com.android.vending", market.getPackage());
    }
}
