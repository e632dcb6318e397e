/*
 * Signs Ann up and in, opens feedback from the Me page's address text, and drives the feedback
 * presenter. One test submits a product, a kind and a description, waits for the success toast,
 * then follows the history list to the detail screen and finds the description in the page loaded
 * into its web view. The other calls submit with one required field empty at a time and checks
 * that field's own message.
 */
package com.dorredor.boosterus.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.databinding.ActivityFeedbackDetailBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Feedback, from the Me page: submit, then find it in the history and open its detail. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackSubmitActivityTest {

    private AccountSession session;
    private FeedbackSubmitActivity submit;

    @Before
    public void setUp() throws Exception {
        session = new AccountSession();
        session.register("ann@example.com", "Secret123", "Ann");
        session.signIn("ann@example.com", "Secret123");
        // Tapping the address text on the Me page queues the feedback screen, which follow then
        // builds.
        session.openMe().textAddress.performClick();
        submit = session.follow(FeedbackSubmitActivity.class);
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void submittedFeedbackIsInTheHistoryWithItsDetail() throws Exception {
        Screens.save(submit, "feedback");
        assertEquals(submit.getString(R.string.accounts_feedback),
                ((TextView) submit.findViewById(R.id.tv_top_title)).getText().toString());
        // data1 to data3 take product, feedback kind and description, in the same order submit
        // takes them.
        submit.images.setData1("Booster X");
        submit.images.setData2("Bug");
        submit.images.setData3("It stops at night");
        submit.presenter.onSubmitClick(null);
        assertTrue(AccountSession.waitFor(() -> submit.getString(R.string.submit_success).equals(ShadowToast.getTextOfLatestToast())));

        submit.presenter.onHistoryClick(null);
        FeedbackHistoryActivity history = session.follow(FeedbackHistoryActivity.class);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((PullToRefreshRecyclerView) history.findViewById(R.id.rl_couple_black_history))
                .getRecyclerView().getAdapter();
        // A new account has no feedback but this one, so the history settles at exactly one entry.
        assertTrue(AccountSession.waitFor(() -> list.getData().size() == 1));
        Screens.save(history, "feedback-history");
        list.getOnItemClickListener().onItemClick(list, null, 0);
        ActivityFeedbackDetailBinding detail = AccountSession.binding(session.follow(FeedbackDetailActivity.class));
        // The detail arrives asynchronously and is shown through loadDataWithBaseURL, so the test
        // waits for that call before reading its data.
        assertTrue(AccountSession.waitFor(() -> shadowOf(detail.webView).getLastLoadDataWithBaseURL() != null));
        Screens.save((android.app.Activity) detail.getRoot().getContext(), "feedback-detail");
        // The pending label is shown for the submission just made.
        assertEquals(View.VISIBLE, detail.pendingText.getVisibility());
        assertTrue(shadowOf(detail.webView).getLastLoadDataWithBaseURL().data.contains("It stops at night"));
    }

    @Test
    public void eachFieldIsRequiredInTurn() {
        // Each call leaves exactly one field empty and checks the toast with no wait, so each
        // check happens synchronously, in the order product, kind, description.
        submit.presenter.submit("ann@example.com", "Ann", "", "Bug", "It stops", new ArrayList<>());
        assertEquals(submit.getString(R.string.please_select_product_kind), ShadowToast.getTextOfLatestToast());
        submit.presenter.submit("ann@example.com", "Ann", "Booster X", "", "It stops", new ArrayList<>());
        assertEquals(submit.getString(R.string.please_select_feed_black_kind), ShadowToast.getTextOfLatestToast());
        submit.presenter.submit("ann@example.com", "Ann", "Booster X", "Bug", "", new ArrayList<>());
        assertEquals(submit.getString(R.string.please_depict_problem), ShadowToast.getTextOfLatestToast());
    }
}
