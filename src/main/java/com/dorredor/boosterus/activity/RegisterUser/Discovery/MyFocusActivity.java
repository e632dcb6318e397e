/*
 * Shows a paged, pull-to-refresh list of the users a given user follows, and lets the viewer open
 * a followed user's homepage or change the follow state from each row. start passes the user id in
 * the Intent, initViews reads it, and setupList wires the adapter and the refresh callbacks. Those
 * callbacks call loadFocusList with the shared pageNo. Tapping a row's follow button either sends
 * the addAttention request at once or first asks for confirmation in a bottom popup, and a
 * successful request refreshes the whole list. FocusAdapter styles each row's button from its
 * isAttention code.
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
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.widget.BottomPopupWindow;

import java.util.ArrayList;

/**
 * 我的关注页面
 */
public class MyFocusActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Id of the user whose follow list is shown, read from the "userId" extra and passed to
     * queryMyAttention; it stays null when the Intent has no such extra.
     */
    private String userId;
    private PullToRefreshRecyclerView recyclerView;
    private FocusAdapter adapter;
    /**
     * Page to request next, counting from 1; onRefresh resets it to 1 and onLoadMore raises it
     * before the request, so it always names the page being loaded.
     */
    private int pageNo = 1;
    private int pageSize = 15;
    /**
     * Follow button of the row bound most recently in convert; setFocusState styles whichever view
     * this holds, so convert sets it just before calling setFocusState.
     */
    private TextView focus_guanzhu;
    /**
     * Row index of the follow button tapped last, recorded in onItemChildClick.
     */
    private int position;

    /**
     * 获取列表数据
     */
    private void loadFocusList() {
        // Requests one page of followed users for userId, using pageNo and pageSize;
        // subscribeIoToMain delivers the result on the main thread.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryMyAttention(userId, pageNo, pageSize, ""), new ApiObserver<HttpResponse<MyFocusBean>>(this) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<MyFocusBean> response) {
                if (response != null) {
                    MyFocusBean myFocusBean = response.getData();
                    // Hands this page's records and pageSize to the list, which holds the rows
                    // shown.
                    recyclerView.setPageData(myFocusBean.getRecords(),pageSize);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Rolls back the increment made by onLoadMore so the next load-more asks for the
                // same page again. For example, a failed request for page 3 leaves pageNo at 2,
                // and the next onLoadMore retries 3; page 1 is never lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
                recyclerView.loadFailed();
            }
        });
    }
    /**
     * 设置列表内容
     */
    private void setupList() {
        adapter = new FocusAdapter();
        // Routes the head and follow-button clicks registered in convert to onItemChildClick.
        adapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setupAdapter(adapter, true);
        recyclerView.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadFocusList();
            }

            @Override
            public void onLoadMore() {
                pageNo++;
                loadFocusList();
            }
        });
        // Starts the first load only after the adapter and listeners are in place.
        recyclerView.autoRefresh();
    }
    /**
     * 启动页面
     */
    public static void start(Context context, String userId) {
        Intent in = new Intent(context, MyFocusActivity.class);
        in.putExtra("userId",userId);
        context.startActivity(in);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (null != intent){
            userId = intent.getStringExtra("userId");
        }
        // setupList uses recyclerView, which initParams looks up, so initParams must have run
        // before this.
        setupList();
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_my_focus);
        recyclerView = findViewById(R.id.recyclerview_dynamic);
    }
    /**
     * Sends addAttention with the row's passive user id and the signed-in user's id; a direct tap
     * and the unfollow dialog both send this same request. When the reply carries data the list is
     * refreshed, so each button shows the state from the server; failures are ignored and the list
     * is left as it was.
     */
    public void toggleFollow(MyFocusBean.RecordsBean recordsBean) {
        String fensiUserId = recordsBean.getPassiveUserId();
        // This local is the signed-in user's id, not the userId field whose list is shown.
        String userId = UserManagerProvider.getInstance().getCurrentUser(this).getId();
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).addAttention(fensiUserId, userId), new ApiObserver<HttpResponse<Integer>>(this) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<Integer> response) {
                if (response != null && response.getData() != null) {
                    recyclerView.autoRefresh();
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }
    public void showUnfollowDialog(MyFocusBean.RecordsBean dataBean) {
        // Reuses the album/camera bottom popup as a confirm dialog: the camera button is hidden
        // and the album button becomes a red "unfollow @name" entry.
        BottomPopupWindow albumCameraPopupView = new BottomPopupWindow(this, R.layout.dialog_album_camera);
        TextView btnCamera = albumCameraPopupView.getContentView().findViewById(R.id.btn_camera);
        btnCamera.setVisibility(View.GONE);
        TextView btnAlbum = albumCameraPopupView.getContentView().findViewById(R.id.btn_album);
        btnAlbum.setText(getResources().getString(R.string.unfollow)+ "@" + dataBean.getUserName());
        btnAlbum.setTextColor(getResources().getColor(R.color.red));
        // Confirming sends the follow request and closes the popup; cancel only closes it.
        albumCameraPopupView.setChildClickListener(R.id.btn_album, childView -> {
            toggleFollow(dataBean);
            albumCameraPopupView.dismiss();
        });
        albumCameraPopupView.setChildClickListener(R.id.btn_cancel, childView -> albumCameraPopupView.dismiss());
        albumCameraPopupView.showWithDim();

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's record, taken from the adapter's data at the given position.
        MyFocusBean.RecordsBean dataBean = (MyFocusBean.RecordsBean) adapter.getData().get(position);
        switch (view.getId()){
            case R.id.iv_head:
                DiscoveryHomepageActivity.start(MyFocusActivity.this,dataBean.getPassiveUserId());
                break;
            case R.id.tv_focus :
               this.position = position;
               Integer state = dataBean.getIsAttention();
               // Codes 0 (following) and 3 (friend) ask for confirmation first; any other code, or
               // null, sends the request right away.
               if(state != null && (state == 0 || state == 3)){
                    showUnfollowDialog(dataBean);
               }else{
                    toggleFollow(dataBean);
               }
               break;
        }
    }
    /**
     * Binds each followed-user record to a row: name, avatar, sex icon, and the follow button
     * styled from isAttention.
     */
    class FocusAdapter extends BaseQuickAdapter<MyFocusBean.RecordsBean, BaseViewHolder> {
        public FocusAdapter() {
            super(R.layout.layout_recyclerview_myfocus_item, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, MyFocusBean.RecordsBean dataBean) {
            helper.addOnClickListener(R.id.tv_focus);
            helper.addOnClickListener(R.id.iv_head);
            ImageView iv_sex = helper.getView(R.id.iv_sex);
            ImageView iv_head = helper.getView(R.id.iv_head);
            focus_guanzhu = helper.getView(R.id.tv_focus);
            helper.setText(R.id.tv_name, dataBean.getUserName());
            // An empty avatar falls back to a fixed default avatar name on the download server.
            if (TextUtils.isEmpty(dataBean.getAvatar())) {
                ImageLoader.loadImageToViewSize(mContext, HttpApi.getFileDownloadUrl() + "SysAvatar001", iv_head);
            } else {
                ImageLoader.loadImageToViewSize(mContext, HttpApi.getFileDownloadUrl() + dataBean.getAvatar(), iv_head);
            }
            // Sex 0 shows the female icon and any other non-null value shows the male icon; null
            // leaves the icon unchanged.
            if (dataBean.getSex() != null) {
                iv_sex.setImageResource(dataBean.getSex() == 0 ? R.drawable.icon_female : R.drawable.icon_male);
            }
            Integer state = dataBean.getIsAttention();
            if (state != null) {
                setFocusState(state);
            }
        }

        /**
         * Maps the follow code to the button: -1 hides it, 0 shows a grey "following", 1 shows a
         * green "follow" and 3 shows a grey "friend"; any other code leaves the button as it was.
         */
        public void setFocusState(Integer state) {
            if (state.intValue() == -1) {
                focus_guanzhu.setVisibility(View.GONE);
            } else if(state.intValue()== 0){
                focus_guanzhu.setVisibility(View.VISIBLE);
                focus_guanzhu.setText(R.string.following);
                focus_guanzhu.setBackgroundResource(R.drawable.shape_button_bg_grey);
                focus_guanzhu.setTextColor(getResources().getColor(R.color.silver));
            }else if(state.intValue() == 1){
                focus_guanzhu.setVisibility(View.VISIBLE);
                focus_guanzhu.setText(R.string.follow);
                focus_guanzhu.setBackgroundResource(R.drawable.shape_focus_text);
                focus_guanzhu.setTextColor(getResources().getColor(R.color.text_green));
            }else if(state.intValue() == 3){
                focus_guanzhu.setVisibility(View.VISIBLE);
                focus_guanzhu.setText(R.string.friend);
                focus_guanzhu.setBackgroundResource(R.drawable.shape_button_bg_grey);
                focus_guanzhu.setTextColor(getResources().getColor(R.color.silver));
            }
        }

        /**
         * Stores a new code on the record at position, then rebinds every row with
         * notifyDataSetChanged, so convert restyles each button from its own record.
         */
        public void updateFocusState(int position, Integer state) {
            MyFocusBean.RecordsBean dataBean = getData().get(position);
            dataBean.setIsAttention(state);
            setFocusState(dataBean.getIsAttention());
            notifyDataSetChanged();
        }
    }
}
