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
import com.dorredor.boosterus.activity.RegisterUser.AddDeviceStep0;
import com.dorredor.boosterus.databinding.ActivityMyIntegralBinding;
import com.dorredor.boosterus.databinding.FragmentMeNewBinding;
import com.dorredor.boosterus.fragment.MeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A13: My points, opened from the Me page, shows the points on the backend (a daily sign-in gives 5, ten posts 100, a gift
 * took 100) and their history, each change with its sign; its rules list the ways to earn them, each finished by the
 * user's own records.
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
        assertTrue(CommunitySession.waitFor(() -> ((BaseQuickAdapter<?, ?>) ways.getAdapter()).getData().size() == 10));
        assertEquals("5", ((TextView) CommunitySession.row(ways, 1).findViewById(R.id.tv_points)).getText().toString());
        Screens.save(rules, "points-rules");
    }

    @Test
    public void rulesFinishOnlyTheTasksTheUserHasDone() throws Exception {
        PointsRulesActivity rules = Robolectric.buildActivity(PointsRulesActivity.class).setup().get();
        RecyclerView ways = ((PullToRefreshRecyclerView) rules.findViewById(R.id.recyclerview_rules)).getRecyclerView();
        BaseQuickAdapter<?, ?> tasks = (BaseQuickAdapter<?, ?>) ways.getAdapter();
        assertTrue(CommunitySession.waitFor(() -> tasks.getData().size() == 10));
        // checked in today, posted and signed up with an e-mail code; no device, phone, third party, profile or invitee yet
        assertEquals("Daily sign-in", ((TextView) CommunitySession.row(ways, 1).findViewById(R.id.tv_rules_name)).getText().toString());
        List<Integer> finished = new ArrayList<>();
        for (int i = 0; i < 10; i++) if (!CommunitySession.row(ways, i).findViewById(R.id.tv_sign).isEnabled()) finished.add(i);
        assertEquals(List.of(1, 2, 3, 6), finished);
        Screens.save(rules, "points-rules-to-do");

        // Register a device opens adding a device, and reads Finished once the user has one.
        CommunitySession.tapInRow(tasks, 4, R.id.tv_sign);
        CommunitySession.follow(AddDeviceStep0.class);
        session.call("POST", "app/me/devices", "serialNumber=BX3000123&name=Roof&model=BX-300&mode=0");
        rules.loadRules();
        assertTrue(CommunitySession.waitFor(() -> !CommunitySession.row(ways, 4).findViewById(R.id.tv_sign).isEnabled()));
        assertEquals(rules.getString(R.string.finished), ((TextView) CommunitySession.row(ways, 4).findViewById(R.id.tv_sign)).getText().toString());
        Screens.save(rules, "points-rules-device-done");
    }
}
