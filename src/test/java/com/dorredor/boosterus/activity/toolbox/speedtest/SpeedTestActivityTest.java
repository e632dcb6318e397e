package com.dorredor.boosterus.activity.toolbox.speedtest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.SpeedTestBean;
import com.dorredor.boosterus.http1.HttpApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.List;

import app.database.DatabaseManager;
import backend.StandInServer;

/** A run of the speed test screen against the stand-in is saved and shows up in the history. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestActivityTest {

    private StandInServer server;
    private String oldBaseUrl;
    private ActivityController<SpeedTestActivity> controller;

    @Before
    public void setUp() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = StandInServer.start(port);
        oldBaseUrl = HttpApi.privateApi.getBaseUrl();
        HttpApi.privateApi.setBaseUrl(server.baseUrl());
        Field db = DatabaseManager.class.getDeclaredField("database"); // a fresh database for this app
        db.setAccessible(true);
        db.set(null, null);
        // a mobile connection named after its operator
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.telephony.TelephonyManager.class))
                .setSimOperatorName("Standin Mobile");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        ActivityStack.finishAll();
        HttpApi.privateApi.setBaseUrl(oldBaseUrl);
        server.stop();
    }

    @Test
    public void aFinishedRunIsSavedAndListedInTheHistory() throws Exception {
        controller = Robolectric.buildActivity(SpeedTestActivity.class).setup();
        SpeedTestActivity activity = controller.get();
        activity.findViewById(R.id.tv_start).performClick(); // the start label, shown while no run is going
        List<SpeedTestBean> saved = null;
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // runs the 1.7 s pause between phases
            saved = DatabaseManager.getDatabase(activity).query(SpeedTestBean.class);
            if (!saved.isEmpty()) break;
            Thread.sleep(50);
        }
        assertEquals(1, saved.size());
        SpeedTestBean run = saved.get(0);
        // 4 MiB down plus 5 MiB up
        assertEquals(4 * 1024 * 1024 + 5 * 1024 * 1024, run.getTrafficConsumption(), 0f);

        SpeedTestHistoryActivity.start(activity);
        Intent history = shadowOf(activity).getNextStartedActivity();
        SpeedTestHistoryActivity screen = Robolectric.buildActivity(SpeedTestHistoryActivity.class, history).setup().get();
        ViewPager pager = screen.findViewById(R.id.speed_test_viewpager);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("Standin Mobile", run.getNetName());
        assertEquals("Standin Mobile", String.valueOf(pager.getAdapter().getPageTitle(0)));
    }
}
