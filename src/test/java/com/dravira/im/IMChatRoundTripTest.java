package com.dravira.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * The app's chat client against the stand-in's WebSocket: IMService connects with the user's
 * token, sends what a screen posts as EVENT_MESSAGE_SEND, hands the server's MSG_SYN back as
 * EVENT_MESSAGE_RECEIVE, and the other party receives the text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMChatRoundTripTest {
    private final HttpClient http = HttpClient.newHttpClient();
    private final List<IMBaseMessage> received = new CopyOnWriteArrayList<>();
    private StandInServer server;
    private int port;
    private ServiceController<IMService> service;
    private Context context;

    @Subscribe
    public void onEvent(EventMessage event) {
        if (event.getTag() == ChatEventConstants.EVENT_MESSAGE_RECEIVE) {
            received.add((IMBaseMessage) event.getParams());
        }
    }

    @Before
    public void setUp() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = StandInServer.start(port);
        context = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(this);
        service = Robolectric.buildService(IMService.class).create();
    }

    @After
    public void tearDown() {
        IMService.disconnect();
        if (service != null) {
            service.destroy();
        }
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    private JSONObject post(String path, String form) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build();
        return JSON.parseObject(http.send(request, HttpResponse.BodyHandlers.ofString()).body());
    }

    private JSONObject signUp(String email) throws Exception {
        post("app/authentication/email-verify", "email=" + email + "&kind=1");
        return post("app/authentication/sign-up/app", "email=" + email + "&password=pw&userName=" + email
                + "&code=" + server.lastCode(email)).getJSONObject("data");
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

    private static class Peer extends org.java_websocket.client.WebSocketClient {
        final BlockingQueue<JSONObject> frames = new LinkedBlockingQueue<>();

        Peer(URI uri) {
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

    private IMBaseMessage text(String from, String to, int convrType, String id) {
        IMBaseMessage message = new IMBaseMessage();
        message.setId(id);
        message.setMsgID(id);
        message.setMsgType(MessageType.MESSAGE_IM_TEXT.getCode());
        message.setConvrType(convrType);
        message.setContext("hello");
        message.setFromAccount(from);
        message.setToAccount(to);
        message.setCreateTime("2024-01-01T10:00:00.000Z");
        return message;
    }

    private void connectAs(JSONObject user) throws InterruptedException {
        IMService.setSocketUrl("ws://127.0.0.1:" + port + "/");
        IMService.setSocketPort("");
        IMService.connect(context, user.getString("id"), user.getString("token"));
        assertTrue(waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED));
    }

    @Test
    public void textIsAcknowledgedAndReachesThePeer() throws Exception {
        JSONObject ann = signUp("ann@example.com");
        JSONObject bob = signUp("bob@example.com");
        Peer peer = new Peer(URI.create("ws://127.0.0.1:" + port + "/ws/im/"
                + URLEncoder.encode(bob.getString("token"), StandardCharsets.UTF_8).replace("+", "%20")));
        assertTrue(peer.connectBlocking(5, TimeUnit.SECONDS));
        connectAs(ann);

        EventBus.getDefault().post(new EventMessage(ChatEventConstants.EVENT_MESSAGE_SEND,
                text(ann.getString("id"), bob.getString("id"), IMChatType.IM_CHAT_1_TO_MORE.getType(), "1700000000001")));

        assertTrue(waitFor(() -> received.stream().anyMatch(m -> m.getMsgType() == MessageType.MESSAGE_IM_MSG_SYN.getCode()
                && "1700000000001".equals(m.getId()))));
        JSONObject delivered = peer.next(MessageType.MESSAGE_IM_TEXT.getCode());
        assertNotNull(delivered);
        assertEquals("hello", delivered.getString("context"));
        peer.closeBlocking();
    }

    @Test
    public void customerServiceChatWithNobodyOnlineIsAnsweredWithCsEmpty() throws Exception {
        JSONObject ann = signUp("carl@example.com");
        connectAs(ann);

        EventBus.getDefault().post(new EventMessage(ChatEventConstants.EVENT_MESSAGE_SEND,
                text(ann.getString("id"), ChatEventConstants.ALL_ACCOUNT, IMChatType.IM_CHAT_GROUP_NEW.getType(), "1700000000002")));

        assertTrue(waitFor(() -> received.stream().anyMatch(m -> m.getMsgType() == MessageType.MESSAGE_IM_CS_EMPTY.getCode())));
    }
}
