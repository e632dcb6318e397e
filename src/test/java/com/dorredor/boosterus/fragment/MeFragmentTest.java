/*
 * Exercises MeFragment through an AccountSession. setUp registers an enterprise dealer of tier 1
 * and signs the dealer in; the customer tests sign out and register and sign in a second account.
 * Each test changes server state with session.call where it needs to, opens the page with openMe,
 * which returns its binding, and then reads the bound views or clicks them and follows the screen
 * that opens.
 */
package com.dorredor.boosterus.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.CommunitySession;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.GiftCenterActivity;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.MyReleaseActivity;
import com.dorredor.boosterus.activity.RegisterUser.store.StoreMainPageActivity;
import com.dorredor.boosterus.activity.user.NotificationActivity;
import com.dorredor.boosterus.activity.user.AccountSession;
import com.dorredor.boosterus.activity.user.UserManageActivity;
import com.dorredor.boosterus.databinding.FragmentMeNewBinding;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Me page of a signed-in enterprise dealer: refresh from the server, daily check-in, settings, user management;
 * and a customer's counts and check-in state from the server, and rows, each opening the screen its word names.
 */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    private AccountSession session;

    @Before
    public void setUp() throws Exception {
        session = new AccountSession();
        // The extra argument already starts with "&", so it is appended as more query parameters
        // for the role and tier.
        session.register("dealer@example.com", "Secret123", "Dee", "&role=ENTERPRISE&tier=1");
        session.signIn("dealer@example.com", "Secret123");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void showingThePageRefreshesTheUserFromTheServer() throws Exception {
        // The name is changed on the server before the page is shown, so the only way currentUser
        // can pick it up is the page's own refresh.
        session.call("POST", "app/userinfo", "name=Dee Dealer");
        session.openMe();
        assertTrue(AccountSession.waitFor(() -> "Dee Dealer".equals(UserSessionHelper.currentUser.getName())));
    }

    @Test
    public void thePagesTranslucentBandsLeaveTheAppsWhiteBackgroundsOpaque() throws Exception {
        session.openMe();
        // A new view given the white colour resource after the page has been shown must still
        // report full alpha 255; drawables from one resource share state, so a page that changed
        // their alpha would show up here.
        View row = new View(session.app);
        row.setBackgroundResource(com.dorredor.boosterus.R.color.white);
        assertEquals(255, row.getBackground().getAlpha());
    }

    @Test
    public void dailyCheckInAddsItsPoints() throws Exception {
        FragmentMeNewBinding me = session.openMe();
        CommunitySession.settle(); // the page's own refresh of the user is back before the check-in
        me.textSubtitle.performClick();
        // textDetail is expected to read 5 after the check-in, and the server's integralNum must
        // agree.
        assertTrue(AccountSession.waitFor(() -> "5".equals(me.textDetail.getText().toString())));
        assertEquals(5, session.call("GET", "app/userinfo", "").getJSONObject("data").getIntValue("integralNum"));
    }

    @Test
    public void dealerOpensSettings() throws Exception {
        Screens.save(session.openMe().getRoot(), "me-dealer");
        session.openSettings();
    }

    @Test
    public void customersCountsAndTodaysCheckInComeFromTheServer() throws Exception {
        session.signOut();
        session.register("ann@example.com", "Secret123", "Ann");
        session.signIn("ann@example.com", "Secret123");
        // One community post and today's sign-in are made on the server before the page opens.
        session.call("POST", "app/community/addDeviceDynamic", "publishContent=hi&dynamicType=0&fileType=IMAGE");
        session.call("POST", "app/communityUser/mySignIn", "");
        FragmentMeNewBinding me = session.openMe();
        // With one post made, textOrders is expected to read 1, the balance 0, and the check-in
        // control to be disabled because today's sign-in is done.
        assertTrue(AccountSession.waitFor(() -> "1".equals(me.textOrders.getText().toString())));
        Screens.save(me.getRoot(), "me-customer-counts");
        assertEquals("0", me.textBalance.getText().toString());
        assertFalse(me.textSubtitle.isEnabled());
    }

    @Test
    public void dealerOpensUserManagement() throws Exception {
        FragmentMeNewBinding me = session.openMe();
        // For the dealer the textVersion row is visible and opens user management; for a customer
        // it is GONE.
        assertEquals(View.VISIBLE, me.textVersion.getVisibility());
        me.textVersion.performClick();
        session.follow(UserManageActivity.class);
    }

    @Test
    public void customerRowsOpenTheScreensTheyName() throws Exception {
        session.signOut();
        session.register("ann@example.com", "Secret123", "Ann");
        session.signIn("ann@example.com", "Secret123");
        FragmentMeNewBinding me = session.openMe();
        Screens.save(me.getRoot(), "me-customer");
        assertEquals(View.GONE, me.textVersion.getVisibility());
        // The rows open screens whose names differ from their view ids: layoutAbout opens
        // notifications, layoutProfile MyRelease, textCoins the store and layoutFeedback the gift
        // centre.
        me.layoutAbout.performClick();
        Screens.save(session.follow(NotificationActivity.class), "me-notifications");
        me.layoutProfile.performClick();
        session.expectScreen(MyReleaseActivity.class);
        me.textCoins.performClick();
        session.expectScreen(StoreMainPageActivity.class);
        me.layoutFeedback.performClick();
        session.expectScreen(GiftCenterActivity.class);
    }
}
