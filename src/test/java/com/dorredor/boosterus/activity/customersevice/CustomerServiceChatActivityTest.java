package com.dorredor.boosterus.activity.customersevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.dorredor.boosterus.adapter.IMMessageAdapter;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dravira.im.IMConnectState;
import com.dravira.im.ChatTestSession;
import com.dravira.im.IMService;
import com.dravira.im.MessageType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A customer chats with support: the screen connects IM on resume, the typed text is sent and
 * listed, and with no agent online the server's answer opens the "no support online" dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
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
        session.signIn(session.signUp("dan@example.com"), null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerServiceChatActivity.class);
        intent.putExtra("IM_CHAT_TYPE", IMChatType.IM_CHAT_GROUP_NEW);
        CustomerServiceChatActivity activity = Robolectric.buildActivity(CustomerServiceChatActivity.class, intent).setup().get();
        assertTrue(ChatTestSession.waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED));

        activity.statusModel.setData2("my booster blinks");
        activity.onSendTextMessageClick(null);

        IMMessageAdapter adapter = (IMMessageAdapter) activity.binding.messageList.getAdapter();
        IMBaseMessage listed = adapter.getData().get(adapter.getData().size() - 1);
        assertEquals("my booster blinks", listed.getContext());
        assertEquals(MessageType.MESSAGE_IM_TEXT.getCode(), listed.getMsgType());
        assertEquals("", activity.statusModel.getData2());
        assertTrue(ChatTestSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
