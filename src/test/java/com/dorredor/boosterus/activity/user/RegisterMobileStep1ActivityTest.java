/*
 * Tests step 1 of mobile sign-up, reached through the login screen's sign-up link. setUp fills the
 * name and sets area code "1" in the binding's data model. Each test then changes one input and,
 * through the check helper, reads the toast raised by validateAndCheckMobile. Every test has its
 * own AccountSession, closed in tearDown.
 */
package com.dorredor.boosterus.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.databinding.ActivityRegisterStep1Binding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Mobile sign-up, step 1: name, a number valid for the chosen area code, and the agreement. */
@RunWith(RobolectricTestRunner.class)
public class RegisterMobileStep1ActivityTest {

    private AccountSession session;
    private RegisterMobileStep1Activity activity;
    private CommonDataModel<SelectServiceBean> form;

    @Before
    public void setUp() throws Exception {
        session = new AccountSession();
        session.openLogin().binding.tvQuicklyRegister.performClick();
        activity = session.follow(RegisterMobileStep1Activity.class);
        form = AccountSession.<ActivityRegisterStep1Binding>binding(activity).getDataModel();
        form.setData1("Ann");
        // data5 holds the area code that check passes as validateAndCheckMobile's first argument;
        // "1" is used for every check here.
        form.setData5("1");
        Screens.save(activity, "register-phone-1");
    }

    @After
    public void tearDown() {
        session.close();
    }

    /**
     * Returns the latest toast text, so if the call shows no toast, the text of an earlier toast
     * comes back.
     */
    private String check(String phone) {
        activity.validateAndCheckMobile(form.getData5(), phone);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void nameIsRequired() {
        form.setData1("");
        // With an empty name the name message appears, while the same number with a name set
        // passes to the agreement check in agreementMustBeAccepted.
        assertEquals(activity.getString(R.string.enter_user_name), check("2025550123"));
    }

    @Test
    public void phoneIsRequiredAndMustFitTheAreaCode() {
        assertEquals(activity.getString(R.string.enter_phone_num), check(""));
        // An empty number and "12345", which does not fit area code "1", each give their own
        // message.
        assertEquals(activity.getString(R.string.invalid_mobile_number), check("12345"));
    }

    @Test
    public void agreementMustBeAccepted() {
        form.setFlag1(false);
        assertEquals(activity.getString(R.string.check_the_user_agreement), check("2025550123"));
    }

    @Test
    public void numberAlreadySignedUpIsRefused() throws Exception {
        // Registering "2025550123" first makes the server's existence check refuse it; that answer
        // arrives later, so the toast is polled.
        session.register("2025550123", "Secret123", "Bob");
        activity.validateAndCheckMobile("1", "2025550123");
        assertTrue(AccountSession.waitFor(() -> activity.getString(R.string.mobile_number_exist).equals(ShadowToast.getTextOfLatestToast())));
    }
}
