/*
 * Covers the device tab's region view and the region screen it leads to, driven through a per-test
 * DeviceSession. Devices are put in a region with a PUT of regionId to the backend. The tab's list
 * adapter is polled until each load has landed. Region-count rows are told apart from device rows
 * by a null model. The first test follows a click on the region row into DeviceRegionActivity. The
 * second checks paging of a search started from the region view.
 */
package com.dorredor.boosterus.activity.EnterpriseUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.databinding.ActivityDeviceRegionBinding;
import com.dorredor.boosterus.fragment.DeviceFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J3: the device tab lists a region row before the devices in no region; the row opens that region's devices. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRegionActivityTest {
    /**
     * Opened in setUp and closed in tearDown, so each test sees only the devices it registered.
     */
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
    public void regionShowsOnlyItsDevices() throws Exception {
        session.register("BX3000123", "model=BX-300&mode=0");
        // Registered directly rather than through register, because register always names the
        // device Roof. The name Cellar lets the region screen's single row be identified.
        String cellarId = session.call("POST", "app/me/devices", "serialNumber=BX3000124&name=Cellar&model=BX-300&mode=0")
                .getJSONObject("data").getString("id");
        session.call("PUT", "app/me/devices/" + cellarId, "regionId=r1");

        DeviceFragment devices = session.tab(DeviceFragment.class);
        // The adapter is held so the waits below can watch its data change in place across
        // reloads.
        BaseQuickAdapter<?, ?> tab = (BaseQuickAdapter<?, ?>) devices.binding.deviceList.getRecyclerView().getAdapter();
        // the list's first load (both devices) is in before the tab is turned from all devices to the region view
        assertTrue(DeviceSession.waitFor(() -> tab.getData().size() == 2 && ((DeviceInfoBean) tab.getData().get(0)).getModel() != null));
        DeviceSession.idle(100); // the tab's bindings are drawn on the next frame
        Screens.save(devices.getView(), "device-tab-all");
        ArrayList<View> byRegion = new ArrayList<>();
        devices.binding.getRoot().findViewsWithText(byRegion, devices.getString(R.string.device_view_region), View.FIND_VIEWS_WITH_TEXT);
        byRegion.get(0).performClick();
        // After the switch there are still two rows: the region row, whose model is null, and the
        // one device in no region.
        assertTrue(DeviceSession.waitFor(() -> tab.getData().size() == 2 && ((DeviceInfoBean) tab.getData().get(0)).getModel() == null));
        assertFalse(devices.binding.getDataModel().isFlag1());
        // The region row counts its devices: only Cellar was moved into r1, so the count is 1.
        assertEquals(1, ((DeviceInfoBean) tab.getData().get(0)).getCount());
        DeviceSession.idle(100);
        Screens.save(devices.getView(), "device-tab-regions");
        // Invokes the adapter's listener for row 0, the region row, as a tap would; the view
        // argument is null because no row view is needed.
        tab.getOnItemClickListener().onItemClick(tab, null, 0);

        DeviceRegionActivity activity = session.follow(DeviceRegionActivity.class);
        ActivityDeviceRegionBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) binding.recyclerView.getRecyclerView().getAdapter();
        // The region screen loads its list asynchronously, so the wait ends once it holds any
        // rows, and the size is checked afterwards.
        assertTrue(DeviceSession.waitFor(() -> !adapter.getData().isEmpty()));
        List<?> shown = adapter.getData();
        assertEquals(1, shown.size());
        assertEquals("Cellar", ((DeviceInfoBean) shown.get(0)).getName());
        Screens.save(activity, "device-region");
    }

    @Test
    public void aSearchFromTheRegionViewLoadsItsNextPageOnce() throws Exception {
        // The Roof device goes into region r1, so it is missing from the no-region pages and from
        // a search for Hall.
        session.call("PUT", "app/me/devices/" + session.register("BX3000100", "model=BX-300&mode=0"), "regionId=r1");
        // i runs from 10 to 25, adding 16 Hall devices (BX3000110 to BX3000125), one more than the
        // tab's first page holds.
        for (int i = 10; i < 26; i++) session.call("POST", "app/me/devices", "serialNumber=BX30001" + i + "&name=Hall&model=BX-300&mode=0");

        DeviceFragment devices = session.tab(DeviceFragment.class);
        BaseQuickAdapter<?, ?> tab = (BaseQuickAdapter<?, ?>) devices.binding.deviceList.getRecyclerView().getAdapter();
        // 17 devices exist, but only the first page of 15 is shown.
        assertTrue(DeviceSession.waitFor(() -> tab.getData().size() == 15));
        ArrayList<View> byRegion = new ArrayList<>();
        devices.binding.getRoot().findViewsWithText(byRegion, devices.getString(R.string.device_view_region), View.FIND_VIEWS_WITH_TEXT);
        byRegion.get(0).performClick();
        // the region view: its count row, then the first page of devices in no region
        assertTrue(DeviceSession.waitFor(() -> tab.getData().size() == 16 && ((DeviceInfoBean) tab.getData().get(0)).getModel() == null));
        // The search text is set before autoRefresh, so the reload runs as a search for Hall
        // instead of the region view.
        devices.binding.dataEditText.setText("Hall");
        devices.binding.deviceList.autoRefresh();
        // A page of 15 Halls whose first row has a model shows the region row is gone.
        assertTrue(DeviceSession.waitFor(() -> tab.getData().size() == 15 && ((DeviceInfoBean) tab.getData().get(0)).getModel() != null));
        // Scrolling to the last row triggers loading of the next page.
        devices.binding.deviceList.getRecyclerView().scrollToPosition(tab.getItemCount() - 1);
        // page 2 brings the sixteenth Hall, not page 1 again
        assertTrue(DeviceSession.waitFor(() -> tab.getData().size() > 15));
        // Waits past the first growth so a repeated page load would also land. Exactly 16 rows
        // means page 2 added only the sixteenth Hall.
        DeviceSession.idle(500);
        assertEquals(16, tab.getData().size());
    }
}
