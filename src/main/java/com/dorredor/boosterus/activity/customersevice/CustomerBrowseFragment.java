/*
 * Shows a paged list of browse records, filtered by a keyword that the hosting
 * CustomerFeedBackDetailActivity supplies. onAttach registers the fragment as that activity's
 * OrderBoundListener; a selected order id becomes queryKeyword and triggers a refresh. Refresh and
 * load-more both go through loadRecords, which sends pageNum, queryKeyword and pageSize and hands
 * each page to the list.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.base.BaseFragment;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CustomerBrowseBean;
import com.dorredor.boosterus.databinding.FragmentBrowseBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.DateUtil;

import java.util.ArrayList;

/**
 * 浏览记录页面
 */
public class CustomerBrowseFragment extends BaseFragment implements CustomerFeedBackDetailActivity.OrderBoundListener {
    private FragmentBrowseBinding binding;
    /**
     * Null until an order id is selected; after that it is sent as the keyword on every page
     * request.
     */
    private String queryKeyword;
    private Integer pageNum = 1;
    /**
     * Each request asks for 15 rows, and the same number is passed to setPageData with each page.
     */
    private Integer pageSize = 15;

    public static CustomerBrowseFragment newInstance() {
        CustomerBrowseFragment fragment = new CustomerBrowseFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置RecyclerView
     */
    private void setupRecycler() {
        CustomerBrowseAdapter adapter = new CustomerBrowseAdapter();
        binding.recordList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recordList.setupAdapter(adapter, true);
        binding.recordList.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts from page 1. onLoadMore moves to the next page before loading.
                pageNum = 1;
                loadRecords();
            }

            @Override
            public void onLoadMore() {
                // pageNum advances before the request; onFailure undoes the step.
                pageNum++;
                loadRecords();
            }
        });

    }

    @Override
    public void onOrderIdSelected(String orderId) {
        // Changing the keyword and then refreshing restarts the list from page 1 with the new
        // filter.
        queryKeyword = orderId;
        binding.recordList.autoRefresh();
    }

    @Override
    protected View createContentView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_browse, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        setupRecycler();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Other hosts are not registered, so onOrderIdSelected is then never called and
        // queryKeyword stays null.
        if (activity instanceof CustomerFeedBackDetailActivity) {
            CustomerFeedBackDetailActivity detailActivity = (CustomerFeedBackDetailActivity) activity;
            detailActivity.setOrderListener(this); // 注册监听器
        }
    }

    /**
     * 查询浏览记录列表
     */
    public void loadRecords() {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).browseRecordQuery(
                        pageNum, queryKeyword, pageSize
                ), new ApiObserver<HttpResponse<CustomerBrowseBean>>(getContext()) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(final HttpResponse<CustomerBrowseBean> response) {
                        binding.recordList.setPageData(response.getData().getList(), pageSize);
                    }

                    @Override
                    public void onFailure(int status, String message) {
                        // A failed page is rolled back so load-more retries it: failing on page 3
                        // sets pageNum back to 2, and the next load-more asks for 3 again; page 1
                        // is never decremented.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        binding.recordList.loadFailed();
                    }
                });
    }

    class CustomerBrowseAdapter extends BaseQuickAdapter<CustomerBrowseBean.ListBean, BaseViewHolder> {

        public CustomerBrowseAdapter() {
            super(R.layout.item_customer_browse_item, new ArrayList());
        }

        @Override
        protected void convert(BaseViewHolder holder, CustomerBrowseBean.ListBean bean) {
            // An empty create time shows as blank instead of being passed to the formatter.
            holder.setText(R.id.tv_time, TextUtils.isEmpty(bean.getCreateTime()) ? "" : DateUtil.formatIsoDateTimeLocalized(bean.getCreateTime()));
            // A missing operator leaves only the two tabs before the fixed text.
            holder.setText(R.id.tv_content, (!TextUtils.isEmpty(bean.getOperator()) ? bean.getOperator() : "") + "\t\t" + "Viewed user information");
        }
    }
}
