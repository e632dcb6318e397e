package com.dravira.im;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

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
 * Test helper for the chat tests: the stand-in backend on a free port, the chat service, accounts signed up on the
 * backend, the app signed in as one of them, and other parties on their own sockets.
 */
public final class ChatTestSession {
    private final HttpClient http = HttpClient.newHttpClient();
    public final StandInServer server;
    public final int port;
    private final ServiceController<IMService> service;

    public ChatTestSession() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = StandInServer.start(port);
        service = Robolectric.buildService(IMService.class).create();
    }

    public void close() {
        IMService.onChatClosed();
        IMService.disconnect();
        service.destroy();
        UserSessionHelper.currentUser = null;
        server.stop();
    }

    public JSONObject signUp(String email) throws Exception {
        post("app/authentication/email-verify", "email=" + email + "&kind=1");
        return post("app/authentication/sign-up/app", "email=" + email + "&password=pw&userName=" + email
                + "&code=" + server.lastCode(email)).getJSONObject("data");
    }

    public JSONObject post(String path, String form) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build();
        return JSON.parseObject(http.send(request, HttpResponse.BodyHandlers.ofString()).body());
    }

    /** The app's session becomes this account's, with the private API and the chat socket on the stand-in. */
    public UserBean signIn(JSONObject account, String role) {
        UserBean user = new UserBean();
        user.setId(account.getString("id"));
        user.setToken(account.getString("token"));
        user.setRole(role);
        UserSessionHelper.currentUser = user;
        HttpApi.privateApi.setBaseUrl(server.baseUrl());
        HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, user.getToken());
        IMService.setSocketUrl(HttpApi.privateApi.getBaseUrl().replace("http", "ws"));
        IMService.setSocketPort("");
        return user;
    }

    /** Another party on its own chat socket. */
    public Peer connect(JSONObject account) throws Exception {
        Peer peer = new Peer(URI.create("ws://127.0.0.1:" + port + "/ws/im/"
                + URLEncoder.encode(account.getString("token"), StandardCharsets.UTF_8).replace("+", "%20")));
        return peer.connectBlocking(5, TimeUnit.SECONDS) ? peer : null;
    }

    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    public static class Peer extends WebSocketClient {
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

        public JSONObject next(int type) throws InterruptedException {
            JSONObject frame;
            while ((frame = frames.poll(5, TimeUnit.SECONDS)) != null) {
                if (frame.getIntValue("msgType") == type) return frame;
            }
            return null;
        }
    }
}
