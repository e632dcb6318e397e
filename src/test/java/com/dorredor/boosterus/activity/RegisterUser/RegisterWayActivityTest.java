package com.dorredor.boosterus.activity.RegisterUser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.bean.DeviceNetModeType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
    public void typedSerialOpensTheSerialStep() {
        AddDeviceStep0 step0 = Robolectric.buildActivity(AddDeviceStep0.class).setup().get();
        step0.onClickSN(null);
        assertEquals(AddDeviceBySNStepActivity.class.getName(),
                shadowOf(step0).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void explanationIsAskedForABluetoothDevice() {
        Intent intent = new Intent().putExtra("SERIAL_NUMBER", "C0012ABC");
        SelectRegisterWayActivity way = Robolectric.buildActivity(SelectRegisterWayActivity.class, intent).setup().get();
        Screens.save(way, "select-register-way");
        way.onClickWhatWifi(null);
        Intent next = shadowOf(way).getNextStartedActivity();
        assertEquals(ConnectWifiAndBloothExplainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("C0012ABC", next.getStringExtra("serialNumber"));
        assertEquals(DeviceNetModeType.DEVICE_NET_MODE_TYPE_BLUETOOTH.getCode(), next.getIntExtra("LINK_DEVICE_TYPE", 99));
    }

    private int clearButtonVisibility(Integer mode) {
        Intent intent = new Intent().putExtra("serialNumber", "C0012ABC");
        if (mode != null) intent.putExtra("LINK_DEVICE_TYPE", mode.intValue());
        ConnectWifiAndBloothExplainActivity activity =
                Robolectric.buildActivity(ConnectWifiAndBloothExplainActivity.class, intent).setup().get();
        Screens.save(activity, "wifi-bluetooth-explain-" + mode);
        return activity.findViewById(R.id.btn_clear_configure_wifi).getVisibility();
    }

    @Test
    public void clearButtonOnlyForAWifiDevice() {
        assertEquals(View.VISIBLE, clearButtonVisibility(DeviceNetModeType.DEVICE_NET_MODE_TYPE_WIFI.getCode()));
        assertEquals(View.GONE, clearButtonVisibility(DeviceNetModeType.DEVICE_NET_MODE_TYPE_BLUETOOTH.getCode()));
        assertEquals(View.GONE, clearButtonVisibility(null));
    }
}
