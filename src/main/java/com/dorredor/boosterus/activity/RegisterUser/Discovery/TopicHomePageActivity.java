/*
 * Shows one topic's home page: a header with name, introduction, background image and member
 * count, above two feed tabs for the same theme id. start puts the theme id into the Intent, and
 * initViews reads it back. initViews uses the binding that initParams creates, so initParams must
 * run first. A pull or startRefresh reloads the header through the presenter and reloads every
 * DynamicFragment list. showTopicInfo or onLoadFailed then stop the spinner.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.TopicHomePresenter;
import com.dorredor.boosterus.activity.common.model.TopicModel;
import com.dorredor.boosterus.adapter.TopicHomeDynamicFragmentAdapter;
import com.dorredor.boosterus.bean.TopicHomeBean;
import com.dorredor.boosterus.databinding.ActivityTopicHomePageBinding;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicHomePageActivity extends BaseActivity<TopicHomePresenter, TopicModel>
        implements View.OnClickListener {

    private ActivityTopicHomePageBinding binding;

    /**
     * Last header data shown. A failed reload doesn't clear it, so the join button keeps using the
     * earlier topic.
     */
    private TopicHomeBean topic;
    private String themeId;
    /**
     * Kept as a field so startRefresh can call it directly, because setting the spinner from code
     * doesn't fire the listener.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * The offset is 0 when the app bar is fully open and negative as it collapses. At -120, for
     * example, pull-to-refresh is disabled unless a refresh is already running.
     */
    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if( verticalOffset >= 0 ){
            //当appbar完全展开时，才允许swiperefreshlayout接管滑动事件
            binding.swiperefreshlayout.setEnabled(true);

        } else {
            //当appbar没有完全展开时，不允许swiperefreshlayout接管滑动事件
            if( binding.swiperefreshlayout.isRefreshing() ){
                binding.swiperefreshlayout.setRefreshing(true);
            } else {
                binding.swiperefreshlayout.setEnabled(false);
            }
        }
    }

    public static void start(Context context, String themeId) {
        Intent intent = new Intent(context, TopicHomePageActivity.class);
        intent.putExtra("themeId", themeId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        themeId = getIntent().getStringExtra("themeId");
        List<Integer> tabNames = new ArrayList<>();
        tabNames.add(R.string.foryou);
        tabNames.add(R.string.the_latest_video);
        TopicHomeDynamicFragmentAdapter adapter = new TopicHomeDynamicFragmentAdapter(this,
                getSupportFragmentManager(), tabNames, themeId);
        // With a limit equal to the tab count (2), both tab pages stay alive rather than the
        // unseen one being destroyed.
        binding.viewpageDynamic.setOffscreenPageLimit(tabNames.size());
        binding.viewpageDynamic.setAdapter(adapter);
        binding.tablayout.setViewPager(binding.viewpageDynamic);
        binding.tablayout.setTextsize(16.0f);
        binding.tvJoinTopic.setOnClickListener(this);

        //要让swiperefreshlayout准确的判断是否接管滑动事件，需要通过verticalOffset来判断
        binding.appbar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> onOffsetChanged(appBarLayout, verticalOffset));

        //为swiperefreshlayout设置下拉刷新监听
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the header and both feeds together. Only the header path stops the
                // spinner.
                loadTopicInfo(themeId);
                refreshDynamicFragments();
            }
        };
        binding.swiperefreshlayout.setOnRefreshListener(refreshListener);

        startRefresh();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic_home_page);

        //触发下拉刷新的view颜色变化
        binding.swiperefreshlayout.setColorSchemeResources(R.color.refresh_color, R.color.refresh_color,
                R.color.refresh_color, R.color.refresh_color);
    }

    public void loadTopicInfo(String themeId) {
        presenter.loadTopicHome(themeId);
    }

    public void onLoadFailed(String error) {
        binding.swiperefreshlayout.setRefreshing(false);
    }

    /**
     * Stops the spinner even when data is null; null keeps the previous header unchanged.
     */
    public void showTopicInfo(TopicHomeBean data) {
        binding.swiperefreshlayout.setRefreshing(false);
        if (data != null) {
            topic = data;
            binding.tvTopicName.setText(data.getThemeName());
            binding.tvTopicIntroduction.setText(data.getThemeIntroduction());
            if (!TextUtils.isEmpty(data.getThemeBackground())) {
                // The stored background value is a path appended to the temp-file base URL; an
                // empty one keeps the current image.
                ImageLoader.loadImageToViewSize(this,HttpApi.getTmpFileUrl() + data.getThemeBackground(), binding.ivTopicBg);
            }
            binding.topTitleview.setTopTitle(data.getThemeName());
            // For example, 42 members shows as "(42" plus the discuss string plus ")".
            binding.tvJoinNum.setText("(" + data.getMemberNum() + getResources().getString(R.string.discuss) + ")");
        }
    }

    /**
     * Walks the fragments held by the support manager and reloads each DynamicFragment whose
     * binding and list exist. Load-more is reset first, and the walk ends at the first one not yet
     * bound.
     */
    public void refreshDynamicFragments() {
        List<Fragment> fragments= getSupportFragmentManager().getFragments();
        for(int i=0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof DynamicFragment) {
                DynamicFragment dynamicFragment = (DynamicFragment)fragment;
                if (null != dynamicFragment && null != dynamicFragment.binding
                        && null != dynamicFragment.binding.recyclerView) {
                    dynamicFragment.binding.recyclerView.setLoadingMore(false);
                    dynamicFragment.loadList();
                } else { break; }

            }
        }
    }

    /**
     * Shows the spinner, then runs the same reload a pull would trigger.
     */
    public void startRefresh() {
        binding.swiperefreshlayout.setRefreshing(true);
        if( refreshListener != null ){
            refreshListener.onRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_join_topic:
                // Guests go to the login screen. Logged-in users open ReleaseActivity with this
                // theme's id and name once the header info has loaded.
                if (UserSessionHelper.isLoggedIn(this)) {
                    if (topic == null) { break; }
                    ReleaseActivity.startWithGroupAndTheme(this, null, "", "", themeId, topic.getThemeName());
                } else {
                    AppUtils.openLoginScreen(this);
                }
                break;
        }
    }
}
