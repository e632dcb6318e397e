/*
 * Checks the chat adapter's rating card for a device-or-service notification, with a signed-in
 * INDIVIDUAL user set directly on UserSessionHelper. showCard puts one message of that type into
 * the adapter, then creates and binds its view holder and returns the card's data binding. A
 * message with no extend text shows an open card whose submit hands a JSON array to the listener;
 * a message whose extend text is such an array shows that rating read-only.
 */
package com.dorredor.boosterus.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.databinding.ImMessageSysFourtyEightDeviceOrServiceNotifyBinding;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dravira.im.IMBaseMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The 48-hour service/device rating card in a chat: rating, submitting, and a submitted rating shown read-only. */
@RunWith(RobolectricTestRunner.class)
public class IMMessageAdapterCommentTest {

    /**
     * Message type that the adapter draws as this rating card; it is used for the message and for
     * the view type passed to onCreateViewHolder.
     */
    private static final int DEVICE_OR_SERVICE_NOTIFY = 702;

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Collects each JSON string the adapter hands to the submit listener; the position argument is
     * ignored.
     */
    private final List<String> submitted = new ArrayList<>();
    private IMMessageAdapter adapter;

    @Before
    public void setUp() {
        UserBean user = new UserBean();
        user.setId("u1");
        user.setRole("INDIVIDUAL");
        // The card reads the user from this static field, so tearDown sets it back to null to keep
        // it out of other tests.
        UserSessionHelper.currentUser = user;
        adapter = new IMMessageAdapter();
        adapter.setOnCommentSubmitListener((json, position) -> submitted.add(json));
    }

    @After
    public void tearDown() {
        UserSessionHelper.currentUser = null;
    }

    private ImMessageSysFourtyEightDeviceOrServiceNotifyBinding showCard(String extend) {
        IMBaseMessage message = new IMBaseMessage();
        message.setMsgType(DEVICE_OR_SERVICE_NOTIFY);
        message.setCarrierId("room1");
        message.setCreateTime("2024-05-01T10:00:00.000Z");
        // Null means not yet rated; a JSON array means a rating was already submitted.
        message.setExtend(extend);
        List<IMBaseMessage> list = new ArrayList<>();
        list.add(message);
        adapter.setNewData(list);
        // The holder is created for the card's view type directly, with a bare FrameLayout as
        // parent.
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), DEVICE_OR_SERVICE_NOTIFY);
        adapter.onBindViewHolder(holder, 0);
        return DataBindingUtil.getBinding(holder.itemView);
    }

    @Test
    public void ratingAndUsefulChoiceAreSubmittedForTheRoom() {
        ImMessageSysFourtyEightDeviceOrServiceNotifyBinding card = showCard(null);
        assertEquals(View.VISIBLE, card.timeView.getVisibility());
        assertEquals(View.VISIBLE, card.submitButton.getVisibility());

        // Worked example: three stars and the useful button give two entries for room1,
        // commentType 0 with evaluate 3 and commentType 1 with evaluate 0, so useful is sent as 0.
        card.ratingBar.setRating(3);
        card.usefulButton.performClick();
        card.submitButton.performClick();

        assertEquals("[{\"commentType\":0,\"evaluate\":3,\"roomId\":\"room1\"},"
                + "{\"commentType\":1,\"evaluate\":0,\"roomId\":\"room1\"}]", submitted.get(0));
    }

    @Test
    public void submittedRatingIsShownReadOnly() {
        // Here commentType 1 carries evaluate 1, which the card shows by checking the useless
        // button; four stars come from the commentType 0 entry.
        ImMessageSysFourtyEightDeviceOrServiceNotifyBinding card = showCard(
                "[{\"commentType\":0,\"evaluate\":4,\"roomId\":\"room1\"},{\"commentType\":1,\"evaluate\":1,\"roomId\":\"room1\"}]");

        assertEquals(4f, card.ratingBar.getRating(), 0f);
        assertTrue(card.uselessButton.isChecked());
        // Read-only means the bar is an indicator, submit is gone and the commented label shows.
        assertTrue(card.ratingBar.isIndicator());
        assertEquals(View.GONE, card.submitButton.getVisibility());
        assertEquals(View.VISIBLE, card.commentedLabel.getVisibility());
    }
}
