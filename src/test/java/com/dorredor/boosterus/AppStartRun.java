package com.dorredor.boosterus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.activity.EnterpriseUser.MainEnterpriseActivity;
import com.dorredor.boosterus.activity.RegisterUser.MainRegisterUserActivity;
import com.dorredor.boosterus.activity.common.SplashActivity;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import backend.StandInServer;

/**
 * The app's start, as the README's start command runs it: the stand-in backend on this machine, then the
 * launcher activity from the manifest, first launch and later launch, to the main screen of each kind of
 * user. Each screen shown is saved as a PNG in the folder of the system property screens.dir.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartRun {
    private static StandInServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws Exception {
        server = StandInServer.start(Integer.getInteger("standin.port", StandInServer.DEFAULT_PORT));
        if (System.getProperty("screens.dir") == null) System.setProperty("screens.dir", "target/screens");
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @org.junit.Before
    public void pauseFrames() {
        // the splash animations play as the run advances the clock, not on their own
        ShadowChoreographer.setPaused(true);
    }

    @org.junit.After
    public void closeScreens() {
        ActivityStack.finishAll();
        UserSessionHelper.currentUser = null;
    }

    @Test
    public void firstLaunchAsGuest() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(4);
        save(splash, "1-first-launch-guide");
        // the guide's last page enters the app
        ViewGroup bg = splash.findViewById(R.id.bg);
        ViewGroup guide = (ViewGroup) bg.getChildAt(bg.getChildCount() - 1);
        guide.getChildAt(guide.getChildCount() - 1).performClick();
        Activity main = follow("2-first-launch-main");
        assertEquals(MainRegisterUserActivity.class, main.getClass());
        ActivityStack.finishAll();
    }

    @Test
    public void laterLaunchAsEnterpriseUser() throws Exception {
        launchAs("ENTERPRISE", MainEnterpriseActivity.class, "3-later-launch-enterprise");
    }

    @Test
    public void laterLaunchAsIndividualUser() throws Exception {
        launchAs("INDIVIDUAL", MainRegisterUserActivity.class, "5-later-launch-individual");
    }

    private void launchAs(String role, Class<?> expected, String name) throws Exception {
        app.getSharedPreferences("sharedpreferences_signalamplifier", 0).edit().putBoolean("IS_FIRST", false).commit();
        UserBean user = new UserBean();
        user.setId("1");
        user.setRole(role);
        user.setToken("start-run");
        UserSessionHelper.currentUser = user;
        UserManagerProvider.getInstance().persistCurrentUser(app);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        save(splash, name + "-splash");
        idle(4);
        assertEquals(expected, follow(name).getClass());
        ActivityStack.finishAll();
    }

    /** Starts the activity the last one asked for, lets it settle and saves its screen. */
    private Activity follow(String name) throws Exception {
        idle(1);
        Intent next = shadowOf(app).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        idle(2);
        save(activity, name);
        return activity;
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void save(Activity activity, String name) {
        Screens.save(activity, name);
    }
}
