/*
 * Drives the account security screen end to end against a local backend that AccountSession starts
 * for each test. Each test signs Ann up and in, opens account security through the Me page and
 * settings, then follows every screen the app asks for. The e-mail and phone tests pass the
 * password check, read the code the backend recorded, and prove the change by signing out and back
 * in with the new account; the old e-mail must then be refused. Other tests cover a wrong
 * password, a Facebook account already bound to another user, and the login history.
 */
package com.dorredor.boosterus.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.bean.UserLogBean;
import com.dorredor.boosterus.databinding.ActivityCheckMailBinding;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.widget.PasswdInputView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account security: change the e-mail or add a phone (password check, code, new address), and the login history. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest {

    /**
     * A new session per test; its constructor starts the backend and points the app at it, and
     * close() in tearDown stops the backend and resets the app-wide user, database rows and base
     * URLs.
     */
    private AccountSession session;
    private AccountSecurityActivity security;

    @Before
    public void setUp() throws Exception {
        session = new AccountSession();
        session.register("ann@example.com", "Secret123", "Ann");
        session.signIn("ann@example.com", "Secret123");
        // openAccountSecurity waits for the screen's loading indicator to go before returning, so
        // the presenter can be driven at once.
        security = session.openAccountSecurity();
        Screens.save(security, "account-security");
    }

    @After
    public void tearDown() {
        // Only the Facebook test sets this system property; clearing it keeps that account from
        // reaching later tests in the same JVM.
        System.clearProperty("facebook.account");
        session.close();
    }

    /**
     * Shared by the e-mail path and the wrong-password test: the e-mail entry opens the password
     * check, and its content binding is returned so the test can type and press check.
     */
    private ActivityCheckMailBinding openPasswordCheck() throws Exception {
        security.presenter.onEmailClick(null);
        return AccountSession.binding(session.follow(CheckPasswdActivity.class));
    }

    @Test
    public void newMailAddressSignsInAfterItsCodeIsConfirmed() throws Exception {
        ActivityCheckMailBinding check = openPasswordCheck();
        PasswdInputView.setPasswd(check.passwdInput, "Secret123");
        // the eye's word shows the typed password
        check.passwdInput.findViewById(R.id.tv_passwdinput_eye_word).performClick();
        // HideReturnsTransformationMethod is the platform's plain-text transformation, so after
        // the click the field no longer masks the password.
        assertEquals(android.text.method.HideReturnsTransformationMethod.getInstance(),
                ((android.widget.EditText) check.passwdInput.findViewById(R.id.et_passwdinput_password)).getTransformationMethod());
        // Flushes pending bindings so the typed password has reached the binding before the check
        // button reads it.
        check.executePendingBindings();
        check.btnCheck.performClick();
        RevisePhoneOrMailActivity revise = session.follow(RevisePhoneOrMailActivity.class);
        // On this screen data1 takes the new e-mail, data2 a phone and data3 the code, as the two
        // change tests use them.
        revise.dataModel.setData1("ann.b@example.com");
        revise.presenter.onSendCodeClick(null);
        // The code is sent asynchronously, so waitFor polls up to 400 rounds of 30 ms (about 12 s)
        // until the backend holds a code for the new address.
        assertTrue(AccountSession.waitFor(() -> session.server.lastCode("ann.b@example.com") != null));
        Screens.save(revise, "change-email");
        revise.dataModel.setData3(session.server.lastCode("ann.b@example.com"));
        revise.presenter.onNextClick(null);
        // The screen finishes itself once the backend accepts the code; the current user's e-mail
        // is checked only after that.
        assertTrue(AccountSession.waitFor(revise::isFinishing));
        assertEquals("ann.b@example.com", UserSessionHelper.currentUser.getEmail());

        session.signOut();
        session.signIn("ann.b@example.com", "Secret123");
        assertEquals("Ann", UserSessionHelper.currentUser.getName());

        session.signOut();
        // Driven by hand rather than through session.signIn, which throws when nobody gets signed
        // in; here the old address must be refused with the 2001 response text.
        LoginActivity login = session.openLogin();
        login.loginViewModel.setAccount("ann@example.com");
        login.loginViewModel.setPassword("Secret123");
        login.binding.loginButton.performClick();
        assertTrue(AccountSession.waitFor(() -> login.getString(R.string.response_2001).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void phoneAddedWithItsCodeSignsInToo() throws Exception {
        security.presenter.onPhoneClick(null);
        ActivityCheckMailBinding check = AccountSession.binding(session.follow(CheckPasswdActivity.class));
        PasswdInputView.setPasswd(check.passwdInput, "Secret123");
        check.executePendingBindings();
        Screens.save((android.app.Activity) check.getRoot().getContext(), "verify-password");
        check.btnCheck.performClick();
        RevisePhoneOrMailActivity revise = session.follow(RevisePhoneOrMailActivity.class);
        // A US-style number: AccountSession sets the SIM country to us, and phone numbers are
        // checked against that country.
        revise.dataModel.setData2("2025550166");
        revise.presenter.onSendCodeClick(null);
        assertTrue(AccountSession.waitFor(() -> session.server.lastCode("2025550166") != null));
        Screens.save(revise, "change-phone");
        revise.dataModel.setData3(session.server.lastCode("2025550166"));
        revise.presenter.onNextClick(null);
        assertTrue(AccountSession.waitFor(revise::isFinishing));

        session.signOut();
        // The new phone number now serves as the account name with the same password.
        session.signIn("2025550166", "Secret123");
        assertEquals("Ann", UserSessionHelper.currentUser.getName());
    }

    @Test
    public void wrongPasswordDoesNotLeadToTheChange() throws Exception {
        ActivityCheckMailBinding check = openPasswordCheck();
        PasswdInputView.setPasswd(check.passwdInput, "Secret124");
        check.executePendingBindings();
        check.btnCheck.performClick();

        assertTrue(AccountSession.waitFor(() -> security.getString(R.string.response_2002).equals(ShadowToast.getTextOfLatestToast())));
        // No screen was queued after the refusal, so the change screen never opens on a wrong
        // password.
        assertEquals(null, org.robolectric.Shadows.shadowOf(session.app).peekNextStartedActivity());
    }

    @Test
    public void aFacebookAccountLinkedToAnotherUserIsNotLinkedAgain() throws Exception {
        // Bob is registered already bound to Facebook id 1001 through the extra form fields.
        session.register("bob@example.com", "Secret123", "Bob", "&kind=FACEBOOK&extUserId=1001");
        // The offered Facebook account carries id 1001, the same one Bob's registration holds.
        System.setProperty("facebook.account", "1001,Fay,https://img.example/fay.jpg");
        security.presenter.showBindDialog(null, false, "Facebook");
        // After the dialog's negative button the screen has started a sign-in for result, which
        // answerSignIn answers with its own intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick();
        AccountSession.answerSignIn(security);
        // Response 2017 is formatted with the service name, here the Facebook string.
        assertTrue(AccountSession.waitFor(() -> String.format(security.getString(R.string.response_2017), security.getString(R.string.facebook))
                .equals(ShadowToast.getTextOfLatestToast())));
        Screens.save(security, "account-security-facebook-taken");
        // Ann's user info, fetched with her token, still lists no bound accounts.
        assertEquals(0, session.call("GET", "app/userinfo", "").getJSONObject("data").getJSONArray("bounds").size());
    }

    @Test
    public void loginHistoryListsTheSignIns() throws Exception {
        security.presenter.openUserLog(null);
        UserLogActivity log = session.follow(UserLogActivity.class);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((PullToRefreshRecyclerView) log.findViewById(R.id.rl_userlog))
                .getRecyclerView().getAdapter();
        // The log loads asynchronously; the test waits for exactly two entries on this new
        // account, the first of kind LOGIN.
        assertTrue(AccountSession.waitFor(() -> list.getData().size() == 2));
        Screens.save(log, "login-history");
        assertEquals("LOGIN", ((UserLogBean.ListBean) list.getData().get(0)).getKind());
    }
}
