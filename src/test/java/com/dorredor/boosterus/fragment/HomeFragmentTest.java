/*
 * Exercises HomeFragment, the enterprise dashboard, against a DeviceSession opened for an
 * enterprise account. Each test registers devices with a serial number and a query string of
 * model, mode and optional coordinates. It may change a device's state with a PUT, then opens the
 * home page and reads its counters or map markers. The markers helper walks a view tree and
 * collects each ImageView tagged with a map Marker, both on the dashboard and on the
 * GoogleMapActivity a marker tap opens.
 */
package com.dorredor.boosterus.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;
import com.dorredor.boosterus.activity.common.GoogleMapActivity;
import com.dorredor.boosterus.bean.HomeDeviceDashboard;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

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
        // Of the three registered devices one is set OFFLINE, so the counters expected are 2
        // online, 1 offline and 0 alarms.
        session.call("PUT", "app/me/devices/" + offlineId, "state=OFFLINE");
        session.register("BX3000125", "model=BX-300&mode=0");

        HomeFragment home = session.openHome();
        // The counters fill in asynchronously, so the test waits; contentEquals compares against
        // the TextView's CharSequence without converting it.
        assertTrue(DeviceSession.waitFor(() -> "2".contentEquals(home.binding.onlineNumberView.getText())));
        assertEquals("1", home.binding.offlineNumberView.getText().toString());
        assertEquals("0", home.binding.alarmNumberView.getText().toString());
    }

    @Test
    public void theMapMarksEachDeviceAndATapOnAMarkerOpensTheDeviceMap() throws Exception {
        session.register("BX3000123", "model=BX-300&mode=0&latitude=37.77&longitude=-122.42");
        // The second device is registered with mode -2, and the test then expects exactly one
        // offline device.
        session.register("BX3000124", "model=BX-300&mode=-2&latitude=37.80&longitude=-122.27");

        HomeFragment home = session.openHome();
        assertTrue(DeviceSession.waitFor(() -> "1".contentEquals(home.binding.offlineNumberView.getText())));
        // Gives the map 500 ms to draw its markers before they are counted.
        DeviceSession.idle(500);
        Screens.save(home.getView(), "home-dashboard-map");
        List<View> markers = markers(home.getView().findViewById(com.dorredor.boosterus.R.id.map));
        assertEquals(2, markers.size());
        markers.get(0).performClick();

        GoogleMapActivity map = session.follow(GoogleMapActivity.class);
        DeviceSession.idle(500);
        Screens.save(map, "device-map");
        // The device list reaches the map screen as a serializable intent extra; the second entry
        // is expected to be the offline device.
        List<?> devices = (List<?>) map.getIntent().getSerializableExtra(GoogleMapActivity.EXTRA_DEVICE_LIST);
        assertEquals("OFFLINE", ((HomeDeviceDashboard.DeviceBean) devices.get(1)).getState());
        assertEquals(2, markers(map.findViewById(com.dorredor.boosterus.R.id.map)).size());
    }

    /** The marker pins a map draws. */
    private static List<View> markers(View view) {
        List<View> found = new ArrayList<>();
        // A view counts as a marker only when it is an ImageView whose tag is a Marker; anything
        // else adds nothing.
        if (view instanceof ImageView && view.getTag() instanceof Marker) found.add(view);
        if (view instanceof ViewGroup) {
            // Recurses into every child depth-first, so nested marker views are found and a tree
            // with none yields an empty list.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(markers(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }
}
