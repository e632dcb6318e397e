/*
 * Bottom sheet that lists customer-service staff and reports the tapped one to its
 * OnReceiverSelectedListener. onCreateView sizes the sheet to seven elevenths of the screen
 * height, wires pull-to-refresh to loadCsList and loads once through refreshList. A tap passes the
 * row's id and name to the listener and closes the sheet. The caller must set the listener with
 * setReceiverListener, otherwise taps do nothing.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CustomerServiceInfoBean;
import com.dorredor.boosterus.databinding.FragmentSelectCustomerBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomerBottomSheetDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    private FragmentSelectCustomerBinding binding;
    /**
     * Set by the host after show; without it, onItemClick neither reports nor dismisses.
     */
    private OnReceiverSelectedListener receiverListener;
    private CustomerServiceAdapter adapter;

    /**
     * 查询客服列表数据
     */
    private void loadCsList() {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).getcsList(
                ), new ApiObserver<HttpResponse<List<CustomerServiceInfoBean>>>(getActivity()) {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(final HttpResponse<List<CustomerServiceInfoBean>> response) {
                        // Only a non-empty list replaces the adapter data; an empty result keeps
                        // whatever rows were shown before.
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            adapter.setNewData(response.getData());
                        }
                    }

                    @Override
                    public void onFailure(int status, String message) {
                        // Failures switch the list to its failure state and leave the adapter data
                        // unchanged.
                        binding.recyclerView.loadFailed();

                    }
                });
    }

    public CustomerBottomSheetDialogFragment() {

    }

    public static CustomerBottomSheetDialogFragment newInstance() {
        Bundle args = new Bundle();
        CustomerBottomSheetDialogFragment fragment = new CustomerBottomSheetDialogFragment();
        return fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows come from the adapter's own data, so position indexes the list last set by
        // loadCsList.
        CustomerServiceInfoBean bean = (CustomerServiceInfoBean) adapter.getData().get(position);
        if (this.receiverListener != null) {
            this.receiverListener.onReceiverSelected(bean.getId(), bean.getName());
            this.dismiss();
        }
    }

    @Override
    public void onClick(View v) {

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_customer, null, false);
        // The sheet height set next uses integer arithmetic: a 2200-pixel screen gives 2200 / 11 =
        // 200, times 7 = 1400 pixels, applied because the root was inflated without a parent.
        View view = binding.getRoot();
        // 设置弹窗高度
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getActivity()) / 11 * 7));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CustomerServiceAdapter();
        adapter.setOnItemClickListener(CustomerBottomSheetDialogFragment.this);
        binding.recyclerView.setupAdapter(adapter, false);
        // On each press, the parent may intercept only when the list cannot scroll further up, so
        // a downward drag at the top moves the sheet while other drags scroll the list.
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 手指按下时处理
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 检查列表是否还可以向上滚动
                    if (!binding.recyclerView.canScrollVertically(-1)) {
                        // 如果列表已经滚动到顶部，则允许父控件拦截事件
                        binding.recyclerView.requestDisallowInterceptTouchEvent(false);
                    } else {
                        // 否则禁止父控件拦截事件
                        binding.recyclerView.requestDisallowInterceptTouchEvent(true);
                    }
                }
                // Returning false leaves the event to the RecyclerView's own scrolling.
                return false;
            }
        });
        // Pull-to-refresh reloads the whole list; load-more does nothing and is switched off
        // below.
        binding.recyclerView.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {

                loadCsList();
            }

            @Override
            public void onLoadMore() {

            }
        });
        binding.recyclerView.setLoadingMore(false);
        // The first load starts as soon as the view exists, before the host sets the listener.
        refreshList();
        return view;
    }

    public void setReceiverListener(OnReceiverSelectedListener receiverListener) {
        this.receiverListener = receiverListener;
    }

    /**
     * Each row shows only the staff member's name.
     */
    class CustomerServiceAdapter extends BaseQuickAdapter<CustomerServiceInfoBean, BaseViewHolder> {

        public CustomerServiceAdapter() {
            super(R.layout.layout_recyclerview_topic_liset_item, new ArrayList());
        }

        @Override
        protected void convert(BaseViewHolder holder, CustomerServiceInfoBean bean) {
            holder.setText(R.id.tv_topic_name, bean.getName());
        }
    }


    public interface OnReceiverSelectedListener {
        void onReceiverSelected(String receiverId, String receiverName);
    }

    public void refreshList() {
        loadCsList();

    }
}
