package com.dorredor.boosterus.activity.toolbox.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.PullToRefreshRecyclerView;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.CommunitySession;
import com.dorredor.boosterus.activity.RegisterUser.MainRegisterUserActivity;
import com.dorredor.boosterus.adapter.MainRegisterUserFragmentAdapter;
import com.dorredor.boosterus.adapter.ProductRecomendVideoAdapter;
import com.dorredor.boosterus.fragment.RegisterUserToolsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Support videos: the tools page lists the backend's videos, and a like is counted on the backend. */
@RunWith(RobolectricTestRunner.class)
public class SupportVideoLikeTest {

    private CommunitySession session;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("viewer@example.com");
    }

    @After
    public void tearDown() {
        session.close();
    }

    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void aLikedVideoIsCountedOnTheBackend() throws Exception {
        MainRegisterUserActivity main = Robolectric.buildActivity(MainRegisterUserActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        MainRegisterUserFragmentAdapter pages = (MainRegisterUserFragmentAdapter) pager.getAdapter();
        RegisterUserToolsFragment tools = pages.findFragment(RegisterUserToolsFragment.class);
        for (int i = 0; i < pages.getCount(); i++) if (pages.getItem(i) == tools) pager.setCurrentItem(i);
        assertTrue(CommunitySession.waitFor(() -> tools.binding != null));
        ((View) tools.binding.tabLayout.getTitleView(4).getParent()).performClick();
        ProductRecomendVideoFragment recommended = child(child(tools, ProductSupportVideoFragment.class), ProductRecomendVideoFragment.class);
        RecyclerView list = ((PullToRefreshRecyclerView) recommended.getView().findViewById(R.id.rv_device_video)).getRecyclerView();
        ProductRecomendVideoAdapter videos = (ProductRecomendVideoAdapter) list.getAdapter();
        assertTrue(CommunitySession.waitFor(() -> videos.getData().size() == 1));

        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ib_dianzan).performClick();
        assertTrue(CommunitySession.waitFor(() -> "1".equals(videos.getData().get(0).getThumbsUpMe())));
        assertEquals("1", videos.getData().get(0).getThumbsUp());
        assertEquals(1, session.call("GET", "app/oss/file/list", "page=1").getJSONObject("data").getJSONArray("list")
                .getJSONObject(0).getIntValue("thumbsUpMe"));
    }
}
