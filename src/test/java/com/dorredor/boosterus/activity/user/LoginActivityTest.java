/*
 * Tests the login screen against the local backend that AccountSession starts: password sign-in,
 * whose account and password the next login screen fills back in, a wrong password, a blank server
 * name, sign-in by SMS code, and a malformed phone. Each test registers what it needs, opens the
 * login screen as the app's guard does, fills the fields and presses login or send, then waits for
 * the session or for the expected toast.
 */
package com.dorredor.boosterus.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.RegisterUser.MainRegisterUserActivity;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.widget.PasswdInputView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sign-in by password (remembered) and by SMS code on the login screen, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private AccountSession session;

    @Before
    public void setUp() throws Exception {
        session = new AccountSession();
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void passwordSignInOpensTheMainScreenAndTheNextLoginScreenReadsThePasswordBack() throws Exception {
        session.register("ann@example.com", "Secret123", "Ann");
        LoginActivity login = session.openLogin();
        login.binding.accountEditText.setText("ann@example.com");
        PasswdInputView.setPasswd(login.binding.passwordInputView, "Secret123");
        login.binding.agreementCheckBox.setChecked(true);
        login.binding.executePendingBindings();
        Screens.save(login, "login");
        // Joining the three button texts checks both the names and their left-to-right order in
        // one assertion.
        assertEquals(login.getString(R.string.facebook) + login.getString(R.string.google) + login.getString(R.string.twitter), ""
                + login.binding.socialLoginLeftButton.getText() + login.binding.socialLoginMiddleButton.getText() + login.binding.socialLoginRightButton.getText());
        login.binding.loginButton.performClick();

        assertTrue(AccountSession.waitFor(() -> UserSessionHelper.isLoggedIn(session.app)));
        assertEquals("Ann", UserSessionHelper.currentUser.getName());
        // The main screen is only queued, not built; Ann, registered with no role, is expected to
        // get MainRegisterUserActivity.
        session.expectScreen(MainRegisterUserActivity.class);
        // A second login screen must read the remembered account and password back into its view
        // model.
        LoginActivity again = session.openLogin();
        assertEquals("ann@example.com", again.loginViewModel.getAccount());
        assertEquals("Secret123", again.loginViewModel.getPassword());
    }

    @Test
    public void wrongPasswordLeavesTheUserSignedOut() throws Exception {
        session.register("ann@example.com", "Secret123", "Ann");
        LoginActivity login = session.openLogin();
        login.binding.accountEditText.setText("ann@example.com");
        PasswdInputView.setPasswd(login.binding.passwordInputView, "Secret124");
        login.binding.executePendingBindings();
        login.binding.loginButton.performClick();

        assertTrue(AccountSession.waitFor(() -> login.getString(R.string.response_2002).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(UserSessionHelper.isLoggedIn(session.app));
    }

    @Test
    public void noServerMeansNoRequest() throws Exception {
        LoginActivity login = session.openLogin();
        // A server name of only spaces counts as none.
        login.binding.serverNameEditText.setText("  ");
        // Calls the presenter directly and asserts with no wait, so the refusal happens
        // synchronously and the user stays signed out.
        login.presenter.onLoginSubmit("ann@example.com", "Secret123");

        assertEquals(login.getString(R.string.please_select_server), ShadowToast.getTextOfLatestToast());
        assertFalse(UserSessionHelper.isLoggedIn(session.app));
    }

    @Test
    public void smsCodeSignInWithTheCodeTheServerSent() throws Exception {
        session.register("2025550123", "Secret123", "Bob");
        LoginActivity login = session.openLogin();
        // Switches the screen to sign-in by SMS code, which the send button and setCode below use.
        login.binding.tvLoginWay.performClick();
        login.loginViewModel.setAccount("2025550123");
        // The sign-up code is kept so the wait can tell the newly sent code from it.
        String signUpCode = session.server.lastCode("2025550123");
        login.binding.tvSendPhone.performClick();
        assertTrue(AccountSession.waitFor(() -> !signUpCode.equals(session.server.lastCode("2025550123"))));
        Screens.save(login, "login-sms");
        login.loginViewModel.setCode(session.server.lastCode("2025550123"));
        login.binding.loginButton.performClick();

        assertTrue(AccountSession.waitFor(() -> UserSessionHelper.isLoggedIn(session.app)));
        assertEquals("Bob", UserSessionHelper.currentUser.getName());
    }

    @Test
    public void invalidPhoneGetsNoCode() throws Exception {
        LoginActivity login = session.openLogin();
        login.binding.tvLoginWay.performClick();
        // Two digits are no valid number for the US SIM country AccountSession sets, so the toast
        // comes at once and no code is sent.
        login.loginViewModel.setAccount("12");
        login.binding.tvSendPhone.performClick();

        assertEquals(login.getString(R.string.enter_correct_phone), ShadowToast.getTextOfLatestToast());
    }
}
