package com.dorredor.boosterus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

import backend.StandInServer;

/**
 * A look at every screen of the manifest, opened on its own (no extras) for a user signed up on the stand-in
 * backend, each page of a pager included, saved as PNGs in screens.dir (default target/tour). Not a test: a way to
 * look at the layouts. -Dscreens.role= (INDIVIDUAL, ENTERPRISE, ...), -Dscreens.only= a regular expression of
 * the activities' simple names.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenTourRun {
    private final Application app = RuntimeEnvironment.getApplication();
    private final HttpClient http = HttpClient.newHttpClient();

    @Test
    public void tour() throws Exception {
        // Screens saves nothing without screens.dir, so the tour gives it its own default folder.
        if (System.getProperty("screens.dir") == null) System.setProperty("screens.dir", "target/tour");
        String role = System.getProperty("screens.role", "INDIVIDUAL");
        String only = System.getProperty("screens.only", ".*");
        int port;
        // Port 0 makes the system pick a free port, which is read and released here for the server
        // to bind.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        StandInServer server = StandInServer.start(port);
        try {
            String email = "tour@example.com";
            // Asks for a verification code first; the sign-up below sends server.lastCode(email),
            // the code the server recorded for that address.
            call(server, null, "app/authentication/email-verify", "email=" + email + "&kind=1");
            JSONObject data = call(server, null, "app/authentication/sign-up/app", "email=" + email + "&password=pw&userName=tour&role="
                    + role + "&code=" + server.lastCode(email)).getJSONObject("data");
            UserBean user = new UserBean();
            user.setId(data.getString("id"));
            user.setToken(data.getString("token"));
            user.setRole(data.getString("role"));
            user.setName("tour");
            user.setEmail(email);
            UserSessionHelper.currentUser = user;
            UserManagerProvider.getInstance().persistCurrentUser(app);
            // Marks the first launch as done, as AppStartRun does before a later launch.
            app.getSharedPreferences("sharedpreferences_signalamplifier", 0).edit().putBoolean("IS_FIRST", false).commit();
            SelectServiceBean service = new SelectServiceBean();
            service.setDomain(server.baseUrl());
            service.setServerName("stand-in");
            UserSessionHelper.saveServiceConfig(app, service);
            // Besides the saved service config, both clients and the private header are set
            // directly, so requests made while a screen opens reach this server with the user's
            // token.
            HttpApi.privateApi.setBaseUrl(server.baseUrl());
            HttpApi.publicApi.setBaseUrl(server.baseUrl());
            HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, user.getToken());
            for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                String name = info.name.substring(info.name.lastIndexOf('.') + 1);
                // name is the part after the last dot; screens.only defaults to .*, which matches
                // every name.
                if (!name.matches(only)) continue;
                try {
                    // Built with no intent extras, so a screen that needs them may throw, which
                    // the catch below reports.
                    Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup().get();
                    settle();
                    Screens.save(activity, name);
                    // find returns the first ViewPager in a depth-first walk, so only that pager's
                    // pages are saved.
                    ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
                    if (pager != null && pager.getAdapter() != null) {
                        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
                            // false turns off smooth scrolling, so the page is in place once
                            // settle has run.
                            pager.setCurrentItem(i, false);
                            settle();
                            Screens.save(activity, name + "-page" + i);
                        }
                    }
                    System.out.println("TOUR ok " + name);
                } catch (Throwable e) {
                    System.out.println("TOUR failed " + name + ": " + e);
                }
                ActivityStack.finishAll();
                // Each call removes one queued intent; the loop ends when none remain, so nothing
                // carries over to the next screen.
                while (shadowOf(app).getNextStartedActivity() != null) {
                    // only the screen itself is looked at
                }
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Ten rounds of 200 ms of looper time, 2 s in all, with short real sleeps so that work on
     * other threads can post its results back between rounds.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(30);
        }
    }

    /**
     * Pre-order search: a matching view is returned before its children are looked at, and null
     * comes back when nothing matches.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Sends the form as a urlencoded POST body and parses the reply body as JSON; a non-null token
     * goes into the Authorization header.
     */
    private JSONObject call(StandInServer server, String token, String path, String form) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form));
        if (token != null) request.header("Authorization", token);
        return JSON.parseObject(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body());
    }
}
