package com.dorredor.boosterus.activity.EnterpriseUser;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J4: the device detail screen, opened as a list row opens it, shows the backend's live record of that device and its model's bands. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailActivityTest {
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
    public void listRowOpensTheDevicesLiveRecord() throws Exception {
        String id = session.register("BX7000123", "mode=0");
        session.call("PUT", "app/me/devices/" + id, "name=Roof%20east");

        DeviceDetailActivity activity = session.openDetail(id);
        assertEquals("Roof east", activity.binding.getDeviceDetail().getName());
        assertEquals("BX7000123", activity.binding.getDeviceDetail().getSerialNumber());
        assertEquals("Band 12", activity.bandAdapter.getData().get(0).getTitle());
    }
}
