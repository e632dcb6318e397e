package com.dravira.im;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brinolin.common.base.ActivityStack;
import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.MainRegisterUserActivity;
import com.dorredor.boosterus.activity.customersevice.CustomerSupportChatActivity;
import com.dorredor.boosterus.adapter.MainRegisterUserFragmentAdapter;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.fragment.CustomerServiceHomeFragment;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.net.ServerSocket;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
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
    private ActivityController<MainRegisterUserActivity> main;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    public ChatTestSession() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = StandInServer.start(port);
        service = Robolectric.buildService(IMService.class).create();
    }

    public void close() {
        for (ActivityController<?> screen : opened) screen.pause().stop().destroy();
        if (main != null) {
            main.pause().stop().destroy();
            BleUtil.getInstance(RuntimeEnvironment.getApplication()).destroy2();
        }
        ActivityStack.finishAll();
        IMService.onChatClosed();
        IMService.disconnect();
        service.destroy();
        UserSessionHelper.currentUser = null;
        server.stop();
    }

    public JSONObject signUp(String email) throws Exception {
        return signUp(email, "");
    }

    /** A support agent's account (the backend keeps the role given at sign-up; the app cannot create one). */
    public JSONObject signUpStaff(String email) throws Exception {
        return signUp(email, "&role=CUSTOMER_SUPPORT");
    }

    private JSONObject signUp(String email, String extra) throws Exception {
        post("app/authentication/email-verify", "email=" + email + "&kind=1");
        return post("app/authentication/sign-up/app", "email=" + email + "&password=pw&userName=" + email
                + "&code=" + server.lastCode(email) + extra).getJSONObject("data");
    }

    public JSONObject post(String path, String form) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build();
        return JSON.parseObject(http.send(request, HttpResponse.BodyHandlers.ofString()).body());
    }

    /** Calls the backend as the signed-in user (the form as query string unless POST). */
    public JSONObject call(String method, String path, String form) throws Exception {
        boolean body = "POST".equals(method);
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path + (body ? "" : "?" + form)))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .header("Authorization", UserSessionHelper.currentUser.getToken())
                .method(method, body ? HttpRequest.BodyPublishers.ofString(form) : HttpRequest.BodyPublishers.noBody()).build();
        return JSON.parseObject(http.send(request, HttpResponse.BodyHandlers.ofString()).body());
    }

    /** The app's session becomes this account's, with the private API and the chat socket on the stand-in. */
    public UserBean signIn(JSONObject account, String role) {
        UserBean user = new UserBean();
        user.setId(account.getString("id"));
        user.setToken(account.getString("token"));
        user.setRole(role);
        user.setTier(account.getInteger("tier"));
        user.setName(account.getString("name"));
        UserSessionHelper.currentUser = user;
        SelectServiceBean service = new SelectServiceBean();
        service.setDomain(server.baseUrl());
        service.setServerName("stand-in");
        UserSessionHelper.saveServiceConfig(RuntimeEnvironment.getApplication(), service);
        HttpApi.privateApi.setBaseUrl(server.baseUrl());
        HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, user.getToken());
        IMService.setSocketUrl(HttpApi.privateApi.getBaseUrl().replace("http", "ws"));
        IMService.setSocketPort("");
        return user;
    }

    /** The signed-in user's main screen as the app starts it, turned to the page of the given class. */
    public <T extends Fragment> T openMainPage(Class<T> page) throws InterruptedException {
        main = Robolectric.buildActivity(MainRegisterUserActivity.class).setup();
        ViewPager pager = main.get().findViewById(R.id.viewpager);
        MainRegisterUserFragmentAdapter pages = (MainRegisterUserFragmentAdapter) pager.getAdapter();
        T fragment = pages.findFragment(page);
        for (int i = 0; i < pages.getCount(); i++) if (pages.getItem(i) == fragment) pager.setCurrentItem(i);
        waitFor(() -> fragment.getView() != null);
        return fragment;
    }

    /** A customer on their own socket whose first message to support opens a room on the server. */
    public Peer customerWithRoom(JSONObject account) throws Exception {
        Peer customer = connect(account);
        customer.send(text(ChatEventConstants.ALL_ACCOUNT, IMChatType.IM_CHAT_GROUP_NEW, "my booster is off"));
        customer.next(MessageType.MESSAGE_IM_MSG_SYN.getCode());
        return customer;
    }

    /** A support agent signed in, on the "all" tab of the service home that the main screen opens with, once it lists rooms. */
    public BaseQuickAdapter<?, ?> serviceHomeRooms(String email) throws Exception {
        signIn(signUp(email), "CUSTOMER_SUPPORT");
        ViewPager tabs = openMainPage(CustomerServiceHomeFragment.class).getView().findViewById(R.id.view_pager);
        tabs.setCurrentItem(2);
        View list = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(2).getView();
        BaseQuickAdapter<?, ?> rooms = (BaseQuickAdapter<?, ?>) ((PullToRefreshRecyclerView) list.findViewById(R.id.rv_room_list))
                .getRecyclerView().getAdapter();
        waitFor(() -> !rooms.getData().isEmpty());
        return rooms;
    }

    /** The agent's room chat with that customer, opened from the service home as the app opens it. */
    public CustomerSupportChatActivity openRoomChat(String agentEmail) throws Exception {
        BaseQuickAdapter<?, ?> rooms = serviceHomeRooms(agentEmail);
        rooms.getOnItemClickListener().onItemClick(rooms, null, 0);
        CustomerSupportChatActivity[] chat = new CustomerSupportChatActivity[1];
        waitFor(() -> (chat[0] = follow(CustomerSupportChatActivity.class)) != null);
        return chat[0];
    }

    /** The screen the app asked for last of the given class, built from the app's own intent. */
    public <T extends Activity> T follow(Class<T> screen) {
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                ActivityController<T> controller = Robolectric.buildActivity(screen, next).setup();
                opened.add(controller);
                return controller.get();
            }
        }
        return null;
    }

    /** A text frame as a party's chat client sends it. */
    public static String text(String to, IMChatType type, String context) {
        String id = Long.toString(System.nanoTime());
        IMBaseMessage message = new IMBaseMessage();
        message.setId(id);
        message.setMsgID(id);
        message.setMsgType(MessageType.MESSAGE_IM_TEXT.getCode());
        message.setConvrType(type.getType());
        message.setContext(context);
        message.setToAccount(to);
        return JSON.toJSONString(message);
    }

    /** Another party on its own chat socket. */
    public Peer connect(JSONObject account) throws Exception {
        Peer peer = new Peer(URI.create("ws://127.0.0.1:" + port + "/ws/im/"
                + URLEncoder.encode(account.getString("token"), StandardCharsets.UTF_8).replace("+", "%20")));
        return peer.connectBlocking(5, TimeUnit.SECONDS) ? peer : null;
    }

    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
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

        public Peer(URI uri) {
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

        /** The next frame of that type, running the app's main thread while waiting (for answers the app sends from it). */
        public JSONObject await(int type) throws InterruptedException {
            JSONObject[] found = new JSONObject[1];
            waitFor(() -> {
                for (JSONObject frame; found[0] == null && (frame = frames.poll()) != null; ) {
                    if (frame.getIntValue("msgType") == type) found[0] = frame;
                }
                return found[0] != null;
            });
            return found[0];
        }
    }
}
