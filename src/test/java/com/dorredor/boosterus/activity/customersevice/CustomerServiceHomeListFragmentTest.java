package com.dorredor.boosterus.activity.customersevice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brinolin.common.base.BaseActivity;
import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
 * The "all" tab of the customer-service home lists the chat rooms the server has.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class CustomerServiceHomeListFragmentTest {
    private final HttpClient http = HttpClient.newHttpClient();
    private StandInServer server;

    /** A plain screen of the app to hold the fragment. */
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

    private JSONObject post(String path, String form, String token) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form));
        if (token != null) request.header("Authorization", token);
        return JSON.parseObject(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body());
    }

    @Test
    public void roomsOfTheServerAreListed() throws Exception {
        post("app/authentication/email-verify", "email=joe@example.com&kind=1", null);
        JSONObject account = post("app/authentication/sign-up/app", "email=joe@example.com&password=pw&userName=joe"
                + "&code=" + server.lastCode("joe@example.com"), null).getJSONObject("data");
        post("app/imRoomInfo/startChat", "roomId=room1&csName=joe&userId=" + account.getString("id"), account.getString("token"));
        UserBean user = new UserBean();
        user.setId(account.getString("id"));
        user.setToken(account.getString("token"));
        UserSessionHelper.currentUser = user;
        HttpApi.privateApi.setBaseUrl(server.baseUrl());
        HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, user.getToken());

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        CustomerServiceHomeListFragment fragment =
                CustomerServiceHomeListFragment.newInstance(host.getString(R.string.all_customer_service_tab));
        host.getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitNow();

        PullToRefreshRecyclerView rooms = fragment.getView().findViewById(R.id.rv_room_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rooms.getRecyclerView().getAdapter();
        for (int i = 0; i < 100 && adapter.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(1, adapter.getData().size());
    }
}
