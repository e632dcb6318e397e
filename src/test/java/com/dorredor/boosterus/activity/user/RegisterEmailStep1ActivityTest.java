package com.dorredor.boosterus.activity.user;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.databinding.ActivityRegisterEmailStep1Binding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** E-mail sign-up, step 1: a well-formed address first, then the accepted agreement. */
@RunWith(RobolectricTestRunner.class)
public class RegisterEmailStep1ActivityTest {

    @After
    public void tearDown() {
        ActivityStack.finishAll();
    }

    @Test
    public void addressThenAgreementAreChecked() {
        RegisterEmailStep1Activity activity = Robolectric.buildActivity(RegisterEmailStep1Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ActivityRegisterEmailStep1Binding binding = DataBindingUtil.getBinding(content.getChildAt(0));

        activity.checkEmail("Ann", "ann.example.com");
        assertEquals(activity.getString(R.string.please_enter_the_correct_email_address), ShadowToast.getTextOfLatestToast());

        binding.getModel().setFlag1(false);
        activity.checkEmail("Ann", "ann@example.com");
        assertEquals(activity.getString(R.string.check_the_user_agreement), ShadowToast.getTextOfLatestToast());
    }
}
