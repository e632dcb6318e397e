/*
 * Builds DeviceTipsActivity directly from an intent whose model extra is C27G-5S, saves a
 * screenshot, and checks that the first tip view's typeface is bold.
 */
package com.dorredor.boosterus.activity.EnterpriseUser;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.databinding.ActivityDeviceTipsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J19: the device tips for a C27/C30 compact model show their first tip in bold. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTipsActivityTest {

    @Test
    public void compactModelGetsTheBoldTip() {
        // The model extra is what the screen reads to choose its tips; this value is one of the
        // compact models.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceTipsActivity.class).putExtra("model", "C27G-5S");
        DeviceTipsActivity activity = Robolectric.buildActivity(DeviceTipsActivity.class, intent).setup().get();
        ActivityDeviceTipsBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        Screens.save(activity, "device-tips-compact");
        // getStyle is compared with Typeface.BOLD exactly, so bold italic would fail.
        assertEquals(Typeface.BOLD, binding.content1BoldView.getTypeface().getStyle());
    }
}
