/*
 * Loads product series for the user's currency code from the private API and shows them with
 * AllProductListNewAdapter. Data loads through pull-to-refresh, a refresh started in initViews, or
 * refreshList from outside the fragment. Each successful load replaces the adapter's data, and a
 * failure marks the list as failed.
 */
package com.dorredor.boosterus.activity.toolbox.document;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;

import com.chad.library.PullToRefreshRecyclerView;
import com.brinolin.common.base.BaseFragment;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.adapter.AllProductListNewAdapter;
import com.dorredor.boosterus.bean.ProductsBeanNew;
import com.dorredor.boosterus.databinding.FragmentListBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

public class ProductListFragment extends BaseFragment {
    public FragmentListBinding binding;
    private AllProductListNewAdapter adapter;

    private void loadProductList() {
        // The currency code is read again on every load, so a changed currency takes effect on the
        // next refresh.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getProductsSeries(UserSessionHelper.getCurrencyCode(getContext())), new ApiObserver<HttpResponse<List<ProductsBeanNew>>>(getContext()) {
            @Override
            public void onStart() {
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                binding.recyclerView.loadFailed();
            }

            @Override
            public void onSuccess(HttpResponse<List<ProductsBeanNew>> httpResponse) {
                List<ProductsBeanNew> data = httpResponse.getData();
                // Replaces the list, then gives the adapter's list and item count back to the
                // refresh view.
                adapter.setNewData(data);
                binding.recyclerView.setPageData(adapter.getData(), adapter.getItemCount());
            }
        });
    }

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        adapter = new AllProductListNewAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setupAdapter(adapter, false, true);
        binding.recyclerView.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                loadProductList();
            }

            @Override
            public void onLoadMore() {
            }
        });
        binding.recyclerView.autoRefresh();
    }

    /**
     * Uses adapter and binding inside the callback, so it must only be called after initViews has
     * run.
     */
    public void refreshList() {
        loadProductList();
    }
}
