/*
 * Checks the tags description round trip under Robolectric. With a customer room in place, the
 * card is opened as staff, its single tag row leads to TagsDetailsActivity, and rl_tags_details
 * opens the description editor. Text typed into edit_desc is saved with the top-right title. The
 * test then waits on the earlier tags page until tv_description shows it.
 */
package com.dorredor.boosterus.activity.customersevice;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dravira.im.ChatTestSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * C5: from the customer's card the agent opens the tags page and writes the customer's description,
 * which the tags page then shows as the server keeps it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class EditTagsDescriptionActivityTest {
    /**
     * Created anew in setUp and closed in tearDown, so each test writes into its own session.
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
    public void descriptionWrittenIsShownOnTheTagsPage() throws Exception {
        ChatTestSession.Peer customer = session.customerWithRoom(session.signUp("rae@example.com"));
        CustomerInformationActivity card = session.openCustomerCard("ian@example.com");
        ViewGroup tags = card.findViewById(R.id.ll_tags);
        // The tag row is tapped only after ll_tags holds exactly one child.
        assertTrue(ChatTestSession.waitFor(() -> tags.getChildCount() == 1));
        tags.getChildAt(0).performClick();
        TagsDetailsActivity page = session.follow(TagsDetailsActivity.class);
        page.findViewById(R.id.rl_tags_details).performClick();
        EditTagsDescriptionActivity edit = session.follow(EditTagsDescriptionActivity.class);

        ((EditText) edit.findViewById(R.id.edit_desc)).setText("prefers e-mail");
        Screens.save(edit, "edit-tag-description");
        // Saving returns to the tags page. The page reference kept above is the one checked, so
        // that same screen must refresh.
        edit.findViewById(R.id.tv_top_right_title).performClick();

        TextView shown = page.findViewById(R.id.tv_description);
        // Only the exact saved text passes, after the save and the page's update complete.
        assertTrue(ChatTestSession.waitFor(() -> "prefers e-mail".equals(shown.getText().toString())));
        Screens.save(page, "tag-details");
        customer.closeBlocking();
    }
}
