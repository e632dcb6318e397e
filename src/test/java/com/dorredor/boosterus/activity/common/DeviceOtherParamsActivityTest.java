/*
 * Drives the network path to the other-parameters screen from end to end. A booster is registered
 * with the backend through a DeviceSession and a value is reported for it. The test opens the RF
 * parameter screen and clicks its title-bar action, then checks the value shown and that an edit
 * reaches the backend once saved. Each test gets a fresh DeviceSession in setUp, and tearDown
 * closes it, so backend state and open screens do not carry over between tests.
 */
package com.dorredor.boosterus.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;
import com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean.RowsBean;
import com.dorredor.boosterus.databinding.ActivityDeviceOtherParamsBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** J8 (network): the other parameters, opened from the RF parameter screen's title bar, read from and saved to the backend. */
@RunWith(RobolectricTestRunner.class)
public class DeviceOtherParamsActivityTest {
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
    public void alarmThresholdIsReadAndSaved() throws Exception {
        String id = session.register("BX7000001", "mode=0");
        session.report(id, "{\"0220\":\"0a\"}");
        session.user.setReadOnly(0); // an account that may edit, as the backend signs it up
        session.openRfParameters(id).findViewById(R.id.tv_top_right_title).performClick();
        DeviceOtherParamsActivity screen = session.follow(DeviceOtherParamsActivity.class);
        // The data binding is taken from the first child of the content frame, which is the root
        // view the activity inflated; its rows are the objects the screen fills, so the check
        // below sees the reported value when it arrives.
        ActivityDeviceOtherParamsBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        RowsBean threshold = binding.getRows().get(0);
        // The reported "0a" arrives asynchronously, so the condition is waited for rather than
        // read once.
        assertTrue(DeviceSession.waitFor(() -> "0a".equals(threshold.getCells().get(0).getValue())));
        Screens.save(screen, "device-other-params");

        // Picking 12 in the first row's cell view edits the value; 12 is 0x0C, so the saved
        // parameter is compared with "0C", ignoring case.
        session.pick(DeviceSession.row(binding.recyclerView, 0).findViewById(R.id.rf_cellsview), 12);
        // The save button must be visible after the edit for the click below to send anything.
        assertEquals(View.VISIBLE, binding.btnPrimary.getVisibility());
        binding.btnPrimary.performClick();
        assertTrue(DeviceSession.waitFor(() -> "0C".equalsIgnoreCase(session.param(id, "0220"))));
    }
}
