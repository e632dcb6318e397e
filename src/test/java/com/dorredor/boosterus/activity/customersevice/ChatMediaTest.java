/*
 * Runs media sending in the chat screens end to end against the test services held by
 * ChatTestSession. Each test signs the app in, opens a chat, taps a media button and feeds the
 * picture selector's result back through Robolectric's shadow activity. The shared pick helper
 * then checks three things: the new message is last in the list adapter, it has the expected type,
 * and the connected peer receives the same content. The tests finish by fetching that content id
 * over HTTP to show the file is served. The peer and the chat screen are kept in fields so helpers
 * can reach them and tearDown can close the peer.
 */
package com.dorredor.boosterus.activity.customersevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.CommunitySession;
import com.dorredor.boosterus.adapter.IMMessageAdapter;
import com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment;
import com.dorredor.boosterus.http1.HttpApi;
import com.dravira.im.ChatTestSession;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMConnectState;
import com.dravira.im.IMService;
import com.dravira.im.MessageType;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

/**
 * B1 media: a customer picks an image or a video in the support chat; the app uploads the file, lists the message and
 * sends it over the chat socket, and the support agent receives the file's id, which the backend serves back. An agent's
 * image in a room chat or a staff chat reaches the customer the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class ChatMediaTest {
    /**
     * Owns the accounts and services for one test. It is created fresh in setUp and closed in
     * tearDown.
     */
    private ChatTestSession session;
    /** The other party: the agent, or the customer when the agent sends. */
    private ChatTestSession.Peer peer;
    /**
     * The chat screen that pick and pickerRequest act on. Each test sets it before calling either
     * helper.
     */
    private Activity chat;

    @Before
    public void setUp() throws Exception {
        session = new ChatTestSession();
        // Grants storage and camera permissions before any chat opens, so these grants are already
        // in place when the media buttons are used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() throws Exception {
        // A test that fails before it sets the peer leaves the field null, so only a peer that was
        // actually opened gets closed.
        if (peer != null) peer.closeBlocking();
        session.close();
    }

    /** A customer's support chat opened from the main screen's support page, with an agent online, its media panel open. */
    private CustomerServiceChatActivity openCustomerChat() throws Exception {
        // The agent is connected as the peer before the customer signs in, so there is a receiver
        // online when the customer sends.
        peer = session.connect(session.signUpStaff("sue@example.com"));
        session.signIn(session.signUp("pia@example.com"), "INDIVIDUAL");
        session.openMainPage(RegisterUserToolsOrSupportFragment.class).onGroupChatClick(null);
        CustomerServiceChatActivity screen = session.follow(CustomerServiceChatActivity.class);
        chat = screen;
        // Opens the media panel. The assertion guards that the input layout is visible before any
        // media button is tapped.
        screen.findViewById(R.id.tv_more_word).performClick();
        assertEquals(View.VISIBLE, screen.binding.inputLayout.getVisibility());
        return screen;
    }

    @Test
    public void pickedImageReachesTheAgentAsAServedFile() throws Exception {
        CustomerServiceChatActivity screen = openCustomerChat();

        JSONObject delivered = pick(R.id.iv_chat_image, "photo.png", MessageType.MESSAGE_IM_IMAGE.getCode(), screen.binding.messageList);

        // pick answers the picker with a 64 by 48 file, and the delivered extend field carries
        // those sizes as "64,48".
        assertEquals("64,48", delivered.getString("extend"));
        Screens.save(screen, "customer-chat-image");
        // The delivered context is a file id. Appended to the thumbnail URL, it must return a
        // non-empty body.
        assertTrue(served(HttpApi.getImThumbnailUrl() + delivered.getString("context")).length > 0);
    }

    @Test
    public void pickedVideoReachesTheAgentAsAServedFile() throws Exception {
        CustomerServiceChatActivity screen = openCustomerChat();

        JSONObject delivered = pick(R.id.iv_chat_video, "clip.mp4", MessageType.MESSAGE_IM_VIDEO.getCode(), screen.binding.messageList);
        Screens.save(screen, "customer-chat-video");
        ArrayList<View> idText = new ArrayList<>();
        // Collects the views in the last message row whose text is the file id, then asserts that
        // none of them is shown, so the raw id never appears to the user.
        CommunitySession.row(screen.binding.messageList, screen.binding.messageList.getAdapter().getItemCount() - 1)
                .findViewsWithText(idText, delivered.getString("context"), View.FIND_VIEWS_WITH_TEXT);
        assertFalse(idText.stream().anyMatch(View::isShown));

        // The temporary-file URL must serve the picked file's content, which is expected to read
        // "media clip.mp4".
        assertEquals("media clip.mp4", new String(served(HttpApi.getTmpFileUrl() + delivered.getString("context")), StandardCharsets.UTF_8));
    }

    @Test
    public void pickedVideoWithoutMp4NameReachesTheAgentAsAVideo() throws Exception {
        CustomerServiceChatActivity screen = openCustomerChat();
        // Waits for the chat socket first, because the disconnected case opens no picker.
        assertTrue(ChatTestSession.waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED));
        screen.findViewById(R.id.iv_chat_video).performClick();
        // Builds the selector result by hand instead of through pick. This gives a .3gp path with
        // a video/3gpp MIME type, to check the message is still sent as video.
        LocalMedia media = new LocalMedia();
        media.setPath(ChatTestSession.pickedFile(screen, "clip.3gp").getPath());
        media.setRealPath(media.getPath());
        media.setMimeType("video/3gpp");
        shadowOf(screen).receiveResult(pickerRequest().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        JSONObject delivered = peer.await(MessageType.MESSAGE_IM_VIDEO.getCode());
        assertNotNull(delivered);
        assertEquals("media clip.3gp", new String(served(HttpApi.getTmpFileUrl() + delivered.getString("context")), StandardCharsets.UTF_8));
    }

    @Test
    public void noPickerOpensWhileTheChatIsNotConnected() throws Exception {
        openCustomerChat();
        // Disconnects, then waits until the state has left IM_CONNECTED, so the tap meets a chat
        // that is not connected.
        IMService.disconnect();
        ChatTestSession.waitFor(() -> IMService.connectState != IMConnectState.IM_CONNECTED);

        chat.findViewById(R.id.iv_chat_image).performClick();

        // No picker request may be started; the can-not-send toast is shown instead.
        assertNull(pickerRequest());
        assertEquals(chat.getString(R.string.can_not_send_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agentsImageInARoomReachesTheCustomer() throws Exception {
        // The roles swap here: a customer who has a room is the peer, and the app acts as the
        // agent.
        peer = session.customerWithRoom(session.signUp("kim@example.com"));
        CustomerSupportChatActivity screen = session.openRoomChat("amy@example.com");
        chat = screen;
        // The agent must accept the room before sending. In this screen the media panel is the
        // inputBar view.
        assertTrue(ChatTestSession.accept(screen));
        screen.findViewById(R.id.tv_more_word).performClick();
        assertEquals(View.VISIBLE, screen.binding.inputBar.getVisibility());

        JSONObject delivered = pick(R.id.iv_chat_image, "photo.png", MessageType.MESSAGE_IM_IMAGE.getCode(), screen.binding.messageList);

        assertTrue(served(HttpApi.getImThumbnailUrl() + delivered.getString("context")).length > 0);
    }

    @Test
    public void agentsImageInAStaffChatReachesTheCustomer() throws Exception {
        JSONObject customer = session.signUp("kai@example.com");
        peer = session.connect(customer);
        SupportChatActivity screen = session.openStaffChat(customer, "ada@example.com");
        chat = screen;

        // The staff chat uses its own image button id and has no panel to open first.
        JSONObject delivered = pick(R.id.iv_add_image, "photo.png", MessageType.MESSAGE_IM_IMAGE.getCode(), screen.binding.messageList);
        Screens.save(screen, "staff-chat-image");

        assertTrue(served(HttpApi.getImThumbnailUrl() + delivered.getString("context")).length > 0);
    }

    /** Taps the button, answers the picker as the library does, and returns what the other party receives. */
    private JSONObject pick(int button, String name, int type, RecyclerView list) throws Exception {
        // Waits until the chat socket is connected before tapping the media button.
        assertTrue(ChatTestSession.waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED));
        chat.findViewById(button).performClick();
        ShadowActivity.IntentForResult picker = pickerRequest();
        // Answers the picker with a picked file sized 64 by 48.
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, ChatTestSession.pickerResult(ChatTestSession.pickedFile(chat, name), 64, 48));

        IMMessageAdapter adapter = (IMMessageAdapter) list.getAdapter();
        // The picked media must be the last item in the adapter's data and carry the expected
        // message type.
        IMBaseMessage listed = adapter.getData().get(adapter.getData().size() - 1);
        assertEquals(type, listed.getMsgType());
        assertNotNull(CommunitySession.row(list, adapter.getData().size() - 1));
        JSONObject delivered = peer.await(type);
        assertNotNull(delivered);
        // The listed message and the delivered one must carry the same context, which is the
        // uploaded file's id.
        assertEquals(listed.getContext(), delivered.getString("context"));
        return delivered;
    }

    /** The picture selector the chat started for its result, if any. */
    private ShadowActivity.IntentForResult pickerRequest() {
        // Pops started-for-result intents until one carries the picture selector's request code.
        // Any other intents are discarded, and the queue is consumed, so a second call finds
        // nothing. A null result means no picker was started.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(chat).getNextStartedActivityForResult()) != null; ) {
            if (next.requestCode == PictureConfig.CHOOSE_REQUEST) return next;
        }
        return null;
    }

    /**
     * Fetches the URL with the JDK HTTP client and fails the test unless the status is 200. It
     * returns the body as bytes.
     */
    private static byte[] served(String url) throws Exception {
        HttpResponse<byte[]> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(),
                HttpResponse.BodyHandlers.ofByteArray());
        assertEquals(200, response.statusCode());
        return response.body();
    }
}
