/*
 * Support hub that loads product series for the user's currency into a two-column grid. Tapping a
 * series opens its product list, and buttons lead to downloads, videos and an FAQ page. The
 * downloads and videos buttons pass whatever the adapter holds at that moment, with type 0 or 1,
 * to SupportDownloadOrVideosActivity.
 */
package com.dorredor.boosterus.activity.toolbox.document;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.network.HttpHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.dorredor.boosterus.adapter.ProductKindAdapter;
import com.dorredor.boosterus.bean.Product;
import com.dorredor.boosterus.bean.ProductsBean;
import com.dorredor.boosterus.databinding.ActivitySupportDocumentBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;

import java.util.ArrayList;
import java.util.List;

public class SupportDocumentActivity extends BaseActivity {

    private ActivitySupportDocumentBinding binding;

    private ProductKindAdapter adapter;

    /**
     * showLoading runs on start, and each outcome calls dismissLoading so the indicator never
     * stays up.
     */
    private void loadProducts() {
        String currency = UserSessionHelper.getCurrencyCode(this);
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getProducts(currency),
                new ApiObserver<HttpResponse<List<ProductsBean>>>(this) {
                    @Override
                    public void onFailure(int code, String msg) {
                        dismissLoading();
                    }

                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<ProductsBean>> listHttpResponse) {
                        dismissLoading();
                        // A response with no data leaves the grid as it was.
                        if (listHttpResponse.getData() == null)
                            return;
                        // Fill missing product titles and descriptions from their series
                        for (ProductsBean product:listHttpResponse.getData()) {
                            // Each series must have a non-null product list; a null one throws
                            // here before setNewData runs.
                            for (Product pro:product.getProductInfoList()) {
                                // A product with an empty title takes its series title; a
                                // non-empty title is kept.
                                if (TextUtils.isEmpty(pro.getDetailTile())) {
                                    pro.setDetailTile(product.getSeriesTitle());
                                }
                                if (TextUtils.isEmpty(pro.getDetailDescribe())) {
                                    pro.setDetailDescribe(product.getSeriesDesc());
                                }
                            }
                        }
                        // The beans are filled in before they reach the adapter, so the screens
                        // opened from here with adapter data get the filled titles and
                        // descriptions.
                        adapter.setNewData(listHttpResponse.getData());
                    }
                });
    }

    private void onKindItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the tapped series bean on to ProductsListActivity.
        ProductsBean productsBean = this.adapter.getItem(position);
        ProductsListActivity.start(this,productsBean);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SupportDocumentActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        adapter = new ProductKindAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> onKindItemClick(adapter, view, position));
        binding.ryProducts.setLayoutManager(new GridLayoutManager(this, 2));
        binding.ryProducts.setAdapter(adapter);
        loadProducts();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_support_document);
    }

    public void onClickDownloads(View v) {
        // The cast needs the adapter's list to be an ArrayList; type 0 equals
        // SupportDownloadOrVideosActivity.TYPE_DOWNLOADS.
        SupportDownloadOrVideosActivity.start(this, (ArrayList<ProductsBean>) adapter.getData(), 0);
    }

    public void onClickFAQ(View v) {
        // Opens a fixed FAQ page in WebViewActivity, titled with the FAQ string.
        WebViewActivity.start(this,"https://www.vendor.example/faq/",getString(R.string.FAQ));
    }

    public void onClickVideos(View v) {
        // Type 1 equals SupportDownloadOrVideosActivity.TYPE_VIDEOS.
        SupportDownloadOrVideosActivity.start(this, (ArrayList<ProductsBean>) adapter.getData(), 1);
    }
}
