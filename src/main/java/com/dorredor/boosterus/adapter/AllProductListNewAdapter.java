/*
 * Shows one row per product series, headed "brand/name", with a vertical container holding one
 * child view per product in that series. Each child shows the product's cover image and name.
 * Tapping a child opens ProductDetailNativeActivity with that product's id.
 */
package com.dorredor.boosterus.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.toolbox.document.ProductDetailNativeActivity;
import com.dorredor.boosterus.bean.ProductNew;
import com.dorredor.boosterus.bean.ProductsBeanNew;
import com.dorredor.boosterus.http1.HttpApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 产品
 */

public class AllProductListNewAdapter extends BaseQuickAdapter<ProductsBeanNew, BaseViewHolder> {

    private Map<ProductNew, String> seriesNames = new HashMap<>();

    public AllProductListNewAdapter() {
        super(R.layout.item_product_list_new, new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductsBeanNew item) {
        LinearLayout linearLayout = helper.getView(R.id.ll_container);
        helper.setText(R.id.tv_series, item.getBrand()+"/"+item.getName());
        // Recycled holders still hold the children of the series they showed before, so the
        // container is cleared before it is rebuilt; without this a row would pile up products
        // from earlier binds.
        linearLayout.removeAllViews();
        for (int i = 0; i < item.getProductInfoList().size(); i++) {
            // Copy of i that the click lambda can capture, since the loop variable itself is not
            // effectively final.
            int position = i;
            // Inflated fresh, with no parent, on every bind; child views are not reused between
            // binds.
            View productItemView = LayoutInflater.from(mContext).inflate(R.layout.item_product_list_item, null, false);
            ImageView ivIcon = productItemView.findViewById(R.id.iv_product);
            TextView tvPorductName = productItemView.findViewById(R.id.tv_product_name);
            ImageLoader.loadImage(mContext, HttpApi.getTmpFileUrl() + item.getProductInfoList().get(position).getImgCover(), ivIcon);
            tvPorductName.setText(!TextUtils.isEmpty(item.getProductInfoList().get(i).getName())?item.getProductInfoList().get(i).getName():"");
            productItemView.setOnClickListener(v -> onProductClick(item,position, v));
            linearLayout.addView(productItemView);
        }
    }

    /**
     * Looks the product up by index when tapped, so it reads the series' list as it stands at
     * click time.
     */
    private void onProductClick(ProductsBeanNew item, int position, View v) {
        ProductDetailNativeActivity.start(mContext,item.getProductInfoList().get(position).getId());
    }

}
