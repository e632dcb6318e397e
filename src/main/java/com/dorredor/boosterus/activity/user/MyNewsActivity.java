/*
 * Paged list of notifications with pull-to-refresh and load-more. initParams sets the layout and
 * finds the list before initViews builds the adapter and starts the first refresh. Each refresh or
 * load-more requests one page from the private API's notifications endpoint, subscribed through
 * HttpHelper.subscribeIoToMain. A successful page goes to setPageData with the page size; a
 * failure calls loadFailed. Tapping an item opens either a general notice detail or a device event
 * screen, chosen by whether the item has an account.
 */
package com.dorredor.boosterus.activity.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;
import app.util.Logger;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.DeviceEventDetailActivity;
import com.dorredor.boosterus.adapter.MyNewsAdapter;
import com.dorredor.boosterus.bean.NotificationsBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyNewsActivity  extends BaseActivity {
    PullToRefreshRecyclerView recyclerView;
    private MyNewsAdapter adapter;
    private int page = 1;
    /**
     * Page size used for every request, for setPageData and for working out the next page number.
     */
    private int pageSize = 15;
    private static String TAG = "MyNewsActivity";
    private Context context;
    @Override
    protected void initViews() {
        initList();
        // The first load goes through autoRefresh, which triggers onRefresh and requests page 1.
        recyclerView.autoRefresh();
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_my_news);
        recyclerView = findViewById(R.id.rl_news);
        context=this;
    }
    private void initList() {
        adapter = new MyNewsAdapter();
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onItemClick(adapter1, view, position);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setupAdapter(adapter, true);
        recyclerView.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always asks for page 1.
                loadNotifications(1, pageSize);
            }

            @Override
            public void onLoadMore() {
                // The next page comes from the loaded count by integer division: with 30 items
                // loaded, 30 / 15 + 1 = 3.
                int currentPage = (adapter.getData().size() / pageSize) + 1;
                loadNotifications(currentPage, pageSize);
                Logger.error(TAG, "mPage：" + page + "  mSize：" + pageSize);
            }
        });



    }

    private void loadNotifications(int page, int pageSize) {

        try {
            HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).notificationsList(page, pageSize), new ApiObserver<HttpResponse<NotificationsBean>>(this) {


                @Override
                public void onSuccess(HttpResponse<NotificationsBean> response) {
                    // Every successful response marks the activity result as RESULT_OK.
                    setResult(MyNewsActivity.this.RESULT_OK);
                    List<NotificationsBean.ListBean> list = response.getData().getList();
                    // A null or empty list is passed on as an empty list, still with the page
                    // size.
                    if (list != null && list.size() > 0) {
                        Logger.error(TAG, "请求消息列表成功");
                        recyclerView.setPageData(list, MyNewsActivity.this.pageSize);
                    } else {
                        Logger.error(TAG, "消息列表为空");
                        recyclerView.setPageData( new ArrayList<>(), MyNewsActivity.this.pageSize);
                    }
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFailure(int code, String message) {
                    // Server failures and exceptions thrown while building the call both end in
                    // recyclerView.loadFailed().
                    recyclerView.loadFailed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            recyclerView.loadFailed();
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        Intent intent;
        // Reads the item from the adapter field rather than the adapter passed to the click
        // callback.
        NotificationsBean.ListBean item = this.adapter.getData().get(position);
        // An empty account opens MyNewsDetailActivity with the id and notice title. Otherwise
        // DeviceEventDetailActivity opens with the device id and the whole item as a Serializable
        // extra, and the cast throws if the item is not Serializable.
        if (StringUtil.isEmpty(item.getAccount())) {
            //通用消息
            intent = new Intent(context, MyNewsDetailActivity.class);
            intent.putExtra("id", item.getId());
            intent.putExtra("title", getString(R.string.notice_news));
        } else {
            //专属设备消息
            intent = new Intent(context, DeviceEventDetailActivity.class);
            intent.putExtra("EVENT_ID", item.getDeviceId());
            intent.putExtra("SHARE", (Serializable) item);
        }

        startActivity(intent);
    }
}
