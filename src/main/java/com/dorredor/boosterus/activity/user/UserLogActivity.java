/*
 * Shows the user's log records in a pull-to-refresh list loaded page by page from the private API.
 * A refresh fetches page 1, and loading more fetches the page after the rows already shown; both
 * use mPageSize. Results go to setPageData, or an empty list when the response has none.
 * initParams finds the views that initList and initViews use, so it must run first.
 */
package com.dorredor.boosterus.activity.user;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;

import com.chad.library.PullToRefreshRecyclerView;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.UserLogAdapter;
import com.dorredor.boosterus.bean.UserLogBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.widget.TopTitleView;

import java.util.ArrayList;

/**
 * UserLog记录页面
 */
public class UserLogActivity extends BaseActivity {
    private static String TAG = UserLogActivity.class.getSimpleName();

    private Context mContext;
    private TopTitleView mTitleView;
    private PullToRefreshRecyclerView mRecyclerView;
    private UserLogAdapter mAdapter;
    /**
     * Page size for every request and for setPageData; the next-page arithmetic in onLoadMore
     * depends on it.
     */
    private int mPageSize = 15;


    private void loadLogs(int pageIndex, int pageSize) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).userLogs(pageIndex, pageSize), new ApiObserver<HttpResponse<UserLogBean>>(this) {
            @Override
            public void onSuccess(HttpResponse<UserLogBean> response) {
                // A missing payload or list is passed on as an empty page rather than skipped, so
                // the view still receives a page result.
                if (response.getData() != null && response.getData().getList() != null) {
                    mRecyclerView.setPageData(response.getData().getList(), mPageSize);
                }else{
                    mRecyclerView.setPageData(new ArrayList<>(), mPageSize);
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {
                mRecyclerView.loadFailed();
            }
        });
    }

    private void initList() {
        mAdapter = new UserLogAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setupAdapter(mAdapter, true);
        mRecyclerView.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            // pull to refresh: reload the first page
            @Override
            public void onRefresh() {
                // Pages are 1-based, so a refresh always starts at page 1.
                loadLogs(1, mPageSize);
            }

            // load more: request the next page
            @Override
            public void onLoadMore() {
                // The next page comes from the row count: with 30 rows shown, 30 / 15 + 1 requests
                // page 3.
                loadLogs(mAdapter.getData().size() / mPageSize + 1, mPageSize);
            }
        });
    }

    @Override
    protected void initViews() {
        initList();
        // autoRefresh is called only after initList has set the refresh listener.
        mRecyclerView.autoRefresh();
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_user_log);
        mTitleView = findViewById(R.id.top_titleview);
        mRecyclerView = findViewById(R.id.rl_userlog);
        mContext = this;
    }
}
