/*
 * Robolectric tests of how IMService handles pushed messages. Each test signs in "me", subscribes
 * itself on the default EventBus to collect messages posted with the receive tag, and installs a
 * message listener that records each message it is handed. The tests then feed messages through
 * handlePushMessage and check what was posted, noticed and counted as unread. tearDown undoes both
 * registrations, so one test's subscriber and listener never see the next test's messages.
 */
package com.dravira.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMServiceTest {
    /**
     * Messages the bus delivered with the receive tag; JUnit makes a new instance per test, so
     * each test starts with an empty list.
     */
    private final List<IMBaseMessage> received = new ArrayList<>();
    private final List<IMBaseMessage> noticed = new ArrayList<>();
    private Context context;

    @Subscribe
    public void onEvent(EventMessage event) {
        // Events with any other tag are ignored, so this list counts only delivered chat messages.
        if (event.getTag() == ChatEventConstants.EVENT_MESSAGE_RECEIVE) {
            received.add((IMBaseMessage) event.getParams());
        }
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // the app keeps one database for the process; each test starts from no messages
        app.database.DatabaseManager.getDatabase(context).deleteAll(IMBaseMessage.class);
        EventBus.getDefault().register(this);
        // Records each message IMService asks the app to notify about.
        IMService.setMessageListener((ctx, foreground, message) -> {
            noticed.add(message);
            return 1;
        });
        // signs in "me"; under Robolectric the service is only asked to start, so no socket opens
        IMService.connect(context, "me", "token");
    }

    @After
    public void tearDown() {
        // The default bus is process-wide; without this, this instance would still receive the
        // next test's events.
        EventBus.getDefault().unregister(this);
        IMService.setMessageListener(null);
    }

    private IMBaseMessage text(String from, String id) {
        IMBaseMessage message = new IMBaseMessage();
        message.setMsgType(MessageType.MESSAGE_IM_TEXT.getCode());
        message.setFromAccount(from);
        message.setToAccount("me");
        message.setMsgID(id);
        message.setUserId("me");
        // The id becomes the seconds field: id "1" gives seconds "01", so only single-digit ids
        // keep the timestamp well formed.
        message.setCreateTime("2024-01-01T10:00:0" + id + ".000Z");
        message.setContext("hello " + id);
        return message;
    }

    @Test
    public void pushedMessageIsStoredPostedCountedAndNoticed() {
        // One incoming text from "agent" to "me" is expected to be posted once, noticed once,
        // counted as one unread and returned as the latest message.
        IMService.handlePushMessage(context, text("agent", "1"), false, true);
        assertEquals(1, received.size());
        assertEquals(1, noticed.size());
        assertEquals(1, IMService.getUnreadCount(context, "me"));
        IMBaseMessage latest = IMService.getLatestMessage(context, "me");
        assertNotNull(latest);
        assertEquals("hello 1", latest.getContext());
        IMService.clearAllUnread(context);
        assertEquals(0, IMService.getUnreadCount(context, "me"));
    }

    @Test
    public void openChatIsNotNoticedNorCounted() {
        // The chat is open only around the push and is paused again before the asserts, so the
        // open state does not leak into other tests.
        IMService.setChatPaused(false, ChatEventConstants.ALL_ACCOUNT_WITHOUT_TICKET);
        IMService.handlePushMessage(context, text("agent", "2"), true, true);
        IMService.setChatPaused(true, ChatEventConstants.ALL_ACCOUNT_WITHOUT_TICKET);
        assertTrue(noticed.isEmpty());
        assertEquals(0, IMService.getUnreadCount(context, "me"));
        assertEquals(1, received.size());
    }

    @Test
    public void ownMessagesAreNotIncoming() {
        // Anything not sent by "me", the account connect signed in, counts as incoming.
        assertTrue(IMService.isIncomingMessage(text("agent", "3")));
        assertTrue(!IMService.isIncomingMessage(text("me", "4")));
    }

    @Test
    public void synTimeMessageSetsTheServerClock() {
        // Before any time sync arrives, the server time reads 0.
        assertEquals(0, IMService.getServerTime(context));
        IMBaseMessage syn = new IMBaseMessage();
        syn.setMsgType(MessageType.MESSAGE_IM_SYN_TIME.getCode());
        // One minute ahead of the local clock, so the check below fails if the local time is
        // returned; the 5-second margin covers the time the test takes.
        long server = System.currentTimeMillis() + 60_000;
        syn.setContext(String.valueOf(server));
        IMService.handlePushMessage(context, syn, false, false);
        assertTrue(Math.abs(IMService.getServerTime(context) - server) < 5_000);
        // A time sync is not a chat message, so nothing is posted with the receive tag.
        assertTrue(received.isEmpty());
    }
}
