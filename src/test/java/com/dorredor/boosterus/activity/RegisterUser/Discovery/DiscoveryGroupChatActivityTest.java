/*
 * Checks sending a text in a discovery-group chat through the app's chat service. Two accounts are
 * signed up on a ChatTestSession, and the second joins as a peer outside the app so that what the
 * other members receive can be read. The first account is signed in, and the chat screen is
 * started with an intent that holds the group id and chat type. After the send button is pressed,
 * the test waits for the message's spinner to clear, checks it is marked successful, and compares
 * the peer's copy with it. The peer connects before the screen opens, so it is already listening
 * when the text goes out.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.adapter.IMMessageAdapter;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dravira.im.IMConnectState;
import com.dravira.im.ChatTestSession;
import com.dravira.im.IMService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Group chat of a discovery group: a text is shown with a spinner until the server confirms it,
 * and the other members receive it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class DiscoveryGroupChatActivityTest {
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
    public void groupTextIsConfirmedAndReachesTheMembers() throws Exception {
        JSONObject ann = session.signUp("gina@example.com");
        JSONObject bob = session.signUp("hugo@example.com");
        ChatTestSession.Peer member = session.connect(bob);
        assertNotNull(member);
        // The first account is signed in to the app and becomes the one the chat screen sends as.
        session.signIn(ann, null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscoveryGroupChatActivity.class);
        // The group id travels under the CUSTOMER_ID key, and the chat type below is what the
        // delivered convrType is compared against.
        intent.putExtra("CUSTOMER_ID", "group1");
        intent.putExtra("IM_CHAT_TYPE", IMChatType.IM_CHAT_DISCOVERY_GROUP);
        DiscoveryGroupChatActivity activity = Robolectric.buildActivity(DiscoveryGroupChatActivity.class, intent).setup().get();
        // Sending waits until the static IMService.connectState reports a connection.
        assertTrue(ChatTestSession.waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED));

        // The text is placed through statusModel's data2, the same field the last assertion
        // expects to be empty after the send.
        activity.statusModel.setData2("hello group");
        activity.binding.tvSend.performClick();
        IMMessageAdapter adapter = (IMMessageAdapter) activity.binding.rvMessages.getAdapter();
        // The last adapter item, read right after the click, is the message just sent.
        IMBaseMessage sent = adapter.getData().get(adapter.getData().size() - 1);
        assertEquals("hello group", sent.getContext());

        // A cleared spinner means the server has answered, and isSuccess then tells whether the
        // answer confirmed the message.
        assertTrue(ChatTestSession.waitFor(() -> !sent.isShowLoading()));
        assertTrue(sent.isSuccess());
        JSONObject delivered = member.next(1);
        assertNotNull(delivered);
        assertEquals("hello group", delivered.getString("context"));
        // The chat type's numeric value must come back in convrType, so the peer sees it as a
        // discovery-group message.
        assertEquals(IMChatType.IM_CHAT_DISCOVERY_GROUP.getType(), delivered.getIntValue("convrType"));
        // This passes when data2 is null or empty, meaning the input was cleared once the text was
        // sent.
        assertFalse(activity.statusModel.getData2() != null && !activity.statusModel.getData2().isEmpty());
        // The peer's connection is closed before teardown closes the session.
        member.closeBlocking();
    }
}
