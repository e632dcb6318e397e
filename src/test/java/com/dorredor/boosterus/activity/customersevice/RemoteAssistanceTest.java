/*
 * Plays the customer's side of remote assistance against the backend. A support account is
 * connected as a raw socket peer, and the customer signs in, registers a device, opens the support
 * chat and shares that device through the device picker. Support's frames are built by command and
 * sent through the peer, and the app's replies are awaited by message type, so a value that is set
 * can be checked when a later query reads it back. Finally the chat is left with overlay
 * permission granted, and the popup must stay active until support's 205 frame arrives.
 */
package com.dorredor.boosterus.activity.customersevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceActivity;
import com.dorredor.boosterus.activity.customersevice.sharedevice.ShareDeviceController;
import com.dorredor.boosterus.databinding.ActivityDeviceBinding;
import com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment;
import com.dravira.im.ChatTestSession;
import com.dravira.im.IMConnectState;
import com.dravira.im.IMService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

/**
 * C8, customer's side: the customer shares an online device from the support chat; support's set and query commands are
 * answered through the device's params on the backend; leaving the chat keeps the share in the floating popup until
 * support quits it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class RemoteAssistanceTest {
    private ChatTestSession session;

    @Before
    public void setUp() throws Exception {
        session = new ChatTestSession();
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void sharedDeviceAnswersSupportCommandsUntilSupportQuits() throws Exception {
        // Support is connected as a socket peer before the customer signs in, so it can send and
        // await frames while the app runs as the customer.
        JSONObject dan = session.signUp("dan@example.com");
        ChatTestSession.Peer support = session.connect(session.signUp("sue@example.com"));
        session.signIn(dan, "INDIVIDUAL");
        session.call("POST", "app/me/devices", "serialNumber=BX3000123&name=Garage&model=BX-300&mode=0");
        session.openMainPage(RegisterUserToolsOrSupportFragment.class).onGroupChatClick(null);
        CustomerServiceChatActivity chat = session.follow(CustomerServiceChatActivity.class);
        // The share runs over the IM connection, so the test waits for IM_CONNECTED before
        // starting it.
        assertTrue(ChatTestSession.waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED));

        chat.presenter.onClickRemoteControl(null);
        DeviceActivity picker = session.follow(DeviceActivity.class);
        ActivityDeviceBinding binding = DataBindingUtil.getBinding(((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0));
        BaseQuickAdapter<?, ?> devices = (BaseQuickAdapter<?, ?>) binding.pullRefreshRecycler.getRecyclerView().getAdapter();
        assertTrue(ChatTestSession.waitFor(() -> !devices.getData().isEmpty()));
        // Clicking the first row makes the picker set its result, and that result intent is handed
        // to the chat through its shadow with receiveResult.
        devices.getOnItemClickListener().onItemClick(devices, null, 0);
        shadowOf(chat).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Screens.save(chat, "customer-chat-remote");

        // A 204 frame carries the value 42, and the answer to the 203 frame that follows must show
        // 42 in its first cell. This shows that the set value went through the device's params.
        support.send(command(dan, 204, "42"));
        assertNotNull(support.await(204).getString("extend"));
        support.send(command(dan, 203, null));
        JSONObject answer = support.await(203);
        assertEquals("42", JSON.parseObject(answer.getString("extend")).getJSONArray("cellsBeans").getJSONObject(0).getString("value"));

        // Overlay permission is granted before leaving the chat so that the share can go on in the
        // floating popup after the chat finishes.
        ShadowSettings.setCanDrawOverlays(true);
        chat.onBackPressed();
        assertTrue(chat.isFinishing());
        ShareDeviceController popup = ShareDeviceController.getInstance(chat);
        assertTrue(popup.isActive());
        // The popup is deactivated asynchronously after support's 205 frame, hence the wait.
        support.send(command(dan, 205, null));
        assertTrue(ChatTestSession.waitFor(() -> !popup.isActive()));
    }

    /** A remote frame as support's chat client sends it to the customer. */
    private static String command(JSONObject customer, int type, String value) {
        // Builds one cell with oid a1 and the given value, which is null for frames that carry no
        // value. The cell is wrapped in a cellsBeans list, and that list is stored as a JSON
        // string in extend. businessType 2 and the msgType mark the frame, and toAccount routes it
        // to the customer's id. The nanoTime id keeps each frame's id distinct within a run.
        JSONObject cell = new JSONObject();
        cell.put("oid", "a1");
        cell.put("value", value);
        JSONObject cmd = new JSONObject();
        cmd.put("cellsBeans", java.util.Collections.singletonList(cell));
        JSONObject frame = new JSONObject();
        frame.put("id", Long.toString(System.nanoTime()));
        frame.put("businessType", 2);
        frame.put("msgType", type);
        frame.put("toAccount", customer.getString("id"));
        frame.put("extend", cmd.toJSONString());
        return frame.toJSONString();
    }
}
