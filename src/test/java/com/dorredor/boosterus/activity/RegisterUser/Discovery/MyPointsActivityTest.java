package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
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

import java.util.ArrayList;
import java.util.List;

/**
 * A13: My points, opened from the Me page, shows the points on the backend (a daily sign-in gives 5, ten posts 100, a gift
 * took 100) and their history, each change with its sign; its rules list the ways to earn them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class MyPointsActivityTest {
    private CommunitySession session;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("points@example.com");
        session.call("POST", "app/communityUser/mySignIn", "");
        for (int i = 0; i < 10; i++) {
            session.call("POST", "app/community/addDeviceDynamic", "publishContent=post " + i + "&dynamicType=0&fileType=IMAGE");
        }
        session.call("POST", "app/communityUser/addExchange", "giftId=G1&giftType=1&pointValue=100&userName=points&email=points@example.com");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void showsThePointsAndTheirSignedHistory() throws Exception {
        MeFragment me = session.openPage(MeFragment.class);
        ((FragmentMeNewBinding) DataBindingUtil.getBinding(me.getView())).layoutAccount.performClick();
        MyPointsActivity activity = CommunitySession.follow(MyPointsActivity.class);
        ActivityMyIntegralBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        RecyclerView history = binding.recyclerviewJifen.getRecyclerView();
        assertTrue(CommunitySession.waitFor(() -> "5".contentEquals(binding.tvAvailablePoints.getText()) && history.getAdapter().getItemCount() == 12));

        List<String> changes = new ArrayList<>();
        for (int i = 0; i < 12; i++) changes.add(((TextView) CommunitySession.row(history, i).findViewById(R.id.tv_sign)).getText().toString());
        assertEquals(1, changes.stream().filter("+5"::equals).count());
        assertEquals(10, changes.stream().filter("+10"::equals).count());
        assertEquals(1, changes.stream().filter("-100"::equals).count());
        // the daily check-in's row says so (it read "Points rules", the rules screen's title)
        assertEquals("Check in", ((TextView) CommunitySession.row(history, changes.indexOf("+5")).findViewById(R.id.tv_name)).getText().toString());
        Screens.save(activity, "my-points");

        // Its rules: the ways to earn points, from the word in the top bar.
        TextView rulesWord = binding.topTitleview.findViewById(R.id.tv_top_right_title);
        assertEquals(activity.getString(R.string.withdrawal_rule), rulesWord.getText().toString());
        rulesWord.performClick();
        PointsRulesActivity rules = CommunitySession.follow(PointsRulesActivity.class);
        RecyclerView ways = ((PullToRefreshRecyclerView) rules.findViewById(R.id.recyclerview_rules)).getRecyclerView();
        assertTrue(CommunitySession.waitFor(() -> ((BaseQuickAdapter<?, ?>) ways.getAdapter()).getData().size() == 3));
        assertEquals("5", ((TextView) CommunitySession.row(ways, 0).findViewById(R.id.tv_points)).getText().toString());
        Screens.save(rules, "points-rules");
    }
}
