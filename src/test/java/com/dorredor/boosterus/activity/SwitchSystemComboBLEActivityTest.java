package com.dorredor.boosterus.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.dorredor.boosterus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J20: the three systems exclude each other. */
@RunWith(RobolectricTestRunner.class)
public class SwitchSystemComboBLEActivityTest {

    @Test
    public void checkingOneSystemClearsTheOthers() {
        SwitchSystemComboBLEActivity activity = Robolectric.buildActivity(SwitchSystemComboBLEActivity.class).setup().get();
        CheckBox def = activity.findViewById(R.id.checkbox_default);
        CheckBox one = activity.findViewById(R.id.checkbox_one);
        CheckBox two = activity.findViewById(R.id.checkbox_two);
        def.performClick();
        one.performClick();
        assertFalse(def.isChecked());
        assertTrue(one.isChecked());
        two.performClick();
        assertFalse(one.isChecked());
        assertTrue(two.isChecked());
    }
}
