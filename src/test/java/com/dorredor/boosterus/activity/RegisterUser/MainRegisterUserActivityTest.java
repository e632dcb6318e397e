/*
 * Drives MainRegisterUserActivity under Robolectric and checks where it lands: which ViewPager
 * item a PAGE_INDEX extra selects, which tabs a customer sees, what a ticket IM message starts,
 * how a guest's Discovery page loads, and what an update offer does when its permission request is
 * cancelled. Each test sets UserSessionHelper.currentUser before the activity is built. setUp
 * gives a blank UserBean, and some tests replace it with a logged-in one. Each test then drains
 * the main looper so posted work has run, and asserts on views, started intents or toasts. The
 * last two tests open an AccountSession and close it in finally.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.user.AccountSession;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.DiscoveryFragment;
import com.dorredor.boosterus.activity.RegisterUser.Referral.ReferralMainFragment;
import com.dorredor.boosterus.databinding.ActivityRegisterUserMainBinding;
import com.dorredor.boosterus.databinding.LayoutRegisterUserTabNavigationBarBinding;
import com.dorredor.boosterus.fragment.MeFragment;
import com.dorredor.boosterus.fragment.RegisterUserHomeFragment;
import com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment;
import com.dorredor.boosterus.widget.TabView;
import com.dorredor.boosterus.activity.RegisterUser.Ticket.CustomerTicketActivity;
import com.dorredor.boosterus.bean.UserBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** Main screen of a registered user: the page id asked for picks the pager position. */
@RunWith(RobolectricTestRunner.class)
public class MainRegisterUserActivityTest {

    @Before
    public void setUp() {
        // a user who is not logged in (blank id), so neither enterprise nor support staff
        UserSessionHelper.currentUser = new UserBean();
    }

    @After
    public void tearDown() {
        ActivityStack.finishAll();
        UserSessionHelper.currentUser = null;
        // the screen sets Bluetooth up and keeps it for a consumer; later tests start from scratch
        BleUtil.getInstance(RuntimeEnvironment.getApplication()).destroy();
    }

    /**
     * Starts the screen with only PAGE_INDEX set and returns the pager's current item. The
     * controller is paused, stopped and destroyed before returning, so pageIdMapsToPagerPosition
     * can call this four times in one test without earlier instances still running.
     */
    private int positionFor(int page) {
        Intent intent = new Intent().putExtra("PAGE_INDEX", page);
        ActivityController<MainRegisterUserActivity> controller =
                Robolectric.buildActivity(MainRegisterUserActivity.class, intent).setup();
        // Runs whatever the activity posted during setup before the pager is read; without it, a
        // page change that was posted would not show yet.
        shadowOf(Looper.getMainLooper()).idle();
        int position = ((ViewPager) controller.get().findViewById(R.id.viewpager)).getCurrentItem();
        controller.pause().stop().destroy();
        return position;
    }

    @Test
    public void pageIdMapsToPagerPosition() {
        // The expected numbers are indexes into the pager's adapter, not page ids or tab order.
        // Adding or reordering adapter pages changes them, and two page ids can share an index, as
        // PAGE_DISCOVERY and PAGE_FEEDBACK do here.
        assertEquals(0, positionFor(MainRegisterUserActivity.PAGE_HOME));
        assertEquals(2, positionFor(MainRegisterUserActivity.PAGE_DISCOVERY));
        // for a user who is not support staff the feedback page is the support page
        assertEquals(2, positionFor(MainRegisterUserActivity.PAGE_FEEDBACK));
        assertEquals(4, positionFor(MainRegisterUserActivity.PAGE_ORDER));
    }

    /** Each tab a customer sees turns the pager to a page of its own: devices, discovery, referral, support, me. */
    @Test
    public void eachVisibleTabOfACustomerOpensItsPage() {
        // Built without extras, so the screen opens at its default page for setUp's blank user.
        ActivityController<MainRegisterUserActivity> controller = Robolectric.buildActivity(MainRegisterUserActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        // DataBindingUtil.getBinding returns null for a view that was not inflated through data
        // binding, so this relies on the content view's first child being the activity's bound
        // root.
        LayoutRegisterUserTabNavigationBarBinding tabs = DataBindingUtil.<ActivityRegisterUserMainBinding>getBinding(
                ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0)).tabNavigationBar;
        // Each pair is a tab view and the fragment class its page must show, and the array order
        // is the click order. For example, tabHidden opens the referral page and tabOne opens the
        // Me page.
        Object[][] expected = {
                {tabs.tabHome, RegisterUserHomeFragment.class}, {tabs.tabProfile, DiscoveryFragment.class},
                {tabs.tabHidden, ReferralMainFragment.class}, {tabs.tabTwo, RegisterUserToolsOrSupportFragment.class},
                {tabs.tabOne, MeFragment.class}};
        for (Object[] tab : expected) {
            TabView view = (TabView) tab[0];
            assertEquals(View.VISIBLE, view.getVisibility());
            // Clicking and then idling lets the tab's listener and any posted pager change run
            // before the checked state and the current page are read.
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(view.isChecked());
            // Compares classes only, so the check holds whether getItem hands back a kept fragment
            // or builds a new one.
            assertEquals(tab[1], ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getClass());
            Screens.save(controller.get(), "main-tab-" + ((Class<?>) tab[1]).getSimpleName());
        }
        // These two tabs must stay hidden for setUp's blank user while the five above are shown.
        assertEquals(View.GONE, tabs.tabMessages.getVisibility());
        assertEquals(View.GONE, tabs.tabService.getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void ticketMessageOpensTheTicketsOfALoggedInUser() {
        UserBean user = new UserBean();
        user.setId("u1");
        user.setRole("INDIVIDUAL");
        // Set before buildActivity, so setup already sees a logged-in user.
        UserSessionHelper.currentUser = user;
        IMBaseMessage message = new IMBaseMessage();
        // Only the conversation type is set on the message; the ticket type is what the screen
        // routes on here.
        message.setConvrType(IMChatType.IM_CHAT_TICKET.getType());
        Intent intent = new Intent().putExtra("PAGE_INDEX", MainRegisterUserActivity.PAGE_IM).putExtra("IM_MESSAGE", message);
        ActivityController<MainRegisterUserActivity> controller =
                Robolectric.buildActivity(MainRegisterUserActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // PAGE_IM with a ticket message leaves the pager at index 2.
        assertEquals(2, ((ViewPager) controller.get().findViewById(R.id.viewpager)).getCurrentItem());
        List<String> started = new ArrayList<>();
        // Drains every intent the activity started, in order. An intent with no component is
        // recorded by its action, and String.valueOf turns a null action into "null" instead of
        // throwing.
        for (Intent next; (next = shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
            started.add(String.valueOf(next.getComponent() == null ? next.getAction() : next.getComponent().getClassName()));
        }
        // Uses contains rather than equality, so other activities started along the way don't fail
        // the test; the list is also the failure message.
        assertTrue(started.toString(), started.contains(CustomerTicketActivity.class.getName()));
        controller.pause().stop().destroy();
    }

    /** A ticket message delivered to the running screen (a new intent) opens the tickets, as at a start. */
    @Test
    public void ticketMessageInANewIntentOpensTheTickets() {
        UserBean user = new UserBean();
        user.setId("u1");
        user.setRole("INDIVIDUAL");
        UserSessionHelper.currentUser = user;
        // Started without extras, so the ticket request reaches the screen only through the new
        // intent below.
        ActivityController<MainRegisterUserActivity> controller = Robolectric.buildActivity(MainRegisterUserActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        IMBaseMessage message = new IMBaseMessage();
        message.setConvrType(IMChatType.IM_CHAT_TICKET.getType());
        // Delivers the same extras as the start-up test to the already running activity; the same
        // pager index and started activity are expected.
        controller.newIntent(new Intent().putExtra("PAGE_INDEX", MainRegisterUserActivity.PAGE_IM).putExtra("IM_MESSAGE", message));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, ((ViewPager) controller.get().findViewById(R.id.viewpager)).getCurrentItem());
        List<String> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
            started.add(String.valueOf(next.getComponent() == null ? next.getAction() : next.getComponent().getClassName()));
        }
        assertTrue(started.toString(), started.contains(CustomerTicketActivity.class.getName()));
        controller.pause().stop().destroy();
    }

    /** A guest (no token) turns to Discovery: its hot groups are read from the server, not refused as a login expired. */
    @Test
    public void aGuestsDiscoveryPageShowsTheServersGroups() throws Exception {
        // Created before try so finally can always close it, even when setup of the screen throws.
        AccountSession session = new AccountSession();
        try {
            // With the auth headers cleared, requests go out without a token, as a guest's would.
            HttpApi.clearAuthHeaders();
            HttpApi.configurePrivateHost();
            ActivityController<MainRegisterUserActivity> controller = Robolectric.buildActivity(MainRegisterUserActivity.class).setup();
            ActivityRegisterUserMainBinding main = DataBindingUtil.getBinding(((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0));
            main.tabNavigationBar.tabHidden.performClick(); // the referral page reads the (guest's) rewards
            // Idling between the two clicks lets the referral page's read settle before the
            // Discovery tab is opened.
            AccountSession.idle();
            main.tabNavigationBar.tabProfile.performClick();
            ViewPager pager = controller.get().findViewById(R.id.viewpager);
            DiscoveryFragment discovery = (DiscoveryFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
            // Polls until Discovery's view is bound and its first list holds at least one item.
            // binding stays null until the fragment has created its view, hence the null check
            // first.
            assertTrue(AccountSession.waitFor(() -> discovery.binding != null
                    && ((BaseQuickAdapter<?, ?>) discovery.binding.firstRecyclerView.getAdapter()).getData().size() > 0));
            Screens.save(controller.get(), "guest-discovery");
            assertEquals(0, ShadowToast.shownToastCount()); // no "Login expired"
        } finally {
            session.close();
        }
    }

    /** A newer version offered at the start: "Update now" whose permission request comes back empty (cancelled) downloads nothing. */
    @Test
    public void updateNowWithACancelledPermissionRequestDownloadsNothing() throws Exception {
        AccountSession session = new AccountSession();
        try {
            // The server offers version "99.0" before the activity is built, so the check during
            // setup finds it.
            session.server.publishVersion("99.0");
            SysApplication.isDebugMode = true; // as the splash arms the check at a cold start
            MainRegisterUserActivity main = Robolectric.buildActivity(MainRegisterUserActivity.class).setup().get();
            // The offer appears asynchronously, so the test waits for an alert dialog instead of
            // reading it at once.
            assertTrue(AccountSession.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
            Screens.save(main, "main-update-offered");
            // The positive button is the "Update now" choice, and clicking it leads to the
            // permission request answered below.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AccountSession.idle();
            // an interrupted request comes back with both arrays empty
            main.onRequestPermissionsResult(16, new String[0], new int[0]);
            AccountSession.idle();
            // The test takes "no service connection bound on the application" as its sign that no
            // download was started.
            assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
        } finally {
            session.close();
        }
    }
}
