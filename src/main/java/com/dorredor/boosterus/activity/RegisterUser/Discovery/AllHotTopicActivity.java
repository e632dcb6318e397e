/*
 * Shows a paged, pull-to-refresh list of topics for one group and opens a topic's home page when a
 * row is tapped. start passes the group id as an intent extra. initParams inflates the layout and
 * finds the list, and initViews, which needs that list, reads the id and wires it up before the
 * first load is triggered. Refresh and load-more both go through loadTopics, which requests the
 * page held in pageNum and hands the records back to the list. pageNum is the cursor that the
 * listeners move before each request and the failure path moves back.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.HotTopicBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AllHotTopicActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    private PullToRefreshRecyclerView topicList;
    private TopicAdapter adapter;
    /**
     * Pages start at 1. onRefresh resets to page 1 and onLoadMore moves to the next one, 15
     * records per page.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    private String groupId = "";

    /**
     * Requests whatever page pageNum names at the moment of the call, so each caller sets pageNum
     * first and the request is built from that value.
     */
    private void loadTopics() {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi)
                        .queryThemeInfo(groupId, pageNum, pageSize, ""),
                new ApiObserver<HttpResponse<HotTopicBean>>(this) {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Load-more raises pageNum before requesting, so a failed page is stepped
                        // back to let the next load-more ask for it again. For example, a failure
                        // on page 3 leaves pageNum at 2, and the next load-more requests page 3
                        // again. Page 1 is never lowered.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        topicList.loadFailed();
                    }

                    @Override
                    public void onSuccess(HttpResponse<HotTopicBean> response) {
                        // When the response carries no data object, the list keeps what it has and
                        // loadFailed is not called, so this case is handled differently from
                        // onFailure.
                        if (response.getData() != null) {
                            List<HotTopicBean.RecordsBean> records = response.getData().getRecords();
                            topicList.setPageData(records, pageSize);
                        }
                    }
                });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        topicList.setLayoutManager(layoutManager);

        adapter = new TopicAdapter();
        adapter.setOnItemClickListener(this);
        topicList.setupAdapter(adapter, true);

        topicList.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1, however far load-more has gone.
                pageNum = 1;
                loadTopics();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                loadTopics();
            }
        });
        // Triggers the initial load only after the adapter and both listeners are in place.
        topicList.autoRefresh();

    }

    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, AllHotTopicActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // Read before initRecyclerView so groupId is already set when the first load runs.
        // getStringExtra returns null if the caller left the extra out, which replaces the empty
        // default.
        groupId = getIntent().getStringExtra("groupId");
        initRecyclerView();
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_all_hot_topic);
        topicList = findViewById(R.id.recyclerview_topic);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<HotTopicBean.RecordsBean> recordsBeans = adapter.getData();
        // The topic id is read before the login check. A logged-out user is sent to the login
        // screen and stays on this list.
        String topicId = recordsBeans.get(position).getId();
        if (!UserSessionHelper.isLoggedIn(this)) {
            AppUtils.openLoginScreen(this);
            return;
        }
        TopicHomePageActivity.start(this,topicId);
    }

    class TopicAdapter extends BaseQuickAdapter<HotTopicBean.RecordsBean, BaseViewHolder> {
        public TopicAdapter() {
            super(R.layout.layout_recyclerview_topic_liset_item, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, HotTopicBean.RecordsBean item) {
            helper.setText(R.id.tv_topic_name, item.getThemeName());
            // The member count is shown directly followed by the text of the views string
            // resource.
            helper.setText(R.id.tv_number, item.getMemberNum() + getResources().getString(R.string.views));
            helper.setImageResource(R.id.iv_topic, item.getIsTop() == 0 ? R.drawable.icon_topic_top : R.drawable.icon_topic_normal);

        }
    }
}
