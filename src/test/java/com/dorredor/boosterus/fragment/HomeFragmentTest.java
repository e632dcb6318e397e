package com.dorredor.boosterus.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.activity.RegisterUser.AddDeviceStep0;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import backend.StandInServer;

/** J1: the enterprise home dashboard counts the user's devices by state, as the backend reports them. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private final HttpClient http = HttpClient.newHttpClient();
    private StandInServer server;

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
        ActivityStack.finishAll();
        UserSessionHelper.currentUser = null;
        server.stop();
    }

    private JSONObject send(String method, String path, String form, String token) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .method(method, HttpRequest.BodyPublishers.ofString(form));
        if (token != null) request.header("Authorization", token);
        return JSON.parseObject(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body());
    }

    @Test
    public void countersShowOnlineAndOfflineDevices() throws Exception {
        send("POST", "app/authentication/email-verify", "email=ent@example.com&kind=1", null);
        JSONObject owner = send("POST", "app/authentication/sign-up/app", "email=ent@example.com&password=pw&userName=ent&code="
                + server.lastCode("ent@example.com"), null).getJSONObject("data");
        String token = owner.getString("token");
        send("POST", "app/me/devices", "serialNumber=BX3000123&name=Roof&model=BX-300&mode=0", token);
        String offlineId = send("POST", "app/me/devices", "serialNumber=BX3000124&name=Cellar&model=BX-300&mode=0", token)
                .getJSONObject("data").getString("id");
        send("PUT", "app/me/devices/" + offlineId, "state=OFFLINE", token);
        send("POST", "app/me/devices", "serialNumber=BX3000125&name=Shed&model=BX-300&mode=0", token);

        UserBean user = new UserBean();
        user.setId(owner.getString("id"));
        user.setToken(token);
        user.setRole("ENTERPRISE");
        UserSessionHelper.currentUser = user;
        HttpApi.privateApi.setBaseUrl(server.baseUrl());
        HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, token);

        AddDeviceStep0 host = Robolectric.buildActivity(AddDeviceStep0.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        for (int i = 0; i < 100 && !"2".contentEquals(fragment.binding.onlineNumberView.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertEquals("2", fragment.binding.onlineNumberView.getText().toString());
        assertEquals("1", fragment.binding.offlineNumberView.getText().toString());
        assertEquals("0", fragment.binding.alarmNumberView.getText().toString());
    }
}
