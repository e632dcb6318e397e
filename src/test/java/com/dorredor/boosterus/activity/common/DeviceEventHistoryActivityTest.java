/*
 * Checks that a device's event history lists only that device's events and, once a date window is
 * picked, only the events inside it. Events are put straight into the server's private store
 * through reflection, each owned by the signed-in user. Both tests open the history from the
 * device's detail screen and read the adapter's data rather than the drawn rows. Event times and
 * picked days are both built from the current clock, so they line up on any run date.
 */
package com.dorredor.boosterus.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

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
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import backend.StandInServer;
import backend.Store;

/** J12: the event history, opened from a device's detail screen, lists only that device's events, within the dates picked. */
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
        // A fixed timestamp is enough here because the test that uses it applies no date filter.
        raiseEvent(deviceId, kind, "2026-12-01T10:00:00");
    }

    private void raiseEvent(String deviceId, String kind, String eventOn) throws Exception {
        // The store field is private, so reflection opens it and reads it from the session's
        // server instance.
        Field field = StandInServer.class.getDeclaredField("store");
        field.setAccessible(true);
        Map<String, Object> event = new HashMap<>();
        // The owner is the signed-in user, so the event can appear in that user's history.
        event.put("ownerId", session.user.getId());
        event.put("deviceId", deviceId);
        event.put("kind", kind);
        event.put("name", "Booster");
        // eventOn is a UTC time in the yyyy-MM-dd'T'HH:mm:ss form that utc() produces.
        event.put("eventOn", eventOn);
        ((Store) field.get(session.server)).insert("events", event);
    }

    @Test
    public void historyShowsOnlyThisDevicesEvents() throws Exception {
        String id = session.register("BX7000001", "mode=0");
        raiseEvent(id, "ALARM");
        // This event has the same owner but a different device id, so it must not be listed.
        raiseEvent("another-device", "OFFLINE");
        session.openDetail(id).findViewById(R.id.iv_top_right).performClick();
        DeviceEventHistoryActivity activity = session.follow(DeviceEventHistoryActivity.class);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) activity.binding.recyclerView.getRecyclerView().getAdapter();
        assertTrue(DeviceSession.waitFor(() -> !adapter.getData().isEmpty()));
        // Exactly one event remains, because the other device's event was left out.
        assertEquals(1, adapter.getData().size());
        assertEquals("ALARM", ((DeviceEventBean) adapter.getData().get(0)).getKind());
        Screens.save(activity, "device-event-history");
    }

    @Test
    public void theDateWindowKeepsOnlyItsEvents() throws Exception {
        String id = session.register("BX7000001", "mode=0");
        // One event from a day ago and one from ten days ago; the window below, from three days
        // ago to today, keeps only the first.
        raiseEvent(id, "ALARM", utc(daysAgo(1)));
        raiseEvent(id, "OFFLINE", utc(daysAgo(10)));
        session.openDetail(id).findViewById(R.id.iv_top_right).performClick();
        DeviceEventHistoryActivity activity = session.follow(DeviceEventHistoryActivity.class);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) activity.binding.recyclerView.getRecyclerView().getAdapter();
        // Both events appear before any window is picked.
        assertTrue(DeviceSession.waitFor(() -> adapter.getData().size() == 2));

        pickDate(activity.binding.eventNavigation.startDateText, 3);
        pickDate(activity.binding.eventNavigation.endDateText, 0);
        activity.binding.eventNavigation.confirmButton.performClick();
        assertTrue(DeviceSession.waitFor(() -> adapter.getData().size() == 1));
        assertEquals("ALARM", ((DeviceEventBean) adapter.getData().get(0)).getKind());
    }

    /** Picks a day in the filter's date field as the user does: its date picker turned to that day, confirmed. */
    private static void pickDate(View field, int daysAgo) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = daysAgo(daysAgo);
        // Calendar months are zero-based, which is what updateDate takes, so the values pass
        // straight through.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DeviceSession.idle(100); // the dialog's button reports the date through the looper
    }

    /**
     * Setting the hour to noon keeps the calendar day unchanged after utc() shifts the time, for
     * any zone within twelve hours of UTC.
     */
    private static Calendar daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        day.set(Calendar.HOUR_OF_DAY, 12);
        return day;
    }

    private static String utc(Calendar time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(time.getTime());
    }
}
