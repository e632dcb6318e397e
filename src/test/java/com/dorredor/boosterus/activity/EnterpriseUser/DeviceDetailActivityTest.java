package com.dorredor.boosterus.activity.EnterpriseUser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import android.content.Intent;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import backend.StandInServer;

/** J4: the device detail screen, opened from a list row, shows the backend's live record of that device. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailActivityTest {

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
    public void listRowOpensTheDevicesLiveRecord() throws Exception {
        send("POST", "app/authentication/email-verify", "email=ent@example.com&kind=1", null);
        JSONObject owner = send("POST", "app/authentication/sign-up/app", "email=ent@example.com&password=pw&userName=ent&code="
                + server.lastCode("ent@example.com"), null).getJSONObject("data");
        String token = owner.getString("token");
        JSONObject registered = send("POST", "app/me/devices", "serialNumber=BX3000123&name=Roof&model=BX-300&mode=0", token)
                .getJSONObject("data");
        send("PUT", "app/me/devices/" + registered.getString("id"), "name=Roof east", token);

        UserBean user = new UserBean();
        user.setId(owner.getString("id"));
        user.setToken(token);
        user.setRole("ENTERPRISE");
        UserSessionHelper.currentUser = user;
        HttpApi.privateApi.setBaseUrl(server.baseUrl());
        HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, token);

        DeviceInfoBean row = JSON.parseObject(registered.toJSONString(), DeviceInfoBean.class);
        // what DeviceDetailActivity.launch puts in the intent
        Intent started = new Intent(RuntimeEnvironment.getApplication(), DeviceDetailActivity.class).putExtra("DEVICE_INFO", row);
        DeviceDetailActivity activity = Robolectric.buildActivity(DeviceDetailActivity.class, started).setup().get();
        for (int i = 0; i < 100 && activity.binding.getDeviceDetail() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertEquals("Roof east", activity.binding.getDeviceDetail().getName());
        assertEquals("BX3000123", activity.binding.getDeviceDetail().getSerialNumber());
    }
}
