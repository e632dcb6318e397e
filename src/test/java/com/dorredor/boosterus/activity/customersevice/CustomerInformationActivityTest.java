/*
 * Drives the customer card's tag screens under Robolectric, with a ChatTestSession supplying
 * accounts, rooms and screen navigation. Each test gives a signed-up customer a room and opens the
 * card as a staff account. It taps the single child of ll_tags, follows to the tag details and
 * then the add-tags screen, and waits for four tag choices. One test checks the first choice and
 * expects the card's flow layout to show "VIP". The other checks all four and expects a refusal
 * toast while the add screen stays open.
 */
package com.dorredor.boosterus.activity.customersevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import android.widget.TextView;

import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.databinding.ActivityCustomerInformationBinding;
import com.dravira.im.ChatTestSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * C5: from the room chat the agent opens the customer's card, goes to the tags, picks one, and
 * the card shows the customer's tag as the server keeps it; more than three tags are refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class CustomerInformationActivityTest {
    /**
     * Created anew in setUp and closed in tearDown, so no session state carries from one test to
     * the next.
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
    public void chosenTagIsShownOnTheCustomerCard() throws Exception {
        // The customer peer is only kept so closeBlocking can end it when the test finishes.
        ChatTestSession.Peer customer = session.customerWithRoom(session.signUp("rae@example.com"));
        CustomerInformationActivity card = session.openCustomerCard("ian@example.com");
        assertNotNull(card);
        // The binding is found through the first child of the content view. Its flowlayout is
        // captured now, so the later check reads the card's own tag list and not the add screen's
        // view with the same id.
        ActivityCustomerInformationBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) card.findViewById(android.R.id.content)).getChildAt(0));
        ViewGroup shown = binding.flowlayout;
        // The row is tapped only after ll_tags holds exactly one child, so the count is waited on
        // rather than read once.
        assertTrue(ChatTestSession.waitFor(() -> ((ViewGroup) card.findViewById(R.id.ll_tags)).getChildCount() == 1));
        ((ViewGroup) card.findViewById(R.id.ll_tags)).getChildAt(0).performClick();
        TagsDetailsActivity tags = session.follow(TagsDetailsActivity.class);
        tags.findViewById(R.id.add_tags).performClick();
        AddTagsActivity add = session.follow(AddTagsActivity.class);
        // Four choices must be listed, because the second test checks every one of them.
        assertTrue(ChatTestSession.waitFor(() -> ((ViewGroup) add.findViewById(R.id.flowlayout)).getChildCount() == 4));
        Screens.save(tags, "tag-details-empty");
        Screens.save(add, "add-tags");

        ((CheckBox) ((ViewGroup) add.findViewById(R.id.flowlayout)).getChildAt(0).findViewById(R.id.checkbox)).setChecked(true);
        // tv_filter submits the checked choice. The assertions below expect the card's flow layout
        // to show it afterwards.
        add.findViewById(R.id.tv_filter).performClick();

        // isAttachedToWindow keeps the count from passing on a flow layout that is no longer on
        // screen.
        assertTrue(ChatTestSession.waitFor(() -> shown.isAttachedToWindow() && shown.getChildCount() == 1));
        // Only the first row is read, and its tv_tags_name must carry the chosen tag's text.
        assertEquals("VIP", ((TextView) shown.getChildAt(0).findViewById(R.id.tv_tags_name)).getText().toString());
        Screens.save(card, "customer-card");
        customer.closeBlocking();
    }

    @Test
    public void moreThanThreeTagsAreRefused() throws Exception {
        ChatTestSession.Peer customer = session.customerWithRoom(session.signUp("rae@example.com"));
        CustomerInformationActivity card = session.openCustomerCard("ian@example.com");
        assertTrue(ChatTestSession.waitFor(() -> ((ViewGroup) card.findViewById(R.id.ll_tags)).getChildCount() == 1));
        ((ViewGroup) card.findViewById(R.id.ll_tags)).getChildAt(0).performClick();
        session.follow(TagsDetailsActivity.class).findViewById(R.id.add_tags).performClick();
        AddTagsActivity add = session.follow(AddTagsActivity.class);
        ViewGroup all = add.findViewById(R.id.flowlayout);
        assertTrue(ChatTestSession.waitFor(() -> all.getChildCount() == 4));
        // Checking all four goes one past the limit of three.
        for (int i = 0; i < 4; i++) ((CheckBox) all.getChildAt(i).findViewById(R.id.checkbox)).setChecked(true);

        add.findViewById(R.id.tv_filter).performClick();

        // The refusal is seen only through the latest toast text, so any later toast would change
        // what is read here.
        assertEquals("Max 3 tags", ShadowToast.getTextOfLatestToast());
        // isFinishing staying false shows that the refused submit left the add screen open.
        assertFalse(add.isFinishing());
        customer.closeBlocking();
    }
}
