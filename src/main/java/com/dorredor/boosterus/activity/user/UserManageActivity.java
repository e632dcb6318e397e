/*
 * Shows a paged list that mixes region rows and user rows, with a search box above it.
 * Pull-to-refresh and load-more both go to the presenter: a non-empty trimmed search text runs a
 * user search, otherwise the groups of the current region are listed. The presenter's answers come
 * back through appendUsers, showUserPage, removeUser and finishRefresh. Tapping a region row opens
 * another instance of this screen scoped to that region. The activity registers with EventBus in
 * initParams and unregisters in onDestroy, and event tags 261 to 264 trigger a fresh reload.
 */
package com.dorredor.boosterus.activity.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.UserManageModel;
import com.dorredor.boosterus.activity.common.presenter.UserManagePresenter;
import com.dorredor.boosterus.adapter.UserAndRegionAdapter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.UserManageBean;
import com.dorredor.boosterus.databinding.ActivityUserManageBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户管理
 */
public class UserManageActivity extends BaseActivity<UserManagePresenter, UserManageModel> {
    private static String TAG = "UserManageActivity";
    private Context context;
    /**
     * Bound to the layout in initViews, so getData1 holds whatever the user typed in the search
     * field.
     */
    private CommonDataModel dataModel = new CommonDataModel();
    private ActivityUserManageBinding binding;
    /**
     * The same size is sent with every request, passed to setPageData and used to work out the
     * next page number, so the three must stay in step.
     */
    private int pageSize = 15;
    private UserAndRegionAdapter adapter;
    /**
     * Read from the "mRgionID" extra; when it is null or empty the requests send "0" instead.
     */
    private String regionId;

    private void setupRecyclerView() {
        adapter = new UserAndRegionAdapter();
        // Row taps are routed by view type in onListItemClick, and any child-view click is treated
        // as a delete request.
        adapter.setOnItemClickListener((adapter, view, pos) -> onListItemClick(adapter, view, pos));
        adapter.setOnItemChildClickListener((adapter, view, pos) -> onChildDeleteClick(adapter, view, pos));

        binding.userList.setLayoutManager(new LinearLayoutManager(context));
        binding.userList.setupAdapter(adapter, true);
        binding.userList.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // The search text decides the mode on every refresh, so clearing the box and
                // refreshing switches back to the region listing.
                String q = dataModel.getData1().trim();
                if (!TextUtils.isEmpty(q)) {
                    presenter.loadUserInfo(1, q, pageSize);
                } else {
                    // The final argument is false here and true in onLoadMore, which tells the
                    // presenter which of the two kinds of load this is.
                    presenter.loadUserGroups(1, TextUtils.isEmpty(regionId) ? "0" : regionId, null, pageSize, false);
                }
            }

            @Override
            public void onLoadMore() {
                // Region rows are left out so that only user rows count toward pages; for example,
                // 33 rows of which 3 are regions gives (33 - 3) / 15 + 1 = 3.
                int page = (adapter.getData().size() - adapter.getRegionCount()) / pageSize + 1;
                String q = dataModel.getData1().trim();
                if (!TextUtils.isEmpty(q)) {
                    presenter.loadUserInfo(page, q, pageSize);
                } else {
                    presenter.loadUserGroups(page, TextUtils.isEmpty(regionId) ? "0" : regionId, null, pageSize, true);
                }
            }
        });
        // The flag argument is not used; updateAppBarScroll reads the list state itself.
        binding.userList.setOnItemHeightBeyondListListenter(flag -> updateAppBarScroll(flag));
    }

    /**
     * 添加用户
     */
    private void onAddUserClick(View view) {
        Intent intent = new Intent(context, AddUserActivity.class);
        startActivity(intent);
    }

    /**
     * Only the keyboard's search action is consumed; any other action returns false and gets the
     * default handling.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard(binding.data1Input);
            // autoRefresh ends in onRefresh, which reads the new search text.
            binding.userList.autoRefresh();
            return true;
        }
        return false;
    }

    /**
     * 列表项点击操作
     */
    private void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Region rows open a nested copy of this screen, user rows open the editor, and any other
        // view type is ignored.
        switch (this.adapter.getDefItemViewType(position)) {
            case UserAndRegionAdapter.TYPE_REGION: {
                String regionId = this.adapter.getItem(position).getId();
                Intent intent = new Intent(context, UserManageActivity.class);
                // The key must match the one read in initViews, or the nested screen falls back to
                // region "0".
                intent.putExtra("mRgionID", regionId);
                startActivity(intent);
                break;
            }
            case UserAndRegionAdapter.TYPE_USER: {
                Intent intent = new Intent(context, EditUserActivity.class);
                intent.putExtra("user_manage", this.adapter.getItem(position));
                startActivity(intent);
                break;
            }
            default:
                // do nothing.
        }
    }

    private void onChildDeleteClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is passed along so removeUser can drop the same row.
        presenter.confirmDelete(this.adapter.getData().get(position).getId(), position);
    }

    /**
     * The top bar collapses on scroll only when there are rows and they are taller than the list;
     * otherwise the flags are set to 0 and the bar stays put.
     */
    private void updateAppBarScroll(boolean flag) {
        AppBarLayout.LayoutParams p = ((AppBarLayout.LayoutParams) binding.appBarLayout.getChildAt(0).getLayoutParams());
        if (!adapter.getData().isEmpty() && binding.userList.isItemHeightBeyondList()) {
            // 开启滚动
            p.setScrollFlags(
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                            | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                            | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        } else {
            // 禁止滚动
            p.setScrollFlags(0);
        }
        // The params are set again so that the changed scroll flags take effect.
        binding.appBarLayout.getChildAt(0).setLayoutParams(p);
    }

    @Override
    protected void initViews() {
        addIgnoreView(binding.contentLayout);
        binding.setModel(dataModel);
        binding.titleView.setRightImage(R.drawable.users_add, this::onAddUserClick);
        binding.titleView.setRightTitle(getString(R.string.store_add), this::onAddUserClick);
        // This runs before setupRecyclerView and autoRefresh, so the first load already uses the
        // region passed in.
        regionId = getIntent().getStringExtra("mRgionID");

        binding.data1Input.setOnEditorActionListener(this::onSearchEditorAction);

        setupRecyclerView();
        // Starts the first load through the onRefresh callback.
        binding.userList.autoRefresh();
    }

    @Override
    protected void initParams() {
        // The binding is created here and used throughout initViews, so this must run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_manage);
        EventBus.getDefault().register(this);

        context = this;
    }

    /**
     * After the row is dropped, tag 262 is posted; this activity is itself subscribed, so onEvent
     * also reloads the whole list.
     */
    public void removeUser(int position) {
        adapter.getData().remove(position);
        adapter.notifyDataSetChanged();

        EventBus.getDefault().post(new EventMessage(262, ""));
    }

    /**
     * Ends the pending refresh or load-more by marking it failed on the list.
     */
    public void finishRefresh() {
        binding.userList.loadFailed();
    }

    /**
     * A refresh replaces the region count and a load-more adds to it. For example, with 3 regions
     * shown, a load-more bringing 2 more gives 5, while a refresh bringing 4 gives 4. onLoadMore
     * relies on this count.
     */
    public void appendUsers(int regionCount, List<UserManageBean.ChildUserBean> data) {
        int count = adapter.getRegionCount();
        boolean isRefresh = binding.userList.isRefresh();
        binding.userList.setPageData(data, pageSize);
        if (isRefresh) {
            adapter.setRegionCount(regionCount);
        } else {
            adapter.setRegionCount(count + regionCount);
        }
    }

    /**
     * Search results leave the adapter's region count unchanged.
     */
    public void showUserPage(UserManageBean data) {
        binding.userList.setPageData(data.getList(), pageSize);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initParams.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode means the list calls below always run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage msg) {
        switch (msg.getTag()) {
            case 261:
            case 262:
            case 263:
            case 264:
                binding.userList.autoRefresh();
                break;
            default:
                // do nothing.
        }
    }
}
