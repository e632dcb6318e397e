package com.dorredor.boosterus.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;
import com.dorredor.boosterus.bean.DeviceEventBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import backend.StandInServer;
import backend.Store;

/** J12: the event history, opened from a device's detail screen, lists only that device's events. */
@RunWith(RobolectricTestRunner.class)
public class DeviceEventHistoryActivityTest {
    private DeviceSession session;

    @Before
    public void setUp() throws Exception {
        session = new DeviceSession("ent@example.com");
    }

    @After
    public void tearDown() {
        session.close();
    }

    /** The backend raises events itself; the stand-in has no route for that, so they are put in its store. */
    private void raiseEvent(String deviceId, String kind) throws Exception {
        Field field = StandInServer.class.getDeclaredField("store");
        field.setAccessible(true);
        Map<String, Object> event = new HashMap<>();
        event.put("ownerId", session.user.getId());
        event.put("deviceId", deviceId);
        event.put("kind", kind);
        event.put("name", "Booster");
        event.put("eventOn", "2026-12-01T10:00:00");
        ((Store) field.get(session.server)).insert("events", event);
    }

    @Test
    public void historyShowsOnlyThisDevicesEvents() throws Exception {
        String id = session.register("BX7000001", "mode=0");
        raiseEvent(id, "ALARM");
        raiseEvent("another-device", "OFFLINE");
        session.openDetail(id).findViewById(R.id.iv_top_right).performClick();
        DeviceEventHistoryActivity activity = session.follow(DeviceEventHistoryActivity.class);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) activity.binding.recyclerView.getRecyclerView().getAdapter();
        assertTrue(DeviceSession.waitFor(() -> !adapter.getData().isEmpty()));
        assertEquals(1, adapter.getData().size());
        assertEquals("ALARM", ((DeviceEventBean) adapter.getData().get(0)).getKind());
        Screens.save(activity, "device-event-history");
    }
}
