/*
 * Lets the user pick a discovery group and hands the choice back to the calling activity. start
 * opens the screen for a result with REQUEST_SELECT_GROUP. The list auto-refreshes once and on
 * every pull, fetching a single page of groups. A tap returns the group's id and name with
 * RESULT_GROUP_SELECTED.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.HotGroupBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.ArrayList;
import java.util.List;

public class GroupListSelectActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Callers match this request code in onActivityResult.
     */
    public static final int REQUEST_SELECT_GROUP = 0x457;
    /**
     * A custom result code rather than RESULT_OK, so callers must compare against this value to
     * detect a selection.
     */
    public static final int RESULT_GROUP_SELECTED = 0x458;

    private PullToRefreshRecyclerView recyclerView;
    private GroupListAdapter adapter;

    /**
     * Queries groups with two empty string arguments and the value 2. A failure marks the list as
     * failed, and a null payload only stops the spinner.
     */
    private void loadGroups() {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi)
                .queryGroupTableInfo("", "", 2), new ApiObserver<HttpResponse<List<HotGroupBean>>>(this) {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.loadFailed();
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<List<HotGroupBean>> httpResponse) {
                recyclerView.setRefreshing(false);
                if (httpResponse.getData() != null) {
                    // Passes the whole response as a single page; loading more does nothing, so
                    // this is the full list.
                    recyclerView.setPageData(httpResponse.getData(), 0);
                }
            }
        });
    }

    private void initList() {
        adapter = new GroupListAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setupAdapter(adapter, false);
        recyclerView.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                loadGroups();
            }

            @Override
            public void onLoadMore() {
            }
        });
        recyclerView.autoRefresh();

        adapter.setOnItemClickListener(this);
    }

    /**
     * Takes an Activity because the result must come back through startActivityForResult.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, GroupListSelectActivity.class);
        context.startActivityForResult(intent, REQUEST_SELECT_GROUP);
    }

    @Override
    protected void initViews() {
        // Relies on initParams having already set the content view.
        recyclerView = findViewById(com.dorredor.boosterus.R.
                id.recyclerview_group);

        initList();
    }

    @Override
    protected void initParams() {
        setContentView(com.dorredor.boosterus.R.layout.
                activity_discovery_group_list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The result intent carries the tapped group's id and name under the keys groupId and
        // groupName before the screen closes.
        List<HotGroupBean> data = adapter.getData();
        String groupId = data.get(position).getId();
        String groupName = data.get(position).getGroupName();
        Intent intent = new Intent();
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupName", groupName);
        setResult(RESULT_GROUP_SELECTED, intent);
        finish();
    }

    class GroupListAdapter extends BaseQuickAdapter<HotGroupBean, BaseViewHolder> {

        public GroupListAdapter() {
            super(R.layout.layout_recyclerview_group_item, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, HotGroupBean item) {
            // The shared group row layout has a join button that does not apply here, so it is
            // hidden; the member count is shown followed by a fixed suffix.
            holder.getView(R.id.tv_join_group).setVisibility(View.GONE);
            holder.setText(R.id.tv_group_name, item.getGroupName()).
                    setText(R.id.tv_group_introduction, item.getGroupIntroduction());
            holder.setText(R.id.tv_join_num, item.getMenberNum()
                    + "人已加入");
            ImageView imageView = holder.getView(R.id.iv_group);
            ImageLoader.loadImageToViewSize(mContext, HttpApi.getTmpFileUrl() +
                    item.getGroupBackground(), imageView);
        }
    }
}
