package com.dorredor.boosterus.activity.customersevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.adapter.IMMessageAdapter;
import com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMConnectState;
import com.dravira.im.ChatTestSession;
import com.dravira.im.IMService;
import com.dravira.im.MessageType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * B1: a customer opens the support chat from the main screen's support page; the screen connects IM on resume, the typed text is sent and
 * listed, and with no agent online the server's answer opens the "no support online" dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class CustomerServiceChatActivityTest {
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
    public void textIsSentListedAndAnsweredWhenNoAgentIsOnline() throws Exception {
        session.signIn(session.signUp("dan@example.com"), "INDIVIDUAL");

        session.openMainPage(RegisterUserToolsOrSupportFragment.class).onGroupChatClick(null);
        CustomerServiceChatActivity activity = session.follow(CustomerServiceChatActivity.class);
        assertTrue(ChatTestSession.waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED));

        activity.statusModel.setData2("my booster blinks");
        activity.binding.sendText.performClick();

        IMMessageAdapter adapter = (IMMessageAdapter) activity.binding.messageList.getAdapter();
        IMBaseMessage listed = adapter.getData().get(adapter.getData().size() - 1);
        assertEquals("my booster blinks", listed.getContext());
        assertEquals(MessageType.MESSAGE_IM_TEXT.getCode(), listed.getMsgType());
        assertEquals("", activity.statusModel.getData2());
        Screens.save(activity, "customer-chat");
        assertTrue(ChatTestSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
