/*
 * Shows a paged, pull-to-refresh list of the fans of the user whose id arrives in the "userId"
 * extra, with a follow button on each row. Refresh and load-more adjust the shared page counter
 * and call loadFans, whose reply feeds setPageData or loadFailed. A tap on an avatar opens that
 * user's homepage. A tap on the follow button either sends addAttention at once or, when the row
 * shows following or friend, first asks in a bottom popup that then sends the same request. The
 * isAttention code the server returns is written into the row and the list is redrawn.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.MyFocusBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.widget.BottomPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class MyFansActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    private PullToRefreshRecyclerView recyclerView;

    private FansAdapter adapter;
    /**
     * Holds the follow button of the row most recently bound in convert; updateFocusButton draws
     * into whichever button that is.
     */
    private TextView focusButton;

    /**
     * Id of the user whose fans are listed, read from the launch intent; it stays null when the
     * intent is null or lacks the extra.
     */
    private String targetUserId;
    /**
     * One-based page number. Refresh resets it to 1, load-more increments it, and a failed load
     * above page 1 undoes the increment: a failed page 3 goes back to 2.
     */
    private int page = 1;
    private int pageSize = 15;
    /**
     * This is the row index of the last focus-button tap. follow copies it when the request is
     * sent, so the reply updates the row that was tapped.
     */
    private int position;

    private void loadFans(){
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).queryMyFens(targetUserId, page, pageSize),
                new ApiObserver<HttpResponse<MyFocusBean>>(this) {

                    @Override
                    public void onSuccess(HttpResponse<MyFocusBean> response) {

                        // A null response skips setPageData, so the list is neither filled nor
                        // marked failed.
                        if (response != null) {
                            MyFocusBean fans = response.getData();
                            List<MyFocusBean.RecordsBean> records = fans.getRecords();
                            // The same pageSize goes to the request and to recyclerView.setPageData.
                            recyclerView.setPageData(records,pageSize);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        if (page > 1) {
                            page -= 1;
                        }
                        recyclerView.loadFailed();
                    }

                    @Override
                    public void onStart() {

                    }
                }
        );
    }

    class FansAdapter extends BaseQuickAdapter<MyFocusBean.RecordsBean, BaseViewHolder> {

        public FansAdapter() {
            super(R.layout.layout_recyclerview_myfocus_item, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, MyFocusBean.RecordsBean item) {
            // Registering both child views routes their taps to onItemChildClick with the tapped
            // view's id.
            helper.addOnClickListener(R.id.tv_focus);
            helper.addOnClickListener(R.id.iv_head);
            ImageView sexImageView = helper.getView(R.id.iv_sex);
            ImageView headImageView = helper.getView(R.id.iv_head);
            focusButton = helper.getView(R.id.tv_focus);
            helper.setText(R.id.tv_name,item.getUserName());
            if(TextUtils.isEmpty(item.getAvatar())){
                ImageLoader.loadImageToViewSize(mContext, HttpApi.getFileDownloadUrl()+"SysAvatar001", headImageView);
            }else {
                ImageLoader.loadImageToViewSize(mContext, HttpApi.getFileDownloadUrl()+item.getAvatar(), headImageView);
            }
            // A null sex leaves the icon as the reused view had it; 0 shows the female icon and
            // any other value the male icon.
            if (item.getSex()!=null){
                sexImageView.setImageResource(item.getSex() == 0 ? R.drawable.icon_female : R.drawable.icon_male);
            }
            Integer isAttention = item.getIsAttention();
            // A null isAttention skips updateFocusButton, whose == comparisons would unbox the
            // Integer and throw on null.
            if (isAttention != null){
                updateFocusButton(isAttention);
            }
        }

        public void updateFocusButton(Integer isAttention) {
            // isAttention codes: -1 hides the button, 0 shows the following label in grey, 1 shows
            // the follow label in green, and 3 shows the friend label in grey. Any other value
            // leaves the button as it was.
            if (isAttention == -1) {
                focusButton.setVisibility(View.GONE);
                return;
            }
            if (isAttention == 0) {
                focusButton.setVisibility(View.VISIBLE);
                focusButton.setText(R.string.following);
                focusButton.setBackgroundResource(R.drawable.shape_button_bg_grey);
                focusButton.setTextColor(getResources().getColor(R.color.silver));
            } else if (isAttention == 1) {
                focusButton.setVisibility(View.VISIBLE);
                focusButton.setText(R.string.follow);
                focusButton.setBackgroundResource(R.drawable.shape_focus_text);
                focusButton.setTextColor(getResources().getColor(R.color.text_green));
            } else if (isAttention == 3) {
                focusButton.setVisibility(View.VISIBLE);
                focusButton.setText(R.string.friend);
                focusButton.setBackgroundResource(R.drawable.shape_button_bg_grey);
                focusButton.setTextColor(getResources().getColor(R.color.silver));
            }
        }

        /**
         * Writes the new code into the record at position and redraws through updateFocusButton.
         * notifyDataSetChanged then rebinds every visible row, so convert draws each button from
         * its own record.
         */
        public void updateAttention(int position, Integer isAttention) {
            MyFocusBean.RecordsBean info = this.getData().get(position);
            info.setIsAttention(isAttention);
            updateFocusButton(info.getIsAttention());
            notifyDataSetChanged();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MyFocusBean.RecordsBean item = (MyFocusBean.RecordsBean)adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_head:
                DiscoveryHomepageActivity.start(this, item.getUserId());

                break;
            case R.id.tv_focus:
                // The tapped row is stored before either branch, so follow, whether called now or
                // after confirmation, can copy it.
                this.position=position;
                // Integer.valueOf(...).equals keeps a null isAttention from throwing. Codes 0 and
                // 3 (following, friend) need confirmation first; anything else, including 1 and
                // null, follows at once.
                if (Integer.valueOf(0).equals(item.getIsAttention())||Integer.valueOf(3).equals(item.getIsAttention())) {
                    showUnfollowDialog(item);
                }else {
                    follow(item);//关注作者
                }
                break;
        }
    }

    public void follow(MyFocusBean.RecordsBean item) {
        String followId = item.getUserId();
        // The current user's id is sent as the second argument, next to the id of the row's user.
        String userId = UserManagerProvider.getInstance().getCurrentUser(this).getId();
        // Copied into a final local so the later callback updates the row this request was for,
        // even if another tap changes position meanwhile.
        final int rowPosition = position;
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).addAttention(followId,userId),
                new ApiObserver<HttpResponse<Integer>>(this) {

                    @Override
                    public void onSuccess(HttpResponse<Integer> response) {
                        // A null response or null data leaves the row unchanged. Failures are
                        // ignored too, so the button keeps its old state.
                        if (response != null && response.getData()!=null) {
                            // The returned data is the new isAttention code, applied to the row
                            // saved when the request was sent.
                            adapter.updateAttention(rowPosition,response.getData());
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onStart() {

                    }
                });

    }

    /**
     * Confirming sends the same addAttention request as following, so the code the server returns
     * decides the new state; the popup closes once the request is started.
     */
    private void onUnfollowConfirmed(MyFocusBean.RecordsBean info, BottomPopupWindow bottomPopupWindow, View view) {
        follow(info);
        bottomPopupWindow.dismiss();
    }

    public void showUnfollowDialog(MyFocusBean.RecordsBean info) {
        // Reuses the dialog_album_camera layout: the camera button is hidden, and the album button
        // becomes the red unfollow action labelled with "@" and the user name. Cancel only
        // dismisses.
        BottomPopupWindow bottomPopupWindow = new BottomPopupWindow(this, R.layout.dialog_album_camera);
        TextView buttonCamera = bottomPopupWindow.getContentView().findViewById(R.id.btn_camera);
        buttonCamera.setVisibility(View.GONE);
        TextView button = bottomPopupWindow.getContentView().findViewById(R.id.btn_album);
        button.setText(getResources().getString(R.string.unfollow) + "@" + info.getUserName());
        button.setTextColor(getResources().getColor(R.color.red));
        bottomPopupWindow.setChildClickListener(R.id.btn_album, v -> onUnfollowConfirmed(info, bottomPopupWindow, v));
        bottomPopupWindow.setChildClickListener(R.id.btn_cancel, v -> {
            bottomPopupWindow.dismiss();
        });
        bottomPopupWindow.showWithDim();
    }

    public static void start(Context context ,String userId){
        Intent intent = new Intent(context, MyFansActivity.class);
        // The key "userId" must match the one initViews reads.
        intent.putExtra("userId",userId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        Intent intent =getIntent();
        if (intent!=null){
            targetUserId = intent.getStringExtra("userId");
        }

        initRecyclerView();
    }

    @Override
    protected void initParams() {
            setContentView(R.layout.activity_my_fans);
            // The list view is looked up here and stored for initRecyclerView to configure.
            recyclerView = findViewById(R.id.recyclerview_dynamic);

    }

    private void initRecyclerView() {
        adapter = new FansAdapter();
        adapter.setOnItemChildClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setupAdapter(adapter, true);
        recyclerView.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadFans();
            }

            @Override
            public void onLoadMore() {
                // The counter is advanced before the request and is rolled back in onFailure if the
                // request fails.
                page+=1;
                loadFans();
            }
        });
        // autoRefresh is the only load started at setup; no direct loadFans call is made here.
        recyclerView.autoRefresh();
    }
}
