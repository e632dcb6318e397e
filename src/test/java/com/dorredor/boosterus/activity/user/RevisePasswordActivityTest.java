/*
 * Tests changing the password of a signed-in account. setUp registers and signs in an account,
 * asks the account-security presenter to open the change-password screen, and keeps that screen.
 * submitNewPassword takes the old password, the new one and its confirmation. A successful change
 * is proven by signing in again; refusals are read from the toast.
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

/** Change password, from account security. */
@RunWith(RobolectricTestRunner.class)
public class RevisePasswordActivityTest {

    private AccountSession session;
    private RevisePasswordActivity revise;

    @Before
    public void setUp() throws Exception {
        session = new AccountSession();
        session.register("ann@example.com", "Secret123", "Ann");
        session.signIn("ann@example.com", "Secret123");
        session.openAccountSecurity().presenter.openRevisePassword(null);
        revise = session.follow(RevisePasswordActivity.class);
        Screens.save(revise, "change-password");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void newPasswordIsTheOneThatSignsInNext() throws Exception {
        revise.submitNewPassword("Secret123", "Newpass456", "Newpass456");
        // A successful change finishes the screen, so isFinishing is polled before the success
        // toast is read.
        assertTrue(AccountSession.waitFor(revise::isFinishing));
        assertEquals(revise.getString(R.string.set_success), ShadowToast.getTextOfLatestToast());

        // After signing out, signing in with the new password must succeed and bring back the same
        // user name.
        session.signOut();
        session.signIn("ann@example.com", "Newpass456");
        assertEquals("Ann", UserSessionHelper.currentUser.getName());
    }

    @Test
    public void weakOrMismatchedNewPasswordIsRefused() {
        // "short1" is refused for its length even though both entries match.
        revise.submitNewPassword("Secret123", "short1", "short1");
        assertEquals(revise.getString(R.string.pwd_length_err), ShadowToast.getTextOfLatestToast());

        // Entries that differ only in the last character are refused with the confirmation
        // message.
        revise.submitNewPassword("Secret123", "Newpass123", "Newpass124");
        assertEquals(revise.getString(R.string.confirm_password_fail), ShadowToast.getTextOfLatestToast());
    }
}
