package com.dorredor.boosterus.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.dorredor.boosterus.activity.user.UserManageActivity;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.databinding.FragmentMeNewBinding;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The Me screen of an enterprise user who has users under them. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    private FragmentActivity host;

    private FragmentMeNewBinding showMeScreen(int tier) {
        UserBean user = new UserBean();
        user.setId("u1");
        user.setRole("ENTERPRISE");
        user.setTier(tier);
        UserSessionHelper.currentUser = user;
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeFragment fragment = new MeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        FragmentMeNewBinding binding = DataBindingUtil.getBinding(fragment.getView());
        binding.executePendingBindings();
        return binding;
    }

    @After
    public void tearDown() {
        UserSessionHelper.currentUser = null;
    }

    @Test
    public void dealerOpensUserManagement() {
        FragmentMeNewBinding binding = showMeScreen(1);
        assertEquals(View.VISIBLE, binding.textVersion.getVisibility());

        binding.textVersion.performClick();

        assertEquals(UserManageActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
