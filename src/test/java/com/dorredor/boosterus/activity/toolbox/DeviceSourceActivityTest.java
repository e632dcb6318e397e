/*
 * Checks that DeviceSourceActivity refuses a confirm on its default first source while the order
 * number field is empty: a toast asks for the number and the screen stays open.
 */
package com.dorredor.boosterus.activity.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Device source: the first source (Amazon) needs its order number. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSourceActivityTest {

    /**
     * Finishes every activity the test started, so none is left in ActivityStack for the next
     * test.
     */
    @After
    public void tearDown() {
        ActivityStack.finishAll();
    }

    @Test
    public void amazonWithoutOrderNumberIsRefused() {
        DeviceSourceActivity activity = Robolectric.buildActivity(DeviceSourceActivity.class).setup().get();
        // No order number has been typed, so the confirm must not go through.
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals("Please enter Amazon order number", ShadowToast.getTextOfLatestToast());
        // The screen still being open shows that the refusal did not finish it.
        assertFalse(activity.isFinishing());
    }
}
