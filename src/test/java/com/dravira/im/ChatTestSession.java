package com.dravira.im;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brinolin.common.base.ActivityStack;
import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.MainRegisterUserActivity;
import com.dorredor.boosterus.activity.RegisterUser.Ticket.CustomerTicketActivity;
import com.dorredor.boosterus.activity.RegisterUser.Ticket.TicketFragment;
import com.dorredor.boosterus.activity.customersevice.CustomerServiceChatActivity;
import com.dorredor.boosterus.activity.customersevice.CustomerInformationActivity;
import com.dorredor.boosterus.activity.customersevice.CustomerSupportChatActivity;
import com.dorredor.boosterus.activity.customersevice.SupportChatActivity;
import com.dorredor.boosterus.adapter.MainRegisterUserFragmentAdapter;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.fragment.CustomerFeedBackFragment;
import com.dorredor.boosterus.fragment.CustomerServiceHomeFragment;
import com.dorredor.boosterus.fragment.CustomerSupportFragment;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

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
        // The app's database outlives a test; chats an earlier test's backend left (its ids repeat here) are dropped.
        app.database.DatabaseManager.getDatabase(RuntimeEnvironment.getApplication()).deleteAll(IMBaseMessage.class);
        // The picture selector ignores a second open within 800 ms of its last one, a time it keeps across tests
        // while the test clock starts over in each test.
        Field lastOpen = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        lastOpen.setLong(null, 0);
    }

    public void close() {
        for (ActivityController<?> screen : opened) screen.pause().stop().destroy();
        if (main != null) {
            main.pause().stop().destroy();
            BleUtil.getInstance(RuntimeEnvironment.getApplication()).destroy();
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

    /** A support supervisor's account (tier 0), whose conversation tab leads to the other agents' conversations. */
    public JSONObject signUpSupervisor(String email) throws Exception {
        return signUp(email, "&role=CUSTOMER_SUPPORT&tier=0");
    }

    public JSONObject signUp(String email, String extra) throws Exception {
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
        return serviceHomeRooms(signUp(email));
    }

    public BaseQuickAdapter<?, ?> serviceHomeRooms(JSONObject agent) throws Exception {
        signIn(agent, "CUSTOMER_SUPPORT");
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
        return openRoomChat(signUp(agentEmail));
    }

    public CustomerSupportChatActivity openRoomChat(JSONObject agent) throws Exception {
        BaseQuickAdapter<?, ?> rooms = serviceHomeRooms(agent);
        rooms.getOnItemClickListener().onItemClick(rooms, null, 0);
        CustomerSupportChatActivity[] chat = new CustomerSupportChatActivity[1];
        waitFor(() -> (chat[0] = follow(CustomerSupportChatActivity.class)) != null);
        return chat[0];
    }

    /** The agent takes the room with the chat's status button, once the app reports it accepted. */
    public static boolean accept(CustomerSupportChatActivity chat) throws InterruptedException {
        tapButtons((ViewGroup) chat.binding.getRoot());
        return waitFor(() -> chat.acceptStatusType == IMAcceptStatusType.ACCEPT);
    }

    private static void tapButtons(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button) child.performClick();
            else if (child instanceof ViewGroup) tapButtons((ViewGroup) child);
        }
    }

    /** A support agent signed in, the staff chat with this customer opened from the conversation tab as the app opens it, once connected. */
    public SupportChatActivity openStaffChat(JSONObject customer, String agentEmail) throws Exception {
        signIn(signUp(agentEmail), "CUSTOMER_SUPPORT");
        call("PUT", "app/im/me/addUser", "oid=" + customer.getString("id"));
        RecyclerView list = openMainPage(CustomerSupportFragment.class).getView().findViewById(R.id.chat_list);
        BaseQuickAdapter<?, ?> groups = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> !groups.getData().isEmpty());
        groups.getOnItemClickListener().onItemClick(groups, null, 0);
        SupportChatActivity chat = follow(SupportChatActivity.class);
        waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED);
        return chat;
    }

    /** The signed-in customer's chat on their first ticket, opened from My tickets as the app opens it, once connected. */
    public CustomerServiceChatActivity openTicketChat() throws InterruptedException {
        CustomerTicketActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        BaseQuickAdapter<?, ?> tickets = rows(follow(CustomerTicketActivity.class).findViewById(R.id.ry_ticket_list), 1);
        tickets.getOnItemClickListener().onItemClick(tickets, null, 0);
        CustomerServiceChatActivity[] chat = new CustomerServiceChatActivity[1];
        waitFor(() -> (chat[0] = follow(CustomerServiceChatActivity.class)) != null);
        waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED);
        return chat[0];
    }

    /** The signed-in agent's chat on the first unprocessed ticket, opened from the tickets list as the app opens it, once connected. */
    public SupportChatActivity openStaffTicketChat() throws InterruptedException {
        return openStaffTicketChat(0);
    }

    /** The same from another tab of the agent's tickets (1: Processing). */
    public SupportChatActivity openStaffTicketChat(int tab) throws InterruptedException {
        TicketFragment tabs = openMainPage(TicketFragment.class);
        ViewPager pages = tabs.getView().findViewById(R.id.view_pager);
        waitFor(() -> ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView() != null);
        BaseQuickAdapter<?, ?> tickets = rows(pages, tab, R.id.ry_ticket_list, 1);
        tickets.getOnItemClickListener().onItemClick(tickets, null, 0);
        SupportChatActivity[] chat = new SupportChatActivity[1];
        waitFor(() -> (chat[0] = follow(SupportChatActivity.class)) != null);
        waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED);
        return chat[0];
    }

    /** The customer's card, opened from the agent's room chat with that customer as the app opens it. */
    public CustomerInformationActivity openCustomerCard(String agentEmail) throws Exception {
        openRoomChat(agentEmail).findViewById(R.id.iv_top_right).performClick();
        return follow(CustomerInformationActivity.class);
    }

    /** A customer who registered a booster, which opens the customer's device order for the staff's CRM. */
    public JSONObject customerWithOrder(String email) throws Exception {
        return customerWithOrder(email, "");
    }

    /** The same, signed up with these extra sign-up fields. */
    public JSONObject customerWithOrder(String email, String extra) throws Exception {
        JSONObject customer = signUp(email, extra);
        signIn(customer, "INDIVIDUAL");
        call("POST", "app/me/devices", "serialNumber=BX3000123&name=Roof&model=BX-300&mode=0");
        return customer;
    }

    /** The support agent signed in, on the CRM tab of the main screen (pages: re-visit, tasks, tags). */
    public ViewPager crmPages(JSONObject agent) throws Exception {
        signIn(agent, "CUSTOMER_SUPPORT");
        return openMainPage(CustomerFeedBackFragment.class).getView().findViewById(R.id.view_pager);
    }

    /** The rows of a page's list (the pull-to-refresh list of that id), once it shows the given number. */
    public static BaseQuickAdapter<?, ?> rows(ViewPager pages, int page, int list, int count) throws InterruptedException {
        pages.setCurrentItem(page);
        View view = ((FragmentPagerAdapter) pages.getAdapter()).getItem(page).getView();
        return rows(view.findViewById(list), count);
    }

    public static BaseQuickAdapter<?, ?> rows(PullToRefreshRecyclerView list, int count) throws InterruptedException {
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getRecyclerView().getAdapter();
        waitFor(() -> rows.getData().size() == count);
        return rows;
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

    /** A file in the app's pictures folder as the gallery holds it: a 64x48 PNG, or some bytes for other names. */
    public static File pickedFile(Activity activity, String name) throws Exception {
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        if (name.endsWith(".png")) {
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", file);
        } else {
            Files.write(file.toPath(), ("media " + name).getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    /** The picture selector's answer for one picked file, as the library hands it back. */
    public static Intent pickerResult(File file, int width, int height) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setWidth(width);
        media.setHeight(height);
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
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
