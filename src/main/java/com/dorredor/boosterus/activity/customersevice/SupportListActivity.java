/*
 * Lists support users fetched from the server and, on a tap, opens the chat group list for the
 * chosen one. initViews uses the binding, so initParams must run before it. initViews attaches the
 * adapter and then starts the fetch. The response is pushed into the adapter, and clicks read
 * items back from it by position.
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
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.IMUserListAdapter;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.databinding.ActivitySupportListBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

public class SupportListActivity extends BaseActivity {
    private ActivitySupportListBinding binding;
    private IMUserListAdapter adapter;

    private void loadSupports() {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getSupports(),
                new ApiObserver<HttpResponse<List<BaseUserInfoBean>>>(this) {
            /**
             * 异常回调
             *
             * @param code    错误码
             * @param message 错误信息
             */
            @Override
            public void onFailure(int code, String message) {
                // Failure only hides the loading indicator; the list keeps its previous contents.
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
            public void onSuccess(HttpResponse<List<BaseUserInfoBean>> response) {
                dismissLoading();
                // The adapter's data is replaced by the response list, so a later call would
                // discard earlier rows rather than append.
                showSupports(response.getData());
            }
        });
    }

    private void showSupports(List<BaseUserInfoBean> supports) {
        adapter.setNewData(supports);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // this.adapter is needed because the parameter named adapter shadows the field; the chosen
        // bean is passed on whole as the next screen's extra.
        BaseUserInfoBean supportInfo = this.adapter.getItem(position);
        SupportChatOnlineListActivity.start(this, supportInfo);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SupportListActivity.class));
    }

    @Override
    protected void initViews() {
        adapter = new IMUserListAdapter();
        binding.rySupports.setLayoutManager(new LinearLayoutManager(this));
        binding.rySupports.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);

        // Started only after the adapter is attached, since showSupports writes into it.
        loadSupports();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_support_list);
    }
}
