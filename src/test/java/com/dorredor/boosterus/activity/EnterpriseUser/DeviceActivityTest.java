package com.dorredor.boosterus.activity.EnterpriseUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.databinding.ActivityDeviceBinding;
import com.dorredor.boosterus.fragment.DeviceFragment;
import com.dorredor.boosterus.fragment.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J2: the device list opened from a dashboard card shows only the devices in that state. */
@RunWith(RobolectricTestRunner.class)
public class DeviceActivityTest {
    /**
     * A fresh session per test, closed in tearDown.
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
    public void offlineCardListsOnlyOfflineDevices() throws Exception {
        session.register("BX3000123", "model=BX-300&mode=0");
        // Adding through app/me/devices returns the new record; its id is used by the next call to
        // change the device's state.
        String offlineId = session.call("POST", "app/me/devices", "serialNumber=BX3000124&name=Cellar&model=BX-300&mode=0")
                .getJSONObject("data").getString("id");
        // Only this device is set OFFLINE, so the offline list should hold just Cellar.
        session.call("PUT", "app/me/devices/" + offlineId, "state=OFFLINE");

        session.openHome().binding.navLayout.performClick();
        DeviceActivity activity = session.follow(DeviceActivity.class);
        BaseQuickAdapter<?, ?> adapter = rows(activity);
        // The adapter fills asynchronously, so the checks wait for the first rows.
        assertTrue(DeviceSession.waitFor(() -> !adapter.getData().isEmpty()));
        List<?> shown = adapter.getData();
        assertEquals(1, shown.size());
        assertEquals("Cellar", ((DeviceInfoBean) shown.get(0)).getName());
    }

    @Test
    public void onlineCardListsNormalAndAlertDevices() throws Exception {
        session.register("BX3000123", "model=BX-300&mode=0");
        String alarmId = session.call("POST", "app/me/devices", "serialNumber=BX3000124&name=Attic&model=BX-300&mode=0")
                .getJSONObject("data").getString("id");
        session.call("PUT", "app/me/devices/" + alarmId, "state=ALERT");
        session.register("BX3000125", "model=BX-300&mode=-2"); // linked by Bluetooth only: offline

        // Of the three devices the online card should count two, leaving out the Bluetooth-only
        // one.
        HomeFragment home = session.openHome();
        // the card counts what its list shows: NORMAL and ALERT
        assertTrue(DeviceSession.waitFor(() -> "2".contentEquals(home.binding.onlineNumberView.getText())));
        Screens.save(home.getView(), "home-dashboard");
        home.binding.deviceLayout.performClick();
        DeviceActivity activity = session.follow(DeviceActivity.class);
        BaseQuickAdapter<?, ?> adapter = rows(activity);
        assertTrue(DeviceSession.waitFor(() -> adapter.getData().size() == 2));
        Screens.save(activity, "device-list-online");
        // The online list includes the ALERT device, found at its second row.
        assertEquals("ALERT", ((DeviceInfoBean) adapter.getData().get(1)).getState());
    }

    @Test
    public void aDeviceSharedWithTheUserIsCountedAsTheListsShowIt() throws Exception {
        session.register("BX3000123", "model=BX-300&mode=0");
        // The enterprise user's token is kept so the session can act as the friend and then switch
        // back.
        String mine = session.user.getToken();
        // signUp creates a second, INDIVIDUAL account; with its token set, register and call below
        // act for that friend.
        session.user.setToken(session.signUp("friend@example.com", "INDIVIDUAL").getString("token"));
        String shared = session.register("BX3000124", "model=BX-300&mode=0");
        session.call("PUT", "app/me/devices/" + shared, "regionId=r1");
        // The friend shares this device, placed in region r1, with the enterprise account, which
        // then sees two devices: its own and the shared one.
        session.call("POST", "app/me/devices/" + shared + "/share", "account=ent@example.com");
        session.user.setToken(mine);

        HomeFragment home = session.openHome();
        home.binding.deviceLayout.performClick();
        BaseQuickAdapter<?, ?> online = rows(session.follow(DeviceActivity.class));
        assertTrue(DeviceSession.waitFor(() -> online.getData().size() == 2));
        // The card's count includes the shared device, matching the two list rows.
        assertEquals("2", home.binding.onlineNumberView.getText().toString());
        Screens.save(home.getView(), "home-dashboard-shared");
        // the device tab's region view: the shared device's region row, then the user's device in none
        DeviceFragment devices = session.tab(DeviceFragment.class);
        BaseQuickAdapter<?, ?> tab = (BaseQuickAdapter<?, ?>) devices.binding.deviceList.getRecyclerView().getAdapter();
        // Device rows carry a model; waiting for it ensures the device view has loaded before
        // switching views.
        assertTrue(DeviceSession.waitFor(() -> tab.getData().size() == 2 && ((DeviceInfoBean) tab.getData().get(0)).getModel() != null));
        ArrayList<View> byRegion = new ArrayList<>();
        // Finds the switch by its text, device_view_region, among the views of the tab.
        devices.binding.getRoot().findViewsWithText(byRegion, devices.getString(R.string.device_view_region), View.FIND_VIEWS_WITH_TEXT);
        byRegion.get(0).performClick();
        // Region rows carry no model, so a first row without one shows the switch has taken
        // effect.
        assertTrue(DeviceSession.waitFor(() -> !tab.getData().isEmpty() && ((DeviceInfoBean) tab.getData().get(0)).getModel() == null));
        DeviceSession.idle(100);
        Screens.save(devices.getView(), "device-tab-regions-shared");
        assertEquals(2, tab.getData().size());
        // Count 1 on the first row: only the shared device is in region r1.
        assertEquals(1, ((DeviceInfoBean) tab.getData().get(0)).getCount());
    }

    /** The device list's rows. */
    private static BaseQuickAdapter<?, ?> rows(DeviceActivity activity) {
        // The activity's layout is the first child of the content frame, and DataBindingUtil
        // returns the binding attached to that view.
        ActivityDeviceBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        return (BaseQuickAdapter<?, ?>) binding.pullRefreshRecycler.getRecyclerView().getAdapter();
    }
}
