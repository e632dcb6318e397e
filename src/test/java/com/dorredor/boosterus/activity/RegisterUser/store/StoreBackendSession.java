package com.dorredor.boosterus.activity.RegisterUser.store;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

/** A stand-in backend with one signed-up, signed-in customer, for the store screens' tests. */
public final class StoreBackendSession {
    private final HttpClient http = HttpClient.newHttpClient();
    public final StandInServer server;
    public final UserBean user = new UserBean();

    public StoreBackendSession(String email) throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = startWithStoreSeed(port);
        call("POST", "app/authentication/email-verify", "email=" + email + "&kind=1");
        JSONObject data = call("POST", "app/authentication/sign-up/app", "email=" + email + "&password=pw&userName="
                + email.split("@")[0] + "&code=" + server.lastCode(email)).getJSONObject("data");
        user.setId(data.getString("id"));
        user.setToken(data.getString("token"));
        user.setRole(data.getString("role"));
        user.setTier(data.getInteger("tier"));
        user.setName(data.getString("name"));
        UserSessionHelper.currentUser = user;
        UserManagerProvider.getInstance().persistCurrentUser(RuntimeEnvironment.getApplication());
        HttpApi.privateApi.setBaseUrl(server.baseUrl());
        HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, user.getToken());
    }

    /**
     * The stand-in's seed products carry no file record and no fare, which every store list and
     * detail screen reads; the catalogue is given both (no pictures, free shipping) for these tests, and is what referral recommends.
     */
    private static StandInServer startWithStoreSeed(int port) throws Exception {
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8));
        for (Object o : seed.getJSONArray("products")) {
            JSONObject product = (JSONObject) o;
            JSONObject files = new JSONObject();
            files.put("mainImg", "");
            files.put("sugImg", "");
            files.put("detailImg", "");
            product.putIfAbsent("productFileEntity", files);
            product.putIfAbsent("fare", 0);
        }
        if (seed.getJSONArray("referProducts").isEmpty()) {
            // The referral programme recommends the whole catalogue.
            // (its list takes whole-star ratings).
            com.alibaba.fastjson.JSONArray refer = JSON.parseArray(seed.getJSONArray("products").toJSONString());
            for (Object o : refer) {
                JSONObject product = (JSONObject) o;
                product.put("avgStar", Math.round(product.getDoubleValue("avgStar")));
            }
            seed.put("referProducts", refer);
        }
        Path file = Files.createTempFile("store-seed", ".json");
        Files.write(file, seed.toJSONString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("standin.seed", file.toString());
        try {
            return StandInServer.start(port);
        } finally {
            System.clearProperty("standin.seed");
        }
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
