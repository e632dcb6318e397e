/*
 * Plays the staff side of a device share. The customer is a raw socket peer that sends the share
 * frame and answers commands, while the app runs either a staff chat or an agent's room chat.
 * share sends the share frame and waits for the banner, banner polls the chat's statusModel flag
 * while the looper advances, and remote and answer build the JSON frames. The tests open the
 * parameter screen from the banner, check the query and set frames that reach the customer, and
 * feed the customer's answers back into the screen's adapter. They then check that quitting, or a
 * customer going offline, takes the device out of ShareDeviceManager.
 */
package com.dorredor.boosterus.activity.customersevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.IMBaseChatActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;
import com.dorredor.boosterus.activity.RegisterUser.remote.RemoteFrequencyParameterDetailActivity;
import com.dorredor.boosterus.activity.customersevice.sharedevice.ShareDeviceManager;
import com.dorredor.boosterus.adapter.FrequencyParametersAdapter;
import com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean.RowsBean.CellsBean;
import com.dravira.im.ChatTestSession;
import com.dravira.im.IMChatType;
import com.dravira.im.IMConnectState;
import com.dravira.im.IMService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * C8, staff's side: a customer shares a device into the staff chat; the staff opens it from the chat's device banner,
 * the parameter screen queries and sets it through the customer and shows the customer's answers, and the staff's quit
 * ends the share; a command to a customer gone offline ends it in the staff chat too; the agent's room chat opens and
 * quits a share the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class StaffRemoteShareTest {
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
    public void staffQueriesAndSetsTheSharedDeviceUntilQuitting() throws Exception {
        JSONObject cal = session.signUp("cal@example.com");
        // The customer is connected before the staff chat opens, so the share frame has a chat to
        // land in.
        ChatTestSession.Peer customer = session.connect(cal);
        SupportChatActivity chat = session.openStaffChat(cal, "sue@example.com");
        // The staff chat is shared into with conversation type 0, while the room-chat test passes
        // IM_CHAT_GROUP_NEW instead.
        share(customer, chat, 0);
        Screens.save(chat, "staff-chat-remote");

        chat.findViewById(R.id.tv_device_detail).performClick();
        RemoteFrequencyParameterDetailActivity screen = session.follow(RemoteFrequencyParameterDetailActivity.class);
        // Opening the parameter screen sends a 203 frame to the customer. When every cell is
        // answered with 1e, that value must show as the first cell's value in the screen's
        // adapter.
        JSONObject query = customer.await(203);
        customer.send(answer(query, "1e"));
        CellsBean gain = ((FrequencyParametersAdapter) ((RecyclerView) screen.findViewById(R.id.rv_config)).getAdapter()).getData().get(0).getCells().get(0);
        assertTrue(ChatTestSession.waitFor(() -> "1e".equals(gain.getValue())));

        // Picking 32 in the first row's rv_up picker sends a 204 frame. The asserted value 20 is
        // the string that this frame carries for that pick.
        DeviceSession.pick(DeviceSession.row(screen.findViewById(R.id.rv_config), 0).findViewById(R.id.rv_up), 32);
        JSONObject set = customer.await(204);
        assertEquals("20", JSON.parseObject(set.getString("extend")).getJSONArray("cellsBeans").getJSONObject(0).getString("value"));

        // The parameter screen is closed before the quit is clicked in the chat's banner. After
        // the click the customer must receive a 205 frame, and the manager must no longer hold the
        // customer's id.
        screen.finish();
        chat.findViewById(R.id.tv_cancel_remote).performClick();
        assertNotNull(customer.await(205));
        assertFalse(ShareDeviceManager.getInstance(chat).containsDevice(cal.getString("id")));
        customer.closeBlocking();
    }

    @Test
    public void queryToACustomerGoneOfflineEndsTheShare() throws Exception {
        JSONObject cal = session.signUp("cal@example.com");
        ChatTestSession.Peer customer = session.connect(cal);
        SupportChatActivity chat = session.openStaffChat(cal, "sue@example.com");
        share(customer, chat, 0);
        // The customer disconnects after sharing, so the query that the parameter screen sends
        // next goes to an offline customer.
        customer.closeBlocking();

        chat.findViewById(R.id.tv_device_detail).performClick();
        RemoteFrequencyParameterDetailActivity screen = session.follow(RemoteFrequencyParameterDetailActivity.class);
        // The offline answer ends the share on both screens. The chat's banner hides with a
        // remote_quite toast, and the parameter screen shows a dialog titled remote_off_line.
        assertTrue(banner(chat, false));
        assertEquals(chat.getString(R.string.remote_quite), ShadowToast.getTextOfLatestToast());
        assertEquals(screen.getString(R.string.remote_off_line),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(app.R.id.tv_dialog_title)).getText().toString());
        assertFalse(ShareDeviceManager.getInstance(chat).containsDevice(cal.getString("id")));
    }

    @Test
    public void roomChatOpensTheSharedDeviceAndQuitsIt() throws Exception {
        JSONObject kim = session.signUp("kim@example.com");
        ChatTestSession.Peer customer = session.customerWithRoom(kim);
        CustomerSupportChatActivity chat = session.openRoomChat("amy@example.com");
        // The test waits for the IM connection and checks that the banner starts hidden, so its
        // later showing can be put down to the share.
        assertTrue(ChatTestSession.waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED));
        assertFalse(chat.findViewById(R.id.rl_device_info).isShown());
        share(customer, chat, IMChatType.IM_CHAT_GROUP_NEW.getType());
        Screens.save(chat, "room-chat-remote");
        assertTrue(chat.findViewById(R.id.rl_device_info).isShown());
        // The cancel view shows Roof, the device name that the share frame carried in its extend.
        assertEquals("Roof", ((TextView) chat.findViewById(R.id.tv_cancel_remote)).getText().toString());

        chat.findViewById(R.id.tv_device_detail).performClick();
        session.follow(RemoteFrequencyParameterDetailActivity.class).finish();
        // The room chat's query is addressed in toAccount to the customer's id.
        assertEquals(kim.getString("id"), customer.await(203).getString("toAccount"));
        // The end_remote view is found through CustomerSupportChatActivityTest.shows. Clicking it
        // hides the banner at once, with no wait, and then the customer must receive the 205
        // frame.
        CustomerSupportChatActivityTest.shows(chat, R.string.end_remote).performClick();
        assertFalse(chat.findViewById(R.id.rl_device_info).isShown());
        assertNotNull(customer.await(205));
        assertFalse(ShareDeviceManager.getInstance(chat).containsDevice(kim.getString("id")));
        customer.closeBlocking();
    }

    /** The customer app shares its device into the staff's chat (of this conversation type), which shows it. */
    private static void share(ChatTestSession.Peer customer, IMBaseChatActivity<?, ?> chat, int chatType) throws InterruptedException {
        // Sends a 201 frame to the chat's own user, with the model and name in extend, and fails
        // the test unless the banner shows.
        customer.send(remote(201, chatType, chat.user.getId(), "{\"model\":\"BX-300\",\"name\":\"Roof\"}"));
        assertTrue(banner(chat, true));
    }

    /** Whether the chat's shared-device banner comes to this state (the chat re-reads it half a second after a remote message). */
    private static boolean banner(IMBaseChatActivity<?, ?> chat, boolean shown) throws InterruptedException {
        // waitFor re-runs the lambda, and each run first idles 100 ms through DeviceSession.idle
        // so the chat's delayed re-read can happen before flag2 is compared.
        return ChatTestSession.waitFor(() -> {
            DeviceSession.idle(100);
            return chat.statusModel.isFlag2() == shown;
        });
    }

    /** A remote frame as the customer's chat client sends it to the staff. */
    private static String remote(int type, int chat, String to, String extend) {
        // The chat argument becomes convrType and to becomes toAccount. extend is stored as a
        // string, not as a nested object.
        JSONObject frame = new JSONObject();
        frame.put("id", Long.toString(System.nanoTime()));
        frame.put("businessType", 2);
        frame.put("msgType", type);
        frame.put("convrType", chat);
        frame.put("toAccount", to);
        frame.put("extend", extend);
        return frame.toJSONString();
    }

    /** The customer app's answer to a command: the same cells, each with the device's value. */
    private static String answer(JSONObject command, String value) {
        // Parses the command's extend and overwrites every cell's value. The reply is sent with
        // the command's own msgType, convrType 0 and toAccount set to the command's fromAccount,
        // so it goes back to the staff who asked.
        JSONObject cmd = JSON.parseObject(command.getString("extend"));
        for (Object cell : cmd.getJSONArray("cellsBeans")) ((JSONObject) cell).put("value", value);
        return remote(command.getIntValue("msgType"), 0, command.getString("fromAccount"), cmd.toJSONString());
    }
}
