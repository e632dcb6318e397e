package com.dorredor.boosterus.activity.EnterpriseUser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.dorredor.boosterus.databinding.ActivityDeviceNetworkParameterBinding;
import com.dorredor.boosterus.bean.DeviceNetBean;
import com.dorredor.boosterus.bean.NetWorkIpInfoBean;
import com.dorredor.boosterus.R;
import org.robolectric.shadows.ShadowToast;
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

/** J14: saving Wi-Fi network parameters sends them to the backend for the device and confirms. */
@RunWith(RobolectricTestRunner.class)
public class DeviceNetworkParameterActivityTest {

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

    @Test
    public void wifiParametersAreSavedOnTheBackend() throws Exception {
        String token = signIn().getString("token");
        JSONObject registered = send("POST", "app/me/devices", "serialNumber=BX3000123&name=Roof&model=BX-300&mode=0", token)
                .getJSONObject("data");
        DeviceDetailBean device = JSON.parseObject(registered.toJSONString(), DeviceDetailBean.class);
        DeviceNetBean net = new DeviceNetBean();
        net.setMode(0);
        device.setNetParam(net);
        DeviceDetailActivity.currentDevice = device;

        DeviceNetworkParameterActivity activity = Robolectric.buildActivity(DeviceNetworkParameterActivity.class).setup().get();
        ActivityDeviceNetworkParameterBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.getDeviceNet().setWifiAp("Office-AP");
        binding.getDeviceNet().setWifiPass("secret99");
        binding.getHandler().applyEtherInfo(binding.getDeviceNet(), binding.getIpInfo());
        String done = activity.getString(R.string.change_successfully);
        for (int i = 0; i < 100 && !done.equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertEquals(done, ShadowToast.getTextOfLatestToast());
        HttpRequest get = HttpRequest.newBuilder(URI.create(server.baseUrl() + "app/me/devices/" + device.getId())).header("Authorization", token).build();
        assertEquals("Office-AP", JSON.parseObject(http.send(get, HttpResponse.BodyHandlers.ofString()).body())
                .getJSONObject("data").getString("wifiAp"));
        assertEquals("Office-AP", DeviceDetailActivity.currentDevice.getNetParam().getWifiAp());
    }
}
