/*
 * Tests sign-in through Facebook, Google and Twitter. Each test sets a system property giving the
 * provider's account as "id,name,picture URL", taps a social button through tapOnLogin, and
 * follows the screens that result: binding a phone, mobile sign-up, logging in to link, or account
 * security. A linked provider account signs in as the same user id, and the bounds helper counts
 * the account's linked providers through the server. tearDown clears all three properties so no
 * account carries into the next test.
 */
package com.dorredor.boosterus.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.common.BindPhoneActivity;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.databinding.ActivityRegisterStep1Binding;
import com.dorredor.boosterus.databinding.ActivityRegisterStep3Binding;
import com.dorredor.boosterus.databinding.ActivityRegisterStep4Binding;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.widget.PasswdInputView;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Facebook, Google and Twitter sign-in from the login screen's buttons, binding a phone, and binding on account security. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {

    private AccountSession session;

    @Before
    public void setUp() throws Exception {
        session = new AccountSession();
    }

    @After
    public void tearDown() {
        System.clearProperty("facebook.account");
        System.clearProperty("google.account");
        System.clearProperty(TwitterAuthClient.ACCOUNT_PROPERTY);
        session.close();
    }

    /** Taps Facebook (0), Google (1) or Twitter (2) on the login screen; Facebook's and Google's screens answer. */
    private LoginActivity tapOnLogin(int button) throws Exception {
        // The button is found by its position among the siblings of socialLoginLeftButton, so
        // those children must stay in the order Facebook, Google, Twitter.
        LoginActivity login = session.openLogin();
        ((ViewGroup) login.binding.socialLoginLeftButton.getParent()).getChildAt(button).performClick();
        if (button < 2) AccountSession.answerSignIn(login);
        return login;
    }

    /**
     * Counts the providers bound to the signed-in account: the size of data.bounds in the server's
     * user info.
     */
    private int bounds() {
        return session.call("GET", "app/userinfo", "").getJSONObject("data").getJSONArray("bounds").size();
    }

    @Test
    public void facebookAccountWithoutAPhoneSignsUpWithOneAndThenSignsInStraightAway() throws Exception {
        // Facebook returns account 1001 named Fay; the bind-phone screen follows, and its register
        // button starts mobile sign-up.
        System.setProperty("facebook.account", "1001,Fay,https://img.example/fay.jpg");
        tapOnLogin(0);
        session.follow(BindPhoneActivity.class).findViewById(R.id.btn_register).performClick();

        ActivityRegisterStep1Binding step1 = AccountSession.binding(session.follow(RegisterMobileStep1Activity.class));
        step1.getDataModel().setData1("Fay");
        // data2 holds the phone number on this form.
        step1.getDataModel().setData2("2025550188");
        Screens.save((android.app.Activity) step1.getRoot().getContext(), "register-phone-1-filled");
        step1.submitButton.performClick();
        ActivityRegisterStep3Binding step3 = AccountSession.binding(session.follow(RegisterMobileStep3Activity.class));
        // The code the server recorded for the number is read back and entered on step 3.
        assertTrue(AccountSession.waitFor(() -> session.server.lastCode("2025550188") != null));
        Screens.save((android.app.Activity) step3.getRoot().getContext(), "register-phone-3");
        ((CommonDataModel<?>) step3.getModel()).setData3(session.server.lastCode("2025550188"));
        step3.nextButton.performClick();
        ActivityRegisterStep4Binding step4 = AccountSession.binding(session.follow(RegisterMobileStep4Activity.class));
        PasswdInputView.setPasswd(step4.passwdInput, "Secret123");
        Screens.save((android.app.Activity) step4.getRoot().getContext(), "register-phone-4");
        step4.executePendingBindings();
        step4.nextButton.performClick();
        assertTrue(AccountSession.waitFor(() -> UserSessionHelper.isLoggedIn(session.app)));
        // The new user's id is kept to show that the second Facebook sign-in reaches the same
        // account.
        String id = UserSessionHelper.currentUser.getId();

        session.signOut();
        // Signing in again with the same Facebook account goes straight to a logged-in session,
        // with no phone step.
        tapOnLogin(0);
        assertTrue(AccountSession.waitFor(() -> UserSessionHelper.isLoggedIn(session.app)));
        assertEquals(id, UserSessionHelper.currentUser.getId());
    }

    @Test
    public void googleNotLinkedLogsInFromTheNotLinkedScreenWhichLinksItThenSignsInStraightAway() throws Exception {
        // register returns the new account's id, which is compared at the end.
        String id = session.register("ann@example.com", "Secret123", "Ann");
        System.setProperty("google.account", "1099,Ann G,https://img.example/ann.png");
        LoginActivity login = tapOnLogin(1);
        // On the bind-phone screen, btn_bind_phone is the path to logging in with an existing
        // account.
        session.follow(BindPhoneActivity.class).findViewById(R.id.btn_bind_phone).performClick();
        // the login screen is single-task: the system hands "Log in" to the one below, which holds the Google account
        Intent again = shadowOf(session.app).getNextStartedActivity();
        // The launch-mode check backs the next step: the started intent is handed to the existing
        // login screen through onNewIntent instead of being launched.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, session.app.getPackageManager().getActivityInfo(again.getComponent(), 0).launchMode);
        login.onNewIntent(again);
        // Logging in here with e-mail and password links the pending Google account to Ann,
        // leaving exactly one bound provider.
        login.binding.accountEditText.setText("ann@example.com");
        PasswdInputView.setPasswd(login.binding.passwordInputView, "Secret123");
        login.binding.executePendingBindings();
        Screens.save(login, "login-from-not-linked");
        login.binding.loginButton.performClick();
        assertTrue(AccountSession.waitFor(() -> UserSessionHelper.isLoggedIn(session.app)));
        assertEquals(1, bounds());

        session.signOut();
        // After sign-out, Google alone signs in as Ann's id.
        tapOnLogin(1);
        assertTrue(AccountSession.waitFor(() -> UserSessionHelper.isLoggedIn(session.app)));
        assertEquals(id, UserSessionHelper.currentUser.getId());
    }

    @Test
    public void googleBoundOnAccountSecuritySignsInThatAccount() throws Exception {
        session.register("ann@example.com", "Secret123", "Ann");
        session.signIn("ann@example.com", "Secret123");
        String id = UserSessionHelper.currentUser.getId();
        System.setProperty("google.account", "1099,Ann G,https://img.example/ann.png");
        AccountSecurityActivity security = session.openAccountSecurity();
        // showBindDialog with false binds; confirming through the negative button starts the
        // Google sign-in, which answerSignIn completes.
        security.presenter.showBindDialog(null, false, "Google");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick();
        AccountSession.answerSignIn(security);
        assertTrue(AccountSession.waitFor(() -> bounds() == 1));

        session.signOut();
        tapOnLogin(1);
        // The security screen is captured after the sign-out and the new Google sign-in.
        Screens.save(security, "account-security-google");
        assertTrue(AccountSession.waitFor(() -> UserSessionHelper.isLoggedIn(session.app)));
        assertEquals(id, UserSessionHelper.currentUser.getId());
    }

    @Test
    public void twitterUnboundOnAccountSecurityNoLongerSignsInAndAsksForAPhone() throws Exception {
        session.register("ann@example.com", "Secret123", "Ann");
        session.signIn("ann@example.com", "Secret123");
        System.setProperty(TwitterAuthClient.ACCOUNT_PROPERTY, "42,Ann T,https://img.example/ann_normal.jpg");
        AccountSecurityActivity security = session.openAccountSecurity();
        security.presenter.showBindDialog(null, false, "Twitter");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick();
        assertTrue(AccountSession.waitFor(() -> bounds() == 1));
        // Passing true unbinds Twitter, so the count drops from 1 back to 0.
        security.presenter.showBindDialog(null, true, "Twitter");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick();
        assertTrue(AccountSession.waitFor(() -> bounds() == 0));

        session.signOut();
        // With the link gone, Twitter sign-in leads to the bind-phone screen and the session stays
        // logged out.
        tapOnLogin(2);
        session.follow(BindPhoneActivity.class);
        assertFalse(UserSessionHelper.isLoggedIn(session.app));
    }

    @Test
    public void googleWithNoAccountOnTheDeviceSaysTheServiceIsUnavailable() throws Exception {
        // No google.account property is set in this test, so Google sign-in shows the
        // unavailable-service toast and nobody is logged in.
        tapOnLogin(1);
        assertEquals("Google service is not available", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSessionHelper.isLoggedIn(session.app));
    }
}
