package com.dorredor.boosterus.activity.toolbox.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.CommunitySession;
import com.dorredor.boosterus.activity.RegisterUser.MainRegisterUserActivity;
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.dorredor.boosterus.adapter.MainRegisterUserFragmentAdapter;
import com.dorredor.boosterus.fragment.RegisterUserToolsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** FAQ: the tools page lists the backend's questions, and a question opens its page. */
@RunWith(RobolectricTestRunner.class)
public class FrequentlyAskedQuestionsTest {

    private CommunitySession session;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("asker@example.com");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void aQuestionOpensItsPage() throws Exception {
        MainRegisterUserActivity main = Robolectric.buildActivity(MainRegisterUserActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        MainRegisterUserFragmentAdapter pages = (MainRegisterUserFragmentAdapter) pager.getAdapter();
        RegisterUserToolsFragment tools = pages.findFragment(RegisterUserToolsFragment.class);
        for (int i = 0; i < pages.getCount(); i++) if (pages.getItem(i) == tools) pager.setCurrentItem(i);
        assertTrue(CommunitySession.waitFor(() -> tools.binding != null));
        ((View) tools.binding.tabLayout.getTitleView(5).getParent()).performClick();
        Fragment faq = tools.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProductFrequentlyQuestionsFragment).findFirst().get();
        BaseQuickAdapter<?, ?> questions = (BaseQuickAdapter<?, ?>) ((PullToRefreshRecyclerView) faq.getView()
                .findViewById(R.id.rv)).getRecyclerView().getAdapter();
        assertTrue(CommunitySession.waitFor(() -> questions.getData().size() == 2));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what opening the pages started
        }

        CommunitySession.tapRow(questions, 1);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(main.getString(R.string.API_H5_FAQ) + "/weak-signal", page.getStringExtra("url"));
        assertEquals("Why is my signal still weak?", page.getStringExtra("name"));
    }
}
