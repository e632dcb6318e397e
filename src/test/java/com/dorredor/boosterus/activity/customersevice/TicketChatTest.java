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
import com.dorredor.boosterus.bean.TicketDetailBean;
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
 * A ticket chat: the customer's text carries the ticket and goes to the ticket's agent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TicketChatTest {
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

    private static class Agent extends org.java_websocket.client.WebSocketClient {
        final BlockingQueue<JSONObject> frames = new LinkedBlockingQueue<>();

        Agent(URI uri) {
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
    public void ticketTextGoesToTheTicketAgent() throws Exception {
        JSONObject customer = signUp("liv@example.com");
        JSONObject agent = signUp("max@example.com");
        Agent agentSocket = new Agent(URI.create("ws://127.0.0.1:" + port + "/ws/im/"
                + URLEncoder.encode(agent.getString("token"), StandardCharsets.UTF_8).replace("+", "%20")));
        assertTrue(agentSocket.connectBlocking(5, TimeUnit.SECONDS));
        UserBean user = new UserBean();
        user.setId(customer.getString("id"));
        user.setToken(customer.getString("token"));
        user.setRole("INDIVIDUAL");
        UserSessionHelper.currentUser = user;
        HttpApi.privateApi.setBaseUrl(server.baseUrl());
        HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, user.getToken());
        IMService.setSocketUrl(HttpApi.privateApi.getBaseUrl().replace("http", "ws"));
        IMService.setSocketPort("");

        TicketDetailBean ticket = new TicketDetailBean();
        ticket.setId("ticket7");
        ticket.setTaskUser(agent.getString("id"));
        IMBaseMessage start = new IMBaseMessage();
        start.setExtend(JSON.toJSONString(ticket));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerServiceChatActivity.class);
        intent.putExtra("IM_CHAT_TYPE", IMChatType.IM_CHAT_TICKET);
        intent.putExtra("START_MESSAGE", start);
        CustomerServiceChatActivity activity = Robolectric.buildActivity(CustomerServiceChatActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED));

        activity.statusModel.setData2("is my ticket done?");
        activity.onSendTextMessageClick(null);

        JSONObject delivered = agentSocket.next(1);
        assertNotNull(delivered);
        assertEquals("is my ticket done?", delivered.getString("context"));
        assertEquals("ticket7", delivered.getString("carrierId"));
        assertEquals(IMChatType.IM_CHAT_TICKET.getType(), delivered.getIntValue("convrType"));
        agentSocket.closeBlocking();
    }
}
