package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import backend.StandInServer;

/**
 * The Discovery home fills its hot-group row from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class DiscoveryFragmentTest {
    private final HttpClient http = HttpClient.newHttpClient();
    private StandInServer server;

    /** A plain screen of the app to hold the fragment, as the main screen does. */
    public static class Host extends BaseActivity {
        @Override
        protected void initParams() {
            FrameLayout content = new FrameLayout(this);
            content.setId(R.id.container);
            setContentView(content);
        }

        @Override
        protected void initViews() {
        }
    }

    @Before
    public void setUp() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = StandInServer.start(port);
    }

    @After
    public void tearDown() {
        UserSessionHelper.currentUser = null;
        server.stop();
    }

    private JSONObject post(String path, String form) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build();
        return JSON.parseObject(http.send(request, HttpResponse.BodyHandlers.ofString()).body());
    }

    @Test
    public void hotGroupsAreShown() throws Exception {
        post("app/authentication/email-verify", "email=ida@example.com&kind=1");
        JSONObject account = post("app/authentication/sign-up/app", "email=ida@example.com&password=pw&userName=ida"
                + "&code=" + server.lastCode("ida@example.com")).getJSONObject("data");
        UserBean user = new UserBean();
        user.setId(account.getString("id"));
        user.setToken(account.getString("token"));
        UserSessionHelper.currentUser = user;
        HttpApi.privateApi.setBaseUrl(server.baseUrl());
        HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, user.getToken());

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        DiscoveryFragment fragment = new DiscoveryFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitNow();

        RecyclerView groups = fragment.getView().findViewById(R.id.recyclerview_group);
        for (int i = 0; i < 100 && (groups.getAdapter() == null || groups.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(groups.getAdapter().getItemCount() > 0);
    }
}
