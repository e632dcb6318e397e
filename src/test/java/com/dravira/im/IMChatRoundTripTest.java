/*
 * The test instance subscribes to EventBus and keeps the payload of every EVENT_MESSAGE_RECEIVE.
 * Each test signs accounts up over HTTP, points IMService at the local server's port and waits for
 * it to connect, then posts EVENT_MESSAGE_SEND as a screen would. Results are checked on the kept
 * messages and, when another party is involved, on frames that party's Peer socket receives. Each
 * test gets a new ChatTestSession, and tearDown unregisters the instance and closes that session.
 */
package com.dravira.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's chat client against the stand-in's WebSocket: IMService connects with the user's
 * token, sends what a screen posts as EVENT_MESSAGE_SEND, hands the server's MSG_SYN back as
 * EVENT_MESSAGE_RECEIVE, and the other party receives the text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMChatRoundTripTest {
    /**
     * A copy-on-write list lets waitFor's stream checks iterate over it while events are still
     * being added.
     */
    private final List<IMBaseMessage> received = new CopyOnWriteArrayList<>();
    private ChatTestSession session;
    private Context context;

    @Subscribe
    public void onEvent(EventMessage event) {
        // The test's own EVENT_MESSAGE_SEND posts also reach this subscriber, so only receive
        // events are kept.
        if (event.getTag() == ChatEventConstants.EVENT_MESSAGE_RECEIVE) {
            received.add((IMBaseMessage) event.getParams());
        }
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(this);
        session = new ChatTestSession();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // close disconnects IMService, destroys the service and stops the server, so the next test
        // starts a new server on a newly chosen free port.
        session.close();
    }

    /**
     * Unlike ChatTestSession.text, this sets the sender and a fixed creation time, and it uses the
     * caller's id for both id and msgID so the acknowledgement can be matched to it.
     */
    private IMBaseMessage text(String from, String to, int convrType, String id) {
        IMBaseMessage message = new IMBaseMessage();
        message.setId(id);
        message.setMsgID(id);
        message.setMsgType(MessageType.MESSAGE_IM_TEXT.getCode());
        message.setConvrType(convrType);
        message.setContext("hello");
        message.setFromAccount(from);
        message.setToAccount(to);
        message.setCreateTime("2024-01-01T10:00:00.000Z");
        return message;
    }

    private void connectAs(JSONObject user) throws InterruptedException {
        // The port is part of the URL and the separate port setting is emptied, as
        // ChatTestSession.signIn also does.
        IMService.setSocketUrl("ws://127.0.0.1:" + session.port + "/");
        IMService.setSocketPort("");
        IMService.connect(context, user.getString("id"), user.getString("token"));
        // waitFor runs the main looper between checks and gives up after 400 tries 50 ms apart,
        // about 20 s; it then returns false and this assertion fails.
        assertTrue(ChatTestSession.waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED));
    }

    @Test
    public void textIsAcknowledgedAndReachesThePeer() throws Exception {
        JSONObject ann = session.signUp("ann@example.com");
        JSONObject bob = session.signUp("bob@example.com");
        // The other party connects first, so it is online when the text arrives.
        ChatTestSession.Peer peer = session.connect(bob);
        assertNotNull(peer);
        connectAs(ann);

        // This is a one-to-more chat sent to the other account's id; 1700000000001 is the id the
        // acknowledgement must carry back.
        EventBus.getDefault().post(new EventMessage(ChatEventConstants.EVENT_MESSAGE_SEND,
                text(ann.getString("id"), bob.getString("id"), IMChatType.IM_CHAT_1_TO_MORE.getType(), "1700000000001")));

        // The server acknowledges with a MSG_SYN, which reaches the subscriber as a receive event
        // carrying the sent message's id.
        assertTrue(ChatTestSession.waitFor(() -> received.stream().anyMatch(m -> m.getMsgType() == MessageType.MESSAGE_IM_MSG_SYN.getCode()
                && "1700000000001".equals(m.getId()))));
        // next skips frames of other types and waits up to 5 s for each frame; null means no text
        // arrived.
        JSONObject delivered = peer.next(MessageType.MESSAGE_IM_TEXT.getCode());
        assertNotNull(delivered);
        assertEquals("hello", delivered.getString("context"));
        peer.closeBlocking();
    }

    @Test
    public void customerServiceChatWithNobodyOnlineIsAnsweredWithCsEmpty() throws Exception {
        JSONObject ann = session.signUp("carl@example.com");
        // Only this one account is connected, so nobody is online to take a support chat.
        connectAs(ann);

        // Sending to ALL_ACCOUNT as a new group chat is how a customer opens a support
        // conversation; customerWithRoom sends the same.
        EventBus.getDefault().post(new EventMessage(ChatEventConstants.EVENT_MESSAGE_SEND,
                text(ann.getString("id"), ChatEventConstants.ALL_ACCOUNT, IMChatType.IM_CHAT_GROUP_NEW.getType(), "1700000000002")));

        // The only reply checked is a CS_EMPTY message.
        assertTrue(ChatTestSession.waitFor(() -> received.stream().anyMatch(m -> m.getMsgType() == MessageType.MESSAGE_IM_CS_EMPTY.getCode())));
    }
}
