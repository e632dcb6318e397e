/*
 * Follows a picked image through a group chat from start to end. One account joins as a peer
 * outside the app, a second is signed in, added to group GR1 over HTTP and given storage and
 * camera permissions. From the Discovery page the test taps the first hot group, waits for the
 * group home's chat entry to show, and enters the chat. The image button's picker is answered with
 * a made-up picked file, and the test then checks the listed message, the copy the peer received,
 * the confirmation and the file the backend serves. Every screen is picked up from the intent that
 * the previous tap started, so the order of steps matters.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.adapter.IMMessageAdapter;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dravira.im.ChatTestSession;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMConnectState;
import com.dravira.im.IMService;
import com.dravira.im.MessageType;
import com.luck.picture.lib.config.PictureConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Collections;

/**
 * A12 media: a member picks an image in the group chat opened from the group home; the app uploads it, the server's
 * confirmation marks it sent (and is not listed itself), and the other members receive the file's id, which the backend serves back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class GroupChatMediaTest {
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
    public void pickedImageIsConfirmedAndServedToTheMembers() throws Exception {
        // The first account signed up is only a peer connection, and it receives the image.
        ChatTestSession.Peer member = session.connect(session.signUp("hugo@example.com"));
        // The second account is signed in and is the one that sends from the chat screen.
        session.signIn(session.signUp("gina@example.com"), null);
        // The signed-in user is made a member of GR1 through the backend, using the id held in
        // UserSessionHelper.currentUser.
        session.call("POST", "app/groupTable/addMyGroup", "groupId=GR1&userId=" + UserSessionHelper.currentUser.getId());
        // Storage and camera permissions are granted for the whole application before any screen
        // asks for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        BaseQuickAdapter<?, ?> hot = (BaseQuickAdapter<?, ?>) session.openMainPage(DiscoveryFragment.class).binding.firstRecyclerView.getAdapter();
        // The hot groups list must reach exactly two entries before its first row is tapped.
        assertTrue(ChatTestSession.waitFor(() -> hot.getData().size() == 2));
        CommunitySession.tapRow(hot, 0);
        // follow is called on the ChatTestSession instance here, not on CommunitySession's static
        // follow.
        GroupHomePageActivity home = session.follow(GroupHomePageActivity.class);
        View enter = home.findViewById(R.id.con_group_chat);
        // The tap waits until the chat entry is visible, and settle then lets the group home's
        // remaining loads finish.
        assertTrue(ChatTestSession.waitFor(() -> enter.getVisibility() == View.VISIBLE));
        CommunitySession.settle();
        enter.performClick();
        DiscoveryGroupChatActivity chat = session.follow(DiscoveryGroupChatActivity.class);
        assertTrue(ChatTestSession.waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED));

        chat.findViewById(R.id.iv_add_image).performClick();
        // Tapping the add-image icon must start an activity for a result, and its request code
        // must be PictureConfig.CHOOSE_REQUEST.
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, picker.requestCode);
        // The picker is answered with RESULT_OK and a result built from photo.png at 64 by 48;
        // these two numbers are checked again on the peer's side.
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK,
                ChatTestSession.pickerResult(ChatTestSession.pickedFile(chat, "photo.png"), 64, 48));

        IMMessageAdapter adapter = (IMMessageAdapter) chat.binding.rvMessages.getAdapter();
        // The last adapter item is taken as the image message the result produced.
        IMBaseMessage sent = adapter.getData().get(adapter.getData().size() - 1);
        assertEquals(MessageType.MESSAGE_IM_IMAGE.getCode(), sent.getMsgType());
        // row lays the list out at 720 by 1280, so a view holder at the last position shows the
        // image row can be drawn.
        assertNotNull(CommunitySession.row(chat.binding.rvMessages, adapter.getData().size() - 1));
        // The peer waits for a message of the image type and ignores other types.
        JSONObject delivered = member.await(MessageType.MESSAGE_IM_IMAGE.getCode());
        assertNotNull(delivered);
        // extend carries the size given to the picker result as width and height, so 64 and 48
        // arrive as "64,48".
        assertEquals("64,48", delivered.getString("extend"));
        assertTrue(ChatTestSession.waitFor(() -> !sent.isShowLoading()));
        assertTrue(sent.isSuccess());
        // The adapter must hold only the sent message, so the server's confirmation marks it sent
        // without adding a row of its own.
        assertEquals(Collections.singletonList(sent), adapter.getData());
        Screens.save(chat, "group-chat");
        // The delivered context is added to the thumbnail URL, and fetching it must return HTTP
        // 200 from the backend.
        HttpResponse<byte[]> file = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                URI.create(HttpApi.getImThumbnailUrl() + delivered.getString("context"))).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertEquals(200, file.statusCode());
        member.closeBlocking();
    }
}
