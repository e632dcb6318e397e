package com.dorredor.boosterus.activity.customersevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorredor.boosterus.adapter.IMMessageAdapter;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dravira.im.IMConnectState;
import com.dravira.im.IMService;
import com.dravira.im.MessageType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * A customer chats with support: the screen connects IM on resume, the typed text is sent and
 * listed, and with no agent online the server's answer opens the "no support online" dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomerServiceChatActivityTest {
    private final HttpClient http = HttpClient.newHttpClient();
    private StandInServer server;
    private int port;
    private ServiceController<IMService> service;

    @Before
    public void setUp() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = StandInServer.start(port);
        service = Robolectric.buildService(IMService.class).create();
    }

    @After
    public void tearDown() {
        IMService.onChatClosed();
        IMService.disconnect();
        if (service != null) {
            service.destroy();
        }
        UserSessionHelper.currentUser = null;
        server.stop();
    }

    private JSONObject post(String path, String form) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build();
        return JSON.parseObject(http.send(request, HttpResponse.BodyHandlers.ofString()).body());
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    @Test
    public void textIsSentListedAndAnsweredWhenNoAgentIsOnline() throws Exception {
        post("app/authentication/email-verify", "email=dan@example.com&kind=1");
        JSONObject account = post("app/authentication/sign-up/app", "email=dan@example.com&password=pw&userName=dan"
                + "&code=" + server.lastCode("dan@example.com")).getJSONObject("data");
        UserBean user = new UserBean();
        user.setId(account.getString("id"));
        user.setToken(account.getString("token"));
        UserSessionHelper.currentUser = user;
        HttpApi.privateApi.setBaseUrl(server.baseUrl());
        HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, user.getToken());
        IMService.setSocketUrl(HttpApi.privateApi.getBaseUrl().replace("http", "ws"));
        IMService.setSocketPort("");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerServiceChatActivity.class);
        intent.putExtra("IM_CHAT_TYPE", IMChatType.IM_CHAT_GROUP_NEW);
        CustomerServiceChatActivity activity = Robolectric.buildActivity(CustomerServiceChatActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED));

        activity.statusModel.setData2("my booster blinks");
        activity.onSendTextMessageClick(null);

        IMMessageAdapter adapter = (IMMessageAdapter) activity.binding.messageList.getAdapter();
        IMBaseMessage listed = adapter.getData().get(adapter.getData().size() - 1);
        assertEquals("my booster blinks", listed.getContext());
        assertEquals(MessageType.MESSAGE_IM_TEXT.getCode(), listed.getMsgType());
        assertEquals("", activity.statusModel.getData2());
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
