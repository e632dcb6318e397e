/*
 * Shows the gift list returned by queryGiftDetailsUserId in a pull-to-refresh list and opens the
 * detail page for a tapped gift. The whole list comes from one request with no paging. initViews
 * starts that request through autoRefresh, each pull repeats it, and load-more does nothing.
 * GiftAdapter fills each row with the gift's name, formatted time and image, plus an order-state
 * label whose text colour it saves and restores through a view tag.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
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
import com.dorredor.boosterus.bean.MyGiftsBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的礼物页面
 */
public class MyGiftActivity extends BaseActivity {

    private PullToRefreshRecyclerView recyclerView;
    private GiftAdapter adapter;

    /**
     * 获取列表数据
     */
    private void loadGifts() {
        // The request takes no arguments, so the whole list comes back in one reply.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryGiftDetailsUserId(), new ApiObserver<HttpResponse<List<MyGiftsBean>>>(this) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<List<MyGiftsBean>> response) {
                List<MyGiftsBean> gifts = response.getData();
                // Passes every gift at once; the page size of 0 goes with a list that is never
                // loaded in pages.
                recyclerView.setPageData(gifts, 0);
            }

            @Override
            public void onFailure(int code, String message) {
                recyclerView.loadFailed();
            }
        });
    }
    /**
     * 设置列表内容
     */
    private void setupList() {
        LinearLayoutManager layout = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layout);
        adapter = new GiftAdapter();
        recyclerView.setupAdapter(adapter, false);
        adapter.setOnItemClickListener((adapter, view, position) -> openGiftDetail(adapter, view, position));
        // onLoadMore is left empty, so only a refresh fetches data.
        recyclerView.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                loadGifts();
            }

            @Override
            public void onLoadMore() {
            }
        });
    }
    /**
     * 启动页面
     */
    public static void start(Context context) {
        Intent in = new Intent(context, MyGiftActivity.class);
        context.startActivity(in);
    }
    /**
     * 启动我的礼物详情页面
     */
    private void openGiftDetail(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter field rather than the listener's argument; here both refer to the
        // same GiftAdapter.
        List<MyGiftsBean> giftRecords = this.adapter.getData();
        MyGiftsBean gift = giftRecords.get(position);
        MyGiftsDetailActivity.start(this, gift.getId());
    }

    @Override
    protected void initViews() {
        setupList();
        // setupList must run first so the refresh listener exists when autoRefresh starts the
        // load.
        recyclerView.autoRefresh();
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_my_gift);
        recyclerView = findViewById(R.id.recyclerview_mygift);
    }

    class GiftAdapter extends BaseQuickAdapter<MyGiftsBean, BaseViewHolder> {

        public GiftAdapter() {
            super(R.layout.layout_recyclerview_mygift_item, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, MyGiftsBean dataBean) {
            // 时间格式化
            String data = DateUtil.formatIsoDateTime(dataBean.getCreateTime());
            helper.setText(R.id.tv_name, dataBean.getGiftName())
                    .setText(R.id.tv_time, data);
            ImageView imageView = helper.getView(R.id.iv_gift);
            TextView textView = helper.getView(R.id.tv_state);
            ImageLoader.loadImageToViewSize(MyGiftActivity.this, HttpApi.getTmpFileUrl() + dataBean.getGiftImg(), imageView);
            // Status 0 is labelled untreated; any other value is labelled processed and shown in
            // grey.
            if (dataBean.getOrderStatus() == 0) {
                helper.setText(R.id.tv_state, getResources().getString(R.string.untreated));
                // Rows are reused, so a row that once showed a processed gift may still be grey;
                // the colours saved in the tag put back the original look. For example, a row
                // bound to a processed gift saves its default colours, and when it is rebound to
                // an untreated gift they are restored.
                if (textView.getTag(R.id.tv_state) != null) {
                    textView.setTextColor((ColorStateList) textView.getTag(R.id.tv_state));
                }
            } else {
                helper.setText(R.id.tv_state, getResources().getString(R.string.processed));
                // Saves the default colours only on the first switch to grey, so a later bind
                // never stores grey as the default.
                if (textView.getTag(R.id.tv_state) == null) {
                    textView.setTag(R.id.tv_state, textView.getTextColors());
                }
                textView.setTextColor(Color.parseColor("#9B9EAA"));
            }

        }
    }
}
