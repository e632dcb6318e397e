package com.dorredor.boosterus.activity.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSONObject;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.RegisterUser.AddDeviceBySNStepActivity;
import com.dorredor.boosterus.activity.RegisterUser.AddDeviceStep0;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideActivity;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.CommunitySession;
import com.dorredor.boosterus.databinding.ActivityAddDeviceBySNStepBinding;
import com.dorredor.boosterus.databinding.ActivityAlarmMailBinding;
import com.dorredor.boosterus.databinding.ActivityConfigureDeviceBinding;
import com.dorredor.boosterus.databinding.ActivityDeviceSourceBinding;
import com.dorredor.boosterus.fragment.RegisterUserHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * A registered user adds a device from the main screen by its serial number: the device form keeps the source picked
 * (a dealer and its name) apart from the two alarm mails picked, and the backend holds all three; then the user
 * follows the installation guide to its end.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsumerDeviceRegistrationTest {

    private CommunitySession session;
    private ActivityController<ConfigureDeviceActivity> form;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("owner@example.com");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        if (form != null) form.destroy(); // releases the form's single-launch guard
        session.close();
    }

    private static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void theSourceAndTheAlarmMailsAreRegistered() throws Exception {
        // The home page's register button leads to the add-device chooser, from which the
        // serial-number step is opened.
        session.openPage(RegisterUserHomeFragment.class).binding.registerButton.performClick();
        CommunitySession.follow(AddDeviceStep0.class).findViewById(R.id.btn_add_by_sn).performClick();
        AddDeviceBySNStepActivity bySerial = CommunitySession.follow(AddDeviceBySNStepActivity.class);
        ((ActivityAddDeviceBySNStepBinding) binding(bySerial)).snEditText.setText("BX3000777");
        ((ActivityAddDeviceBySNStepBinding) binding(bySerial)).submitButton.performClick();
        // the form, past any other screen asked for meanwhile (a permission request of the main screen)
        Intent[] next = new Intent[1];
        // Each round drains every intent the application has started and keeps the last one aimed
        // at ConfigureDeviceActivity. Intents with no component or for other screens are dropped,
        // and waitFor retries until one is found.
        assertTrue(CommunitySession.waitFor(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && ConfigureDeviceActivity.class.getName().equals(i.getComponent().getClassName())) next[0] = i;
            }
            return next[0] != null;
        }));
        // Built from the captured intent rather than followed, so its controller is kept for
        // tearDown.
        form = Robolectric.buildActivity(ConfigureDeviceActivity.class, next[0]).setup();
        ConfigureDeviceActivity configure = form.get();
        ActivityConfigureDeviceBinding fields = binding(configure);

        // the source: a dealer, by name
        fields.llPassword.performClick();
        Intent pick = shadowOf(configure).getNextStartedActivity();
        DeviceSourceActivity source = Robolectric.buildActivity(DeviceSourceActivity.class, pick).setup().get();
        ActivityDeviceSourceBinding sourceFields = binding(source);
        // Entry 2 is the dealer kind, which the checks below see as sourceType 2 and the label
        // Dealer; etFirst takes the dealer's name.
        sourceFields.spinner.setSelection(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        sourceFields.etFirst.setText("Valley Radio");
        Screens.save(source, "consumer-device-source");
        source.findViewById(R.id.btn_confirm).performClick();
        // The source screen was built separately, so its result is handed to the form by hand.
        shadowOf(configure).receiveResult(pick, shadowOf(source).getResultCode(), shadowOf(source).getResultIntent());

        // the alarm mails: a mistyped one is refused, then two are taken
        fields.llMode.performClick();
        // Clicking llMode started the alarm mail screen, which follow returns.
        AlarmMailActivity alarm = CommunitySession.follow(AlarmMailActivity.class);
        ActivityAlarmMailBinding mails = binding(alarm);
        // The edit texts are found among the window's focusables in forward focus order, so
        // indexes 0 and 1 are the first two mail fields.
        java.util.List<android.view.View> inputs = alarm.getWindow().getDecorView().getFocusables(android.view.View.FOCUS_FORWARD);
        inputs.removeIf(v -> !(v instanceof android.widget.EditText)); // the five mail fields, in order
        ((android.widget.EditText) inputs.get(0)).setText("ann@example.com");
        ((android.widget.EditText) inputs.get(1)).setText("bob(at)example.com");
        mails.confirmButton.performClick();
        // bob(at)example.com has no at sign, so the toast shows and the screen stays open.
        assertEquals(alarm.getString(R.string.enter_correct_email), ShadowToast.getTextOfLatestToast());
        assertFalse(alarm.isFinishing());
        ((android.widget.EditText) inputs.get(1)).setText("bob@example.com");
        Screens.save(alarm, "consumer-device-alarm-mails");
        mails.confirmButton.performClick();
        // With both addresses valid, the screen finishes as soon as confirm is clicked; this is
        // checked without waiting.
        assertTrue(alarm.isFinishing());

        // etSsid takes the device name, typed after both sub-screens have returned.
        fields.etSsid.setText("Cabin booster");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // data4 holds the label of the source kind that was picked.
        assertEquals("Dealer", fields.getDataModel().getData4());
        Screens.save(configure, "consumer-device-form");
        // Checked before the click, because performClick calls the listener even on a disabled
        // view.
        assertTrue(fields.btnConfirm.isEnabled());
        fields.btnConfirm.performClick();
        assertTrue(CommunitySession.waitFor(configure::isFinishing)); // registered: the form closes on the success screen
        RegisterSuccessActivity registered = CommunitySession.follow(RegisterSuccessActivity.class);
        Screens.save(registered, "consumer-device-registered");

        // Asks for page 1 with size 20 and expects the new device first in the list.
        JSONObject device = session.call("GET", "app/me/devices", "page=1&size=20").getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals("Cabin booster", device.getString("name"));
        // sourceType is the spinner index 2 as text, and alarmEmails holds the two valid addresses
        // in entry order, ann then bob.
        assertEquals("2", device.getString("sourceType"));
        assertEquals("Valley Radio", device.getString("sourceName"));
        assertEquals("[\"ann@example.com\",\"bob@example.com\"]", device.getString("alarmEmails"));

        // then its installation guide: the booster's kind is chosen, and each step leads to the next up to the end
        java.util.ArrayList<android.view.View> guide = new java.util.ArrayList<>();
        // Views whose text matches the guide title are collected, and all but buttons are dropped;
        // the first button opens the guide chooser.
        registered.getWindow().getDecorView().findViewsWithText(guide, registered.getString(R.string.install_guide_title), android.view.View.FIND_VIEWS_WITH_TEXT);
        guide.removeIf(v -> !(v instanceof android.widget.Button));
        guide.get(0).performClick();
        InstallGuideActivity chooser = CommunitySession.follow(InstallGuideActivity.class);
        Screens.save(chooser, "guide-chooser");
        // After the traditional kind is picked, walkTheGuide for guide-traditional must return the
        // four common guide steps followed by the dashboard.
        chooser.findViewById(R.id.bt_traditional).performClick();
        // a device just registered has its dashboard: after placing the inside antenna the guide goes on there
        assertEquals(java.util.Arrays.asList("InstallGuideCommon1Activity", "InstallGuideCommon2Activity", "InstallGuideCommon3Activity",
                "InstallGuideCommon4Activity", "DashBoardActivity"), ToolboxStart.walkTheGuide("guide-traditional"));
    }

}
