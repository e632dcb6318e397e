/*
 * Shows a paged list of posts and lets the user like, comment on, share and follow from each row.
 * Pull-to-refresh and load-more call the presenter with the filters read from the arguments and
 * the current pageNum, and results come back through onListLoaded and onLoadFailed. A row tap
 * stores its index in the position field, and onThumbUpResult and addAttention read that index
 * later to update the same row. Video rows are released as they scroll away, and the shared Jzvd
 * player is paused and resumed with the fragment.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;
import app.util.ToastUtil;

import cn.jzvd.Jzvd;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.CallbackManager;
import com.facebook.share.widget.ShareDialog;
import com.brinolin.common.base.BaseFragment;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.DynamicListPresenter;
import com.dorredor.boosterus.activity.common.model.DynamicApi;
import com.dorredor.boosterus.adapter.DynamicListAdapter;
import com.dorredor.boosterus.bean.DynamicListBean;
import com.dorredor.boosterus.bean.RecordsBean;
import com.dorredor.boosterus.databinding.FramentDiscoveryDynamicBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.ShareUtils;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.widget.BottomPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态碎片类
 */

public class DynamicFragment extends BaseFragment<DynamicListPresenter, DynamicApi> implements BaseQuickAdapter.OnItemChildClickListener {

    public FramentDiscoveryDynamicBinding binding;
    private DynamicListAdapter adapter;
    private List<RecordsBean> records;
    /**
     * The next page to request, starting at 1. Load-more raises it before the request, and a
     * failed request lowers it again.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    /**
     * Filter values sent unchanged with every list request. They are filled from the arguments
     * when the view is created.
     */
    private int status;
    private String groupsId = "";
    private String themeId = "";
    private String deviceModel = "";
    /**
     * Boxed so it can stay null. Only newInstanceWithTop stores it, so fragments from newInstance
     * send null here.
     */
    private Integer isTop;
    private boolean isRefresh;
    /**
     * The adapter row of the last like or follow tap. onThumbUpResult and addAttention use it to
     * find the row to update.
     */
    private int position;
    private BottomPopupWindow bottomPopup;

    private ShareDialog shareDialog;
    private CallbackManager callbackManager;
    /**
     * Set on each share tap. shareDynamic reports shareId when request code 111 comes back.
     */
    private String shareId;
    private String shareUrl;

    /**
     * @param isTop       置顶标记
     * @param status      动态状态
     * @param isRefresh   是否刷新列表
     * @param groupId     小组id
     * @param themeId     页签
     * @param deviceModel 设备型号
     */
    public static DynamicFragment newInstanceWithTop(Integer isTop, @Nullable Integer status, boolean isRefresh, String groupId, String themeId, String deviceModel) {
        Bundle args = new Bundle();
        DynamicFragment fragment = new DynamicFragment();
        // A null status is stored as 0, because a Bundle int cannot hold null.
        args.putInt("status", status != null ? status : 0);
        args.putBoolean("isRefresh", isRefresh);
        args.putString("groupsId", groupId);
        args.putString("themeId", themeId);
        args.putString("deviceModel", deviceModel);
        // Stored with putSerializable so that a null isTop comes back as null. getInt would turn
        // it into 0.
        args.putSerializable("isTop", isTop);
        fragment.setArguments(args);
        return fragment;
    }

    public static DynamicFragment newInstance(@Nullable Integer status, boolean isRefresh, String groupId, String themeId, String deviceModel) {
        Bundle args = new Bundle();
        DynamicFragment fragment = new DynamicFragment();
        args.putInt("status", status != null ? status : 0);
        args.putBoolean("isRefresh", isRefresh);
        args.putString("groupsId", groupId);
        args.putString("themeId", themeId);
        args.putString("deviceModel", deviceModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frament_discovery_dynamic, container, false);
        if (getArguments() != null) {
            // Each key is always written by both factories. A null groupId, themeId or deviceModel
            // passed to a factory therefore replaces the empty-string default with null.
            status = getArguments().getInt("status");
            isRefresh = getArguments().getBoolean("isRefresh");
            groupsId = getArguments().getString("groupsId");
            themeId = getArguments().getString("themeId");
            deviceModel = getArguments().getString("deviceModel");
            // Fragments built with newInstance never store isTop, so getSerializable returns null
            // here.
            isTop = (Integer) getArguments().getSerializable("isTop");
        }
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        records = new ArrayList<>();
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new DynamicListAdapter(getActivity());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setupAdapter(adapter, true);

        adapter.setOnItemChildClickListener(this);
        // A tap on the row body opens the post's detail screen. Taps on child views go to
        // onItemChildClick.
        adapter.setOnItemClickListener((adapter, view, position)
                -> openDynamicDetail(adapter, view, position));

        binding.recyclerView.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts again from page 1, whatever page was loaded last.
                pageNum = 1;
                presenter.loadDynamicList(isTop, deviceModel, groupsId, pageNum, pageSize, status, themeId);
            }

            @Override
            public void onLoadMore() {
                // Raised before the request. If page 3 fails, onLoadFailed sets it back to 2, so
                // the next load-more asks for page 3 again.
                pageNum++;
                presenter.loadDynamicList(isTop, deviceModel, groupsId, pageNum, pageSize, status, themeId);
            }
        });

        binding.recyclerView.addOnChildAttachStateChangeListener(new PullToRefreshRecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // 正在播放的视频被移出列表时释放播放器
                Jzvd videoView = view.findViewById(R.id.jz_video);
                if (videoView == null) {
                    return;
                }

                if (videoView.getVisibility() == View.VISIBLE) {
                    // Playback stops only if this row's video holds the URL now playing. Other
                    // rows leaving the screen leave the current video alone.
                    if (Jzvd.CURRENT_JZVD != null && videoView.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                        Jzvd jzVideoPlayer = Jzvd.CURRENT_JZVD;
                        // Fullscreen playback is not released, so a video keeps playing in
                        // fullscreen after its row scrolls off.
                        if ((jzVideoPlayer != null) && (jzVideoPlayer.screen != Jzvd.SCREEN_FULLSCREEN)) {
                            Jzvd.releaseAllVideos();

                        }
                    }
                }
            }
        });

        // The isRefresh argument picks the first load: the widget's own refresh, or a direct
        // page-1 request through loadList.
        if (isRefresh) { //刷新列表
            binding.recyclerView.autoRefresh(true);
        } else {
            binding.recyclerView.setLoadingMore(false);
            loadList();
        }

    }


    private void openDynamicDetail(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the adapter's data, not from the records field, which holds only the
        // last page received.
        RecordsBean recordsBean = (RecordsBean) adapter.getData().get(position);
        DynamicDetailActivity.start(getActivity(), recordsBean.getId());
    }

    public void onActionFailed(String message) {
    }

    public void onThumbUpResult(HttpResponse<Integer> response) {
        Integer thumbCount = response.getData();
        // Updates the row saved in position when the like was tapped, with the count the server
        // returned.
        adapter.updateThumbUp(position, thumbCount);
    }

    public void onLoadFailed(String message) {
        // Undoes the load-more increment so the failed page can be asked for again. Page 1 stays
        // at 1.
        if (pageNum > 1) {
            pageNum--;
        }
        binding.recyclerView.loadFailed();
    }


    public void onListLoaded(DynamicListBean listBean) {
        if (listBean != null) {
            // Replaces records with this page only. A null bean leaves the list unchanged.
            records = listBean.getRecords();
            binding.recyclerView.setPageData(records, pageSize);
        }
    }

    public void shareDynamic() {

        // Needs a current user. It is called from onActivityResult, after a share tap has set
        // shareId.
        String userid = UserManagerProvider.getInstance().getCurrentUser(getActivity()).getId();

        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi)
                        .shareIt(userid, shareId),
                new ApiObserver<HttpResponse<String>>(getActivity()) {
                    @Override

                    public void onStart() {
                        // Adds response code 1430 to the observer's ignored codes before the
                        // request starts.
                        addIgnoredCodes(1430);
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> response) {
                    }

                    @Override
                    public void onFailure(int code, String exceptionMessage) {
                    }
                });
    }

    public void addAttention(RecordsBean recordsBean) {

        String targetid = recordsBean.getUserId();
        String userid = UserManagerProvider.getInstance().getCurrentUser(getActivity()).getId();
        // Takes a copy of position now, so a later tap that changes the field cannot redirect this
        // response to another row.
        final int rowPosition = position;

        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi)
                        .addAttention(targetid, userid),
                new ApiObserver<HttpResponse<Integer>>(getActivity()) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<Integer> response) {
                        if (response != null && response.getData() != null) {
                            // Applies the value from the server to the row that was tapped. A null
                            // response or null data leaves the row unchanged.
                            adapter.updateAttention(rowPosition, response.getData());
                        }
                    }

                    @Override
                    public void onFailure(int code, String exceptionMessage) {
                    }
                });
    }

    /**
     * The parameter hides the shareUrl field. Every button in the sheet uses the URL passed in
     * here.
     */
    public void showShareDialog(String shareUrl) {
        bottomPopup = new BottomPopupWindow(getActivity(), R.layout.dialog_share);
        bottomPopup.setChildClickListener(R.id.iv_close, view -> closeShareDialog(view));
        // Each share option runs its action and then closes the sheet stored in the bottomPopup
        // field.
        bottomPopup.setChildClickListener(R.id.tv_facebook_share, view -> shareToFacebook(shareUrl, view));
        bottomPopup.setChildClickListener(R.id.tv_twitter_share, view -> shareToTwitter(shareUrl, view));
        bottomPopup.setChildClickListener(R.id.tv_copy_link, view -> copyShareLink(shareUrl, view));

        bottomPopup.showWithDim();
    }

    private void closeShareDialog(View view) {
        bottomPopup.dismiss();
    }

    private void shareToFacebook(String shareUrl, View view) {
        ShareUtils.shareLinkOnFacebook(getActivity(), shareUrl);
        bottomPopup.dismiss();
    }

    private void shareToTwitter(String shareUrl, View view) {
        ShareUtils.shareOnTwitter(getActivity(), shareUrl);
        bottomPopup.dismiss();
    }

    private void copyShareLink(String shareUrl, View view) {
        ShareUtils.copyToClipboard(getActivity(), shareUrl);
        ToastUtil.showShortText(getActivity(), "Link copied succes");
        bottomPopup.dismiss();
    }

    public void showFocusDialog(RecordsBean bean) {
        // Reuses the album/camera sheet as a confirmation prompt. The camera button is hidden and
        // the album button is relabelled as unfollow @user in red. This local popup hides the
        // field, so the share sheet is not touched.
        BottomPopupWindow bottomPopup = new BottomPopupWindow(getActivity(), R.layout.dialog_album_camera);
        TextView camera = bottomPopup.getContentView().findViewById(R.id.btn_camera);
        camera.setVisibility(View.GONE);
        TextView album = bottomPopup.getContentView().findViewById(R.id.btn_album);
        album.setText(getResources().getString(R.string.unfollow) + "@" + bean.getUserName());
        album.setTextColor(getResources().getColor(R.color.red));
        bottomPopup.setChildClickListener(R.id.btn_album, view -> unfollow(bean, bottomPopup, view));
        bottomPopup.setChildClickListener(R.id.btn_cancel, view -> bottomPopup.dismiss());
        bottomPopup.showWithDim();
    }

    private void unfollow(RecordsBean bean, BottomPopupWindow bottomPopup, View view) {
        // Unfollowing sends the same addAttention request as following. The result updates the row
        // saved in position.
        addAttention(bean);
        bottomPopup.dismiss();
    }

    public void loadList() {
        // Resets paging and asks for page 1 directly, without the widget's refresh.
        pageNum = 1;
        presenter.loadDynamicList(isTop, deviceModel, groupsId, pageNum, pageSize, status, themeId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 111 reports a share for the last shareId. Other codes go to callbackManager
        // only when it has been set.
        if (requestCode == 111) {
            shareDynamic();
        } else if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, Jzvd's fullscreen orientation is landscape. onResume sets both
        // orientations back to portrait.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the post for the tapped row. The tapped view's id then chooses the action.
        RecordsBean bean = (RecordsBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_dianzan://点赞
                // Liking needs a logged-in user. Otherwise the login screen opens.
                if (UserSessionHelper.isLoggedIn(getContext())) {
                    this.position = position;
                    String toId = bean.getUserId();
                    String dynamicId = bean.getId();
                    String fromId = UserManagerProvider.getInstance().getCurrentUser(getContext()).getId();
                    // Sends the like as a submitDynamic call with type 1, the post owner as toId
                    // and the current user as fromId.
                    presenter.submitDynamic("", toId, dynamicId, 1, fromId, "");
                } else {
                    AppUtils.openLoginScreen(getContext());
                }
                break;
            case R.id.tv_comment://评论
                DynamicDetailActivity.start(getActivity(), bean.getId());
                break;
            case R.id.iv_share://分享
                shareId = bean.getId();
                // The share link is the DYNAMIC_H5 string resource followed by the post id.
                shareUrl = getResources().getString(R.string.DYNAMIC_H5) + bean.getId();
                showShareDialog(shareUrl);
                break;
            case R.id.iv_head://用户信息
                DiscoveryHomepageActivity.start(getActivity(), bean.getUserId());
                break;
            case R.id.tv_focus:
                if (UserSessionHelper.isLoggedIn(getContext())) {
                    this.position = position;
                    // An isAttention of 0 or 3 opens the unfollow prompt. Any other value follows
                    // directly: with 1, addAttention runs at once.
                    if (bean.getIsAttention() != 0 && bean.getIsAttention() != 3) {
                        addAttention(bean);
                    } else {
                        showFocusDialog(bean);
                    }
                } else {
                    AppUtils.openLoginScreen(getContext());
                }
                break;
        }
    }
}
