/*
 * Shows a pull-to-refresh list of groups for a target user passed in the launching intent, and
 * lets the signed-in user join a group or open a group's page. initViews() works out both user ids
 * and a relation code, then setupRecyclerView() wires the adapter and calls autoRefresh(), which
 * runs loadGroups(). A successful load fills both the list view and the groups field. A tap on a
 * row's join button goes through a login check and then calls joinGroup(), whose success handler
 * finds the group by id in groups, flips its myGroup flag and makes the adapter redraw. Item taps
 * open the group page, also behind a login check.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.content.Context;
import android.content.Intent;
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
import com.dorredor.boosterus.bean.HotGroupBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;

import app.network.HttpHelper;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryGroupListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    private String myUserId;
    private String targetUserId;
    private int clickedPosition;
    /**
     * Relation code sent with every group query; it is set once in initViews() before the first
     * load.
     */
    private int relation;
    private GroupListAdapter adapter;
    /**
     * Latest list received from the server, searched by joinGroup(); it starts empty, so a join
     * reply that arrives before any load finds nothing.
     */
    private List<HotGroupBean> groups;
    private PullToRefreshRecyclerView refreshView;

    private void loadGroups () {
        HttpHelper.subscribeIoToMain(
            HttpHelper.createService(HttpApi.privateApi).queryGroupTableInfo(targetUserId, myUserId, relation),
            new ApiObserver<HttpResponse<List<HotGroupBean>>>(this) {
                @Override
                public void onStart() {

                }

                @Override
                public void onFailure(int code, String msg) {
                    // A failed request only marks the refresh view as failed; groups and the shown
                    // rows keep their previous contents.
                    refreshView.loadFailed();
                }

                @Override
                public void onSuccess(HttpResponse<List<HotGroupBean>> response) {
                    // The spinner is stopped before the null check, so a reply without data still
                    // ends the refresh and leaves the old rows and groups in place.
                    refreshView.setRefreshing(false);
                    if (response.getData() != null) {
                        // The reply list is kept so joinGroup() can later find a group by id.
                        groups = response.getData();
                        DiscoveryGroupListActivity.this.refreshView.setPageData(response.getData(), 0);
                    }
                }
            }
        );
    }

    /**
     * Must run after initViews() has set the user ids and relation, because autoRefresh() at the
     * end starts the first loadGroups().
     */
    private void setupRecyclerView () {
        adapter = new GroupListAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);

        refreshView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter's listeners are attached before it is handed over, and the refresh callback
        // is set before autoRefresh() is called last.
        refreshView.setupAdapter(adapter, false);
        refreshView.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull reloads the full list; onLoadMore is empty, so there is no paging.
                loadGroups();
            }

            @Override
            public void onLoadMore() {
            }
        });

        refreshView.autoRefresh();
    }

    /**
     * Sends a join request for groupId on behalf of myUserId; on failure nothing changes on
     * screen.
     */
    private void joinGroup (String groupId) {
        HttpHelper.subscribeIoToMain(
            HttpHelper.createService(HttpApi.privateApi).addMyGroup(groupId, myUserId),
            new ApiObserver<HttpResponse<String>>(this) {
                @Override
                public void onStart() {

                }

                @Override
                public void onFailure(int code, String msg) {

                }

                @Override
                public void onSuccess(HttpResponse<String> response) {
                    // The group is looked up by id in the current list; if it is no longer
                    // listed, the toggle is skipped.
                    HotGroupBean group = null;
                    // Linear search by id; the first match is taken.
                    for (HotGroupBean g : groups) {
                        if (groupId.equals(g.getId())) {
                            group = g;
                            break;
                        }
                    }
                    if (group != null) {
                        // a myGroup value of 0 means joined; toggle the state of the clicked group
                        if (Integer.valueOf(0).equals(group.getMyGroup())) {
                            group.setMyGroup(1);
                        } else {
                            group.setMyGroup(0);
                        }

                        // After the toggle getMyGroup() is never null, so updateJoinButton() can
                        // unbox it, and its notifyDataSetChanged() redraws every row from the
                        // beans.
                        adapter.updateJoinButton(group.getMyGroup());
                    }
                }
            }
        );
    }

    /**
     * An empty heUserId opens the list with relation 2; the extra must not be null, because
     * initViews() calls isEmpty() on it.
     */
    public static void start(Context context, String heUserId) {
        Intent intent = new Intent(context, DiscoveryGroupListActivity.class);
        intent.putExtra("heUserId", heUserId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        targetUserId = getIntent().getStringExtra("heUserId");
        // Needs a current user object; its id is sent with both the list query and join requests.
        myUserId = UserManagerProvider.getInstance().getCurrentUser(this).getId();

        // 2: no target user, 1: own groups, 3: another user's groups
        if (targetUserId.isEmpty()) {
            relation = 2;
        } else {
            if (targetUserId.equals(myUserId)) {
                relation = 1;
            } else {
                relation = 3;
            }
        }

        groups = new ArrayList<>();

        // findViewById needs the layout from initParams() to be set already.
        refreshView = findViewById(R.id.recyclerview_group);
        setupRecyclerView();
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_discovery_group_list);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List data = adapter.getData();

        switch (view.getId()) {
            case R.id.tv_join_group:
                clickedPosition = position;

                // The row index is stored before the login check, so a logged-out tap still
                // records the row but sends no request.
                if (!UserSessionHelper.isLoggedIn(this)) {
                    AppUtils.openLoginScreen(this);
                    return;
                }

                joinGroup(((HotGroupBean) data.get(position)).getId());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List data = adapter.getData();

        // Logged-out users are sent to the login screen instead of the group page.
        if (!UserSessionHelper.isLoggedIn(this)) {
            AppUtils.openLoginScreen(this);
            return;
        }

        GroupHomePageActivity.start(this, ((HotGroupBean) data.get(position)).getId());
    }


    class GroupListAdapter extends BaseQuickAdapter<HotGroupBean, BaseViewHolder> {

        /**
         * Holds the join button of the row that convert() bound most recently; updateJoinButton()
         * edits this view directly.
         */
        private TextView joinButton;

        public GroupListAdapter() {
            super(R.layout.layout_recyclerview_group_item, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, HotGroupBean groupBean) {
            joinButton = baseViewHolder.getView(R.id.tv_join_group);
            baseViewHolder.addOnClickListener(R.id.tv_join_group);

            // A null or non-zero myGroup gets the join style; only 0 gets the grey joined style.
            if (groupBean.getMyGroup() != null && groupBean.getMyGroup() == 0) {
                baseViewHolder.setText(R.id.tv_join_group, R.string.joined);
                joinButton.setBackgroundResource(R.drawable.shape_button_bg_grey);
                joinButton.setTextColor(getResources().getColor(R.color.black));
            } else {
                baseViewHolder.setText(R.id.tv_join_group, R.string.join_group);
                joinButton.setBackgroundResource(R.drawable.shape_focus_text);
                joinButton.setTextColor(getResources().getColor(R.color.text_green));
            }

            baseViewHolder
                    .setText(R.id.tv_group_name, groupBean.getGroupName())
                    .setText(R.id.tv_group_introduction, groupBean.getGroupIntroduction());

            // The count is joined with the suffix text; for example, 12 gives "12" followed by the
            // joined_count string.
            baseViewHolder.setText(R.id.tv_join_num,
                groupBean.getMenberNum() + getResources().getString(R.string.joined_count));

            ImageView groupImage = baseViewHolder.getView(R.id.iv_group);
            ImageLoader.loadImageToViewSize(mContext,
                    HttpApi.getTmpFileUrl() + groupBean.getGroupAvatar(), groupImage);

            // Only isTop equal to 1 shows the pin icon; null or any other value hides it, which
            // also resets recycled rows.
            if (groupBean.getIsTop() != null && groupBean.getIsTop() == 1) {
                baseViewHolder.getView(R.id.iv_top).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.iv_top).setVisibility(View.GONE);
            }
        }

        public void updateJoinButton(Integer myGroup) {
            // Sets only text and background; the full redraw that follows rebinds every row from
            // its bean through convert().
            if (myGroup == 0) {
                joinButton.setText(R.string.joined);
                joinButton.setBackground(null);
            } else {
                joinButton.setText(R.string.join_group);
                joinButton.setBackgroundResource(R.drawable.shape_focus_text);
            }

            notifyDataSetChanged();
        }

    }
}
