package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.databinding.ActivityMyIntegralBinding;
import com.dorredor.boosterus.databinding.FragmentMeNewBinding;
import com.dorredor.boosterus.fragment.MeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A13: My points, opened from the Me page, shows the points earned on the backend (a daily sign-in gives 5). */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class MyPointsActivityTest {
    private CommunitySession session;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("points@example.com");
        session.call("POST", "app/communityUser/mySignIn", "");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void showsTheEarnedPoints() throws Exception {
        MeFragment me = session.openPage(MeFragment.class);
        ((FragmentMeNewBinding) DataBindingUtil.getBinding(me.getView())).layoutAccount.performClick();
        MyPointsActivity activity = CommunitySession.follow(MyPointsActivity.class);
        ActivityMyIntegralBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(CommunitySession.waitFor(() -> "5".contentEquals(binding.tvAvailablePoints.getText())));
    }
}
