/*
 * Lists the members of the group whose id arrives in the GROUP_ID extra. initParams sets the
 * layout and reads the id. initViews uses both, builds the list and loads the members, so it needs
 * initParams to have run first. Tapping a row opens the profile screen only when the row is the
 * logged-in user. onClickTicketList opens the customer ticket screen.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.Ticket.CustomerTicketActivity;
import com.dorredor.boosterus.activity.user.UserInfoActivity;
import com.dorredor.boosterus.adapter.IMUserListAdapter;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.databinding.ActivityGroupListBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;

import java.util.List;

public class GroupListActivity extends BaseActivity {

    /**
     * Written by start() and read in initParams.
     */
    private static final String GROUP_ID_EXTRA = "GROUP_ID";

    private ActivityGroupListBinding binding;

    private String groupId;

    private IMUserListAdapter adapter;

    /**
     * Shows a loading dialog while it fetches the members of groupId; a failure leaves the list as
     * it was.
     */
    private void loadGroupUsers() {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi)
                        .getGroupUsers(groupId),
                new ApiObserver<HttpResponse<List<BaseUserInfoBean>>>(this) {
                    @Override
                    public void onFailure(int code, String msg) {
                        dismissLoading();
                    }

                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<BaseUserInfoBean>> result) {
                        dismissLoading();
                        showUsers(result.getData());
                    }
                }
        );

    }

    /**
     * Replaces the whole list with the response data rather than appending to it.
     */
    private void showUsers(List<BaseUserInfoBean> data) {
        adapter.setNewData(data);
    }


    @Override
    protected void initViews() {

        adapter = new IMUserListAdapter();
        binding.recyclerViewUsers.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewUsers.setAdapter(adapter);

        // The lambda parameter hides the adapter field; onUserItemClick reads the item through
        // this.adapter.
        adapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position)->{
            onUserItemClick(adapter, view, position);
        });

        loadGroupUsers();

    }

    private void onUserItemClick(BaseQuickAdapter adapter, View view, int position) {

        BaseUserInfoBean info = this.adapter.getItem(position);
        String userId = UserManagerProvider.getInstance().getCurrentUser(this).getId();
        // TextUtils.equals compares nulls safely; rows for other users do nothing.
        if (TextUtils.equals(userId, info.getId())) {
            UserInfoActivity.start(this);
        }
    }

    @Override
    protected void initParams() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_list);

        groupId = getIntent().getStringExtra(GROUP_ID_EXTRA);
    }

    public static void start(Context context, String groupId) {

        Intent intent = new Intent(context, GroupListActivity.class);
        intent.putExtra(GROUP_ID_EXTRA, groupId);
        context.startActivity(intent);
    }

    /**
     * Takes a View so it can serve as a click handler; the group id plays no part.
     */
    public void onClickTicketList(View v) {

    	CustomerTicketActivity.start(this);

    }
}
