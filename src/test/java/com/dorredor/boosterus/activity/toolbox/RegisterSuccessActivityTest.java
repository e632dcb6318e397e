/*
 * Checks that pressing Back on RegisterSuccessActivity starts LinkDeviceActivity for a new scan
 * and finishes the success screen itself.
 */
package com.dorredor.boosterus.activity.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.brinolin.common.base.ActivityStack;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The success screen: Back means "keep registering" and goes back to the device scan. */
@RunWith(RobolectricTestRunner.class)
public class RegisterSuccessActivityTest {

    @After
    public void tearDown() {
        // Finishes all started activities, so the link screen started by Back does not stay in
        // ActivityStack.
        ActivityStack.finishAll();
    }

    @Test
    public void backKeepsRegistering() {
        RegisterSuccessActivity activity = Robolectric.buildActivity(RegisterSuccessActivity.class).setup().get();
        // Back is the keep-registering action here, not a plain close.
        activity.onBackPressed();
        assertEquals(LinkDeviceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The success screen finishes itself, so it is not left under the new scan.
        assertTrue(activity.isFinishing());
    }
}
