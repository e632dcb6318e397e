package com.dorredor.boosterus.activity.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import android.widget.EditText;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.dorredor.boosterus.databinding.ActivityDeviceNameBinding;
import static org.junit.Assert.assertTrue;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import backend.StandInServer;

/** J13: renaming a device from its basic info saves the new name on the backend; an over-long name is cut to 50 GBK bytes. */
@RunWith(RobolectricTestRunner.class)
public class DeviceNameActivityTest {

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

    private JSONObject signIn() throws Exception {
        send("POST", "app/authentication/email-verify", "email=ent@example.com&kind=1", null);
        JSONObject owner = send("POST", "app/authentication/sign-up/app", "email=ent@example.com&password=pw&userName=ent&code="
                + server.lastCode("ent@example.com"), null).getJSONObject("data");
        UserBean user = new UserBean();
        user.setId(owner.getString("id"));
        user.setToken(owner.getString("token"));
        user.setRole("ENTERPRISE");
        UserSessionHelper.currentUser = user;
        HttpApi.privateApi.setBaseUrl(server.baseUrl());
        HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, user.getToken());
        return owner;
    }

    private DeviceNameActivity open(String token) throws Exception {
        JSONObject registered = send("POST", "app/me/devices", "serialNumber=BX3000123&name=Roof&model=BX-300&mode=0", token)
                .getJSONObject("data");
        DeviceDetailActivity.currentDevice = JSON.parseObject(registered.toJSONString(), DeviceDetailBean.class);
        return Robolectric.buildActivity(DeviceNameActivity.class).setup().get();
    }

    private static EditText nameInput(DeviceNameActivity activity) {
        ActivityDeviceNameBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        return binding.nameInput;
    }

    @Test
    public void newNameIsSavedOnTheBackend() throws Exception {
        String token = signIn().getString("token");
        DeviceNameActivity activity = open(token);
        nameInput(activity).setText("Roof east");
        activity.onSaveClick(null);
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertTrue(activity.isFinishing());
        String id = DeviceDetailActivity.currentDevice.getId();
        HttpRequest get = HttpRequest.newBuilder(URI.create(server.baseUrl() + "app/me/devices/" + id)).header("Authorization", token).build();
        assertEquals("Roof east", JSON.parseObject(http.send(get, HttpResponse.BodyHandlers.ofString()).body())
                .getJSONObject("data").getString("name"));
    }

    @Test
    public void overLongNameIsCutTo50GbkBytes() throws Exception {
        DeviceNameActivity activity = open(signIn().getString("token"));
        StringBuilder name = new StringBuilder("a");
        for (int i = 0; i < 30; i++) name.append('\u4e2d');
        nameInput(activity).setText(name);
        String kept = nameInput(activity).getText().toString();
        assertEquals(25, kept.length());
        assertTrue(kept.getBytes("GBK").length <= 50);
    }
}
