/*
 * Lists every product of one category in a two-column staggered grid and opens a product's detail
 * page on tap. The category id and name arrive as intent extras written by start; initViews sets
 * the title from the name and builds the list. The list's auto refresh calls loadProducts, which
 * queries the server by category id and hands the returned products, or an empty list, back to the
 * list. The adapter binds each product's name, price and main image.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.network.HttpHelper;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.MallProductsBean;
import com.dorredor.boosterus.databinding.ActivitySeriesAllProductsBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.ArrayList;
import java.util.List;

public class SeriesAllProductsActivity extends BaseActivity {

    private ActivitySeriesAllProductsBinding binding;
    /**
     * Both are read once from the intent in initViews; categoryId is the only argument of the
     * product query, so a missing extra sends a null id.
     */
    private String categoryId, categoryName;
    private SeriesAllProductsAdapter adapter;

    private void initRecyclerView() {
        adapter = new SeriesAllProductsAdapter();
        // Two columns, scrolling vertically; item heights may differ because the grid is
        // staggered.
        binding.rvProducts.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.rvProducts.setupAdapter(adapter, false);
        binding.rvProducts.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                loadProducts();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Auto refresh fires onRefresh, so the first load takes the same path as a manual
        // pull-to-refresh.
        binding.rvProducts.autoRefresh();
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> onItemClick(clickedAdapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked adapter's current data is used, so position indexes the product shown at
        // that cell; its product and category ids are passed on.
        List<MallProductsBean.ProductEntityListBean> listBeans = adapter.getData();
        ShoppingProductDetailActivity.start(SeriesAllProductsActivity.this, listBeans.get(position).getProductId(),
                listBeans.get(position).getCategoryId());
    }

    /**
     * The extra keys here must match the ones read in initViews.
     */
    public static void start(Context context, String categoryID, String categoryName) {
        Intent intent = new Intent(context, SeriesAllProductsActivity.class);
        intent.putExtra("categoryId", categoryID);
        intent.putExtra("categoryName", categoryName);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        categoryId = getIntent().getStringExtra("categoryId");
        categoryName = getIntent().getStringExtra("categoryName");
        // A null or empty name shows an empty title.
        binding.topTitleview.setTopTitle(TextUtils.isEmpty(categoryName) ? "" : categoryName);
        initRecyclerView();
    }

    @Override
    protected void initParams() {
        // initViews reads binding, so the layout must already be inflated here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_series_all_products);
    }

    public void loadProducts() {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryProductByCategoryId(categoryId),
                new ApiObserver<HttpResponse<MallProductsBean>>(SeriesAllProductsActivity.this) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFailure(final int code, final String message) {
                        // Both calls are needed on failure: one shows the failed state, the other
                        // stops the refresh spinner.
                        binding.rvProducts.loadFailed();
                        binding.rvProducts.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(HttpResponse<MallProductsBean> response) {
                        // Null data still ends the refresh, with an empty list, so the view does
                        // not stay in the loading state.
                        if (response.getData() != null) {
                            MallProductsBean data = response.getData();
                            binding.rvProducts.setPageData(data.getProductEntityList(), 0);
                        } else {
                            binding.rvProducts.setPageData(new ArrayList<>(), 0);
                        }
                    }
                });
    }

    public class SeriesAllProductsAdapter extends BaseQuickAdapter<MallProductsBean.ProductEntityListBean, BaseViewHolder> {
        public SeriesAllProductsAdapter() {
            super(R.layout.item_shopping_series_all_product, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, MallProductsBean.ProductEntityListBean item) {
            ImageView productPicture = holder.getView(R.id.iv_product);
            holder.setText(R.id.tv_name, item.getProductName())
                    .setText(R.id.tv_price, "$" + item.getNomalPrice());
            // The image URL is the temporary-file base URL followed directly by the product's main
            // image path; the price above is shown with a "$" prefix and no rounding.
            ImageLoader.loadImageToViewSize(mContext, HttpApi.getTmpFileUrl() + item.getProductFileEntity().getMainImg(), productPicture);
        }
    }
}
