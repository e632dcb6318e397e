/*
 * Shows the chat groups returned for one support user and lets the user open either a one-to-one
 * chat with that support user or a one-to-many chat for a chosen group. start puts the user bean
 * in the intent, and initParams binds the layout and reads the bean back. initViews needs both, so
 * initParams must run first. initViews then wires the title bar and the list and fetches the
 * groups. The fetched groups fill the adapter, and the item click handler reads them back from it
 * by position.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinolin.common.base.BaseActivity;
import com.dravira.im.IMChatGroup;
import com.dravira.im.IMChatType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.SupportChatGroupAdapter;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.databinding.ActivitySupportChatOnlineListBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

public class SupportChatOnlineListActivity extends BaseActivity {
    /**
     * Key shared by start and initParams; if the two differ, supportUser comes back null.
     */
    private static final String EXTRA_SUPPORT_INFO = "SUPPORT_INFO";

    private ActivitySupportChatOnlineListBinding binding;
    private BaseUserInfoBean supportUser;
    private SupportChatGroupAdapter adapter;

    private void loadOnlineSupports() {
        // Requests groups by the support user's id; onStart shows the loading indicator and both
        // the failure and success callbacks dismiss it.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getSupportUsers(supportUser.getId()),
                new ApiObserver<HttpResponse<List<IMChatGroup>>>(this) {
            /**
             * 异常回调
             *
             * @param code    错误码
             * @param message 错误信息
             */
            @Override
            public void onFailure(int code, String message) {
                // On failure only the loading indicator is closed, so the list keeps whatever it
                // showed before.
                dismissLoading();
            }

            /**
             * 开始网络请求
             */
            @Override
            public void onStart() {
                showLoading();
            }

            /**
             * 成功回调
             */
            @Override
            public void onSuccess(HttpResponse<List<IMChatGroup>> response) {
                dismissLoading();

                // The same list object is sorted and then given to the adapter, so any reordering
                // done in place is the order shown.
                ImMessageBuilder.sortChatGroups(response.getData());
                adapter.setNewData(response.getData());
            }
        });
    }

    private void onSupportChatClick(View view) {
        SupportChatActivity.startSimple(this, supportUser.getId(), IMChatType.IM_CHAT_1_TO_1);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses this.adapter because the parameter of the same name shadows the field.
        IMChatGroup group = this.adapter.getItem(position);
        SupportChatActivity.startSimple(this, group.getOid(), IMChatType.IM_CHAT_1_TO_MORE);
    }

    public static void start(Context context, BaseUserInfoBean supportInfo) {
        Intent intent = new Intent(context, SupportChatOnlineListActivity.class);
        intent.putExtra(EXTRA_SUPPORT_INFO, supportInfo);

        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        binding.setUserInfo(supportUser);
        binding.topTitleView.setRightImage(R.drawable.icon_xiaoxi, this::onSupportChatClick); // 跳转一比一聊天
        binding.topTitleView.setRightTitle(getString(R.string.chat), this::onSupportChatClick);
        adapter = new SupportChatGroupAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        binding.rvUsers.setLayoutManager(new LinearLayoutManager(this));
        binding.rvUsers.setAdapter(adapter);

        // Called last, after the adapter exists, since onSuccess writes into it.
        loadOnlineSupports();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_support_chat_online_list);
        supportUser = (BaseUserInfoBean) getIntent().getSerializableExtra(EXTRA_SUPPORT_INFO);
    }
}
