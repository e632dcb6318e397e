/*
 * Drives e-mail sign-up, starting from the login screen. setUp taps the sign-up link, switches the
 * mobile sign-up screen to e-mail, and keeps step 1 and its binding in fields. One test fills
 * every step, entering the verification code the server recorded for the address, and expects a
 * signed-in individual user. The other tests call step 1's checkEmail directly and read the latest
 * toast. Each test starts its own AccountSession and closes it afterwards.
 */
package com.dorredor.boosterus.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.databinding.ActivityRegisterEmailStep1Binding;
import com.dorredor.boosterus.databinding.ActivityRegisterEmailStep3Binding;
import com.dorredor.boosterus.databinding.ActivityRegisterEmailStep4Binding;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.widget.PasswdInputView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sign-up by e-mail, from the login screen's sign-up link and the switch to e-mail: every step, and step 1's checks. */
@RunWith(RobolectricTestRunner.class)
public class RegisterEmailStep1ActivityTest {

    private AccountSession session;
    private RegisterEmailStep1Activity step1;
    private ActivityRegisterEmailStep1Binding form;

    @Before
    public void setUp() throws Exception {
        session = new AccountSession();
        session.openLogin().binding.tvQuicklyRegister.performClick();
        // onClickSwitchEmail is called with a null view, standing in for the click, to move from
        // mobile to e-mail sign-up.
        session.follow(RegisterMobileStep1Activity.class).onClickSwitchEmail(null);
        step1 = session.follow(RegisterEmailStep1Activity.class);
        form = AccountSession.binding(step1);
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void everyStepLeadsToTheSignedInUser() throws Exception {
        // Name and address are set on the binding's model rather than typed, so the form receives
        // them through data binding.
        form.getModel().setData1("Ann");
        form.getModel().setData2("ann@example.com");
        Screens.save(step1, "register-email-1");
        assertEquals(step1.getString(R.string.register_agreement_hint), form.userAgreementText.getText().toString());
        // From step 1 the flow continues directly to step 3 here.
        form.nextButton.performClick();
        ActivityRegisterEmailStep3Binding step3 = AccountSession.binding(session.follow(RegisterEmailStep3Activity.class));
        // The test waits until the server has recorded a code for the address, then enters that
        // same code on step 3.
        assertTrue(AccountSession.waitFor(() -> session.server.lastCode("ann@example.com") != null));
        Screens.save((android.app.Activity) step3.getRoot().getContext(), "register-email-3");
        step3.getModel().setData3(session.server.lastCode("ann@example.com"));
        step3.nextButton.performClick();
        ActivityRegisterEmailStep4Binding step4 = AccountSession.binding(session.follow(RegisterEmailStep4Activity.class));
        // PasswdInputView.setPasswd fills the password widget, and pending bindings are flushed
        // before Next is pressed.
        PasswdInputView.setPasswd(step4.passwordInput, "Secret123");
        Screens.save((android.app.Activity) step4.getRoot().getContext(), "register-email-4");
        step4.executePendingBindings();
        step4.nextButton.performClick();

        // Sign-up ends logged in as the new account: the name and account match step 1's inputs,
        // and the user counts as an individual user.
        assertTrue(AccountSession.waitFor(() -> UserSessionHelper.isLoggedIn(session.app)));
        assertEquals("Ann", UserSessionHelper.currentUser.getName());
        assertEquals("ann@example.com", UserSessionHelper.currentUser.getAccount());
        assertTrue(UserSessionHelper.isIndividualUser(session.app));
    }

    @Test
    public void addressThenAgreementAreChecked() {
        // An address without "@" is refused first, with the correct-address toast.
        step1.checkEmail("Ann", "ann.example.com");
        assertEquals(step1.getString(R.string.please_enter_the_correct_email_address), ShadowToast.getTextOfLatestToast());

        // Unchecking the agreement (flag1) while giving a valid address yields the agreement
        // toast, so the address check runs before the agreement check.
        form.getModel().setFlag1(false);
        step1.checkEmail("Ann", "ann@example.com");
        assertEquals(step1.getString(R.string.check_the_user_agreement), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addressAlreadySignedUpIsRefused() throws Exception {
        // Registering the same address first makes checkEmail's existence check answer with the
        // already-exists toast, which arrives later and so is polled.
        session.register("ann@example.com", "Secret123", "Ann");
        step1.checkEmail("Ann", "ann@example.com");
        assertTrue(AccountSession.waitFor(() -> step1.getString(R.string.email_address_exist).equals(ShadowToast.getTextOfLatestToast())));
    }
}
