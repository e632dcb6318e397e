/*
 * Checks that the signal measurement screen's fragment registers with TelephonyManager for signal
 * strength changes only, that its LTE section has a heading reading exactly "LTE", and that
 * openImprovedSignal starts ImprovedSignalActivity.
 */
package com.dorredor.boosterus.activity.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Signal measurement: the screen's fragment listens to the signal strength and leads to "improve signal". */
@RunWith(RobolectricTestRunner.class)
public class NetworkNewsActivityTest {

    @After
    public void tearDown() {
        ActivityStack.finishAll();
    }

    @Test
    public void listensToTheSignalAndOpensImprove() {
        // Location and phone-state permissions are granted before setup, so the fragment can
        // register its listener during creation.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        NetworkNewsActivity activity = Robolectric.buildActivity(NetworkNewsActivity.class).setup().get();
        NetworkNewsFragment fragment = (NetworkNewsFragment) activity.getSupportFragmentManager().findFragmentByTag("network_news_fragment");
        TelephonyManager telephony = activity.getSystemService(TelephonyManager.class);
        // The shadow's event flags equal LISTEN_SIGNAL_STRENGTHS alone, so no other telephony
        // event is listened to.
        assertEquals(PhoneStateListener.LISTEN_SIGNAL_STRENGTHS, shadowOf(telephony).getEventFlags());
        Screens.save(activity, "network-news");
        // the LTE part is headed by the network's name alone (the cell id has its own line)
        ArrayList<View> lte = new ArrayList<>();
        // findViewsWithText matches any text containing "LTE", ignoring case, so the next line
        // keeps only a view whose whole text is "LTE".
        fragment.getView().findViewsWithText(lte, "LTE", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(lte.stream().anyMatch(v -> "LTE".contentEquals(((TextView) v).getText())));
        // Called directly on the fragment; the screen it starts is read from the activity's
        // shadow.
        fragment.openImprovedSignal();
        assertEquals(ImprovedSignalActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
