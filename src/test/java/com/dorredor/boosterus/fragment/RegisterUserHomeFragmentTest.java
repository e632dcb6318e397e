/*
 * Exercises RegisterUserHomeFragment with no backend. setUp puts a locally built user straight
 * into UserSessionHelper and empties both device tables in the database. The test saves one
 * pending registration and one stored device for that user and hosts the fragment in an
 * AddDeviceStep0 activity. It then polls until the failed list request has shown the database
 * rows, checks the merged list and title, and deletes the pending device. tearDown finishes every
 * activity and clears the user.
 */
package com.dorredor.boosterus.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.AddDeviceStep0;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.RegisterDeviceParameterBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.database.DatabaseManager;

/**
 * My devices: with the backend out of reach the list comes from the local database, and a registration still
 * waiting to be sent shows as an offline placeholder next to the stored devices.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterUserHomeFragmentTest {

    @Before
    public void setUp() {
        // The user is built in memory rather than signed in; its id u1 must match the userId of
        // the rows saved by the test.
        UserBean user = new UserBean();
        user.setId("u1");
        user.setToken("home-test");
        user.setRole("INDIVIDUAL");
        UserSessionHelper.currentUser = user;
        // Both tables are emptied so rows from an earlier test cannot change the counts below.
        DatabaseManager.getDatabase(RuntimeEnvironment.getApplication()).deleteAll(DeviceInfoBean.class);
        DatabaseManager.getDatabase(RuntimeEnvironment.getApplication()).deleteAll(RegisterDeviceParameterBean.class);
    }

    @After
    public void tearDown() {
        // Finishes the host activity, and any other open activity, before the user is cleared.
        ActivityStack.finishAll();
        UserSessionHelper.currentUser = null;
    }

    @Test
    public void pendingRegistrationJoinsTheStoredDevices() throws InterruptedException {
        RegisterDeviceParameterBean pending = new RegisterDeviceParameterBean();
        pending.setUserId("u1");
        pending.setSerialNumber("SN-PENDING");
        pending.setName("Cabin");
        pending.setModel("M1");
        pending.setSourceType("1");
        pending.setLatitude("47.5");
        pending.setLongitude("8.5");
        DatabaseManager.getDatabase(RuntimeEnvironment.getApplication()).save(pending);
        DeviceInfoBean stored = new DeviceInfoBean();
        stored.setUserId("u1");
        stored.setSerialNumber("SN-STORED");
        stored.setModel("M1");
        stored.setState("ONLINE");
        DatabaseManager.getDatabase(RuntimeEnvironment.getApplication()).save(stored);

        // AddDeviceStep0 only serves as a host activity; the fragment is added into its content
        // view.
        AddDeviceStep0 host = Robolectric.buildActivity(AddDeviceStep0.class).setup().get();
        RegisterUserHomeFragment fragment = new RegisterUserHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // the list request fails (no backend), and the failure shows what the database holds
        for (int i = 0; i < 100 && fragment.adapter.getData().size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        // Rows are keyed by serial number because the test does not rely on the order the two
        // devices appear in.
        Map<String, DeviceInfoBean> shown = new HashMap<>();
        for (DeviceInfoBean device : fragment.adapter.getData()) shown.put(device.getSerialNumber(), device);
        assertEquals(2, shown.size());
        // The pending registration is shown as an OFFLINE device and marked as a local add, unlike
        // the stored ONLINE device.
        assertEquals("OFFLINE", shown.get("SN-PENDING").getState());
        assertTrue(shown.get("SN-PENDING").isLocalAdd());
        assertEquals("ONLINE", shown.get("SN-STORED").getState());
        // The title is the my-devices string followed by the shown count in brackets, here "(2)".
        assertEquals(host.getString(R.string.tab_mydevice) + "(2)", fragment.binding.myDevicesTitle.getText().toString());

        // deleting the device that was only added here drops its pending registration as well
        fragment.deleteDevice(shown.get("SN-PENDING"));
        // After the delete the list keeps only the stored device, and the pending registration
        // table is empty.
        assertEquals(1, fragment.adapter.getData().size());
        assertTrue(DatabaseManager.getDatabase(host).query(RegisterDeviceParameterBean.class).isEmpty());
    }
}
