/*
 * Checks the topology screen. A two-unit topology is stored on the backend for a registered
 * device, and the screen is opened from the detail screen's topology hint. The drawing view is
 * measured, laid out and drawn at a fixed 720 by 1000 pixels. The test then taps a 20-pixel grid
 * across the view until one tap starts an activity. That activity must be the RF parameter screen,
 * with a slave id that matches the tapped unit's type.
 */
package com.dorredor.boosterus.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** J16: the topology the backend holds for a device, opened from its detail screen; a tapped unit opens its RF parameters. */
@RunWith(RobolectricTestRunner.class)
public class TopologyActivityTest {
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
    public void tappedUnitOpensItsParameters() throws Exception {
        String id = session.register("BX7000001", "mode=0");
        // The JSON nests a DRU unit numbered 2 under port P1 of a MEU unit numbered 1.
        String topology = "{\"no\":1,\"type\":\"MEU\",\"label\":\"Master\",\"state\":\"NORMAL\",\"size\":1,\"ports\":[{\"label\":\"P1\",\"device\":"
                + "{\"no\":2,\"type\":\"DRU\",\"label\":\"Remote\",\"state\":\"NORMAL\",\"tier\":1}}]}";
        // The topology travels as a form value in the PUT body, so it is URL-encoded as UTF-8.
        session.call("PUT", "app/me/devices/" + id, "topology=" + URLEncoder.encode(topology, StandardCharsets.UTF_8));
        session.openDetail(id).binding.topologyLayout.hintText.performClick();
        TopologyActivity screen = session.follow(TopologyActivity.class);
        Screens.save(screen, "topology");

        View view = screen.findViewById(R.id.topology_view);
        // Measuring, laying out and drawing by hand gives the view its size and a drawn frame
        // before any touch is sent.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1000);
        view.draw(new Canvas(Bitmap.createBitmap(720, 1000, Bitmap.Config.ARGB_8888)));
        Intent opened = null;
        // taps across the view until one lands on a unit
        for (int y = 10; y < 1000 && opened == null; y += 20) {
            for (int x = 10; x < 720 && opened == null; x += 20) {
                long now = SystemClock.uptimeMillis();
                // The down and up events share one timestamp and one point, which the view
                // receives as a tap.
                view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
                // Each tap pops the next started intent, so null means this tap started nothing.
                opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        assertNotNull(opened);
        assertEquals(FrequencyParameterDetailActivity.class.getName(), opened.getComponent().getClassName());
        // A MEU tap must carry slave id "1" and any other type "2", matching the unit numbers in
        // the topology above.
        assertEquals("MEU".equals(opened.getStringExtra("extra_device_type")) ? "1" : "2", opened.getStringExtra("extra_slave_id"));
    }
}
