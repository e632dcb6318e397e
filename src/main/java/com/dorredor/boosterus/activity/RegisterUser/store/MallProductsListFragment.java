/*
 * Shows a paged, pull-to-refresh product list fetched from queryHotProduct and filtered by a
 * keyword. Refresh resets page to 1 and load-more advances it; both go through loadProducts, which
 * hands each page to the recycler view with the fixed page size. When hosted by
 * SearchProductsActivity, the fragment registers as its search listener on attach, and each search
 * stores the keyword and refreshes the list. Tapping a row opens the product detail screen with
 * that row's product and category ids.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.base.BaseFragment;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.MallHotProductsBean;
import com.dorredor.boosterus.databinding.FragmentListBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.widget.ratingbar.AndRatingBar;

import java.util.ArrayList;
import java.util.List;

public class MallProductsListFragment extends BaseFragment implements SearchProductsActivity.SearchListener {
    private FragmentListBinding binding;


    /**
     * pageSize is sent to the server as a string and also tells setPageData how full a page is.
     * Pages are counted from 1.
     */
    private int pageSize = 10;
    private int page = 1;

    /**
     * Starts empty, so the first load sends "". It then persists across refreshes and load-mores
     * until the next search.
     */
    private String keyword = "";

    private void initList() {
        BaseQuickAdapter adapter = new ProductAdapter();
        adapter.setOnItemClickListener((clickedAdapter, v, position) -> onProductClick(clickedAdapter, v, position));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setupAdapter(adapter, true, true);

        binding.recyclerView.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadProducts();
            }

            @Override
            public void onLoadMore() {
                // page is advanced before the request and is moved back if the request fails.
                page++;
                loadProducts();
            }
        });

        binding.recyclerView.autoRefresh(false);
    }

    private void onProductClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The adapter is raw, so this assumes every row is a MallHotProductsBean.ListBean, as
        // ProductAdapter declares.
        List<MallHotProductsBean.ListBean> list=baseQuickAdapter.getData();
        ShoppingProductDetailActivity.start(getContext(),list.get(position).getProductId(),list.get(position).getCategoryId());
    }

    @Override
    public void onSearch(String keyword) {
        // The keyword is stored before the refresh starts, so the next queryHotProduct call
        // carries it.
        this.keyword = keyword;
        binding.recyclerView.autoRefresh();
    }

    private class ProductAdapter extends BaseQuickAdapter<MallHotProductsBean.ListBean, BaseViewHolder> {
        public ProductAdapter() {
            super(R.layout.item_mall_products_list, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, MallHotProductsBean.ListBean item) {
            TextView tvOldPrice = helper.getView(R.id.tv_discount_price);
            TextView tvPrice = helper.getView(R.id.tv_price);
            ImageView productImage = helper.getView(R.id.iv_product);
            RatingBar ratingBar = (AndRatingBar) helper.getView(R.id.ratingBar);
            TextView noReviewView =helper.getView(R.id.tv_no_review);
            // A null average shows the no-review text instead of the bar; an average of 0 still
            // shows the bar.
            if(item.getAvgStar()!=null){
                noReviewView.setVisibility(View.GONE);
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setRating(item.getAvgStar());
            }else{
                noReviewView.setVisibility(View.VISIBLE);
                ratingBar.setVisibility(View.GONE);
            }
            helper.setText(R.id.tv_product_name, item.getProductName());
            helper.setText(R.id.tv_product_introduction, TextUtils.isEmpty(item.getBasicInfo()) ? "" : item.getBasicInfo());

            // parUnion 0 shows both prices, for example "$20" struck through above "$15"; both
            // texts become empty when there is no discount price. Any other value, or null, shows
            // only the normal price.
            if(item.getParUnion()!=null){
                if(item.getParUnion().intValue()==0){
                    tvOldPrice.setVisibility(View.VISIBLE);
                    tvPrice.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_discount_price, item.getDiscountPrice() == null ? "" : "$" + item.getNomalPrice());
                    helper.setText(R.id.tv_price, item.getDiscountPrice() == null ? "" : "$" + item.getDiscountPrice());
                }else{
                    tvOldPrice.setVisibility(View.GONE);
                    tvPrice.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_price, "$" + item.getNomalPrice());
                }
            }else{
                tvOldPrice.setVisibility(View.GONE);
                tvPrice.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_price, "$" + item.getNomalPrice());
            }
            // The image URL is HttpApi's temporary file URL followed by the main image path, so
            // getProductFileEntity must not be null.
            ImageLoader.loadImageToViewSize(getContext(), HttpApi.getTmpFileUrl() + item.getProductFileEntity().getMainImg(),productImage);
            // Applied on every bind, because row views are recycled.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        initList();
    }

    /**
     * Registration happens in this Activity overload. The Context overload below only calls super,
     * and androidx Fragment forwards that call here when the fragment is hosted by an activity.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        if (activity instanceof SearchProductsActivity) {
            ((SearchProductsActivity) activity).setSearchListener(this);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * The request runs on the IO thread and its result is delivered on the main thread. Either
     * outcome stops the refresh spinner.
     */
    public void loadProducts() {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi)
                .queryHotProduct(Integer.toString(pageSize),Integer.toString(page),keyword), new ApiObserver<HttpResponse<MallHotProductsBean>>(getContext()) {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<MallHotProductsBean> httpResponse) {
                binding.recyclerView.setRefreshing(false);
                if(httpResponse.getData()!=null){
                    MallHotProductsBean data=httpResponse.getData();
                    // A null data body is passed on as an empty page, so the list still learns
                    // that nothing more arrived.
                    binding.recyclerView.setPageData(data.getList(), pageSize);
                }else{
                    binding.recyclerView.setPageData(new ArrayList<>(), pageSize);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Example: if load-more fails for page 3, page drops back to 2, and the next
                // load-more asks for 3 again. A failed page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                binding.recyclerView.loadFailed();
                binding.recyclerView.setRefreshing(false);
            }
        });

    }
}
