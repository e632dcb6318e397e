package com.dorredor.boosterus.activity.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brinolin.common.base.ActivityStack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.bean.DeviceEventBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.HashMap;
import java.util.Map;

import backend.StandInServer;
import backend.Store;

/** J12: a device's event history lists that device's alarms only. */
@RunWith(RobolectricTestRunner.class)
public class DeviceEventHistoryActivityTest {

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

    private JSONObject send(String path, String form, String token) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form));
        if (token != null) request.header("Authorization", token);
        return JSON.parseObject(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body());
    }

    /** The backend raises events itself; the stand-in has no route for that, so they are put in its store. */
    private void raiseEvent(String ownerId, String deviceId, String kind) throws Exception {
        Field field = StandInServer.class.getDeclaredField("store");
        field.setAccessible(true);
        Map<String, Object> event = new HashMap<>();
        event.put("ownerId", ownerId);
        event.put("deviceId", deviceId);
        event.put("kind", kind);
        event.put("name", "Booster");
        event.put("eventOn", "2026-12-01T10:00:00");
        ((Store) field.get(server)).insert("events", event);
    }

    @Test
    public void historyShowsOnlyThisDevicesEvents() throws Exception {
        send("app/authentication/email-verify", "email=ent@example.com&kind=1", null);
        JSONObject owner = send("app/authentication/sign-up/app", "email=ent@example.com&password=pw&userName=ent&code="
                + server.lastCode("ent@example.com"), null).getJSONObject("data");
        String token = owner.getString("token");
        raiseEvent(owner.getString("id"), "d1", "ALARM");
        raiseEvent(owner.getString("id"), "d2", "OFFLINE");

        UserBean user = new UserBean();
        user.setId(owner.getString("id"));
        user.setToken(token);
        user.setRole("ENTERPRISE");
        UserSessionHelper.currentUser = user;
        HttpApi.privateApi.setBaseUrl(server.baseUrl());
        HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, token);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceEventHistoryActivity.class)
                .putExtra("DEVICE_ID", "d1");
        DeviceEventHistoryActivity activity = Robolectric.buildActivity(DeviceEventHistoryActivity.class, intent).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) activity.binding.recyclerView.getRecyclerView().getAdapter();
        for (int i = 0; i < 100 && adapter.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertEquals(1, adapter.getData().size());
        assertEquals("ALARM", ((DeviceEventBean) adapter.getData().get(0)).getKind());
    }
}
