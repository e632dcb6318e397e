package com.dorredor.boosterus.activity.customersevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dorredor.boosterus.SysApplication;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorredor.boosterus.adapter.IMMessageAdapter;
import com.dorredor.boosterus.bean.CustomerServiceHomeListBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dravira.im.IMAcceptStatusType;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dravira.im.IMConnectState;
import com.dravira.im.IMGroupStatusType;
import com.dravira.im.IMService;
import com.dravira.im.JoinType;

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
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * An agent in a customer's room: the accepted room opens with the input, and a typed text is
 * sent and listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class CustomerSupportChatActivityTest {
    private final HttpClient http = HttpClient.newHttpClient();
    private StandInServer server;
    private ServiceController<IMService> service;

    @Before
    public void setUp() throws Exception {
        int port;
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
    public void agentTextIsSentAndListed() throws Exception {
        post("app/authentication/email-verify", "email=kim@example.com&kind=1");
        JSONObject account = post("app/authentication/sign-up/app", "email=kim@example.com&password=pw&userName=kim"
                + "&code=" + server.lastCode("kim@example.com")).getJSONObject("data");
        UserBean user = new UserBean();
        user.setId(account.getString("id"));
        user.setToken(account.getString("token"));
        UserSessionHelper.currentUser = user;
        HttpApi.privateApi.setBaseUrl(server.baseUrl());
        HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, user.getToken());
        IMService.setSocketUrl(HttpApi.privateApi.getBaseUrl().replace("http", "ws"));
        IMService.setSocketPort("");

        CustomerServiceHomeListBean.ListBean room = new CustomerServiceHomeListBean.ListBean();
        room.setId("room1");
        CustomerServiceHomeListBean.ListBean.UserInfoBean customer = new CustomerServiceHomeListBean.ListBean.UserInfoBean();
        customer.setId("customer1");
        customer.setName("Customer");
        room.setUserInfo(customer);
        CustomerServiceHomeListBean.ListBean.ImRoomUserShipBean ship = new CustomerServiceHomeListBean.ListBean.ImRoomUserShipBean();
        ship.setId("ship1");
        room.setImRoomUserShip(ship);
        android.app.Activity list = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        CustomerSupportChatActivity.startChat(list, room, "room1", "ship1",
                IMAcceptStatusType.ACCEPT, IMGroupStatusType.CHAT_OPEN, JoinType.CAN_CHAT, IMChatType.IM_CHAT_GROUP_NEW);
        CustomerSupportChatActivity activity = Robolectric.buildActivity(CustomerSupportChatActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED));

        activity.statusModel.setData2("how can I help?");
        activity.onSendTextMessageClick(null);

        IMMessageAdapter adapter = (IMMessageAdapter) activity.binding.messageList.getAdapter();
        IMBaseMessage listed = adapter.getData().get(adapter.getData().size() - 1);
        assertEquals("how can I help?", listed.getContext());
        assertEquals("room1", listed.getToAccount());
        assertEquals("", activity.statusModel.getData2());
    }
}
