package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * Group chat of a discovery group: a text is shown with a spinner until the server confirms it,
 * and the other members receive it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiscoveryGroupChatActivityTest {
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

    private JSONObject signUp(String email) throws Exception {
        post("app/authentication/email-verify", "email=" + email + "&kind=1");
        return post("app/authentication/sign-up/app", "email=" + email + "&password=pw&userName=" + email
                + "&code=" + server.lastCode(email)).getJSONObject("data");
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

    private static class Member extends org.java_websocket.client.WebSocketClient {
        final BlockingQueue<JSONObject> frames = new LinkedBlockingQueue<>();

        Member(URI uri) {
            super(uri);
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            frames.add(JSON.parseObject(message));
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }

        JSONObject next(int type) throws InterruptedException {
            JSONObject frame;
            while ((frame = frames.poll(5, TimeUnit.SECONDS)) != null) {
                if (frame.getIntValue("msgType") == type) return frame;
            }
            return null;
        }
    }

    @Test
    public void groupTextIsConfirmedAndReachesTheMembers() throws Exception {
        JSONObject ann = signUp("gina@example.com");
        JSONObject bob = signUp("hugo@example.com");
        Member member = new Member(URI.create("ws://127.0.0.1:" + port + "/ws/im/"
                + URLEncoder.encode(bob.getString("token"), StandardCharsets.UTF_8).replace("+", "%20")));
        assertTrue(member.connectBlocking(5, TimeUnit.SECONDS));
        UserBean user = new UserBean();
        user.setId(ann.getString("id"));
        user.setToken(ann.getString("token"));
        UserSessionHelper.currentUser = user;
        HttpApi.privateApi.setBaseUrl(server.baseUrl());
        HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, user.getToken());
        IMService.setSocketUrl(HttpApi.privateApi.getBaseUrl().replace("http", "ws"));
        IMService.setSocketPort("");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscoveryGroupChatActivity.class);
        intent.putExtra("CUSTOMER_ID", "group1");
        intent.putExtra("IM_CHAT_TYPE", IMChatType.IM_CHAT_DISCOVERY_GROUP);
        DiscoveryGroupChatActivity activity = Robolectric.buildActivity(DiscoveryGroupChatActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED));

        activity.statusModel.setData2("hello group");
        activity.onSendTextMessageClick(null);
        IMMessageAdapter adapter = (IMMessageAdapter) activity.binding.rvMessages.getAdapter();
        IMBaseMessage sent = adapter.getData().get(adapter.getData().size() - 1);
        assertEquals("hello group", sent.getContext());

        assertTrue(waitFor(() -> !sent.isShowLoading()));
        assertTrue(sent.isSuccess());
        JSONObject delivered = member.next(1);
        assertNotNull(delivered);
        assertEquals("hello group", delivered.getString("context"));
        assertEquals(IMChatType.IM_CHAT_DISCOVERY_GROUP.getType(), delivered.getIntValue("convrType"));
        assertFalse(activity.statusModel.getData2() != null && !activity.statusModel.getData2().isEmpty());
        member.closeBlocking();
    }
}
