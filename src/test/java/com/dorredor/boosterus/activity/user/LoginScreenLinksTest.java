/*
 * Checks the login screen under Robolectric. Each test gets a fresh LoginActivity, then either
 * reads its starting layout or clicks one text view and reads the result. Results come from view
 * visibility, view text, or the intent the activity started next. setUp builds and resumes the
 * activity before each test, and tearDown finishes every activity through ActivityStack, so no
 * screen carries over to the next test.
 */
package com.dorredor.boosterus.activity.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login screen opens in password mode, and its text links lead to their screens. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenLinksTest {

    private LoginActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Pending data-binding changes are flushed so the visibility read by the first assertion
        // reflects the bound state.
        activity.binding.executePendingBindings();
    }

    @After
    public void tearDown() {
        ActivityStack.finishAll();
    }

    @Test
    public void opensInPasswordModeAndSwitchesToSmsCode() {
        assertEquals(View.VISIBLE, activity.binding.llPassword.getVisibility());
        assertEquals(View.GONE, activity.binding.llCode.getVisibility());

        // One click swaps which input block is visible and turns the link's text into the
        // account-login label, the way back to password mode.
        activity.binding.tvLoginWay.performClick();

        assertEquals(View.GONE, activity.binding.llPassword.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.llCode.getVisibility());
        assertEquals(activity.getString(R.string.account_login), activity.binding.tvLoginWay.getText().toString());
    }

    @Test
    public void forgotPasswordLinkOpensPasswordReset() {
        // The click starts FindPasswordActivity; getNextStartedActivity returns that intent
        // without the screen actually being launched.
        activity.binding.tvUserAgreement.performClick();
        assertEquals(FindPasswordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signUpLinkOpensMobileRegistration() {
        activity.binding.tvQuicklyRegister.performClick();
        assertEquals(RegisterMobileStep1Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
