package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jzvd.Jzvd;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

/**
 * The full list of pinned (top) posts, opened from the top-post section of the Discovery home.
 * Hosts a DynamicFragment asking for isTop 1 in R.id.container.
 */
public class TopDynamicListActivity extends BaseActivity {

    @Override
    protected void initViews() {
        DynamicFragment fragment = DynamicFragment.newInstanceWithTop(1, 0, true, "", "", "");
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_my_release);
        TopTitleView topTitleView = findViewById(R.id.top_titleview);
        topTitleView.setTopTitle(R.string.dynamic_top);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }
}
