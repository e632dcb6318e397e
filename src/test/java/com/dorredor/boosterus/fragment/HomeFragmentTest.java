package com.dorredor.boosterus.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1: the enterprise home dashboard, the main screen's first tab, counts the user's devices by state, as the backend reports them. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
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
    public void countersShowOnlineAndOfflineDevices() throws Exception {
        session.register("BX3000123", "model=BX-300&mode=0");
        String offlineId = session.register("BX3000124", "model=BX-300&mode=0");
        session.call("PUT", "app/me/devices/" + offlineId, "state=OFFLINE");
        session.register("BX3000125", "model=BX-300&mode=0");

        HomeFragment home = session.openHome();
        assertTrue(DeviceSession.waitFor(() -> "2".contentEquals(home.binding.onlineNumberView.getText())));
        assertEquals("1", home.binding.offlineNumberView.getText().toString());
        assertEquals("0", home.binding.alarmNumberView.getText().toString());
    }
}
