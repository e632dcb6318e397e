/*
 * Opens the alarm mail screen in its configure-device mode with an empty emails list, fills the
 * first two address fields, and presses confirm. The second address, bob-at-example, has no at
 * sign. The test expects the correct-email toast and a screen that is not finishing. tearDown
 * clears the activity stack, so the next test starts without this screen.
 */
package com.dorredor.boosterus.activity.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.databinding.ActivityAlarmMailBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Alarm mail from the configure form: one malformed address among the five keeps the screen open. */
@RunWith(RobolectricTestRunner.class)
public class AlarmMailActivityTest {

    @After
    public void tearDown() {
        ActivityStack.finishAll();
    }

    @Test
    public void aMalformedAddressIsRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlarmMailActivity.class)
                .setType(ConfigureDeviceActivity.typeConfigDevice)
                .putStringArrayListExtra("emails", new ArrayList<>());
        AlarmMailActivity activity = Robolectric.buildActivity(AlarmMailActivity.class, intent).setup().get();
        // The data binding is looked up from the first child of the content frame, which is the
        // layout root the activity set.
        ActivityAlarmMailBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.getModel().setData1("ann@example.com");
        binding.getModel().setData2("bob-at-example");
        // Calls the activity's click handler directly with the confirm button as the clicked view.
        activity.onClick(binding.confirmButton);
        assertEquals(activity.getString(R.string.enter_correct_email), ShadowToast.getTextOfLatestToast());
        // Because isFinishing stays false, the refusal happened before the screen closed.
        assertFalse(activity.isFinishing());
    }
}
