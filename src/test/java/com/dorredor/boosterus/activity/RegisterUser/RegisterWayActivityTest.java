/*
 * Robolectric tests of adding a device: Bluetooth registration of boosters through DeviceSession
 * and BluetoothRegistration, the serial check for an unknown booster, and the screens that choose
 * the registration way and explain Wi-Fi and Bluetooth. setUp puts an empty UserBean into the
 * static UserSessionHelper.currentUser. tearDown finishes every activity on ActivityStack and
 * clears that user, so each test starts from the same state. The Bluetooth tests close their
 * DeviceSession in finally, so it is closed even when an assertion fails. The other tests launch a
 * single activity from an intent and inspect the next started activity or a view's visibility.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import app.util.PrefsUtil;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;
import com.dorredor.boosterus.activity.toolbox.LinkDeviceActivity;
import com.dorredor.boosterus.activity.toolbox.RegisterSuccessActivity;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.bean.DeviceNetModeType;

import com.dorredor.boosterus.fragment.RegisterUserHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Adding a device: the way is chosen, and the Wi-Fi explanation offers clearing only a Wi-Fi device's settings. */
@RunWith(RobolectricTestRunner.class)
public class RegisterWayActivityTest {

    @Before
    public void setUp() {
        // a user who is not logged in (blank id), so neither enterprise nor support staff
        UserSessionHelper.currentUser = new UserBean();
    }

    @After
    public void tearDown() {
        ActivityStack.finishAll();
        UserSessionHelper.currentUser = null;
    }

    @Test
    public void twoBoostersAreRegisteredOverBluetoothOneAfterTheOther() throws Exception {
        DeviceSession session = new DeviceSession("ann@example.com", "INDIVIDUAL");
        try {
            session.booster("BX3000001");
            session.anotherBooster("BX3000002");
            // Carries the first booster through to the success screen under the name Living room;
            // its backend record is then read by serial.
            RegisterSuccessActivity success = BluetoothRegistration.register(session, "BX3000001", "Living room");
            Screens.save(success, "register-success");
            JSONObject first = session.call("GET", "app/me/devices/sn/BX3000001", "").getJSONObject("data");
            assertEquals("BX-300", first.getString("model")); // as the booster reported it
            assertEquals("Living room", first.getString("name"));

            assertTrue(BleUtil.getInstance(RuntimeEnvironment.getApplication()).isDeviceConnected("BX3000001")); // registered without a network: still linked
            success.onBackPressed(); // back registers the next one
            // tap picks the second serial on the link screen that back returned to; the
            // registration-way screen then receives it as SERIAL_NUMBER.
            BluetoothRegistration.tap(session.follow(LinkDeviceActivity.class), "BX3000002");
            assertEquals("BX3000002", session.follow(SelectRegisterWayActivity.class).getIntent().getStringExtra("SERIAL_NUMBER"));
            Application app = RuntimeEnvironment.getApplication();
            assertTrue(BleUtil.getInstance(app).isDeviceConnected("BX3000002"));
            assertFalse(BleUtil.getInstance(app).isDeviceConnected("BX3000001")); // one link at a time: the older one is let go
        } finally {
            session.close();
        }
    }

    @Test
    public void aBoosterLinkedOverBluetoothStaysOnMyDevicesPastTheMainScreensRefresh() throws Exception {
        DeviceSession session = new DeviceSession("ann@example.com", "INDIVIDUAL");
        try {
            session.booster("BX5000001");
            RegisterSuccessActivity success = BluetoothRegistration.register(session, "BX5000001", "Garage");
            BluetoothRegistration.withText(success.findViewById(android.R.id.content), success.getString(R.string.tab_mydevice)).performClick();
            MainRegisterUserActivity main = ActivityStack.getActivity(MainRegisterUserActivity.class); // the main screen the scan was opened from
            // the main screen's timer refreshes the linked device the backend has offline: its model config is read
            for (int i = 0; i < 600 && PrefsUtil.getLong(main, "BX5000001DEVICE_UPDATE_TIME") < 0; i++) {
                DeviceSession.idle(100);
                Thread.sleep(30);
            }
            assertTrue(PrefsUtil.getLong(main, "BX5000001DEVICE_UPDATE_TIME") > 0);
            // Only the delay of a condition that never holds is wanted here; the result is
            // ignored.
            DeviceSession.waitFor(() -> false); // the config's answer is handled on the main thread
            Screens.save(main, "my-devices-after-refresh");
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Every RegisterUserHomeFragment found must still list BX5000001 first after the
                // refresh.
                if (f instanceof RegisterUserHomeFragment) assertEquals("BX5000001", ((RegisterUserHomeFragment) f).adapter.getData().get(0).getSerialNumber());
            }
        } finally {
            session.close();
        }
    }

    @Test
    public void anUnknownBoosterIsCheckedBySerialWhileAnotherIsLinked() throws Exception {
        DeviceSession session = new DeviceSession("ann@example.com", "INDIVIDUAL");
        try {
            session.booster("BX3000001");
            session.anotherBooster("ZZ0012ABC"); // a serial the backend knows no model of
            BluetoothRegistration.register(session, "BX3000001", "Living room").onBackPressed();
            BluetoothRegistration.tap(session.follow(LinkDeviceActivity.class), "ZZ0012ABC");
            CheckSNActivity check = session.follow(CheckSNActivity.class);
            assertTrue(ShadowToast.showedToast(check.getString(R.string.serial_number_error))); // the backend's 4013, in words
            // After idling, the unknown booster is still linked even though its serial was
            // refused.
            DeviceSession.idle(1000);
            assertTrue(BleUtil.getInstance(RuntimeEnvironment.getApplication()).isDeviceConnected("ZZ0012ABC"));

            ((EditText) check.findViewById(R.id.edit_last_three)).setText("ABD");
            Screens.save(check, "check-serial");
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(check.getString(R.string.verified_failed), ((TextView) dialog.findViewById(app.R.id.tv_dialog_title)).getText().toString());
        } finally {
            session.close();
        }
    }

    @Test
    public void typedSerialOpensTheSerialStep() {
        AddDeviceStep0 step0 = Robolectric.buildActivity(AddDeviceStep0.class).setup().get();
        // The click handler is called directly with a null view.
        step0.onClickSN(null);
        assertEquals(AddDeviceBySNStepActivity.class.getName(),
                shadowOf(step0).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void explanationIsAskedForABluetoothDevice() {
        Intent intent = new Intent().putExtra("SERIAL_NUMBER", "C0012ABC");
        SelectRegisterWayActivity way = Robolectric.buildActivity(SelectRegisterWayActivity.class, intent).setup().get();
        Screens.save(way, "select-register-way");
        // The started intent must carry the serial under serialNumber, a different key from the
        // SERIAL_NUMBER this screen was given.
        way.onClickWhatWifi(null);
        Intent next = shadowOf(way).getNextStartedActivity();
        assertEquals(ConnectWifiAndBloothExplainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("C0012ABC", next.getStringExtra("serialNumber"));
        // 99 is only the fallback for a missing extra, so the assertion fails if LINK_DEVICE_TYPE
        // was not sent.
        assertEquals(DeviceNetModeType.DEVICE_NET_MODE_TYPE_BLUETOOTH.getCode(), next.getIntExtra("LINK_DEVICE_TYPE", 99));
    }

    /**
     * Builds the explanation screen, with LINK_DEVICE_TYPE only when a mode is given, and returns
     * the clear button's visibility; null leaves the extra out entirely.
     */
    private int clearButtonVisibility(Integer mode) {
        Intent intent = new Intent().putExtra("serialNumber", "C0012ABC");
        if (mode != null) intent.putExtra("LINK_DEVICE_TYPE", mode.intValue());
        ConnectWifiAndBloothExplainActivity activity =
                Robolectric.buildActivity(ConnectWifiAndBloothExplainActivity.class, intent).setup().get();
        // The mode, or null, goes into the screenshot name, so each case is saved separately.
        Screens.save(activity, "wifi-bluetooth-explain-" + mode);
        return activity.findViewById(R.id.btn_clear_configure_wifi).getVisibility();
    }

    @Test
    public void clearButtonOnlyForAWifiDevice() {
        assertEquals(View.VISIBLE, clearButtonVisibility(DeviceNetModeType.DEVICE_NET_MODE_TYPE_WIFI.getCode()));
        assertEquals(View.GONE, clearButtonVisibility(DeviceNetModeType.DEVICE_NET_MODE_TYPE_BLUETOOTH.getCode()));
        // A missing mode hides the button just as the Bluetooth mode does.
        assertEquals(View.GONE, clearButtonVisibility(null));
    }
}
