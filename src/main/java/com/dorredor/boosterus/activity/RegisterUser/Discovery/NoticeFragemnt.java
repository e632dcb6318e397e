/*
 * Shows a paged notification list and opens a detail screen when an item is tapped.
 * createContentView inflates the layout and finds the list, then initViews sets up the adapter and
 * pull listeners and triggers an automatic refresh. Every load goes through loadNotices, which
 * subscribes to the notificationsList service call through HttpHelper.subscribeIoToMain and either
 * hands the page to the list or marks the load failed. No page counter is kept; the next page is
 * worked out from how many rows the adapter already holds.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinolin.common.base.BaseFragment;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.DeviceEventDetailActivity;
import com.dorredor.boosterus.activity.user.MyNewsDetailActivity;
import com.dorredor.boosterus.adapter.MyNewsAdapter;
import com.dorredor.boosterus.bean.NotificationsBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NoticeFragemnt extends BaseFragment {
    private PullToRefreshRecyclerView recyclerView;
    private MyNewsAdapter noticeAdapter;
    private int pageIndex = 1;
    private int pageSize = 15;

    public static NoticeFragemnt newInstance() {
        return new NoticeFragemnt();
    }

    private void loadNotices(int page, int size) {
        try {
            HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).notificationsList(page, size), new ApiObserver<HttpResponse<NotificationsBean>>(getActivity()) {
                @Override
                public void onSuccess(HttpResponse<NotificationsBean> result) {
                    List<NotificationsBean.ListBean> list = result.getData().getList();
                    // A null or empty list is swapped for a new empty list, so setPageData never
                    // receives null.
                    if (null != list && list.size() > 0)
                        recyclerView.setPageData(list, pageSize);
                    else {
                        recyclerView.setPageData(new ArrayList<>(), pageSize);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    recyclerView.loadFailed();
                }

                @Override
                public void onStart() {
                }
            });
        } catch (Exception e) {
            // If building or subscribing the request throws, the trace is printed and the list is
            // marked failed, just as on a server failure.
            e.printStackTrace();
            recyclerView.loadFailed();
        }
    }

    private void setupList() {
        noticeAdapter = new MyNewsAdapter();
        noticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            onNoticeClick(adapter, view, position);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setupAdapter(noticeAdapter, true);
        recyclerView.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                loadNotices(1, pageSize);
            }

            @Override
            public void onLoadMore() {
                // The next page is the number of rows held divided by pageSize, plus one. For
                // example, 30 rows gives 30/15+1 = 3. Because this is integer division, a short
                // last page of 20 rows gives 20/15+1 = 2, so page 2 is asked for again.
                loadNotices(noticeAdapter.getData().size() / pageSize + 1, pageSize);
            }
        });
    }

    /**
     * annType 1 opens the gift detail and 2 opens the mute detail, each with the item's typeId. A
     * null or any other annType opens news detail when the account is empty, or device event
     * detail with the device id and the whole item otherwise. The null checks come first because
     * getAnnType returns a reference that == 1 would unbox.
     */
    private void onNoticeClick(BaseQuickAdapter adapter, View view, int position) {
        if (null != noticeAdapter.getData().get(position).getAnnType() && noticeAdapter.getData().get(position).getAnnType() == 1) {
            MyGiftsDetailActivity.start(getContext(), noticeAdapter.getData().get(position).getTypeId());
        } else if (null != noticeAdapter.getData().get(position).getAnnType() && noticeAdapter.getData().get(position).getAnnType() == 2) {
            MuteDetailActivity.start(getActivity(), noticeAdapter.getData().get(position).getTypeId());
        } else {
            Intent intent;
            if (StringUtil.isEmpty(noticeAdapter.getData().get(position).getAccount())) {
                intent = new Intent(getContext(), MyNewsDetailActivity.class);
                intent.putExtra("id", noticeAdapter.getData().get(position).getId());
                intent.putExtra("title", getString(R.string.notice_news));
            } else {
                intent = new Intent(getContext(), DeviceEventDetailActivity.class);
                intent.putExtra("EVENT_ID", noticeAdapter.getData().get(position).getDeviceId());
                intent.putExtra("SHARE", (Serializable) noticeAdapter.getData().get(position));
            }

            startActivity(intent);
        }
    }

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        recyclerView = view.findViewById(R.id.pulltorefresh_recyclerview);
        return view;
    }

    @Override
    protected void initViews() {
        setupList();
        // autoRefresh runs after setupList, so the adapter and the refresh listener are already in
        // place.
        recyclerView.autoRefresh();
    }


}
