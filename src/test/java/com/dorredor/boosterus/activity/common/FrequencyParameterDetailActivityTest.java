/*
 * Covers the network RF parameter screen in four tests, each with its own DeviceSession. Values
 * reported to the backend appear on the screen, and an up-direction edit is saved back. At phone
 * width the title stays clear of the right-hand action. An offline device's edit is refused with a
 * toast and leaves the backend value as it was. Turning RF off asks first: cancelling keeps both
 * the switch and the parameter, while confirming writes "00". The backend holds values as
 * two-digit hex strings.
 */
package com.dorredor.boosterus.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;
import com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean.RowsBean.CellsBean;
import com.dorredor.boosterus.adapter.FrequencyParametersAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J6: the RF parameters of a network-connected booster, opened from its detail screen, read and written on the backend; an offline one's edits stay unsent. */
@RunWith(RobolectricTestRunner.class)
public class FrequencyParameterDetailActivityTest {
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
    public void bandValuesComeFromTheBackendAndAnEditIsSaved() throws Exception {
        String id = session.register("BX7000001", "mode=0");
        session.report(id, "{\"0210\":\"1e\",\"0211\":\"14\"}");
        FrequencyParameterDetailActivity screen = session.openRfParameters(id);
        // The gain cell is taken from the adapter's data, the bean the screen fills when the
        // backend answers, so the wait below watches it directly.
        CellsBean gain = ((FrequencyParametersAdapter) screen.binding.configRecyclerView.getAdapter()).getData().get(0).getCells().get(0);
        assertTrue(DeviceSession.waitFor(() -> "1e".equals(gain.getValue())));
        DeviceSession.idle(100);
        Screens.save(screen, "rf-parameters-network");

        // Picking 32 in the first row's up-direction picker must store hex "20" (32 in decimal)
        // under 0210.
        session.pick(DeviceSession.row(screen.binding.configRecyclerView, 0).findViewById(R.id.rv_up), 32);
        assertTrue(DeviceSession.waitFor(() -> "20".equals(session.param(id, "0210"))));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's width, the picture's size
    public void theTitleStaysClearOfTheOtherParametersAction() throws Exception {
        FrequencyParameterDetailActivity screen = session.openRfParameters(session.register("BX7000001", "mode=0"));
        DeviceSession.idle(100);
        Screens.save(screen, "rf-parameters-title");
        View title = screen.findViewById(R.id.tv_top_title);
        View action = screen.findViewById(R.id.tv_top_right_title);
        // getLocationInWindow fills a two-element array with x and y; only index 0, the x
        // position, is compared.
        int[] titleAt = new int[2];
        int[] actionAt = new int[2];
        title.getLocationInWindow(titleAt);
        action.getLocationInWindow(actionAt);
        assertEquals(View.VISIBLE, action.getVisibility());
        // The title's right edge (its x plus its width) must not pass the action's left x; on
        // failure the message prints both sides, for example "20 + 300 > 310".
        assertTrue(titleAt[0] + " + " + title.getWidth() + " > " + actionAt[0], titleAt[0] + title.getWidth() <= actionAt[0]);
    }

    @Test
    public void anOfflineDevicesEditIsNotSent() throws Exception {
        String id = session.register("BX7000001", "mode=0");
        session.report(id, "{\"0210\":\"1e\"}");
        // The PUT marks the device offline on the backend before the screen opens, so the screen
        // loads in the offline state.
        session.call("PUT", "app/me/devices/" + id, "state=OFFLINE");
        FrequencyParameterDetailActivity screen = session.openRfParameters(id);
        // The same picker edit as in the first test is tried; this time it must be refused.
        session.pick(DeviceSession.row(screen.binding.configRecyclerView, 0).findViewById(R.id.rv_up), 32);
        assertEquals("The device is offline", ShadowToast.getTextOfLatestToast()); // response_4010 names the refusal
        Screens.save(screen, "rf-parameters-offline");
        // The backend still holds "1e", so the edit was never sent.
        assertEquals("1e", session.param(id, "0210"));
    }

    @Test
    public void turningTheRfSwitchOffAsksFirst() throws Exception {
        String id = session.register("BX7000001", "mode=0");
        session.report(id, "{\"0214\":\"01\"}");
        FrequencyParameterDetailActivity screen = session.openRfParameters(id);
        // The RF switch is the first child of the rfCellsFirst container.
        Switch rfSwitch = (Switch) screen.binding.rfCellsFirst.getChildAt(0);
        // The switch is checked only once the reported "01" has been applied, so the test waits
        // for it.
        assertTrue(DeviceSession.waitFor(rfSwitch::isChecked));
        Screens.save(screen, "rf-switch-on");
        assertTrue(rfSwitch.getSwitchMinWidth() <= rfSwitch.getWidth()); // the knob stays inside the cell, on and off

        rfSwitch.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Turn the RF off?", ((TextView) ask.findViewById(R.id.tv_dialog_title)).getText().toString());
        Screens.save(ask.getWindow().getDecorView(), "rf-switch-off-asks");
        ask.findViewById(R.id.btn_dialog_positive).performClick(); // Cancel
        DeviceSession.idle(500);
        // Cancelling must leave both the switch and the backend value "01" as they were.
        assertTrue(rfSwitch.isChecked());
        assertEquals("01", session.param(id, "0214"));

        rfSwitch.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick(); // Confirm
        // After confirming, the backend must receive "00", and the switch must end up unchecked.
        assertTrue(DeviceSession.waitFor(() -> "00".equals(session.param(id, "0214"))));
        assertFalse(rfSwitch.isChecked());
        Screens.save(screen, "rf-switch-off");
    }
}
