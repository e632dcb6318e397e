/*
 * Lists one customer's tasks page by page and lets the agent add, edit, complete or delete them.
 * start passes roomId and customerId as extras. initParams sets the layout and title buttons, and
 * initViews reads the extras and builds the list, whose refresh and load-more go through
 * loadTasks. Completing or deleting sends the task id with the current user's name, shows loading,
 * and refreshes the list on success; an EventBus message also triggers a refresh. Adding and
 * editing open AddOrEditTaskActivity with roomId, passing the tapped task for an edit or null for
 * a new task.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.network.HttpHelper;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.CustomerTaskAdapter;
import com.dorredor.boosterus.bean.CustomerTaskBean;
import com.dorredor.boosterus.bean.ListBean;
import com.dorredor.boosterus.databinding.ActivityCustomerTaskDetailsBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.manager.UserManagerProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerTaskDetailsActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    private CustomerTaskAdapter adapter;
    private ActivityCustomerTaskDetailsBinding binding;
    /**
     * Id of the customer whose tasks are queried. Read from the launching intent.
     */
    private String customerId;
    private int pageIndex = 1;
    private int pageSize = 15;
    /**
     * Room id from the launching intent. It is only passed on to AddOrEditTaskActivity.
     */
    private String roomId;

    /**
     * A success reloads the list from page 1 so the task's new state shows. A failure only hides
     * the loading indicator.
     */
    private void completeTask(String taskId, String userName) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).completeUserTask(taskId, userName), new ApiObserver<HttpResponse<String>>(this) {
            @Override
            public void onFailure(int code, String msg) {
                CustomerTaskDetailsActivity.this.dismissLoading();
            }

            @Override
            public void onStart() {
                CustomerTaskDetailsActivity.this.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> httpResponse) {
                CustomerTaskDetailsActivity.this.dismissLoading();
                CustomerTaskDetailsActivity.this.binding.taskList.autoRefresh();
            }
        });
    }

    /**
     * Same flow as completeTask: a failure hides loading, and a success reloads the list.
     */
    private void deleteTask(String taskId, String userName) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).deleteTask(taskId, userName), new ApiObserver<HttpResponse<String>>(this) {
            @Override
            public void onFailure(int code, String msg) {
                CustomerTaskDetailsActivity.this.dismissLoading();
            }

            @Override
            public void onStart() {
                CustomerTaskDetailsActivity.this.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> httpResponse) {
                CustomerTaskDetailsActivity.this.dismissLoading();
                CustomerTaskDetailsActivity.this.binding.taskList.autoRefresh();
            }
        });
    }

    /**
     * Fetches the page named by pageIndex for customerId.
     */
    private void loadTasks() {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryUserTaskPageByUserId(this.pageIndex, this.pageSize, this.customerId), new ApiObserver<HttpResponse<ListBean<CustomerTaskBean>>>(this) {
            @Override
            public void onFailure(int code, String msg) {
                // Undoes the load-more increment so the same page is asked for again; page 1 is
                // never lowered.
                if (CustomerTaskDetailsActivity.this.pageIndex > 1) {
                    CustomerTaskDetailsActivity.this.pageIndex--;
                }
                CustomerTaskDetailsActivity.this.binding.taskList.loadFailed();
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<ListBean<CustomerTaskBean>> httpResponse) {
                // Unlike the tag list, the response is not checked for null before its data is
                // read.
                CustomerTaskDetailsActivity.this.binding.taskList.setPageData(httpResponse.getData().getList(), CustomerTaskDetailsActivity.this.pageSize);
            }
        });
    }

    private void initRecyclerView() {
        this.adapter = new CustomerTaskAdapter();
        this.binding.taskList.setLayoutManager(new LinearLayoutManager(this));
        this.binding.taskList.setupAdapter(this.adapter, true);
        this.adapter.setOnItemChildClickListener(this);
        this.adapter.setOnItemClickListener(this);
        // onRefresh restarts from the first page and onLoadMore asks for the next one, both through
        // loadTasks.
        this.binding.taskList.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                CustomerTaskDetailsActivity.this.pageIndex = 1;
                CustomerTaskDetailsActivity.this.loadTasks();
            }

            @Override
            public void onLoadMore() {
                CustomerTaskDetailsActivity.this.pageIndex++;
                CustomerTaskDetailsActivity.this.loadTasks();
            }
        });
        // Starts the first load through the refresh listener registered just above.
        this.binding.taskList.autoRefresh();
        this.adapter.setOnItemChildClickListener(this);
    }

    private void onAddTaskClick(View view) {
        // A null task tells the edit screen to create a new task.
        AddOrEditTaskActivity.start(this, this.roomId, null);
    }

    private void showDeleteConfirm(final String taskId, final String userName) {
        // The button roles are swapped: the positive button is labelled cancel and only closes,
        // while the negative button, labelled confirm, runs the delete.
        DialogBuilder.create(this).setMessage(Html.fromHtml(getString(R.string.confirm_delete_task))).setPositiveButton(R.string.cancel).setNegativeButton(R.string.confirm).setTitleSize(15).setIcon(true, R.drawable.icon_warn).setTitleGravity(Gravity.CENTER).setClickListener(new DialogClickListener() {
            @Override
            public void onPositiveClick(View view) {
                super.onPositiveClick(view);
            }

            @Override
            public void onNegativeClick(View view) {
                CustomerTaskDetailsActivity.this.deleteTask(taskId, userName);
            }
        }).show();
    }

    /**
     * Both extras are read back under the same keys in initViews.
     */
    public static void start(Context context, String roomId, String customerId) {
        Intent intent = new Intent(context, CustomerTaskDetailsActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("customerId", customerId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        // The extras are read under the keys that start writes. binding must already be set in
        // initParams, since initRecyclerView uses it.
        this.roomId = getIntent().getStringExtra("roomId");
        this.customerId = getIntent().getStringExtra("customerId");
        initRecyclerView();
    }

    @Override
    protected void initParams() {
        // The title bar icon and text both lead to the add-task screen.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_task_details);
        this.binding.titleView.setRightImage(R.drawable.icon_add_address, view -> onAddTaskClick(view));
        this.binding.titleView.setRightTitle(getString(R.string.store_add), view -> onAddTaskClick(view));
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Opens the edit screen with the tapped task and the room id.
        AddOrEditTaskActivity.start(this, this.roomId, (CustomerTaskBean) baseQuickAdapter.getData().get(position));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // Tasks changed elsewhere: reload the list
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        // Only messages with this tag reload the list from page 1; other tags are ignored.
        if (eventMessage.getTag() == 2054) {
            this.binding.taskList.autoRefresh();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CustomerTaskBean customerTaskBean = (CustomerTaskBean) baseQuickAdapter.getData().get(position);
        // The current user's name is sent with both actions.
        String name = UserManagerProvider.getInstance().getCurrentUser(this).getName();
        int id = view.getId();
        // Complete runs at once, while delete first asks for confirmation.
        if (id == R.id.tv_complete) {
            completeTask(customerTaskBean.getId(), name);
        } else if (id == R.id.tv_delete) {
            showDeleteConfirm(customerTaskBean.getId(), name);
        }
    }
}
