/*
 * Lists the user's own feedback page by page in a pull-to-refresh list and opens a detail screen
 * when an entry is tapped. Pulling down reloads page 1, and loading more asks for the page after
 * the rows already held. Each reply goes to the list through setPageData with the page size, with
 * a missing list passed as empty; a failed request calls loadFailed. initViews wires the list and
 * starts the first refresh.
 */
package com.dorredor.boosterus.activity.user;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.FeedBackMeBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.DateUtil;

import java.util.ArrayList;

/**
 * 建议历史界面
 */
public class FeedbackHistoryActivity extends BaseActivity {

    private static String TAG = "CoupleBlackHistroyActivity";
    private PullToRefreshRecyclerView refreshList;
    private BaseQuickAdapter<FeedBackMeBean.ListBean, BaseViewHolder> historyAdapter;
    /**
     * Page size used both for requests and for working out the next page number.
     */
    private int mPageSize = 10;
    private Context context;

    /**
     * 加载建议记录
     */
    private void loadFeedbacks(int pageIndex, int pageSize) {
        // Calls the public API's getMyFeedbacks with a 1-based page index and the page size.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.publicApi)
                        .getMyFeedbacks(pageIndex, pageSize),
                new ApiObserver<HttpResponse<FeedBackMeBean>>(FeedbackHistoryActivity.this) {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<FeedBackMeBean> baseResponse) {
                        // A missing body or list is treated as an empty page, not as a failure.
                        if (baseResponse.getData() != null && baseResponse.getData().getList() != null)
                            refreshList.setPageData(baseResponse.getData().getList(), mPageSize);
                        else
                            refreshList.setPageData(new ArrayList<>(), mPageSize);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        refreshList.loadFailed();
                    }
                });
    }

    private void setupList() {
        historyAdapter = new BaseQuickAdapter<FeedBackMeBean.ListBean, BaseViewHolder>(
                R.layout.layout_recyclerview_couple_black_histroy_item, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, FeedBackMeBean.ListBean bean) {
                // The status text depends on whether the entry has been replied to.
                holder.setText(R.id.tv_reply, bean.isReplied() ? getString(R.string.returned) : getString(R.string.back_returned));
                holder.setText(R.id.tv_reply_data, DateUtil.formatIsoDateTime(bean.getCreatedOn()));
                holder.setText(R.id.tv_reply_content, bean.getContent());
            }
        };
        historyAdapter.setOnItemClickListener(this::onItemClick);
        refreshList.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {

            // 下拉刷新，重新加载第一页
            @Override
            public void onRefresh() {
                loadFeedbacks(1, mPageSize);
            }

            // 上拉加载下一页
            @Override
            public void onLoadMore() {
                // Next page is rows held / page size + 1, using integer division. For example, 20
                // rows gives page 3, and 25 rows also gives page 3.
                loadFeedbacks(historyAdapter.getData().size() / mPageSize + 1, mPageSize);
            }
        });
        refreshList.setLayoutManager(new LinearLayoutManager(context));
        refreshList.setupAdapter(historyAdapter, true);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the tapped entry in the adapter's data and passes it to
        // FeedbackDetailActivity.start, which puts it into the intent.
        FeedBackMeBean.ListBean feedback = historyAdapter.getData().get(position);
        FeedbackDetailActivity.start(context, feedback);
    }

    @Override
    protected void initViews() {
        refreshList = findViewById(R.id.rl_couple_black_history);
        setupList();
        refreshList.autoRefresh(); //加载数据
    }

    @Override
    protected void initParams() {
        // Uses plain setContentView without data binding. initViews then finds the list by id, so
        // this must run first.
        setContentView(R.layout.activity_feedback_histroy);
        context = this;
    }
}
