/*
 * Runs a support chat in which a customer peer with a room sends an image message and a video
 * message to the signed-in agent, then opens each one from its chat row. media builds these
 * messages by parsing the session's text message JSON, switching its type code and serialising it
 * again, with the file id passed as the text helper's third argument. row binds a single row
 * through the chat adapter, and clicking views in that row opens the picture list and the video
 * list, whose pager sizes and video URL are checked. The session field is created before each test
 * and closed after it.
 */
package com.dorredor.boosterus.activity.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.customersevice.CustomerSupportChatActivity;
import com.dorredor.boosterus.adapter.IMMessageAdapter;
import com.dorredor.boosterus.databinding.ImMessageImageItemBinding;
import com.dorredor.boosterus.databinding.ImMessageVideoItemBinding;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dravira.im.ChatTestSession;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dravira.im.IMConnectState;
import com.dravira.im.IMService;
import com.dravira.im.MessageType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** A photo and a video a customer sent in a support chat open in the picture list and the video list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class BrowseChatMediaTest {
    private ChatTestSession session;

    @Before
    public void setUp() throws Exception {
        session = new ChatTestSession();
    }

    @After
    public void tearDown() {
        session.close();
    }

    private static String media(MessageType type, String fileId, String to) {
        // The text message is parsed into an IMBaseMessage so that only its type code changes
        // before it is serialised again.
        IMBaseMessage message = JSON.parseObject(ChatTestSession.text(to, IMChatType.IM_CHAT_GROUP_NEW, fileId), IMBaseMessage.class);
        message.setMsgType(type.getCode());
        return JSON.toJSONString(message);
    }

    /** The row of the first message of the given type, bound as the chat list binds it. */
    private static View row(IMMessageAdapter adapter, MessageType type) {
        List<IMBaseMessage> messages = adapter.getData();
        // Linear scan over the adapter's data; the first message with a matching type code wins,
        // so a later message of the same type is never returned.
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgType() == type.getCode()) {
                // A new FrameLayout on the RecyclerView's context serves as the parent. The holder
                // is created for that position's view type and bound, but never attached to the
                // list.
                BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(adapter.getRecyclerView().getContext()), adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                return holder.itemView;
            }
        }
        // The test fails, naming the type, when no message of that type is in the adapter's data.
        throw new AssertionError("no " + type);
    }

    @Test
    public void chatPhotoAndVideoOpenTheirLists() throws Exception {
        ChatTestSession.Peer customer = session.customerWithRoom(session.signUp("kim@example.com"));
        CustomerSupportChatActivity chat = session.openRoomChat("amy@example.com");
        // Waits for the static IM connect state to reach IM_CONNECTED before the room is accepted.
        assertTrue(ChatTestSession.waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED));
        assertTrue(ChatTestSession.accept(chat));
        // The signed-in agent's user id is the recipient of both media messages.
        String agent = UserSessionHelper.currentUser.getId();
        customer.send(media(MessageType.MESSAGE_IM_IMAGE, "pic1", agent));
        customer.send(media(MessageType.MESSAGE_IM_VIDEO, "vid1", agent));
        IMMessageAdapter adapter = (IMMessageAdapter) chat.binding.messageList.getAdapter();
        // Only the video, sent last, is awaited; row then looks up the image, which was sent
        // before it.
        assertTrue(ChatTestSession.waitFor(() -> adapter.getData().stream().anyMatch(m -> m.getMsgType() == MessageType.MESSAGE_IM_VIDEO.getCode())));

        ImMessageImageItemBinding photo = DataBindingUtil.getBinding(row(adapter, MessageType.MESSAGE_IM_IMAGE));
        // The image row's badge is the view that opens the picture list.
        photo.badge.performClick();
        BrowsePicListActivity pictures = session.follow(BrowsePicListActivity.class);
        // There is one image message, so the picture pager has one page.
        assertEquals(1, ((ViewPager) pictures.findViewById(R.id.viewPager)).getAdapter().getCount());
        Screens.save(pictures, "browse-pictures");

        ImMessageVideoItemBinding video = DataBindingUtil.getBinding(row(adapter, MessageType.MESSAGE_IM_VIDEO));
        ((View) video.videoPlayer.getParent()).performClick();
        BrowseVideoListActivity videos = session.follow(BrowseVideoListActivity.class);
        // The video list intent carries the temporary file URL followed by the file id vid1.
        assertEquals(HttpApi.getTmpFileUrl() + "vid1", videos.getIntent().getStringArrayListExtra("videolist").get(0));
        assertEquals(1, ((ViewPager) videos.findViewById(R.id.viewPager)).getAdapter().getCount());
        Screens.save(videos, "browse-videos");
        // Closes the customer's connection before tearDown closes the session.
        customer.closeBlocking();
    }
}
