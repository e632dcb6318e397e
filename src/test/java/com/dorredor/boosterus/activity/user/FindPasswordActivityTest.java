package com.dorredor.boosterus.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.PasswordResetModel;
import com.dorredor.boosterus.bean.CodeKind;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Forgot password: the code goes to the e-mail or phone the account names, then the reset. */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordActivityTest {

    private final List<String> calls = new ArrayList<>();
    private FindPasswordActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
        activity.presenter.model = new PasswordResetModel() {
            @Override
            public void resetPassword(String userId, String account, String password, CodeKind codeKind,
                                      ApiObserver<HttpResponse<UserBean>> observer) {
                calls.add("reset " + userId + " " + account + " " + password + " " + codeKind);
                observer.onSuccess(new HttpResponse<>());
            }

            @Override
            public void sendEmailVerify(String email, ApiObserver<HttpResponse<String>> observer) {
                calls.add("email-code " + email);
            }

            @Override
            public void sendSmsVerify(String mobile, String dialCode, ApiObserver<HttpResponse<String>> observer) {
                calls.add("sms-code " + mobile + " " + dialCode);
            }
        };
    }

    @After
    public void tearDown() {
        ActivityStack.finishAll();
    }

    @Test
    public void codeGoesToThePhoneOrTheMailbox() {
        activity.serverModel.setData1("2025550123");
        activity.presenter.requestCode();
        activity.serverModel.setData1("ann@example.com");
        activity.presenter.requestCode();

        assertEquals("sms-code 2025550123 null", calls.get(0));
        assertEquals("email-code ann@example.com", calls.get(1));
    }

    @Test
    public void accountThatIsNeitherGetsNoCode() {
        activity.serverModel.setData1("ann@");
        activity.presenter.requestCode();

        assertTrue(calls.isEmpty());
        assertEquals(activity.getString(R.string.enter_correct_email_or_phone), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weakPasswordIsRefusedBeforeTheReset() {
        activity.serverModel.setData1("ann@example.com");
        activity.serverModel.setData3("abc");
        activity.presenter.onVerifyClick(null);

        assertTrue(calls.isEmpty());
        assertEquals(activity.getString(R.string.pwd_length_err), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetByMailSendsTheCodeWithTheMailKind() {
        activity.serverModel.setData1("ann@example.com");
        activity.serverModel.setData3("Secret123");
        activity.serverModel.setData4("654321");
        activity.presenter.onVerifyClick(null);

        assertEquals("reset ann@example.com 654321 Secret123 EMAIL_CODE", calls.get(0));
        assertEquals(activity.getString(R.string.reset_password_successful), ShadowToast.getTextOfLatestToast());
    }
}
