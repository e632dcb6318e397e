/*
 * Shows product series as tabs over a ViewPager, either as downloads or as videos according to a
 * type extra. initParams inflates the layout and reads both extras. initViews then sets the title
 * and gives the list and the type to ProductFragmentAdapter.
 */
package com.dorredor.boosterus.activity.toolbox.document;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.ProductFragmentAdapter;
import com.dorredor.boosterus.bean.ProductsBean;
import com.dorredor.boosterus.databinding.ActivityDownloadVideosBinding;

import java.util.ArrayList;
import java.util.List;

public class SupportDownloadOrVideosActivity extends BaseActivity {
    private static final String EXTRA_PRODUCTS_LIST = "PRODUCTS_LIST";
    private static final String EXTRA_PRODUCTS_TYPE = "PRODUCTS_TYPE";
    /**
     * Its value is the same key that ProductVideosListFragment reads from its arguments; this
     * class itself never uses it.
     */
    public static final String EXTRA_PRODUCT_LIST = "PRODUCT_LIST";

    public static final int TYPE_DOWNLOADS = 0;
    public static final int TYPE_VIDEOS = 1;

    private List<ProductsBean> products;
    private ActivityDownloadVideosBinding binding;

    /**
     * getIntExtra also falls back to TYPE_DOWNLOADS when the extra is absent.
     */
    private int productsType = TYPE_DOWNLOADS;
    public static void start(Context context, ArrayList<ProductsBean> products, int type) {
        Intent intent = new Intent(context, SupportDownloadOrVideosActivity.class);
        intent.putExtra(EXTRA_PRODUCTS_LIST, products);
        intent.putExtra(EXTRA_PRODUCTS_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // Only TYPE_DOWNLOADS gets the downloads title; any other value shows the videos title.
        binding.topTitleView.setTopTitle(productsType == TYPE_DOWNLOADS ? R.string.DOWNLOADS : R.string.VIDEOS);
        binding.viewPager.setAdapter(new ProductFragmentAdapter(this, getSupportFragmentManager(), products, productsType));
        binding.slidingTabLayout.setViewPager(binding.viewPager);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_download_videos);
        Intent intent = getIntent();
        // The cast is unchecked, and products is null when the extra is absent.
        products = (List<ProductsBean>) intent.getSerializableExtra(EXTRA_PRODUCTS_LIST);
        productsType = intent.getIntExtra(EXTRA_PRODUCTS_TYPE, TYPE_DOWNLOADS);
    }
}
