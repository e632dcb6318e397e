/*
 * Fetches the FAQ list from the private API on pull-to-refresh and shows each entry's title, with
 * one refresh started from initViews. A tap opens WebViewActivity with the R.string.API_H5_FAQ
 * string followed by the item's path, and the item's title.
 */
package com.dorredor.boosterus.activity.toolbox.document;

import android.content.Context;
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
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.dorredor.boosterus.bean.FAQInfoBean;
import com.dorredor.boosterus.databinding.FragmentFrequentlyQuestionsLayoutBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.ArrayList;
import java.util.List;

public class ProductFrequentlyQuestionsFragment extends BaseFragment {
    private FragmentFrequentlyQuestionsLayoutBinding binding;
    private ProductFaqAdapter adapter;
    /**
     * Captured in createContentView so the click listener can start WebViewActivity and read
     * resources.
     */
    private Context context;

    /**
     * A failed request marks the list as failed; a successful response with null data leaves the
     * list and click listener unchanged.
     */
    private void loadFaqList() {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getFAQ(), new ApiObserver<HttpResponse<List<FAQInfoBean>>>(getContext()) {
            @Override
            public void onStart() {
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                binding.recyclerView.loadFailed();
            }

            @Override
            public void onSuccess(HttpResponse<List<FAQInfoBean>> httpResponse) {
                if (httpResponse.getData() != null) {
                    List<FAQInfoBean> data = httpResponse.getData();
                    binding.recyclerView.setPageData(data, 0);
                    // Set again after each successful load, capturing that response's list so
                    // tapped positions index into the newest data.
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        WebViewActivity.start(context, context.getString(R.string.API_H5_FAQ) + data.get(position).getPath(), data.get(position).getTitle());
                    });
                }
            }
        });
    }

    /**
     * Only refresh loads data; onLoadMore does nothing, so the whole FAQ list comes from a single
     * request.
     */
    private void initRecyclerView() {
        adapter = new ProductFaqAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setupAdapter(adapter, false);
        binding.recyclerView.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                loadFaqList();
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_frequently_questions_layout, container, false);
        context = getContext();
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        initRecyclerView();
        // Requests the first load right after the adapter and refresh listener are set up.
        binding.recyclerView.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private class ProductFaqAdapter extends BaseQuickAdapter<FAQInfoBean, BaseViewHolder> {
        public ProductFaqAdapter() {
            super(R.layout.im_message_faq_item, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, FAQInfoBean item) {
            // A null or empty title is shown as an empty string.
            helper.setText(R.id.tv, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        }
    }
}
