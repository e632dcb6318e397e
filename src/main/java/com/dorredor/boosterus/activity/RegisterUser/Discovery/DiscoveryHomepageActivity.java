/*
 * Shows another user's profile: a header with name, sex icon, like and follow counts, and avatar,
 * a follow button (binding.tvJoin), and a paged list of that user's posts. start passes heUserId
 * in the Intent, and loadHomepage queries queryPersonalInformation with it. loadHomepage is
 * triggered by the first posted load, by swipe refresh and by list load-more, and all of them
 * share the page counter and the bean field that each response replaces. Header clicks go to
 * onClick, and post-row clicks go to onItemChildClick, which drives likes and the share popup.
 * initViews reads binding, so it depends on initParams having run first.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.HttpHelper;
import app.util.ToastUtil;

import cn.jzvd.Jzvd;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.CallbackManager;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dravira.im.IMChatType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.customersevice.SupportChatActivity;
import com.dorredor.boosterus.activity.toolbox.BrowsePicListActivity;
import com.dorredor.boosterus.adapter.DynamicListAdapter;
import com.dorredor.boosterus.bean.DiscoveryHomepageBean;
import com.dorredor.boosterus.bean.RecordsBean;
import com.dorredor.boosterus.databinding.ActivityDiscoveryHomepageBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.ShareUtils;
import com.dorredor.boosterus.widget.BottomPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is both the click listener for the header views and the child-click listener for
 * the post rows, so both kinds of click land in this class.
 */
public class DiscoveryHomepageActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private ActivityDiscoveryHomepageBinding binding;
    /**
     * The profile owner's id, read from the "heUserId" extra and used as the query key in
     * loadHomepage; initViews calls equals on it, so the extra must be present.
     */
    private String heUserId;

    /**
     * Pages start at 1. Refresh resets page to 1, load-more adds 1, and pageSize goes both to the
     * query and to binding.rvPersonal.
     */
    private int page = 1;
    private int pageSize = 15;

    private Context context;
    /**
     * The most recently loaded profile, null until the first successful load; click handlers
     * return early while it is null, and updateAttentionButton writes the follow state back into
     * it.
     */
    private DiscoveryHomepageBean bean;


    /**
     * Launches this screen for the given user id, which initViews later reads back under the same
     * "heUserId" key.
     */
    public static void start(Context context, String heUserId) {
        Intent starter = new Intent(context, DiscoveryHomepageActivity.class);
        starter.putExtra("heUserId", heUserId);

        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        // If there is no Intent, heUserId stays null.
        Intent intent = getIntent();
        if (intent != null) {
            heUserId = intent.getStringExtra("heUserId");
        }
        // The viewer's own profile hides binding.tvJoin before any data arrives. onSuccess applies the
        // same check to the loaded userId.
        if (heUserId.equals(UserManagerProvider.getInstance().getCurrentUser(this).getId())) {
            binding.tvJoin.setVisibility(View.GONE);
        }
        binding.conFans.setOnClickListener(this);
        binding.conFocus.setOnClickListener(this);
        binding.conGroup.setOnClickListener(this);
        binding.tvJoin.setOnClickListener(this);
        binding.ivHead.setOnClickListener(this);
        initRecyclerView();
    }

    @Override
    protected void initParams() {
        // Creates the binding that initViews and every later method use, so this must run before
        // any of them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discovery_homepage);
        context = this;

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_color, R.color.refresh_color, R.color.refresh_color, R.color.refresh_color);
        // Converts 10dp to pixels and rounds by adding 0.5 before truncating; at density 3.0 this
        // gives 30px, and end adds 30dp (90px) for 120px.
        int top = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);
        //end的位置距离顶部的距离
        int end = top + (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);
        // The refresh spinner scales in and travels from top to end, so it appears just below the
        // top edge instead of at the layout default.
        binding.swipeRefreshLayout.setProgressViewOffset(true, top, end);

        // Each collapse or expand step of the app bar goes to onAppBarOffsetChanged, which turns
        // swipe-to-refresh on and off.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
            onAppBarOffsetChanged(appBarLayout, verticalOffset);
        });

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets the page so the query asks for the first page again rather than
                // the next one.
                page = 1;
                loadHomepage();
            }
        });
    }

    /**
     * Holds the rows of the post list; the sendThumbUp callback updates a row in it by position.
     */
    private DynamicListAdapter adapter;

    private String shareUrl;
    private ShareDialog shareDialog;
    /**
     * Id of the post whose share button was tapped last, set in onItemChildClick and sent by
     * shareDynamic.
     */
    private String shareId;
    private CallbackManager callbackManager;

    private void initRecyclerView() {
        adapter = new DynamicListAdapter(this);

        // Tapping anywhere else on a row opens that post's detail screen.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            openDynamicDetail(adapter, view, position);
        });
        adapter.setOnItemChildClickListener(this);

        binding.rvPersonal.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPersonal.setupAdapter(adapter, true);
        // The list's own onRefresh does nothing because refreshing goes through
        // binding.swipeRefreshLayout; load-more advances page, and loadHomepage's onFailure steps
        // it back.
        binding.rvPersonal.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                page = page + 1;
                loadHomepage();
            }
        });
        binding.rvPersonal.addOnChildAttachStateChangeListener(new PullToRefreshRecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            // releases the playing video when the item holding it is detached
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // The row's video player; rows without one return null and are ignored.
                Jzvd videoView = view.findViewById(R.id.jz_video);

                if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
                    // Release happens only when this row's source holds the URL now playing, so
                    // detaching rows that do not hold it leaves playback running.
                    if (videoView != null && Jzvd.CURRENT_JZVD != null && videoView.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {

                        // A player in fullscreen is left alone, so the video keeps playing when
                        // its row scrolls away while it is fullscreen.
                        if (videoView != null && Jzvd.CURRENT_JZVD != null &&
                                Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {

                            Jzvd.releaseAllVideos();
                        }
                    }
                }
            }
        });
        // The first load is posted to run after the current work on the main thread; it shows the
        // spinner and asks for page 1.
        binding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeRefreshLayout.setRefreshing(true);
                page = 1;
                loadHomepage();
            }
        });

        binding.rvPersonal.setLoadingMore(false);
    }

    private void openDynamicDetail(BaseQuickAdapter adapter, View view, int position) {
        // Assumes every adapter item is a RecordsBean and passes that post's id.
        DynamicDetailActivity.start(this, ((RecordsBean) adapter.getData().get(position)).getId());
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // AppBarLayout reports 0 when fully expanded and a negative offset while collapsing, so
        // binding.swipeRefreshLayout is enabled only while the app bar is fully expanded.
        binding.swipeRefreshLayout.setEnabled(verticalOffset >= 0);
    }

    /**
     * Row index of the last tapped like button, set in onItemChildClick just before sendThumbUp
     * copies it.
     */
    private int position;

    /**
     * Closes the share popup; like the other share handlers, it dismisses the dialog field that
     * showShareDialog set, and they are reached only from that popup's buttons.
     */
    private void onShareCloseClick(View view) {
        dialog.dismiss();
    }

    private void shareToFacebook(String href, View view) {
        ShareUtils.shareLinkOnFacebook(this, href);
        dialog.dismiss();
    }

    private void shareToTwitter(String url, View view) {
        ShareUtils.shareOnTwitter(this, url);
        dialog.dismiss();
    }

    private void copyShareLink(String url, View view) {
        ShareUtils.copyToClipboard(this, url);
        ToastUtil.showShortText(this, "Link copied succes");
        dialog.dismiss();
    }

    /**
     * Confirming sends the same addAttention request that following uses, and the returned state
     * then restyles the button.
     */
    private void onUnfollowConfirm(BottomPopupWindow unfollowDialog, View view) {
        toggleFollow();
        unfollowDialog.dismiss();
    }

    /**
     * Sends a like for one post and, on success, puts the server's returned value into that row
     * through adapter.updateThumbUp; failures are ignored.
     */
    public void sendThumbUp(String userId, String modelUserId, String businessKey, int mode, String token, String sysType) {
        // The position field can change if another row's like is tapped before this response
        // arrives, so the response would otherwise land on the wrong row.
        final int likedPosition = position;
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi)
                        .addThumbUp(userId, modelUserId, businessKey, mode, token, sysType),
                new ApiObserver<HttpResponse<Integer>>(this) {

                    @Override
                    public void onStart() {

                    }


                    @Override
                    public void onFailure(int what, String err) {

                    }

                    @Override
                    public void onSuccess(HttpResponse<Integer> response) {
                        // likedPosition is the row set in onItemChildClick when this like was
                        // tapped, captured when the request was made.
                        adapter.updateThumbUp(likedPosition, response.getData());
                    }
                });
    }

    /**
     * Toggles following of the loaded user; attentionId stays an empty string when nothing has
     * loaded yet, and the Integer in the response is the new follow state.
     */
    public void toggleFollow() {
        String attentionId = "";
        if (bean != null) {
            attentionId = bean.getUserId();
        }
        // The value sent as token here is the current user's id.
        String token = UserManagerProvider.getInstance().getCurrentUser(this).getId();
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).addAttention(attentionId, token),
                new ApiObserver<HttpResponse<Integer>>(this) {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFailure(int what, String err) {

                    }

                    @Override
                    public void onSuccess(HttpResponse<Integer> response) {
                        if (response != null) {
                            Integer data = response.getData();
                            // A null state is skipped because updateAttentionButton compares it as
                            // an int.
                            if (data != null) {
                                updateAttentionButton(data);
                            }
                        }
                    }
                });
    }

    /**
     * Loads the profile and one page of posts for heUserId; callers set page before calling, since
     * the request reads it when it is built.
     */
    public void loadHomepage() {
        String token = UserManagerProvider.getInstance().getCurrentUser(this).getId();
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi)
                        .queryPersonalInformation(heUserId, page, pageSize, token),
                new ApiObserver<HttpResponse<DiscoveryHomepageBean>>(this) {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFailure(int what, String err) {
                        // Undoes load-more's increment so the next load-more retries the same
                        // page; page 1 is never lowered below 1.
                        if (page > 1) {
                            page = page - 1;
                        }
                        binding.swipeRefreshLayout.setRefreshing(false);
                        binding.rvPersonal.loadFailed();
                    }

                    @Override
                    public void onSuccess(HttpResponse<DiscoveryHomepageBean> response) {
                        // Every record's isAttention is forced to -1 before the page is handed to
                        // binding.rvPersonal.
                        List<RecordsBean> records = response.getData().getPostNewsAppBOS();
                        for (RecordsBean bean : records) {
                            bean.setIsAttention(-1);
                        }
                        // The page and pageSize both go to the list, which receives every page
                        // here, including page 1 after a refresh.
                        binding.rvPersonal.setPageData(records, pageSize);
                        binding.swipeRefreshLayout.setRefreshing(false);

                        // Every response, including load-more pages, replaces bean and redraws the
                        // header.
                        bean = response.getData();
                        // On the viewer's own profile binding.tvJoin stays hidden. Otherwise it is
                        // shown and styled from the attention state in the response.
                        if (response.getData().getUserId().equals(UserManagerProvider.getInstance().getCurrentUser(getContext()).getId())) {
                            binding.tvJoin.setVisibility(View.GONE);
                        } else {
                            binding.tvJoin.setVisibility(View.VISIBLE);
                            // updateAttentionButton also stores this state back into bean, which
                            // onClick reads to decide whether to confirm an unfollow.
                            int isFocus = bean.getIsAttention();
                            updateAttentionButton(isFocus);
                        }
                        binding.tvName.setText(bean.getUserName());
                        // 1 shows the male icon and 0 the female icon; null or any other value
                        // leaves ivSex as it was.
                        if (bean.getSex() != null) {
                            if (bean.getSex() == 1) {
                                binding.ivSex.setImageResource(R.drawable.icon_male);
                            } else if (bean.getSex() == 0) {
                                binding.ivSex.setImageResource(R.drawable.icon_female);
                            }
                        }
                        binding.tvThumbUpCount.setText(bean.getThumbUpCount() + context.getResources().getString(R.string.likes));
                        // Prefixing "" turns each count into a String so setText shows it as text.
                        binding.tvFocusNum.setText("" + bean.getMyAttention());
                        binding.tvFansNum.setText("" + bean.getMyFans());
                        binding.tvFocusGroupNum.setText("" + bean.getMyGroup());
                        // An empty avatar falls back to a fixed file name under the same download
                        // URL.
                        if (TextUtils.isEmpty(bean.getAvatar())) {
                            ImageLoader.loadImageToViewSize(context, HttpApi.getFileDownloadUrl() + "SysAvatar001", binding.ivHead);
                        } else {
                            ImageLoader.loadImageToViewSize(context, HttpApi.getFileDownloadUrl() + bean.getAvatar(), binding.ivHead);
                        }
                    }
                });
    }

    /**
     * Reports a share of the post in shareId; it runs from onActivityResult with request code 111,
     * and its result and failures are ignored.
     */
    public void shareDynamic() {
        String userId = UserManagerProvider.getInstance().getCurrentUser(this).getId();
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).shareIt(userId, shareId),
                new ApiObserver<HttpResponse<String>>(this) {
                    @Override
                    public void onStart() {
                        addIgnoredCodes(1430);
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onSuccess(HttpResponse<String> response) {
                    }
                });
    }

    /**
     * Maps the follow state to the button: -1 hides it, 0 shows "following", 1 shows "follow", 3
     * shows "friend"; any other value is stored in bean but leaves the button unchanged.
     */
    public void updateAttentionButton(Integer attentionState) {
        bean.setIsAttention(attentionState);
        if (attentionState == -1) {
            binding.tvJoin.setVisibility(View.GONE);
        } else if (attentionState == 0) {
            binding.tvJoin.setText(R.string.following);
            binding.tvJoin.setBackgroundResource(R.drawable.shape_focus_stroke_white);
            binding.tvJoin.setTextColor(getResources().getColor(R.color.white));
        } else if (attentionState == 1) {
            binding.tvJoin.setText(R.string.follow);
            binding.tvJoin.setBackgroundResource(R.drawable.shape_focus_text_white);
            binding.tvJoin.setTextColor(getResources().getColor(R.color.text_green));
        } else if (attentionState == 3) {
            binding.tvJoin.setText(R.string.friend);
            binding.tvJoin.setBackgroundResource(R.drawable.shape_focus_stroke_white);
            binding.tvJoin.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * The share popup last opened by showShareDialog; the share handlers dismiss it.
     */
    private BottomPopupWindow dialog;

    /**
     * Reuses the album/camera popup layout: the camera button is hidden, the album button becomes
     * a red "unfollow@name" confirm, and cancel just closes; bean must be loaded because its user
     * name is read.
     */
    public void showUnfollowDialog() {
        BottomPopupWindow unfollowDialog = new BottomPopupWindow(this, R.layout.dialog_album_camera);
        TextView cameraBtn = unfollowDialog.getContentView().findViewById(R.id.btn_camera);
        cameraBtn.setVisibility(View.GONE);
        TextView unfollowBtn = unfollowDialog.getContentView().findViewById(R.id.btn_album);
        unfollowBtn.setText(getResources().getString(R.string.unfollow) + "@" + bean.getUserName());
        unfollowBtn.setTextColor(getResources().getColor(R.color.red));

        unfollowDialog.setChildClickListener(R.id.btn_album, (view) -> {
            onUnfollowConfirm(unfollowDialog, view);
        });
        unfollowDialog.setChildClickListener(R.id.btn_cancel, (view) -> {
            unfollowDialog.dismiss();
        });
        unfollowDialog.showWithDim();
    }

    /**
     * Builds a new share popup for url each time; each button shares or copies the link, then
     * closes the popup.
     */
    public void showShareDialog(String url) {
        dialog = new BottomPopupWindow(this, R.layout.dialog_share);

        dialog.setChildClickListener(R.id.iv_close, (view) -> {
            onShareCloseClick(view);
        });
        dialog.setChildClickListener(R.id.tv_facebook_share, (view) -> {
            shareToFacebook(url, view);
        });
        dialog.setChildClickListener(R.id.tv_twitter_share, (view) -> {
            shareToTwitter(url, view);
        });
        dialog.setChildClickListener(R.id.tv_copy_link, (view) -> {
            copyShareLink(url, view);
        });
        dialog.showWithDim();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 111 reports the share to the server; other results go to callbackManager
        // when it is set.
        if (requestCode == 111) {
            shareDynamic();
        } else if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        // Following, fans, focus and group clicks require login and send guests to the login
        // screen; all header clicks do nothing until bean has loaded.
        switch (v.getId()) {
            case R.id.iv_head:
                List<String> urls = new ArrayList<>();
                // The avatar opens the picture browser at index 0 with one URL, and only when bean
                // has loaded and has an avatar.
                if (bean == null) return;
                if (TextUtils.isEmpty(bean.getAvatar())) return;
                urls.add(HttpApi.getFileDownloadUrl() + bean.getAvatar());
                BrowsePicListActivity.start(DiscoveryHomepageActivity.this, 0, urls);
                break;
            case R.id.tv_join:
                if (!UserSessionHelper.isLoggedIn(this)) {
                    AppUtils.openLoginScreen(this);
                    break;
                }
                // Here return and break both just end onClick.
                if (bean == null) return;

                // States 0 and 3 ask for confirmation before toggleFollow runs. Every other state
                // calls toggleFollow immediately.
                if (bean.getIsAttention() == 0 || bean.getIsAttention() == 3) {
                    showUnfollowDialog();
                } else {
                    toggleFollow();
                }

                break;
            case R.id.con_fans:
                if (!UserSessionHelper.isLoggedIn(this)) {
                    AppUtils.openLoginScreen(this);
                    break;
                }
                if (bean == null) return;
                // Uses the loaded profile's userId rather than heUserId.
                MyFansActivity.start(this, bean.getUserId());
                break;
            case R.id.con_focus:
                if (!UserSessionHelper.isLoggedIn(this)) {
                    AppUtils.openLoginScreen(this);
                    break;
                }
                if (bean == null) return;
                MyFocusActivity.start(this, bean.getUserId());
                break;
            case R.id.con_group:
                if (!UserSessionHelper.isLoggedIn(this)) {
                    AppUtils.openLoginScreen(this);
                    break;
                }
                if (bean == null) return;
                DiscoveryGroupListActivity.start(this, bean.getUserId());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any video still playing when the screen is destroyed.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These orientation settings are static on Jzvd, so setting them on each resume applies to
        // every player, then paused playback resumes.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int clickedPosition) {
        // The tapped row's post is fetched once before the switch on which child was clicked.
        RecordsBean item = (RecordsBean) adapter.getData().get(clickedPosition);
        switch (view.getId()) {
            case R.id.iv_share:
                shareId = item.getId();
                // The share link is the DYNAMIC_H5 string resource followed by the post id.
                shareUrl = getResources().getString(R.string.DYNAMIC_H5) + item.getId();
                showShareDialog(shareUrl);
                break;
            case R.id.tv_comment:
                DynamicDetailActivity.start(this, item.getId());
                break;
            case R.id.tv_dianzan:
                if (UserSessionHelper.isLoggedIn(this)) {
                    // The row is stored in position first because sendThumbUp captures it for its
                    // callback; the current user id goes as token, and userId and sysType are sent
                    // empty.
                    position = clickedPosition;
                    sendThumbUp("", item.getUserId(), item.getId(), 1, UserManagerProvider.getInstance().getCurrentUser(this).getId(), "");
                } else {
                    AppUtils.openLoginScreen(this);
                }
                break;
        }
    }

    /**
     * Opens a one-to-one chat with the loaded user, and does nothing until a profile with a
     * non-empty userId has loaded.
     */
    public void onChatClick(View view) {
        if (bean == null || TextUtils.isEmpty(bean.getUserId())) {
            return;
        }
        SupportChatActivity.startSimple(this, bean.getUserId(), IMChatType.IM_CHAT_1_TO_1);
    }
}
