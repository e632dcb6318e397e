package com.dorredor.boosterus.activity.toolbox.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;
import com.dorredor.boosterus.activity.toolbox.ToolboxStart;
import com.dorredor.boosterus.bean.SpeedTestBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

import app.database.DatabaseManager;

/** Two runs of the speed test, from the enterprise toolbox against the stand-in, measure the download and the upload and show up in the history. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestActivityTest {

    private DeviceSession session;
    private ActivityController<SpeedTestActivity> controller;

    @Before
    public void setUp() throws Exception {
        Field db = DatabaseManager.class.getDeclaredField("database"); // a fresh database for this app (the session saves its server there)
        db.setAccessible(true);
        db.set(null, null);
        session = new DeviceSession("fitter@example.com");
        // a mobile connection named after its operator
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.telephony.TelephonyManager.class))
                .setSimOperatorName("Standin Mobile");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        session.close();
    }

    /** The speed test, opened from the toolbox of the main screen. */
    private SpeedTestActivity openSpeedTest() throws Exception {
        ToolboxStart.tapTool(session.openMain(), R.string.speed_test);
        DeviceSession.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        controller = Robolectric.buildActivity(SpeedTestActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        return controller.get();
    }

    /** Taps start and lets the run go to its end: download, the 1.7 s pause, upload, saved; returns the runs saved. */
    private static List<SpeedTestBean> run(SpeedTestActivity activity, int runs) throws InterruptedException {
        activity.findViewById(R.id.tv_start).performClick(); // the start label, shown while no run is going
        List<SpeedTestBean> saved = null;
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // runs the 1.7 s pause between phases
            saved = DatabaseManager.getDatabase(activity).query(SpeedTestBean.class);
            if (saved.size() == runs) break;
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000)); // the upload's result is shown
        return saved;
    }

    @Test
    public void aNetworkChangeDuringARunEndsIt() throws Exception {
        SpeedTestActivity activity = openSpeedTest();
        activity.findViewById(R.id.tv_start).performClick();

        activity.onNetworkStateChanged(new com.dorredor.boosterus.activity.common.model.SpeedTestModel.NetWorkStateInfo("Wi-Fi", 4, R.drawable.icon_speedtest_wifi));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3000));

        assertTrue(activity.findViewById(R.id.tv_start).isShown()); // a new run can be started
    }

    @Test
    public void twoRunsAreMeasuredAndListedInTheHistory() throws Exception {
        SpeedTestActivity activity = openSpeedTest();
        run(activity, 1);
        Screens.save(activity, "speed-test-run");
        List<SpeedTestBean> saved = run(activity, 2);
        assertEquals(2, saved.size());
        for (SpeedTestBean run : saved) {
            assertTrue("download " + run.getDownloadSpeed(), run.getDownloadSpeed() > 0);
            assertEquals("upload near the stand-in's pace (25 Mbit/s)", 25, run.getUploadSpeed(), 15);
            // 4 MiB down plus 5 MiB up
            assertEquals(4 * 1024 * 1024 + 5 * 1024 * 1024, run.getTrafficConsumption(), 0f);
            assertEquals("Standin Mobile", run.getNetName());
        }

        activity.findViewById(R.id.tv_top_right_title).performClick(); // history
        Intent history = shadowOf(activity).getNextStartedActivity();
        SpeedTestHistoryActivity screen = Robolectric.buildActivity(SpeedTestHistoryActivity.class, history).setup().get();
        Screens.save(screen, "speed-test-history");
        ViewPager pager = screen.findViewById(R.id.speed_test_viewpager);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("Standin Mobile", String.valueOf(pager.getAdapter().getPageTitle(0)));
    }
}
