package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

/** A stand-in backend with one signed-up, signed-in user, for the community and chat screens' tests. */
public final class CommunitySession {
    private final HttpClient http = HttpClient.newHttpClient();
    public final StandInServer server;
    public final UserBean user = new UserBean();

    public CommunitySession(String email) throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = StandInServer.start(port);
        call("POST", "app/authentication/email-verify", "email=" + email + "&kind=1");
        JSONObject data = call("POST", "app/authentication/sign-up/app", "email=" + email + "&password=pw&userName="
                + email.split("@")[0] + "&code=" + server.lastCode(email)).getJSONObject("data");
        user.setId(data.getString("id"));
        user.setToken(data.getString("token"));
        user.setRole(data.getString("role"));
        UserSessionHelper.currentUser = user;
        UserManagerProvider.getInstance().persistCurrentUser(RuntimeEnvironment.getApplication());
        SelectServiceBean service = new SelectServiceBean();
        service.setDomain(server.baseUrl());
        service.setServerName("stand-in");
        UserSessionHelper.saveServiceConfig(RuntimeEnvironment.getApplication(), service);
        HttpApi.privateApi.setBaseUrl(server.baseUrl());
        HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, user.getToken());
    }

    /** Calls the backend as this customer (form-encoded; the query string for GET/PUT/DELETE). */
    public JSONObject call(String method, String path, String form) throws Exception {
        boolean body = "POST".equals(method);
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path + (body ? "" : "?" + form)))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .method(method, body ? HttpRequest.BodyPublishers.ofString(form) : HttpRequest.BodyPublishers.noBody());
        if (user.getToken() != null) request.header("Authorization", user.getToken());
        return JSON.parseObject(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body());
    }

    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(30);
        }
        return false;
    }

    public void close() {
        ActivityStack.finishAll();
        UserSessionHelper.currentUser = null;
        server.stop();
    }
}
