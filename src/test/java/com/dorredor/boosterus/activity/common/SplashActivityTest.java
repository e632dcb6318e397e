/*
 * Checks application start and the splash screen under Robolectric. A signed-in user is preset and
 * the frame clock is paused. By the time a test runs, application start must have set up two
 * notification channels and the public API host. On a first launch the splash adds a guide page,
 * clears the first-launch flag and starts no other screen. On a later launch it starts the main
 * screen, but only after more than one second and by four seconds. tearDown clears the static user
 * and the activity stack so they do not carry into the next test.
 */
package com.dorredor.boosterus.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.MainRegisterUserActivity;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.widget.GuidePageView;

import app.util.PrefsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The Robolectric application; its shadow records every activity started, which nextStarted
     * reads.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // a cold start: no screen of an earlier test is left on the stack
        ActivityStack.finishAll();
        // frames (and the splash animations) advance only with the clock the test moves
        ShadowChoreographer.setPaused(true);
        // a signed-in user, so the splash makes no server call
        UserBean user = new UserBean();
        user.setId("u1");
        user.setRole("INDIVIDUAL");
        // currentUser is a static field, so it is set for each test and cleared in tearDown.
        UserSessionHelper.currentUser = user;
    }

    @After
    public void tearDown() {
        UserSessionHelper.currentUser = null;
        ActivityStack.finishAll();
    }

    /**
     * Pops the next intent the application started, or null if there is none; each call consumes
     * one intent.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void applicationStartSetsUpChannelsAndHosts() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel("app_message"));
        assertNotNull(manager.getNotificationChannel("device_event"));
        // The public API's base URL must equal the API_HOST_PUBLIC string resource.
        assertEquals(app.getString(R.string.API_HOST_PUBLIC), HttpApi.publicApi.getBaseUrl());
    }

    @Test
    public void firstLaunchShowsTheGuideAndWaitsForIt() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Four seconds of main-looper time is idled, so a missing start below means the guide is
        // waiting, not that the delay is still running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        ViewGroup bg = splash.findViewById(R.id.bg);
        // The guide must be the last child added to the bg container.
        assertTrue(bg.getChildAt(bg.getChildCount() - 1) instanceof GuidePageView);
        // The default true comes back when the key is unset, so reading false shows the splash
        // wrote the flag.
        assertFalse(PrefsUtil.getBooleanWithDefault(app, "IS_FIRST", true));
        assertNull(nextStarted());
    }

    @Test
    public void laterLaunchOpensTheMainScreenAfterTheDelay() {
        // Setting the first-launch flag to false beforehand takes the later-launch path.
        PrefsUtil.putBoolean(app, "IS_FIRST", false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Nothing has started after one second; after three more seconds, four in all, the main
        // screen has.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = nextStarted();
        assertNotNull(next);
        // With the INDIVIDUAL user preset, the screen started is MainRegisterUserActivity.
        assertEquals(MainRegisterUserActivity.class.getName(), next.getComponent().getClassName());
    }
}
