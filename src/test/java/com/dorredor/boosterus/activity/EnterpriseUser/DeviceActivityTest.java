package com.dorredor.boosterus.activity.EnterpriseUser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brinolin.common.base.ActivityStack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.databinding.ActivityDeviceBinding;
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
import java.util.List;

import backend.StandInServer;

/** J2: the device list opened from a dashboard card shows only the devices in that state. */
@RunWith(RobolectricTestRunner.class)
public class DeviceActivityTest {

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
    public void offlineCardListsOnlyOfflineDevices() throws Exception {
        send("POST", "app/authentication/email-verify", "email=ent@example.com&kind=1", null);
        JSONObject owner = send("POST", "app/authentication/sign-up/app", "email=ent@example.com&password=pw&userName=ent&code="
                + server.lastCode("ent@example.com"), null).getJSONObject("data");
        String token = owner.getString("token");
        send("POST", "app/me/devices", "serialNumber=BX3000123&name=Roof&model=BX-300&mode=0", token);
        String offlineId = send("POST", "app/me/devices", "serialNumber=BX3000124&name=Cellar&model=BX-300&mode=0", token)
                .getJSONObject("data").getString("id");
        send("PUT", "app/me/devices/" + offlineId, "state=OFFLINE", token);

        UserBean user = new UserBean();
        user.setId(owner.getString("id"));
        user.setToken(token);
        user.setRole("ENTERPRISE");
        UserSessionHelper.currentUser = user;
        HttpApi.privateApi.setBaseUrl(server.baseUrl());
        HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, token);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceActivity.class)
                .putExtra(DeviceActivity.EXTRA_STATE, "OFFLINE");
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class, intent).setup().get();
        ActivityDeviceBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) binding.pullRefreshRecycler.getRecyclerView().getAdapter();
        for (int i = 0; i < 100 && adapter.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        List<?> shown = adapter.getData();
        assertEquals(1, shown.size());
        assertEquals("Cellar", ((DeviceInfoBean) shown.get(0)).getName());
    }
}
