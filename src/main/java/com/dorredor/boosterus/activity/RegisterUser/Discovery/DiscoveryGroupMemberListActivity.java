/*
 * Lists the members of the group whose id comes in the launching intent, with a follow button on
 * each row; a tap on the avatar opens that member's home page. initParams() sets the layout and
 * finds the refresh view, then initViews() reads groupId and calls setupRecyclerView(), whose
 * autoRefresh() triggers loadMembers(). A follow-button tap stores the row in clickedPosition.
 * Rows already followed or marked as friends go through a bottom dialog first; other rows call
 * follow() at once. follow() sends one request, its integer reply becomes the row's new attention
 * status, and the adapter redraws.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.DiscoveryGroupMemberBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.widget.BottomPopupWindow;

import app.network.HttpHelper;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryGroupMemberListActivity
                extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Row index of the latest follow-button tap; follow() copies it at the moment the request is
     * made.
     */
    private int clickedPosition;
    private String groupId;
    private MemberListAdapter adapter;
    /**
     * Follow button of the row that convert() bound most recently; updateFollowButton() styles
     * this view.
     */
    private TextView followButton;
    private PullToRefreshRecyclerView refreshView;

    private void loadMembers () {
        HttpHelper.subscribeIoToMain(
            HttpHelper.createService(HttpApi.privateApi).queryGroupChatInfo(groupId),
            new ApiObserver<HttpResponse<List<DiscoveryGroupMemberBean>>>(this) {
                @Override
                public void onStart() {

                }

                @Override
                public void onFailure(int code, String msg) {
                    // On failure the list keeps its previous rows.
                    refreshView.loadFailed();
                }

                @Override
                public void onSuccess(HttpResponse<List<DiscoveryGroupMemberBean>> response) {
                    refreshView.setPageData(response.getData(), 0);
                }
            }
        );
    }

    /**
     * Runs from initViews(), after initParams() has found refreshView; autoRefresh() at the end
     * starts the first loadMembers() with groupId.
     */
    private void setupRecyclerView () {
        LinearLayoutManager lm = new LinearLayoutManager(this);
        refreshView.setLayoutManager(lm);

        // The adapter and its click listener are set before setupAdapter() and the refresh
        // callback, and autoRefresh() is called last.
        adapter = new MemberListAdapter();
        adapter.setOnItemChildClickListener(this);
        refreshView.setupAdapter(adapter, false);
        refreshView.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Every pull fetches the whole member list again; there is no paging.
                loadMembers();
            }

            @Override
            public void onLoadMore() {

            }
        });

        refreshView.autoRefresh();
    }

    /**
     * Called from the dialog's confirm button: it sends the same follow() request, then closes the
     * dialog.
     */
    private void confirmUnfollow(DiscoveryGroupMemberBean member,
                                 BottomPopupWindow dialog, View view) {
        follow(member);
        dialog.dismiss();
    }

    /**
     * groupId is read back in initViews() and is the only parameter of the member query.
     */
    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, DiscoveryGroupMemberListActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        groupId = getIntent().getStringExtra("groupId");

        setupRecyclerView();
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_discovery_group_member_list);

        // Looked up here because setupRecyclerView(), called from initViews(), uses it right away.
        refreshView = findViewById(R.id.recyclerview_group);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<DiscoveryGroupMemberBean> data = adapter.getData();
        DiscoveryGroupMemberBean member = data.get(position);

        switch (view.getId()) {
            case  R.id.tv_focus:
                clickedPosition = position;
                // already following or friends: ask before unfollowing
                if (member.getIsAttention() == 0 || member.getIsAttention() == 3) {
                    showUnfollowDialog(member);
                } else {
                    follow(member);
                }
                break;
            case  R.id.iv_head:
                DiscoveryHomepageActivity.start(this, member.getUserId());
                break;
        }
    }

    /**
     * Sends addAttention for the member with the current user's id; the same call serves both
     * follow and unfollow, and the reply decides the new state.
     */
    public void follow(DiscoveryGroupMemberBean member) {
        String targetUserId = member.getUserId();

        String myId = UserManagerProvider.getInstance().getCurrentUser(this).getId();
        // Copied now, so a tap on another row before the reply arrives does not change which row
        // gets updated.
        final int rowPosition = clickedPosition;

        HttpHelper.subscribeIoToMain(
            HttpHelper.createService(HttpApi.privateApi).addAttention(targetUserId, myId),
            new ApiObserver<HttpResponse<Integer>>(this) {
                @Override
                public void onStart() {

                }

                @Override
                public void onFailure(int code, String msg) {

                }

                @Override
                public void onSuccess(HttpResponse<Integer> response) {
                    // A reply without data leaves the row unchanged, as a failure does.
                    if (response!= null && response.getData() != null) {
                        adapter.updateAttention(rowPosition, response.getData());
                    }
                }
            }
        );
    }

    /**
     * Reuses the album/camera bottom sheet: the camera button is hidden and the album button
     * becomes a red unfollow entry that names the member.
     */
    public void showUnfollowDialog(DiscoveryGroupMemberBean member) {
        final BottomPopupWindow unfollowDialog = new BottomPopupWindow(DiscoveryGroupMemberListActivity.this, R.layout.dialog_album_camera);
        TextView cameraButton = unfollowDialog.getContentView().findViewById(R.id.btn_camera);
        cameraButton.setVisibility(View.GONE);
        TextView albumButton = unfollowDialog.getContentView().findViewById(R.id.btn_album);
        albumButton.setText(getResources().getString(R.string.unfollow) + "@" + member.getUserName());
        albumButton.setTextColor(getResources().getColor(R.color.red));
        // Confirm sends the request through confirmUnfollow(); cancel only closes the sheet.
        unfollowDialog.setChildClickListener(R.id.btn_album, view -> {
            confirmUnfollow(member, unfollowDialog, view);
        });
        unfollowDialog.setChildClickListener(R.id.btn_cancel, view -> unfollowDialog.dismiss());
        unfollowDialog.showWithDim();
    }


    class MemberListAdapter extends BaseQuickAdapter<DiscoveryGroupMemberBean, BaseViewHolder> {

        public MemberListAdapter() {
            super(R.layout.layout_recyclerview_myfocus_item, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder,
                               DiscoveryGroupMemberBean member) {
            TextView memberType = baseViewHolder.getView(R.id.member_type);
            // Type 1 shows the admin badge and 3 the new-member badge; any other value hides the
            // badge, so recycled rows do not keep an old one.
            if (member.getMemberType() == 1) {
                memberType.setVisibility(View.VISIBLE);
                memberType.setBackgroundResource(R.drawable.shape_membertype_bg_blue);
                memberType.setText(mContext.getResources().getString(R.string.admin));
            } else {
                if (member.getMemberType() == 3) {
                    memberType.setVisibility(View.VISIBLE);
                    memberType.setBackgroundResource(R.drawable.shape_membertype_bg_yellow);
                    memberType.setText(mContext.getResources().getString(R.string.new_member));
                } else {
                    memberType.setVisibility(View.GONE);
                }
            }

            baseViewHolder.addOnClickListener(R.id.tv_focus);
            baseViewHolder.addOnClickListener(R.id.iv_head);

            ImageView sexView = baseViewHolder.getView(R.id.iv_sex);
            ImageView headView = baseViewHolder.getView(R.id.iv_head);
            followButton = baseViewHolder.getView(R.id.tv_focus);

            baseViewHolder.setText(R.id.tv_name, member.getUserName());

            // An empty or null avatar falls back to a fixed default file name under the same
            // download URL.
            if (TextUtils.isEmpty(member.getAvatar())) {
                ImageLoader.loadImageToViewSize(mContext, HttpApi.getFileDownloadUrl() + "SysAvatar001", headView);
            } else {
                ImageLoader.loadImageToViewSize(mContext, HttpApi.getFileDownloadUrl() + member.getAvatar(), headView);
            }

            // A null sex leaves the icon view as it was; 0 picks the female icon and any other
            // value the male one.
            if (member.getSex() != null) {
                sexView.setImageResource(member.getSex() == 0 ? R.drawable.icon_female : R.drawable.icon_male);
            }

            // The current user's own row never shows a follow button.
            if (member.getUserId().equals(UserManagerProvider.getInstance().getCurrentUser(this.mContext).getId())) {
                followButton.setVisibility(View.GONE);
            } else {
                followButton.setVisibility(View.VISIBLE);
                Integer attentionStatus = member.getIsAttention();
                // A null status leaves the button as it was last styled.
                if (attentionStatus != null) updateFollowButton(attentionStatus);
            }
        }

        public void updateFollowButton(Integer attentionStatus) {
            // -1 hides the button; 0 (following) and 3 (friend) use the grey style and 1 the green
            // follow style; any other value leaves text and style unchanged.
            if (attentionStatus == -1) {
                followButton.setVisibility(View.GONE);
            } else {
                if (attentionStatus == 0) {
                    followButton.setText(R.string.following);
                    followButton.setBackgroundResource(R.drawable.shape_button_bg_grey);
                    followButton.setTextColor(getResources().getColor(R.color.silver));
                } else if (attentionStatus == 1) {
                    followButton.setText(R.string.follow);
                    followButton.setBackgroundResource(R.drawable.shape_focus_text);
                    followButton.setTextColor(getResources().getColor(R.color.text_green));
                } else if (attentionStatus == 3) {
                    followButton.setText(R.string.friend);
                    followButton.setBackgroundResource(R.drawable.shape_button_bg_grey);
                    followButton.setTextColor(getResources().getColor(R.color.silver));
                }
            }
        }

        /**
         * Writes the new status into the bean at position, styles followButton, then redraws all
         * rows so convert() restyles each one from its bean. Example: tapping follow on a status-1
         * row and receiving 0 stores 0, and the row then shows the following label.
         */
        public void updateAttention(int position, Integer newAttentionStatus) {
            DiscoveryGroupMemberBean member = this.getData().get(position);
            member.setIsAttention(newAttentionStatus);
            updateFollowButton(member.getIsAttention());
            notifyDataSetChanged();
        }
    }
}
