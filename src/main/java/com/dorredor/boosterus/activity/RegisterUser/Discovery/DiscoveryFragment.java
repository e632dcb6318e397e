/*
 * Builds a discovery screen with five parts: a banner carousel, horizontal hot-group and hot-topic
 * lists, a strip of top posts, and a three-tab pager of dynamic-list child fragments. initViews
 * wires the views and then starts a pull-to-refresh. The refresh listener reloads banners and the
 * dynamic list through the presenter, loads hot groups and topics with direct HTTP calls, and
 * reloads the child fragments. Results for banners and the top-post strip are handled by public
 * methods such as onBannersLoaded and onTopDynamicListLoaded. Banner auto-scroll runs on a Timer
 * that posts page changes to the UI thread. Joining a group depends on selectedGroupIndex being
 * set by the child-click handler before the request.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.network.HttpHelper;
import app.util.Logger;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.brinolin.common.base.BaseFragment;
import com.brinolin.common.imageloader.ImageLoader;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.common.presenter.DiscoveryFragmentPresenter;
import com.dorredor.boosterus.activity.common.model.HomeRepository;
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.dorredor.boosterus.adapter.DiscoveryDynamicFragmentAdapter;
import com.dorredor.boosterus.adapter.HotGroupAdapter;
import com.dorredor.boosterus.adapter.HotTopicAdapter;
import com.dorredor.boosterus.adapter.TopDynamicListAdapter;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.DiscoveryBannerDataBean;
import com.dorredor.boosterus.bean.DynamicListBean;
import com.dorredor.boosterus.bean.HotGroupBean;
import com.dorredor.boosterus.bean.HotTopicBean;
import com.dorredor.boosterus.bean.RecordsBean;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.databinding.FragmentDiscoveryBinding;
import com.dorredor.boosterus.fragment.RegisterUserHomeFragment;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.widget.RCImage.RCImageView;
import com.dorredor.boosterus.widget.ActivityPopupWindow;
import com.dorredor.boosterus.widget.SoftInputPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * One onClick serves the publish popup and the header views. The item and child click handlers are
 * shared by the three BaseQuickAdapter lists and branch on the adapter's class.
 */
public class DiscoveryFragment extends BaseFragment<DiscoveryFragmentPresenter, HomeRepository> implements ViewPager.OnPageChangeListener, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Assigned in createContentView; every other method dereferences it, so they rely on the view
     * having been created first.
     */
    public FragmentDiscoveryBinding binding;
    /**
     * Taken from getActivity() when the view is created; used for login checks, inflation and
     * starting screens.
     */
    private Context context;
    private static String TAG = "DiscoveryFragment";
    private SoftInputPopup publishPopup;
    /**
     * Parallel to banners: entry i is the full image URL of banners.get(i). BannerPagerAdapter
     * reads both lists at the same position, so they are rebuilt together in onBannersLoaded.
     */
    private List<String> bannerUrls;
    private List<DiscoveryBannerDataBean> banners;
    private DiscoveryDynamicFragmentAdapter dynamicAdapter;
    /**
     * 0 when the stored currency code equals "EUR", otherwise 1; passed to every banner request.
     */
    private int regionType;
    /**
     * Kept in a field so startRefresh can run the same reload that a swipe gesture triggers.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private HotTopicAdapter hotTopicAdapter;
    private HotGroupAdapter hotGroupAdapter;
    /**
     * Replaced only by a non-empty list given to onDevicesLoaded.
     */
    private List<DeviceInfoBean> devices = new ArrayList<>();
    /**
     * selectedGroupIndex is the hot-group row last tapped, read when a join request succeeds;
     * pageSize (10) is passed to the dynamic-list request.
     */
    private int selectedGroupIndex, pageSize = 10;
    /**
     * Holds the list last handed to hotGroupAdapter, so joinGroup indexes the same rows the user
     * sees.
     */
    private List<HotGroupBean> hotGroups;
    private TopDynamicListAdapter topDynamicAdapter;
    /**
     * Null whenever no auto-scroll is running; the start and stop methods test it so at most one
     * Timer exists.
     */
    private Timer bannerTimer;

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the returned root is attached by the
        // fragment framework.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discovery, null, false);
        // The right image and the right title both open the same menu popup.
        binding.topTitle.setRightImage(R.drawable.baseline_menu, v -> onMenuClick(v));
        binding.topTitle.setRightTitle(getString(R.string.store_menu), v -> onMenuClick(v));
        binding.topTitle.setRightVisibility(View.VISIBLE);
        context=getActivity();
        // Registered when the view is created and unregistered in onDestroyView, so a recreated
        // view can register again without EventBus rejecting a duplicate registration.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    public void startRefresh() {
        // SwipeRefreshLayout does not call onRefresh when the spinner is set from code, so the
        // listener is invoked directly; before initViews assigns it, only the spinner shows.
        binding.swipeRefresh.setRefreshing(true);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    @Override
    protected void initViews() {
        bannerUrls = new ArrayList<>();
        hotGroups = new ArrayList<>();
        // The currency code decides the banner region sent to the presenter below and on every
        // refresh.
        if (UserSessionHelper.getCurrencyCode(context).equals("EUR")) {
            regionType = 0;
        } else {
            regionType = 1;
        }
        presenter.loadDiscoveryBanners(regionType);
        binding.swipeRefresh.setColorSchemeResources(R.color.refresh_color, R.color.refresh_color, R.color.refresh_color, R.color.refresh_color);
        // Converts 2dp and 50dp to pixels, rounding by adding 0.5. At density 3.0: distance =
        // (int)(6.0 + 0.5) = 6 and top = (int)(150.0 + 0.5) + 6 = 156, so the spinner travels from
        // 6 to 156 px, scaling as it goes.
        int distance = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);
        int top = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f) + distance;
        binding.swipeRefresh.setProgressViewOffset(true, distance, top);
        List<Integer> mTypes = new ArrayList<>();
        //固定三个tab
        mTypes.add(R.string.focus);
        mTypes.add(R.string.foryou);
        mTypes.add(R.string.the_latest_video);
        // Set again to 3 below; with three pages and the middle one shown first, all three child
        // fragments stay alive, so refreshDynamicFragments finds each of them.
        binding.secondPager.setOffscreenPageLimit(mTypes.size());
        dynamicAdapter = new DiscoveryDynamicFragmentAdapter(context, getChildFragmentManager(), mTypes);
        binding.secondPager.setAdapter(dynamicAdapter);
        binding.tabLayout.setViewPager(binding.secondPager);
        binding.secondPager.setOffscreenPageLimit(3);
        binding.tabLayout.setTextsize(16);
        binding.secondPager.addOnPageChangeListener(this);
        //默认显示second
        binding.secondPager.setCurrentItem(1);

        //发布弹出层
        publishPopup = new SoftInputPopup(getActivity(), R.layout.pop_publish_layout);
        binding.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With at least one device, the popup offers a dynamic or a product post, and this
                // button is hidden until the popup is dismissed. Without devices, a logged-in user
                // goes straight to ReleaseActivity with no device, and a logged-out user goes to
                // the login screen.
                if (RegisterUserHomeFragment.deviceCount > 0) {
                    publishPopup.showDimmedHidingKeyboard();//设置昏暗效果
                    binding.leftImage.setVisibility(View.GONE);
                } else {
                    //未登录直接跳转登陆页面
                    if (!UserSessionHelper.isLoggedIn(context)) {
                        AppUtils.openLoginScreen(context);
                        return;
                    }
                    ReleaseActivity.startWithDevice(context, null);
                }
            }
        });
        publishPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming by restoring full window alpha and zero dim, then shows the
                // publish button again; getActivity() must still be attached when the popup
                // closes.
                Window window = getActivity().getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.alpha = 1f;
                window.setAttributes(layoutParams);
                window.setDimAmount(0);//取消昏暗效果
                binding.leftImage.setVisibility(View.VISIBLE);
            }
        });
        // Taps on the popup's root and on its two options are handled by this fragment's onClick.
        publishPopup.setClickListener(R.id.rootview, this);
        publishPopup.setClickListener(R.id.tv_publish_dynamic, this);
        publishPopup.setClickListener(R.id.tv_publish_product, this);
        initGroupList();
        initHotTopicList();
        binding.thirdText.setOnClickListener(this);
        binding.fourthText.setOnClickListener(this);
        binding.rightImage.setOnClickListener(this);

        //判断AppBarLayout滑动的状态，决定是否给SwipeRefreshLayout下拉刷新
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
            onAppBarOffsetChanged(appBarLayout, verticalOffset);
        });
        // Each request updates its own part of the screen independently. In this file the swipe
        // spinner is cleared only in onBannersLoaded, whatever the banner response holds.
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //轮播图
                presenter.loadDiscoveryBanners(regionType);
                //加载热门组
                loadHotGroups();
                //加载热点主题
                loadHotTopics();
                loadDynamicList();
                //刷新动态列表
                refreshDynamicFragments();
            }
        };
        binding.swipeRefresh.setOnRefreshListener(refreshListener);
        // Called last so that the hot-group and hot-topic adapters created above exist before any
        // response arrives.
        startRefresh();
    }

    /**
     * platform stays empty, and account stays empty while logged out. A null data field leaves the
     * current list in place; failures are ignored.
     */
    private void loadHotGroups() {
        String platform="",account="";
        if (UserSessionHelper.isLoggedIn(context)){
            account=UserManagerProvider.getInstance().getCurrentUser(context).getId();
        }
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryGroupTableInfo(platform, account, 2), new ApiObserver<HttpResponse<List<HotGroupBean>>>(getActivity()) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<List<HotGroupBean>> rsp) {
                if (rsp.getData() != null) {
                    // Keeps hotGroups pointing at the list just given to the adapter, so the index
                    // used in joinGroup matches the displayed rows.
                    hotGroups = rsp.getData();
                    hotGroupAdapter.setNewData(rsp.getData());
                    hotGroupAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

    private void loadDynamicList() {
        // Apart from pageSize, every argument is a fixed value.
        presenter.loadDynamicList(1, "", "", 1, pageSize, 2, "");
    }

    private void loadHotTopics() {
        // A response whose data is null is ignored; failures are ignored.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryThemeInfo("", 1, 15, ""), new ApiObserver<HttpResponse<HotTopicBean>>(getActivity()) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<HotTopicBean> rsp) {
                if (rsp.getData() != null) {
                    List<HotTopicBean.RecordsBean> mList = rsp.getData().getRecords();
                    hotTopicAdapter.setNewData(mList);
                    // The "see all" footer is added only when at least one record came back;
                    // tapping it opens the full topic list.
                    if (mList.size() > 0) {
                        // Inflated against secondRecyclerView without attaching, so it gets
                        // RecyclerView layout params; setFooterView then places it.
                        View footerView = LayoutInflater.from(context).inflate(R.layout.item_hot_topic_footview, binding.secondRecyclerView, false);
                        footerView.setOnClickListener(v -> openAllTopics(v));
                        hotTopicAdapter.setFooterView(footerView);//给RecyclerView添加 (replacing the footer of an earlier load)
                    }
                    hotTopicAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

    //轮播图
    public void startBannerAutoScroll() {
        // The first tick comes after 1000 ms and then every 3000 ms. TimerTask runs on a
        // background thread, so the page change is posted to the UI thread. The null check keeps a
        // second timer from starting when banners reload on each refresh.
        if (bannerTimer == null) {
            bannerTimer = new Timer();
            bannerTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int index = binding.firstPager.getCurrentItem();
                            // Wraps around: with 3 banners, index 2 goes to 0, and index 0 goes to
                            // 1.
                            if (index == binding.firstPager.getAdapter().getCount() - 1) {
                                index = 0;
                            } else {
                                index = index + 1;
                            }
                            Logger.debug(TAG, "currentItem=" + index);
                            binding.firstPager.setCurrentItem(index);
                        }
                    });

                }
            }, 1000, 3000);
        }
    }

    public void stopBannerAutoScroll() {
        if (bannerTimer != null) {
            // A cancelled Timer cannot schedule again, so the field is cleared and the next start
            // creates a new one.
            bannerTimer.cancel();
            bannerTimer = null;
        }
    }

    //热门组分类
    private void initGroupList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置水平还是竖直
        binding.firstRecyclerView.setLayoutManager(linearLayoutManager);
        hotGroupAdapter = new HotGroupAdapter();
        // The join button inside a row raises a child click, and tapping the row itself raises an
        // item click; both are handled by this fragment.
        hotGroupAdapter.setOnItemChildClickListener(this);
        binding.firstRecyclerView.setAdapter(hotGroupAdapter);
        hotGroupAdapter.setOnItemClickListener(this);
    }

    //热门主题分类
    private void initHotTopicList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置水平还是竖直
        binding.secondRecyclerView.setLayoutManager(linearLayoutManager);
        hotTopicAdapter = new HotTopicAdapter();
        binding.secondRecyclerView.setAdapter(hotTopicAdapter);
        // Topic rows register only an item click; there is no child-click handling for topics.
        hotTopicAdapter.setOnItemClickListener(this);
    }

    private void joinGroup(String groupId) {
        // Only reached from onItemChildClick when the user is logged in, so a login user exists
        // here.
        String account = UserManagerProvider.getInstance().getCurrentUser(context).getId();
        // The observer is built with context, not getActivity().
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).addMyGroup(groupId, account), new ApiObserver<HttpResponse<String>>(context) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<String> rsp) {
                // Success flips the joined flag between 0 and 1 on the row at selectedGroupIndex,
                // which onItemChildClick set just before the request. hotGroups must keep the same order as the
                // adapter rows for this index to hit the tapped group.
                if (hotGroups.size() > 0) {
                    if (hotGroups.get(selectedGroupIndex).getMyGroup() == 0) {
                        hotGroups.get(selectedGroupIndex).setMyGroup(1);
                    } else {
                        hotGroups.get(selectedGroupIndex).setMyGroup(0);
                    }
                    // The adapter receives the new flag and then redraws every row.
                    hotGroupAdapter.updateJoinButton(hotGroups.get(selectedGroupIndex).getMyGroup());
                    hotGroupAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when the app bar is fully expanded and negative as it collapses. For
        // example, at -120 refresh is disabled unless a refresh is already running, in which case
        // the spinner is kept on.
        if (verticalOffset >= 0) {
            binding.swipeRefresh.setEnabled(true);
        } else {
            if (binding.swipeRefresh.isRefreshing()) {
                binding.swipeRefresh.setRefreshing(true);
            } else {
                binding.swipeRefresh.setEnabled(false);
            }
        }
    }

    /**
     * Runs on each non-empty top-list load, so each load builds a fresh layout manager and adapter
     * and re-attaches the firstText click.
     */
    private void initTopDynamicList() {
        LinearLayoutManager thirdLinearManager = new LinearLayoutManager(getActivity());
        thirdLinearManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置水平还是竖直
        binding.thirdRecyclerView.setLayoutManager(thirdLinearManager);
        topDynamicAdapter = new TopDynamicListAdapter(getActivity());
        binding.thirdRecyclerView.setAdapter(topDynamicAdapter);
        topDynamicAdapter.setOnItemClickListener(this);
        binding.firstText.setOnClickListener(v -> openTopDynamicList(v));
    }

    private void openTopDynamicList(View v) {
        AppUtils.openActivity(getActivity(), TopDynamicListActivity.class);
    }

    private void onMenuClick(View v) {
        showMenuPopup();
    }

    private void onPublishMenuClick(ActivityPopupWindow mMenuPopup, View v) {
        // A logged-out user is sent to login and the popup stays open; the popup is dismissed only
        // after navigation.
        if (!UserSessionHelper.isLoggedIn(context)) {
            AppUtils.openLoginScreen(context);
            return;
        }
        Intent intent = new Intent(context, MyReleaseActivity.class);
        startActivity(intent);
        mMenuPopup.dismiss();
    }

    private void onCollectionMenuClick(ActivityPopupWindow mMenuPopup, View v) {
        if (!UserSessionHelper.isLoggedIn(context)) {
            AppUtils.openLoginScreen(context);
            return;
        }
        Intent intent = new Intent(context, MyCollectionActivity.class);
        startActivity(intent);
        mMenuPopup.dismiss();
    }

    private void onFollowingMenuClick(ActivityPopupWindow mMenuPopup, View v) {
        if (!UserSessionHelper.isLoggedIn(context)) {
            AppUtils.openLoginScreen(context);
            return;
        }
        // The current user's id is passed so the screen lists that account's follows.
        String account = UserManagerProvider.getInstance().getCurrentUser(context).getId();
        MyFocusActivity.start(getActivity(), account);
        mMenuPopup.dismiss();
    }

    private void onFollowersMenuClick(ActivityPopupWindow mMenuPopup, View v) {
        if (!UserSessionHelper.isLoggedIn(context)) {
            AppUtils.openLoginScreen(context);
            return;
        }
        String account = UserManagerProvider.getInstance().getCurrentUser(context).getId();
        MyFansActivity.start(getActivity(), account);
        mMenuPopup.dismiss();
    }

    private void onMessageMenuClick(ActivityPopupWindow mMenuPopup, View v) {
        // Unlike the other menu handlers, this one dismisses the popup first, in both the
        // logged-in and logged-out branches.
        mMenuPopup.dismiss();
        if (UserSessionHelper.isLoggedIn(context)) {
            AppUtils.openActivity(context, DiscoveryNotificationActivity.class);
        } else {
            AppUtils.openLoginScreen(context);
        }
    }

    private void showMenuPopup() {
        // A new popup is built on every menu tap. Each click lambda captures that instance so its
        // handler can dismiss the popup.
        ActivityPopupWindow mMenuPopup = new ActivityPopupWindow(getActivity(), R.layout.layout_popupwindow_discovery_menu);
        mMenuPopup.setBackgroundDrawable(new BitmapDrawable());
        mMenuPopup.showAtAnchor(binding.topTitle);
        mMenuPopup.setViewClickListener(R.id.tv_posts, v -> onPublishMenuClick(mMenuPopup, v));
        mMenuPopup.setViewClickListener(R.id.tv_collection, v -> onCollectionMenuClick(mMenuPopup, v));
        mMenuPopup.setViewClickListener(R.id.tv_following, v -> onFollowingMenuClick(mMenuPopup, v));
        mMenuPopup.setViewClickListener(R.id.tv_followers, v -> onFollowersMenuClick(mMenuPopup, v));
        mMenuPopup.setViewClickListener(R.id.tv_message, v -> onMessageMenuClick(mMenuPopup, v));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Stays null for a dynamic post, so ReleaseActivity starts without a device.
        DeviceInfoBean data = null;
        switch (v.getId()) {
            case R.id.rootview:
                publishPopup.dismiss();
                break;
            case R.id.tv_topic:
                //热点话题
                AllHotTopicActivity.start(context, "");
                break;
            case R.id.tv_group:
                //所有组管理
                DiscoveryGroupListActivity.start(context, "");
                break;
            case R.id.tv_publish_dynamic:
                if (!UserSessionHelper.isLoggedIn(context)) {
                    AppUtils.openLoginScreen(context);
                    return;
                }
                ReleaseActivity.startWithDevice(getActivity(), data);
                publishPopup.dismiss();
                break;
            case R.id.tv_publish_product:
                // The publish popup opens only when deviceCount > 0, so this branch expects
                // exactly one device and takes it from the shared devices list. With two or more,
                // the user picks a device on a separate screen.
                if (RegisterUserHomeFragment.deviceCount < 2) {
                    data = RegisterUserHomeFragment.devices.get(0);
                    ReleaseActivity.startWithDevice(getActivity(), data);
                } else {
                    SelectDevicesActivity.start(context, "", "");
                }
                publishPopup.dismiss();
                break;
            case R.id.iv_ranking:
                //排行榜
                RankingActivity.start(context, "");
        }
    }

    public void onDevicesLoaded(List<DeviceInfoBean> mList) {
        // A null or empty list leaves the previous devices in place.
        if (mList != null && mList.size() > 0) {
            devices = mList;
        }
    }

    public void onTopDynamicListError(String errorMsg) {
        // A failed top-post request hides the whole strip.
        binding.rootLayout.setVisibility(View.GONE);
    }

    public void onTopDynamicListLoaded(DynamicListBean bean) {
        // The strip is shown only when the response holds at least one record.
        if (bean != null && bean.getRecords() != null && bean.getRecords().size() > 0) {
            binding.rootLayout.setVisibility(View.VISIBLE);
            initTopDynamicList();
            topDynamicAdapter.setNewData(bean.getRecords());
        } else {
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the registration made in createContentView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消启动广告轮询
        stopBannerAutoScroll();
    }

    /**
     * Delivered on the main thread. One tag sets a flag that the next onResume uses; the other
     * reloads the child lists. Any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        switch (event.getTag()) {
            case 1794:
                SysApplication.switchToLatestTab = true;
                break;
            case 1793:
                refreshDynamicFragments();
                break;
        }
    }

    //轮播图适配器
    class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return bannerUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page gets a new rounded image view (radius 15) that fills its page with a
            // centre crop.
            RCImageView imageView = new RCImageView(context);
            imageView.setRadius(15);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);//图片拉伸
            ImageLoader.loadImageToViewSize(getContext(), bannerUrls.get(position), imageView);
            container.addView(imageView);
            Logger.debug(TAG, "position=" + position);
            // Banners without a link get no click handler. With a link, a tap first records
            // a visit (traffic) for that banner, then opens the link.
            if (!TextUtils.isEmpty(banners.get(position).getBannerLink())) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //提交Banner反馈
                        presenter.addBannerTraffic(banners.get(position).getId());
                        // Uses the captured position to look up banners at click time, so the
                        // lookup reads the list current when the tap happens.
                        WebViewActivity.start(context, banners.get(position).getBannerLink(), "");
                    }
                });
            }
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            //清空
            container.removeView((View) object);
        }
    }

    public void onBannersLoaded(HttpResponse<List<DiscoveryBannerDataBean>> rsp) {
        // Null or empty data leaves the previous banners, adapter and timer untouched; the spinner
        // is still turned off below.
        if (rsp.getData() != null) {
            if (rsp.getData().size() > 0) {
                banners = rsp.getData();
                binding.firstPager.setVisibility(View.VISIBLE);
                bannerUrls.clear();
                //轮播位图片拼接成url
                for (int i = 0; i < banners.size(); i++) {
                    // Each URL is the temp-file base from HttpApi followed by the banner's image
                    // field.
                    bannerUrls.add(i, HttpApi.getTmpFileUrl() + banners.get(i).getImage());
                }
                BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter();
                // A new adapter on every load makes the ViewPager rebuild all pages from the
                // refreshed lists.
                binding.firstPager.setAdapter(bannerPagerAdapter);
                initBannerIndicators();
                //监听轮播图切换时修改对应的指示器
                binding.firstPager.clearOnPageChangeListeners();
                binding.firstPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        View btn = binding.tabGroup.getChildAt(position);
                        // With a single banner there are no indicator buttons, so getChildAt
                        // returns null and the method returns.
                        if (null == btn) return;
                        int id = btn.getId();
                        binding.tabGroup.check(id);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                //开始轮播
                startBannerAutoScroll();
            }
        }
        binding.swipeRefresh.setRefreshing(false);
    }

    //初始化轮播指示器
    private void initBannerIndicators() {
        // Old indicators are removed first. With one banner none are added, and visibility is left
        // as it was.
        binding.tabGroup.removeAllViews();
        if (bannerUrls.size() > 1) {
            binding.tabGroup.setVisibility(View.VISIBLE);
            for (int i = 0; i < bannerUrls.size(); i++) {
                RadioButton rbtn = (RadioButton) LayoutInflater.from(context).inflate(R.layout.banner_position, binding.tabGroup, false);
                // Each indicator is sized and spaced with dimension resources; with N banners, N
                // buttons are added.
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams((int) getResources().getDimension(R.dimen.Text_size_15), (int) getResources().getDimension(R.dimen.Text_size_15));
                params.leftMargin = (int) getResources().getDimension(R.dimen.Text_size_10);
                params.rightMargin = (int) getResources().getDimension(R.dimen.Text_size_10);
                binding.tabGroup.addView(rbtn, params);
            }
            //默认第1项
            binding.firstPager.setCurrentItem(0);
            // Page 0 and the first indicator are selected together so the carousel starts in sync.
            binding.tabGroup.check(binding.tabGroup.getChildAt(0).getId());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Switching dynamic tabs stops every Jzvd player, so a video on the tab being left does
        // not keep playing.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onResume() {
        // Jumps to the last tab (index 2 with three tabs) and clears the flag, so the jump happens
        // once per event.
        if (SysApplication.switchToLatestTab) {
            binding.secondPager.setCurrentItem(dynamicAdapter.getCount() - 1);
            SysApplication.switchToLatestTab = false;
        }
        super.onResume();
    }

    //刷新各动态列表子页面
    public void refreshDynamicFragments() {
        FragmentManager fragmentManager = getChildFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        // Child fragments that are not DynamicFragment are skipped.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof DynamicFragment) {
                DynamicFragment dynamicFragment = (DynamicFragment) fragment;
                if (dynamicFragment == null || dynamicFragment.binding == null || dynamicFragment.binding.recyclerView==null) {
                    // A fragment whose binding or list is not ready ends the loop, so fragments
                    // after it are not reloaded either.
                    return;
                }
                // Resets the load-more state before reloading, so the reload fetches a fresh list.
                dynamicFragment.binding.recyclerView.setLoadingMore(false);
                dynamicFragment.loadList();
            }
        }
    }

    //热门主题/组点击跳转
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the tapped adapter's own data, and the screen opened depends on which
        // adapter raised the click.
        if (adapter instanceof HotGroupAdapter) {
            List<HotGroupBean> datas = adapter.getData();
            GroupHomePageActivity.start(getContext(), datas.get(position).getId());
        } else if (adapter instanceof HotTopicAdapter) {
            List<HotTopicBean.RecordsBean> datas = adapter.getData();
            TopicHomePageActivity.start(getContext(), datas.get(position).getId());
        } else if (adapter instanceof TopDynamicListAdapter) {
            List<RecordsBean> datas = adapter.getData();
            DynamicDetailActivity.start(getActivity(), datas.get(position).getId());
        }
    }

    //热门主题 更多点击跳转
    private void openAllTopics(View v) {
        // Opens the same topic list as the tv_topic case in onClick.
        AllHotTopicActivity.start(context, "");
    }

    //热门组-加入按钮点击
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        if (adapter instanceof HotGroupAdapter) {
            List<HotGroupBean> datas = adapter.getData();
            // The index is stored before the login check, so a logged-out tap still updates it;
            // only a logged-in tap sends the join request.
            selectedGroupIndex = position;
            if (!UserSessionHelper.isLoggedIn(context)) {
                AppUtils.openLoginScreen(context);
            } else {
                joinGroup(datas.get(position).getId());
            }
        }
    }
}
