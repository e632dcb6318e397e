/*
 * Shows a leaderboard for one group and status in a pull-to-refresh list, and lets the signed-in
 * user follow or unfollow the people on it. Creating the view reads the group and status
 * arguments. initViews builds the list and asks it to refresh automatically, and each refresh
 * calls loadRanking, which fetches the rows for the current user and hands them to the list as one
 * page. A tap on a row's follow button reaches onItemChildClick, which either confirms an unfollow
 * in a bottom popup or calls followUser directly. Both paths send addAttention and write the
 * returned state back through the adapter, and the adapter shares the followButton field with
 * updateFollowButton.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.base.BaseFragment;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.RankBean;
import com.dorredor.boosterus.databinding.FragmentRankingBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.widget.BottomPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the adapter's child-click listener, so taps on any row's follow button and avatar
 * arrive in onItemChildClick.
 */
public class RankingFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {

    private FragmentRankingBinding binding;
    private RankingAdapter adapter;
    /**
     * Leaderboard status sent with the query; it stays 0 when the fragment has no arguments.
     */
    private int status;
    /**
     * Group whose ranking is loaded; it stays null when the fragment has no arguments.
     */
    private String groupId;
    /**
     * Holds the follow button of the row bound most recently in convert, and updateFollowButton
     * and updateAttention style whichever view it holds at that moment.
     */
    private TextView followButton;
    /**
     * Row index of the last follow tap, read by followUser to know which row to update.
     */
    private int clickedPosition;

    /**
     * Both values travel in the arguments bundle, which createContentView reads back.
     */
    public static RankingFragment newInstance(String groupId,int status) {
        RankingFragment fragment = new RankingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putString("groupId", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ranking, null, false);

        if (getArguments() != null) {
            status = getArguments().getInt("status");
            groupId = getArguments().getString("groupId");
        }
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        initRankingList();
    }

    /**
     * Queries the leaderboard for groupId and status together with the current user's id. A
     * success replaces the list with the returned rows as page 0, and a failure puts the list into
     * its failed state.
     */
    private void loadRanking() {
        String userid;
        userid = UserManagerProvider.getInstance().getCurrentUser(getContext()).getId();//获取当前登录的用户id

        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryLeaderboard(groupId,status,userid), new ApiObserver<HttpResponse<List<RankBean>>>(getActivity()) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<List<RankBean>> response) {
                binding.recyclerView.setPageData(response.getData(), 0);

            }

            @Override
            public void onFailure(int code, String msg) {
                binding.recyclerView.loadFailed();
            }
        });
    }

    private void initRankingList() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);

        adapter = new RankingAdapter();
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setupAdapter(adapter, false);

        binding.recyclerView.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloading the ranking is the only work done by this listener; onLoadMore does
                // nothing.
                loadRanking();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Called after the listener is set, so a refresh it starts has a handler that calls
        // loadRanking.
        binding.recyclerView.autoRefresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter clickedAdapter, View view, int position) {
        final List<RankBean> rankData = clickedAdapter.getData();
        switch (view.getId()) {
            case R.id.tv_focus:
                // A logged-out user is sent to the login screen and no request is made.
                if (!UserSessionHelper.isLoggedIn(getContext())) {
                    AppUtils.openLoginScreen(getContext());
                } else {
                    // Stored before either branch, so followUser updates the tapped row whether it
                    // is reached directly or through the dialog.
                    clickedPosition = position;
                    // States 0 and 3 are the ones updateFollowButton draws as following and
                    // friend, so tapping them asks for confirmation first. State 1 and any other
                    // value send the request at once.
                    if (rankData.get(position).getIsAttention() == 0 || rankData.get(position).getIsAttention() == 3 ){
                        showUnfollowDialog(rankData.get(position));//弹出取消关注的窗口
                    }else {
                        followUser(rankData.get(position));
                    }
                }
                break;
            case R.id.iv_head:
                DiscoveryHomepageActivity.start(getContext(), rankData.get(position).getUserId());
                break;
        }
    }

    /**
     * Sends addAttention for the row's user on behalf of the current user, and takes the Integer
     * in the reply as that row's new attention state. A failure leaves the row as it was.
     */
    public void followUser(RankBean rankData){
        String beAttentionUserid = "";
        beAttentionUserid = rankData.getUserId();//获取关注用户Id
        //初始化用户类，获取数据
        String userid;
        userid = UserManagerProvider.getInstance().getCurrentUser(getActivity()).getId();//获取当前登录的用户id
        // Copied into a final local so the callback updates the row tapped now, even if another
        // tap changes clickedPosition before the reply arrives.
        final int rowPosition = clickedPosition;
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).addAttention(beAttentionUserid,userid), new ApiObserver<HttpResponse<Integer>>(getActivity()) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<Integer> response) {
                // A reply with no body or no data changes nothing.
                if (response == null || response.getData() == null){
                    return;
                }
                adapter.updateAttention(rowPosition, response.getData());
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Maps the attention state to the shared button: -1 hides it, 0 shows following in grey, 1
     * shows follow in green and 3 shows friend in grey. Any other value makes the button visible
     * but keeps its previous text and colours.
     */
    public void updateFollowButton(Integer isAttention) {
        if(isAttention == -1){
            followButton.setVisibility(View.GONE);
        }else {
            followButton.setVisibility(View.VISIBLE);
            if (isAttention == 0) {
                followButton.setText(R.string.following);
                followButton.setBackgroundResource(R.drawable.shape_button_bg_grey);
                followButton.setTextColor(getActivity().getResources().getColor(R.color.silver));
            }else if (isAttention == 1){
                followButton.setText(R.string.follow);
                followButton.setBackgroundResource(R.drawable.shape_focus_text);
                followButton.setTextColor(getActivity().getResources().getColor(R.color.text_green));
            }else if (isAttention == 3){
                followButton.setText(R.string.friend);
                followButton.setBackgroundResource(R.drawable.shape_button_bg_grey);
                followButton.setTextColor(getActivity().getResources().getColor(R.color.silver));
            }
        }
    }

    private void confirmUnfollow(RankBean rankData, BottomPopupWindow dialog, View v) {
        followUser(rankData);
        dialog.dismiss();
    }

    /**
     * Reuses the two-button bottom popup layout. The camera button is hidden and the album button
     * becomes a red label made of the unfollow string, @ and the user's name. Only that button
     * sends the request; cancel just closes the popup.
     */
    public void showUnfollowDialog(RankBean rankData) {
        BottomPopupWindow dialog = new BottomPopupWindow(getActivity(), R.layout.dialog_album_camera);

        ((TextView) dialog.getContentView().findViewById(R.id.btn_camera)).setVisibility(View.GONE);

        TextView confirmBtn = dialog.getContentView().findViewById(R.id.btn_album);
        confirmBtn.setText(getResources().getString(R.string.unfollow) +"@"+rankData.getUserName());
        confirmBtn.setTextColor(getResources().getColor(R.color.red));
        dialog.setChildClickListener(R.id.btn_album, (v) -> {
            confirmUnfollow(rankData, dialog, v);
        });
        dialog.setChildClickListener(R.id.btn_cancel, v -> {
            dialog.dismiss();
        });
        dialog.showWithDim();
    }

    /**
     * Binds RankBean rows to the ranking item layout, starting from an empty list that loadRanking
     * fills through the list view.
     */
    class RankingAdapter extends BaseQuickAdapter<RankBean, BaseViewHolder> {
        public RankingAdapter() {
            super(R.layout.fragment_ranking_item, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, RankBean item) {
            int position = helper.getAdapterPosition();
            ImageView ivIcon = helper.getView(R.id.iv_head);
            ImageView ivMan = helper.getView(R.id.iv_sex);
            ImageView ivRank = helper.getView(R.id.iv_rank);
            // Stored in the fragment field so that updateFollowButton, which works only on that
            // field, styles this row's button.
            followButton = helper.getView(R.id.tv_focus);

            // Registering these two ids is what routes their taps to onItemChildClick.
            helper.addOnClickListener(R.id.tv_focus);
            helper.addOnClickListener(R.id.iv_head);
            helper.setText(R.id.tv_name, item.getUserName());
            // The current user's own row never shows a follow button.
            if (item.getUserId().equals(UserManagerProvider.getInstance().getCurrentUser(mContext).getId())) {
                followButton.setVisibility(View.GONE);
            }else {
                updateFollowButton(item.getIsAttention());
            }
            helper.setText(R.id.tv_thum, item.getCountInfo()+mContext.getResources().getString(R.string.likes));

            // An empty avatar falls back to a fixed default file name on the same download URL.
            String url = TextUtils.isEmpty(item.getAvatar()) ? HttpApi.getFileDownloadUrl() + "SysAvatar001" : HttpApi.getFileDownloadUrl() + item.getAvatar();

            ImageLoader.loadImageToViewSize(mContext, url, ivIcon);
                //1 男  0 女
                if (item.getSex()!=null){
                    if( item.getSex()==1){
                        ivMan.setImageResource(R.drawable.icon_male);
                    }else if(item.getSex()==0){
                        ivMan.setImageResource(R.drawable.icon_female);
                    }
                }

            // Only positions 0 to 2 set a badge; other rows have the badge cleared.
            if (position == 0) {
                ivRank.setImageResource(R.drawable.icon_champion);
            } else if (position == 1) {
                ivRank.setImageResource(R.drawable.icon_runner_up);
            } else if (position == 2) {
                ivRank.setImageResource(R.drawable.icon_third_place);
            } else {
                ivRank.setImageDrawable(null);
            }
        }
        /**
         * Writes the new attention state into the bean at positionAdd, styles the button held in
         * followButton, then rebinds every row. The rebind is what makes each row's button match
         * its own bean, because followButton may hold another row's view. For the current user's
         * own row the state is not stored, and the button in followButton is hidden.
         */
        public void updateAttention(int positionAdd, Integer isAttention){
            RankBean rankBean = getData().get(positionAdd);
            if (rankBean.getUserId().equals(UserManagerProvider.getInstance().getCurrentUser(mContext).getId())) {
                followButton.setVisibility(View.GONE);
            }else {
                followButton.setVisibility(View.VISIBLE);
                rankBean.setIsAttention(isAttention);
                updateFollowButton(rankBean.getIsAttention());
                this.notifyDataSetChanged();
            }
        }
    }
}
