/*
 * Drives the customer side of the support chat under Robolectric. Each test signs a customer in as
 * INDIVIDUAL, triggers onGroupChatClick on RegisterUserToolsOrSupportFragment and follows to
 * CustomerServiceChatActivity. Text is sent by writing data2 on statusModel and clicking sendText,
 * and results are read from the IMMessageAdapter behind messageList. In the reopening test, a
 * connected staff peer replies in the room, and the second chat screen must list the two texts and
 * the reply in order. The last test opens the emoji panel and checks that the top back button
 * removes it without finishing the chat.
 */
package com.dorredor.boosterus.activity.customersevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.adapter.IMMessageAdapter;
import com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dravira.im.IMConnectState;
import com.dravira.im.ChatTestSession;
import com.dravira.im.IMService;
import com.dravira.im.MessageType;

import io.github.rockerhieu.emoji.FaceFragment;

import java.util.Arrays;
import java.util.stream.Collectors;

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
    /**
     * Created anew in setUp and closed in tearDown, so each test starts from its own session.
     */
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
        // signUp returns the account that signIn then uses, with "INDIVIDUAL" as the kind of
        // account signed in.
        session.signIn(session.signUp("dan@example.com"), "INDIVIDUAL");

        // A null view is passed because the click handler is called directly rather than through a
        // tap.
        session.openMainPage(RegisterUserToolsOrSupportFragment.class).onGroupChatClick(null);
        CustomerServiceChatActivity activity = session.follow(CustomerServiceChatActivity.class);
        // Sending waits until the static IMService.connectState reports IM_CONNECTED, which the
        // screen reaches after it resumes.
        assertTrue(ChatTestSession.waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED));

        // data2 on statusModel holds the input text that the send button picks up.
        activity.statusModel.setData2("my booster blinks");
        activity.binding.sendText.performClick();

        IMMessageAdapter adapter = (IMMessageAdapter) activity.binding.messageList.getAdapter();
        // The adapter's last entry is taken as the newest, so it must be the text just sent.
        IMBaseMessage listed = adapter.getData().get(adapter.getData().size() - 1);
        assertEquals("my booster blinks", listed.getContext());
        assertEquals(MessageType.MESSAGE_IM_TEXT.getCode(), listed.getMsgType());
        // After sending, data2 is expected to be cleared to an empty string.
        assertEquals("", activity.statusModel.getData2());
        Screens.save(activity, "customer-chat");
        // No staff account exists in this test, so the dialog from the server's answer is waited
        // on after the send.
        assertTrue(ChatTestSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void reopenedChatShowsTheConversationSoFar() throws Exception {
        // The staff peer connects before the customer signs in, so it is already listening when
        // the customer's texts reach the room.
        ChatTestSession.Peer agent = session.connect(session.signUpStaff("amy@example.com"));
        session.signIn(session.signUp("dan@example.com", "&appType=1"), "INDIVIDUAL"); // signed up in the app: an individual
        RegisterUserToolsOrSupportFragment support = session.openMainPage(RegisterUserToolsOrSupportFragment.class);
        support.onGroupChatClick(null);
        CustomerServiceChatActivity chat = session.follow(CustomerServiceChatActivity.class);
        assertTrue(ChatTestSession.waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED));
        // Two texts go out one after the other. With the reply they make the three messages
        // expected later.
        for (String text : new String[]{"my booster blinks", "it is red"}) {
            chat.statusModel.setData2(text);
            chat.binding.sendText.performClick();
        }
        // The room id is taken from carrierId on the first text the agent receives.
        String room = agent.await(MessageType.MESSAGE_IM_TEXT.getCode()).getString("carrierId");
        // The reply is sent into that room as an IM_CHAT_GROUP_NEW text.
        agent.send(ChatTestSession.text(room, IMChatType.IM_CHAT_GROUP_NEW, "try a restart"));
        // The agent waits for a MESSAGE_IM_MSG_SYN after its reply, before the customer's screen
        // is checked.
        assertNotNull(agent.await(MessageType.MESSAGE_IM_MSG_SYN.getCode()));
        // the reply is on the screen before the customer leaves it
        IMMessageAdapter shown = (IMMessageAdapter) chat.binding.messageList.getAdapter();
        assertTrue(ChatTestSession.waitFor(() -> shown.getData().stream().anyMatch(m -> "try a restart".equals(m.getContext()))));
        // The reopened screen is checked through its own adapter, so its three messages must come
        // from what it loads, not from the screen left here.
        chat.onBackPressed();

        support.onGroupChatClick(null);
        CustomerServiceChatActivity reopened = session.follow(CustomerServiceChatActivity.class);

        IMMessageAdapter adapter = (IMMessageAdapter) reopened.binding.messageList.getAdapter();
        // Exactly three entries are required, so a duplicated or missing message fails the wait.
        assertTrue(ChatTestSession.waitFor(() -> adapter.getData().size() == 3));
        // Order is checked too: the two customer texts come first, then the agent's reply.
        assertEquals(Arrays.asList("my booster blinks", "it is red", "try a restart"),
                adapter.getData().stream().map(IMBaseMessage::getContext).collect(Collectors.toList()));
        Screens.save(reopened, "customer-chat-reopened");
        agent.closeBlocking();
    }

    @Test
    public void backClosesTheEmojiPanelAndTheChatStays() throws Exception {
        session.signIn(session.signUp("dan@example.com"), "INDIVIDUAL");
        session.openMainPage(RegisterUserToolsOrSupportFragment.class).onGroupChatClick(null);
        CustomerServiceChatActivity chat = session.follow(CustomerServiceChatActivity.class);
        // The panel is later looked up by the tag FaceFragment.class.getName(), and it must become
        // visible after this click.
        chat.findViewById(R.id.tv_emoji_word).performClick();
        assertTrue(ChatTestSession.waitFor(() -> panel(chat) != null && panel(chat).isVisible()));
        Screens.save(chat, "customer-chat-emoji-open");

        // The screen's own top back button is clicked here, not onBackPressed.
        chat.findViewById(R.id.iv_top_back).performClick();

        // The panel must be removed from the fragment manager, not merely hidden.
        assertTrue(ChatTestSession.waitFor(() -> panel(chat) == null));
        assertFalse(chat.isFinishing());
    }

    /**
     * Returns null when no fragment with that tag is added, which is the closed state the test
     * waits for.
     */
    private static Fragment panel(CustomerServiceChatActivity chat) {
        return chat.getSupportFragmentManager().findFragmentByTag(FaceFragment.class.getName());
    }
}
