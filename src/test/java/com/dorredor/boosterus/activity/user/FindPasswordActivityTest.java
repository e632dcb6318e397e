/*
 * Opens the forgotten-password screen from the login screen's link and drives its presenter
 * against the local backend. The reset test waits for a code that differs from the sign-up one,
 * resets with it and signs in with the new password. Two more tests check, with no wait, that a
 * malformed account and a short password are refused with a toast.
 */
package com.dorredor.boosterus.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Forgotten password, from the login screen's link: the code goes out, the reset takes it, the new password signs in. */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordActivityTest {

    private AccountSession session;

    @Before
    public void setUp() throws Exception {
        session = new AccountSession();
    }

    @After
    public void tearDown() {
        session.close();
    }

    private FindPasswordActivity open() throws Exception {
        // Clicking tvUserAgreement is what queues the reset screen, as follow's class check
        // confirms.
        session.openLogin().binding.tvUserAgreement.performClick();
        return session.follow(FindPasswordActivity.class);
    }

    @Test
    public void resetByMailCodeThenTheNewPasswordSignsIn() throws Exception {
        session.register("ann@example.com", "Secret123", "Ann");
        // Sign-up already left a code for this address, so only a different code proves the reset
        // sent a new one.
        String signUpCode = session.server.lastCode("ann@example.com");
        FindPasswordActivity reset = open();
        reset.serverModel.setData1("ann@example.com");
        reset.presenter.onNextClick(null);
        assertTrue(AccountSession.waitFor(() -> !signUpCode.equals(session.server.lastCode("ann@example.com"))));
        Screens.save(reset, "find-password");
        // data3 takes the new password and data4 the code.
        reset.serverModel.setData3("Newpass456");
        reset.serverModel.setData4(session.server.lastCode("ann@example.com"));
        reset.presenter.onVerifyClick(null);
        assertTrue(AccountSession.waitFor(() -> reset.getString(R.string.reset_password_successful).equals(ShadowToast.getTextOfLatestToast())));

        session.signIn("ann@example.com", "Newpass456");
        assertEquals("Ann", UserSessionHelper.currentUser.getName());
    }

    @Test
    public void accountThatIsNeitherMailNorPhoneGetsNoCode() throws Exception {
        FindPasswordActivity reset = open();
        // "ann@" has no domain and is no phone number, so it is refused before any code goes out.
        reset.serverModel.setData1("ann@");
        reset.presenter.onNextClick(null);

        assertEquals(reset.getString(R.string.enter_correct_email_or_phone), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weakPasswordIsRefusedBeforeTheReset() throws Exception {
        FindPasswordActivity reset = open();
        reset.serverModel.setData1("ann@example.com");
        // Three characters fail the length rule, so the toast comes before any code is checked.
        reset.serverModel.setData3("abc");
        reset.presenter.onVerifyClick(null);

        assertEquals(reset.getString(R.string.pwd_length_err), ShadowToast.getTextOfLatestToast());
    }
}
