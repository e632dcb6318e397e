/*
 * Checks that the toolbox adapter, built over a plain Activity, lists the speed test as its last
 * item and that the item's click listener starts SpeedTestActivity on that activity.
 */
package com.dorredor.boosterus.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.robolectric.Robolectric;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.toolbox.speedtest.SpeedTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The toolbox offers the speed test, which opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolBoxAdapterTest {

    @Test
    public void speedTestToolOpensTheSpeedTestScreen() {
        // A plain Activity is enough as host; Robolectric records on it the intents its context
        // starts.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ToolBoxAdapter adapter = new ToolBoxAdapter(host);
        // The speed test is expected as the final item, so adding a tool after it breaks this
        // test.
        ToolBoxAdapter.ToolBoxItem last = adapter.getData().get(adapter.getData().size() - 1);
        assertEquals(R.string.speed_test, last.getTitleRes());

        // The listener is called directly with a throwaway view rather than through a bound row.
        last.getClickListener().onClick(new View(host));

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(SpeedTestActivity.class.getName(), started.getComponent().getClassName());
    }
}
