/*
 * Drives the support tab fragment under Robolectric and checks which screen each of its entries
 * starts. The first test attaches the fragment to an AddDeviceStep0 host by hand and reads started
 * intents off that host. The other two go through a CommunitySession that opens the page and
 * follows the started activity, and they close it in a finally block. Static state, the signed-in
 * user in UserSessionHelper and the ActivityStack, is reset after every test so that a user set in
 * one test does not change the routing seen by the next.
 */
package com.dorredor.boosterus.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;
import com.chad.library.PullToRefreshRecyclerView;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.CommunitySession;
import com.dorredor.boosterus.activity.RegisterUser.SignalMeasurementActivity;
import com.dorredor.boosterus.activity.RegisterUser.Tools.SupportFAQActivity;
import com.dorredor.boosterus.activity.RegisterUser.Tools.SupportVideoActivity;
import com.dorredor.boosterus.activity.toolbox.NetworkNewsFragment;
import com.dorredor.boosterus.activity.toolbox.document.ProductFrequentlyQuestionsFragment;
import com.dorredor.boosterus.activity.toolbox.document.ProductSupportVideoFragment;
import com.dorredor.boosterus.activity.RegisterUser.AddDeviceStep0;
import com.dorredor.boosterus.activity.RegisterUser.SharePermissionActivity;
import com.dorredor.boosterus.activity.RegisterUser.Ticket.TicketCreateActivity;
import com.dorredor.boosterus.activity.user.LoginActivity;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Support tab: a ticket needs a signed-in user, the booking link opens in the browser, and its share entry opens device sharing. */
@RunWith(RobolectricTestRunner.class)
public class RegisterUserToolsOrSupportFragmentTest {

    @After
    public void tearDown() {
        // Both values are static and outlive a single test, so without this reset a user signed in
        // here would still be signed in for later tests in the same process.
        ActivityStack.finishAll();
        UserSessionHelper.currentUser = null;
    }

    /**
     * Explicit intents give the target activity's class name, and implicit ones such as a browser
     * view give their data URI. The method assumes some intent was started: if none was,
     * getNextStartedActivity returns null and the call throws.
     */
    private String next(AddDeviceStep0 host) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void ticketNeedsSignInAndBookingOpensTheBrowser() {
        // An empty UserBean has no id and no role, and the first ticket click below expects it to
        // count as not signed in.
        UserSessionHelper.currentUser = new UserBean();
        AddDeviceStep0 host = Robolectric.buildActivity(AddDeviceStep0.class).setup().get();
        RegisterUserToolsOrSupportFragment fragment = new RegisterUserToolsOrSupportFragment();
        // commitNow attaches the fragment synchronously, so its view exists before the click
        // handlers are called.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The loop empties the shadow's queue of started intents, so each next() call below
        // returns the intent of the click just made rather than one queued earlier.
        while (shadowOf(host).getNextStartedActivity() != null) {
            // drop what opening the tab started
        }

        // Passing null as the clicked view works only because the handler does not read it.
        fragment.onTicketClick(null);
        assertEquals(LoginActivity.class.getName(), next(host));

        // With an id and the INDIVIDUAL role set, the same click now opens ticket creation instead
        // of sign-in.
        UserBean user = new UserBean();
        user.setId("u1");
        user.setRole("INDIVIDUAL");
        UserSessionHelper.currentUser = user;
        fragment.onTicketClick(null);
        assertEquals(TicketCreateActivity.class.getName(), next(host));

        // The booking entry starts an implicit intent, so next() returns its URL as the data
        // string, not a class name.
        fragment.onCalendlyClick(null);
        assertEquals("https://calendly.com/example-team", next(host));
    }

    @Test
    public void shareEntryOpensDeviceSharing() throws Exception {
        CommunitySession session = new CommunitySession("sam@example.com");
        try {
            RegisterUserToolsOrSupportFragment support = session.openPage(RegisterUserToolsOrSupportFragment.class);
            // This clicks the real share row in the inflated layout instead of calling a handler,
            // so the layout's click wiring is exercised too.
            support.getView().findViewById(R.id.layout_share_permission).performClick();
            CommunitySession.follow(SharePermissionActivity.class);
        } finally {
            // The session is closed in finally, so it is released even when an assertion fails.
            session.close();
        }
    }

    /** FAQ, support videos and signal measurement open screens holding the tools pager's pages; the FAQ lists the backend's questions. */
    @Test
    public void faqVideosAndMeasurementShowTheToolPages() throws Exception {
        CommunitySession session = new CommunitySession("support@example.com");
        try {
            RegisterUserToolsOrSupportFragment support = session.openPage(RegisterUserToolsOrSupportFragment.class);
            support.onClickFAQ(null);
            FragmentActivity faq = CommunitySession.follow(SupportFAQActivity.class);
            // Each tool screen hosts its page in the container with id tool_page, so the fragment
            // is looked up there by id.
            Fragment questions = faq.getSupportFragmentManager().findFragmentById(R.id.tool_page);
            assertTrue(questions instanceof ProductFrequentlyQuestionsFragment);
            PullToRefreshRecyclerView list = questions.getView().findViewById(R.id.rv);
            // The list fills after an asynchronous load, so waitFor polls until the adapter holds
            // exactly two rows instead of reading the count once.
            assertTrue(CommunitySession.waitFor(() -> list.getRecyclerView().getAdapter().getItemCount() == 2));
            Screens.save(faq, "support-faq");

            // The same support fragment instance is reused for each entry, and its host is not
            // reopened between entries.
            support.onSupportVideoClick(null);
            FragmentActivity videos = CommunitySession.follow(SupportVideoActivity.class);
            assertTrue(videos.getSupportFragmentManager().findFragmentById(R.id.tool_page) instanceof ProductSupportVideoFragment);
            CommunitySession.settle();
            Screens.save(videos, "support-videos");

            support.onMeasurementClick(null);
            FragmentActivity measurement = CommunitySession.follow(SignalMeasurementActivity.class);
            assertTrue(measurement.getSupportFragmentManager().findFragmentById(R.id.tool_page) instanceof NetworkNewsFragment);
            Screens.save(measurement, "support-measurement");
        } finally {
            session.close();
        }
    }
}
