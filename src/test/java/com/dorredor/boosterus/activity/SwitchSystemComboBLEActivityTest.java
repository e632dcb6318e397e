/*
 * Opens the system switch screen by tapping the frequency debug row on a booster's Bluetooth RF
 * parameter screen. It then checks that the three check boxes act as one choice: checking a box
 * unchecks whichever box was checked before.
 */
package com.dorredor.boosterus.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J20: the system switch, opened from the Bluetooth RF parameter screen; the three systems exclude each other. */
@RunWith(RobolectricTestRunner.class)
public class SwitchSystemComboBLEActivityTest {
    private DeviceSession session;

    @Before
    public void setUp() throws Exception {
        session = new DeviceSession("ent@example.com");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void checkingOneSystemClearsTheOthers() throws Exception {
        // Sets up a booster under this serial, which the RF screen below then opens over
        // Bluetooth.
        session.booster("BX7000002");
        session.openRfParametersOverBluetooth("BX7000002").findViewById(R.id.ll_frequency_debug_device).performClick();
        SwitchSystemComboBLEActivity activity = session.follow(SwitchSystemComboBLEActivity.class);
        Screens.save(activity, "switch-system");
        CheckBox def = activity.findViewById(R.id.checkbox_default);
        CheckBox one = activity.findViewById(R.id.checkbox_one);
        CheckBox two = activity.findViewById(R.id.checkbox_two);
        // Checking default first gives the next click a checked box to clear.
        def.performClick();
        one.performClick();
        assertFalse(def.isChecked());
        assertTrue(one.isChecked());
        two.performClick();
        assertFalse(one.isChecked());
        assertTrue(two.isChecked());
    }
}
