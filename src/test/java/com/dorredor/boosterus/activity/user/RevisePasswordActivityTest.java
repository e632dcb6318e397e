package com.dorredor.boosterus.activity.user;

import static org.junit.Assert.assertEquals;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Change password: the new password must be strong and typed twice alike before any request. */
@RunWith(RobolectricTestRunner.class)
public class RevisePasswordActivityTest {

    @After
    public void tearDown() {
        ActivityStack.finishAll();
    }

    @Test
    public void weakOrMismatchedNewPasswordIsRefused() {
        RevisePasswordActivity activity = Robolectric.buildActivity(RevisePasswordActivity.class).setup().get();

        activity.submitNewPassword("Old12345", "short1", "short1");
        assertEquals(activity.getString(R.string.pwd_length_err), ShadowToast.getTextOfLatestToast());

        activity.submitNewPassword("Old12345", "Newpass123", "Newpass124");
        assertEquals(activity.getString(R.string.confirm_password_fail), ShadowToast.getTextOfLatestToast());
    }
}
