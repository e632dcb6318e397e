/*
 * Shows one discovery group's home screen: a header with the group's name, introduction,
 * background, topic strip and member avatars, plus a two-tab pager of dynamic feeds. A
 * pull-to-refresh, or startRefresh, asks the presenter for group data and reloads every live
 * DynamicFragment; showGroupInfo and onLoadError end the spinner. showGroupInfo stores the result
 * in groupHomeBean, which the join, members, publish and more-menu handlers read later. The value
 * of getMyGroup drives membership: 0 means the user is already a member, and 1 means the join
 * dialog is offered. Membership changes and pinning go straight to the private API, and pinning
 * then triggers a full refresh.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.network.HttpHelper;
import app.util.ToastUtil;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dravira.im.IMChatType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.GroupModel;
import com.dorredor.boosterus.activity.common.presenter.GroupHomePresenter;
import com.dorredor.boosterus.adapter.GroupHomeDynamicFragmentAdapter;
import com.dorredor.boosterus.bean.GroupHomeBean;
import com.dorredor.boosterus.databinding.ActivityGroupHomePageBinding;
import com.dorredor.boosterus.databinding.FramentDiscoveryDynamicBinding;
import com.dorredor.boosterus.fragment.RegisterUserHomeFragment;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.widget.BottomPopupWindow;
import com.dorredor.boosterus.widget.CircleImageView;
import com.dorredor.boosterus.widget.RCImage.RCImageView;
import com.dorredor.boosterus.widget.SoftInputPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GroupHomePageActivity extends BaseActivity<GroupHomePresenter, GroupModel> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    private ActivityGroupHomePageBinding binding;
    /**
     * Set only when onJoinClick shows the join dialog; joinGroup checks it for null to decide
     * whether a successful join should also open the group chat.
     */
    private DialogBuilder joinDialog;
    private SoftInputPopup publishPopup;
    /**
     * Stays null until the first showGroupInfo call with non-null data. The publish and
     * join-button handlers return early while it is null.
     */
    private GroupHomeBean groupHomeBean;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private GroupTopicAdapter topicAdapter;
    /**
     * A new popup is created on each showMoreMenu call; the pin, leave and cancel handlers dismiss
     * whichever one was created last.
     */
    private BottomPopupWindow moreDialog;
    private String groupId;
    /**
     * Captured once in initViews and used for the join, leave and pin calls, whereas reportVisit
     * looks up the current user again on every refresh.
     */
    private String userId;
    /**
     * Seven backgrounds; GroupTopicAdapter picks one at random for each bound topic card.
     */
    private int[] topicBgRes = {R.drawable.icon_topic_bg, R.drawable.icon_topic_bg1, R.drawable.icon_topic_bg2, R.drawable.icon_topic_bg3, R.drawable.icon_topic_bg4, R.drawable.icon_topic_bg5, R.drawable.icon_topic_bg6};

    @Override
    protected void initViews() {
        // Comes from the extra that start puts in the intent; every API call and launched screen
        // on this page is keyed by it.
        groupId = getIntent().getStringExtra("groupId");
        userId = UserManagerProvider.getInstance().getCurrentUser(this).getId();

        List<Integer> tabsTitleList = new ArrayList<>();
        tabsTitleList.add(R.string.foryou);
        tabsTitleList.add(R.string.the_latest_video);
        // A limit of 2 keeps both tab fragments alive, so refreshDynamicFragments can find and
        // reload both through the fragment manager.
        binding.viewpageDynamic.setOffscreenPageLimit(tabsTitleList.size());

        GroupHomeDynamicFragmentAdapter adapter = new GroupHomeDynamicFragmentAdapter(this, getSupportFragmentManager(), tabsTitleList, groupId);
        binding.viewpageDynamic.setAdapter(adapter);

        binding.tabLayout.setViewPager(binding.viewpageDynamic);
        binding.tabLayout.setTextsize(16);

        initTopicList();

        publishPopup = new SoftInputPopup(this, R.layout.pop_publish_layout);
        binding.ivPublish.setOnClickListener(this);
        // Resets the window to full opacity with no dim and shows the publish button again, which
        // onClick hid when it opened the popup.
        publishPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Window window = getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
                window.setDimAmount(0);
                binding.ivPublish.setVisibility(View.VISIBLE);
            }
        });
        // A tap on the popup's root view reaches the rootview case in onClick, which only
        // dismisses the popup.
        publishPopup.setClickListener(R.id.rootview, this);
        publishPopup.setClickListener(R.id.tv_publish_dynamic, this);
        publishPopup.setClickListener(R.id.tv_publish_product, this);
        binding.ivRanking.setOnClickListener(this);
        binding.tvJoinGroup.setOnClickListener(this);

        // Allows pull-to-refresh only while the app bar is fully expanded; see
        // onAppBarOffsetChanged.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
        // The single refresh path: it reloads the group header through the presenter and then
        // reloads the feed fragments.
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reportVisit(groupId);
                refreshDynamicFragments();
            }
        };
        binding.swipeRefreshLayout.setOnRefreshListener(refreshListener);
        // Starts the first load as soon as the views are wired up. This must come after the
        // listener assignment above, because startRefresh does nothing when refreshListener is
        // null.
        startRefresh();
    }

    /**
     * Fetches the current user id fresh on each call and passes it to the presenter with the group
     * id to load the group home data.
     */
    private void reportVisit(String groupId) {
        String curUserId = UserManagerProvider.getInstance().getCurrentUser(this).getId();
        presenter.loadGroupHome(groupId, curUserId);
    }

    /**
     * Inflates one avatar view and overlaps it inside rlHead by offsetting its left margin
     * according to its index i, which must be a valid index into userVoList.
     */
    private void addHeadAvatar(int i, List<GroupHomeBean.UserVoListBean> userVoList) {
        int avatarStep = 45;
        View itemView = LayoutInflater.from(this).inflate(R.layout.item_item_hot_scene_fans_headimg,
                binding.rlHead, false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The left margin is 45 * i + 12 pixels, so i = 0, 1 and 2 give 12, 57 and 102, and each
        // avatar steps 45 pixels to the right of the one before it.
        layoutParams.setMargins(avatarStep * i + 12, 0, 0, 0);
        itemView.setLayoutParams(layoutParams);
        CircleImageView imageView = itemView.findViewById(R.id.circleImageView_user_head);
        // A user with an empty avatar gets the fixed file name SysAvatar001 instead; both cases
        // are appended to the file download URL.
        ImageLoader.loadImageToViewSize(this,
                TextUtils.isEmpty(userVoList.get(i).getUserAvatar()) ? HttpApi.getFileDownloadUrl() + "SysAvatar001" : HttpApi.getFileDownloadUrl() + userVoList.get(i).getUserAvatar(), imageView);
        binding.rlHead.addView(itemView);
    }

    private void initTopicList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerviewTopic.setLayoutManager(manager);
        topicAdapter = new GroupTopicAdapter();
        binding.recyclerviewTopic.setAdapter(topicAdapter);
        topicAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initParams() {
        // Runs before initViews, which reads binding throughout. The refresh spinner uses the same
        // colour for all four phases.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_home_page);
        binding.swipeRefreshLayout.setColorSchemeResources(
                com.dorredor.boosterus.R.color.refresh_color,
                com.dorredor.boosterus.R.color.refresh_color,
                com.dorredor.boosterus.R.color.refresh_color,
                com.dorredor.boosterus.R.color.refresh_color);
    }

    /**
     * Launcher; the groupId extra it sets is the one initViews reads.
     */
    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, GroupHomePageActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    /**
     * The offset is 0 when the bar is fully expanded and negative as it collapses. When collapsed,
     * an in-progress refresh is left running; otherwise swipe-refresh is disabled so that pulling
     * down scrolls the bar back open instead of starting a reload.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset >= 0) {
            binding.swipeRefreshLayout.setEnabled(true);
        } else {
            if (binding.swipeRefreshLayout.isRefreshing()) {
                binding.swipeRefreshLayout.setRefreshing(true);
            } else {
                binding.swipeRefreshLayout.setEnabled(false);
            }
        }
    }

    /**
     * Sends the pin request for this group and user. A failure is silent, and on success a full
     * refresh reloads the header, so the pin or unpin label in showMoreMenu follows the server's
     * new isTop value.
     */
    public void setGroupTop() {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi)
                        .groupIsTop(groupId, userId),
                new ApiObserver<HttpResponse<String>>(this) {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<String> httpResponse) {
                        ToastUtil.showShortText(GroupHomePageActivity.this, "success");

                        startRefresh();
                    }
                });
    }

    /**
     * Handler for the group-chat row when getIsGroupChat is 0. A logged-out user is sent to login.
     * When myGroup is 1, a dialog appears whose join button runs joinGroup. Any other non-null
     * value opens the discovery group chat directly, and a null value does nothing.
     */
    private void onJoinClick(GroupHomeBean item, View view) {
        if (!UserSessionHelper.isLoggedIn(GroupHomePageActivity.this)) {
            AppUtils.openLoginScreen(GroupHomePageActivity.this);
            return;
        }
        if (groupHomeBean.getMyGroup() != null) {
            if (groupHomeBean.getMyGroup() == 1) {
                (joinDialog = DialogBuilder.create(this)).setTitle(getString(R.string.joining_a_group))
                        .setPositiveButton(R.string.cancel)
                        .setNegativeButton(R.string.join_group)
                        .setClickListener(new DialogClickListener() {
                            @Override
                            public void onNegativeClick(View view) {
                                joinGroup(groupId, userId);
                            }
                        }).show();
            } else {
                DiscoveryGroupChatActivity.start(this, groupId, null, IMChatType.IM_CHAT_DISCOVERY_GROUP, item);
            }
        }
    }

    private void onMembersClick(View view) {
        if (!UserSessionHelper.isLoggedIn(GroupHomePageActivity.this)) {
            AppUtils.openLoginScreen(GroupHomePageActivity.this);
            return;
        }
        // Opens the member list using the id from the loaded bean rather than the groupId extra.
        DiscoveryGroupMemberListActivity.start(this, groupHomeBean.getId());
    }

    /**
     * Used both for joining (the join button and the join dialog) and for leaving (the leave
     * confirmation). On success the branch depends on the bean's current myGroup value; failures
     * are ignored.
     */
    private void joinGroup(String groupId, String userId) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi)
                        .addMyGroup(groupId, userId),
                new ApiObserver<HttpResponse<String>>(this) {
                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<String> response) {
                        // For a non-member (null or not 0), the page switches to member mode: the
                        // join button is hidden, the more menu is attached and the bean is set to
                        // 0 locally without a reload, so a later leave takes the else branch.
                        if (groupHomeBean.getMyGroup() == null || groupHomeBean.getMyGroup() != 0) {
                            binding.tvJoinGroup.setVisibility(View.GONE);
                            binding.topTitleView.setRightImage(R.drawable.icon_right_more, view -> onMoreMenuClick(view));
                            binding.topTitleView.setRightTitle(getString(R.string.more_edit), view -> onMoreMenuClick(view));
                            groupHomeBean.setMyGroup(0);
                            ToastUtil.showShortText(GroupHomePageActivity.this, getResources().getString(R.string.joined));
                            // joined through the join dialog: go straight into the group chat
                            if (joinDialog != null) {
                                DiscoveryGroupChatActivity.start(GroupHomePageActivity.this, groupId, null, IMChatType.IM_CHAT_DISCOVERY_GROUP, groupHomeBean);
                            }
                        } else {
                            // Reached when the bean already says member (0), as on the leave path,
                            // so the page closes after a successful call.
                            finish();
                        }
                    }
                });
    }

    private void onMoreMenuClick(View view) {
        showMoreMenu();
    }

    /**
     * Cases that return skip the final publishPopup.dismiss(); only rootview, tv_publish_dynamic
     * and tv_publish_product break out of the switch to dismiss the popup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ranking:
                RankingActivity.start(this, groupId);
                return;
            case R.id.iv_publish:
                if (groupHomeBean == null) {
                    return;
                }
                // With at least one device, the user chooses between a dynamic and a product post
                // in the popup. With none, the page goes straight to a dynamic post, after a login
                // check.
                if (RegisterUserHomeFragment.deviceCount > 0) {
                    publishPopup.showDimmedHidingKeyboard();
                    binding.ivPublish.setVisibility(View.GONE);
                } else {
                    if (!UserSessionHelper.isLoggedIn(GroupHomePageActivity.this)) {
                        AppUtils.openLoginScreen(GroupHomePageActivity.this);
                        return;
                    }
                    ReleaseActivity.startWithGroupAndTheme(this, null, groupId, groupHomeBean.getGroupName(), "", "");
                }
                return;
            case R.id.rootview:
                break;
            case R.id.tv_join_group:
                if (groupHomeBean == null) {
                    return;
                }
                if (UserSessionHelper.isLoggedIn(GroupHomePageActivity.this)) {
                    joinGroup(groupId, userId);
                } else {
                    AppUtils.openLoginScreen(GroupHomePageActivity.this);
                    return;
                }
                return;
            case R.id.tv_publish_dynamic:
                if (!UserSessionHelper.isLoggedIn(GroupHomePageActivity.this)) {
                    AppUtils.openLoginScreen(GroupHomePageActivity.this);
                    return;
                }
                ReleaseActivity.startWithGroupAndTheme(this, null, groupId, groupHomeBean.getGroupName(), "", "");
                break;
            case R.id.tv_publish_product:
                // Two or more devices lead to a device picker. Otherwise the first device is used;
                // this option is only shown after the deviceCount > 0 check, so here that means
                // exactly one device.
                if (RegisterUserHomeFragment.deviceCount >= 2) {
                    SelectDevicesActivity.start(this, groupId, groupHomeBean.getGroupName());
                } else {
                    ReleaseActivity.startWithGroupAndTheme(this, RegisterUserHomeFragment.devices.get(0),
                            groupId, groupHomeBean.getGroupName(), "", "");
                }
                break;
            default:
                return;
        }
        publishPopup.dismiss();
    }

    /**
     * Only stops the spinner; the message is ignored and whatever was shown before stays on
     * screen.
     */
    public void onLoadError(String msg) {
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Applies a loaded group to the header and stores it for the click handlers. A null result
     * only stops the spinner. Lists from the bean are read without null checks.
     */
    public void showGroupInfo(GroupHomeBean data) {
        binding.swipeRefreshLayout.setRefreshing(false);
        if (data != null) {
            groupHomeBean = data;
            binding.topTitleView.setTopTitle(data.getGroupName());
            binding.tvGroupIntroduction.setText(data.getGroupIntroduction());
            ImageLoader.loadImageToViewSize(GroupHomePageActivity.this,
                    HttpApi.getTmpFileUrl() + data.getGroupBackground(), binding.ivTopicBg);
            // Member state (0) hides the join button and attaches the more menu; any other value,
            // including null, shows the join button.
            if (data.getMyGroup() != null && data.getMyGroup() == 0) {
                binding.tvJoinGroup.setVisibility(View.GONE);
                binding.topTitleView.setRightImage(R.drawable.icon_right_more, view -> onMoreClick(view));
                binding.topTitleView.setRightTitle(getString(R.string.more_edit), view -> onMoreClick(view));
            } else {
                binding.tvJoinGroup.setVisibility(View.VISIBLE);
                binding.tvJoinGroup.setText(R.string.join_group);
            }

            // The topic section is only made visible here when there is at least one topic; with
            // an empty list it keeps its current visibility.
            if (data.getThemeVoList().size() > 0) {
                binding.tvDynamic.setVisibility(View.VISIBLE);
                binding.recyclerviewTopic.setVisibility(View.VISIBLE);
                binding.tvTopic.setVisibility(View.VISIBLE);
                topicAdapter.setNewData(data.getThemeVoList());
            }

            // Cleared first so that repeated refreshes do not stack avatars.
            binding.rlHead.removeAllViews();
            if (data.getUserVoList().size() > 0) {
                binding.conGroupChat.setVisibility(View.VISIBLE);
                // More than three users shows only the first two avatars, while one to three users
                // shows them all. For example, 5 users gives 2 avatars and 3 users gives 3.
                if (data.getUserVoList().size() > 3) {
                    for (int i = 0; i < 2; i++) {
                        addHeadAvatar(i, data.getUserVoList());
                    }

                } else {
                    for (int i = 0; i < data.getUserVoList().size(); i++) {
                        addHeadAvatar(i, data.getUserVoList());
                    }
                }
            }

            // An isGroupChat value of 0 shows the count with the chatting label and routes taps to
            // onJoinClick; any other value shows the member label and opens the member list.
            if (data.getIsGroupChat() == 0) {
                binding.tvChatNum.setText(data.getChatCount() + getResources().getString(R.string.members_chatting));
                binding.conGroupChat.setOnClickListener(view -> onJoinClick(data, view));
            } else {
                binding.tvChatNum.setText(data.getChatCount() + getResources().getString(R.string.members));
                binding.conGroupChat.setClickable(true);
                binding.conGroupChat.setOnClickListener(view -> onMembersClick(view));
            }
        }
    }

    private void onCancelClick(View view) {
        moreDialog.dismiss();
    }

    /**
     * Closes the menu and asks for confirmation. Confirming calls joinGroup, whose success branch
     * finishes the activity when the bean shows the user as a member.
     */
    private void onLeaveClick(View view) {
        moreDialog.dismiss();

        DialogBuilder.create(this).setTitle(getString(R.string.leave_group_ensure))
                .setPositiveButton(R.string.cancel)
                .setNegativeButton(R.string.confirm)
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onNegativeClick(View view) {
                        joinGroup(groupId, userId);
                    }
                }).show();
    }

    private void onPinClick(View view) {
        setGroupTop();

        moreDialog.dismiss();
    }

    private void onMoreClick(View view) {
        showMoreMenu();
    }

    /**
     * Walks the fragments in the activity's fragment manager and, for each DynamicFragment whose
     * binding and recycler view exist, clears the load-more state and calls loadList. Fragments of
     * other types are skipped.
     */
    public void refreshDynamicFragments() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (f instanceof DynamicFragment) {
                DynamicFragment discoveryDynamicFragment = (DynamicFragment) f;
                if (discoveryDynamicFragment != null) {
                    FramentDiscoveryDynamicBinding dbind = discoveryDynamicFragment.binding;
                    if (dbind != null) {
                        PullToRefreshRecyclerView recyclerView = dbind.recyclerView;
                        if (recyclerView != null) {
                            recyclerView.setLoadingMore(false);
                            discoveryDynamicFragment.loadList();
                            continue;
                        }
                    }
                }
                // A DynamicFragment without a binding or recycler view stops the scan, so any
                // fragments after it are not reloaded on this refresh.
                break;
            }
        }
    }

    /**
     * Reuses a three-button layout: the first button becomes pin or unpin, the second becomes
     * leave in red, and the third is cancel. It reads groupHomeBean, which is set before this menu
     * is ever attached.
     */
    public void showMoreMenu() {
        moreDialog = new BottomPopupWindow(this, R.layout.dialog_album_camera);
        TextView tvCameraTitle = moreDialog.getContentView().findViewById(R.id.btn_camera);
        TextView tvAlbum = moreDialog.getContentView().findViewById(R.id.btn_album);
        TextView tvCancel = moreDialog.getContentView().findViewById(R.id.btn_cancel);
        // An isTop value of 0 shows pin and 1 shows unpin; any other value leaves the layout's own
        // text.
        if (groupHomeBean.getIsTop() == 0) {
            tvCameraTitle.setText(R.string.pin_group);
        } else if (groupHomeBean.getIsTop() == 1) {
            tvCameraTitle.setText(R.string.unpin_group);
        }
        tvAlbum.setText(R.string.leave_group);
        tvAlbum.setTextColor(getResources().getColor(R.color.red));
        moreDialog.setChildClickListener(R.id.btn_camera, view -> onPinClick(view));
        moreDialog.setChildClickListener(R.id.btn_album, view -> onLeaveClick(view));
        moreDialog.setChildClickListener(R.id.btn_cancel, view -> onCancelClick(view));
        moreDialog.showWithDim();
    }

    /**
     * Shows the spinner and runs the same refresh path as a swipe.
     */
    public void startRefresh() {
        binding.swipeRefreshLayout.setRefreshing(true);
        if (refreshListener != null)
            refreshListener.onRefresh();
    }

    /**
     * Only taps in the topic strip are handled; they open the topic page for the tapped theme id.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof GroupTopicAdapter) {
            GroupHomeBean.ThemeVoListBean item = (GroupHomeBean.ThemeVoListBean) adapter.getData().get(position);
            TopicHomePageActivity.start(this, item.getThemeId());
        }
    }

    public void moreTopicClick(View view) {
        AllHotTopicActivity.start(this, groupId);
    }

    /**
     * Binds topic names into horizontal cards. The background is chosen again on every bind, so
     * the same topic may change colour when it is rebound, for example after setNewData on a
     * refresh.
     */
    public class GroupTopicAdapter extends BaseQuickAdapter<
            GroupHomeBean.ThemeVoListBean, BaseViewHolder> {

        public GroupTopicAdapter() {
            super(com.dorredor.boosterus.R.layout.item_hot_topic, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, GroupHomeBean.ThemeVoListBean item) {
            RCImageView rcImageView = holder.getView(R.id.iv_bg);
            Random random = new Random();
            // nextInt returns a value from 0 to length minus 1, which is 0 to 6 for the seven
            // drawables, so the index is always in range.
            int index = random.nextInt(topicBgRes.length);
            rcImageView.setBackgroundResource(topicBgRes[index]);
            holder.setText(R.id.tv_topic_name, item.getThemeName());
        }
    }
}
