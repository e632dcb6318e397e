/*
 * Shows a flat product list in which the first product of each series carries a header with the
 * series name. addProductGroups flattens the series into one list, records the header names in
 * productGroupNames and hands the list to the adapter. convert then reads that map to decide
 * whether a row shows its header.
 */
package com.dorredor.boosterus.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.ProductNew;
import com.dorredor.boosterus.bean.ProductsBeanNew;
import com.dorredor.boosterus.http1.HttpApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产品
 */

public class AllProductListAdapter extends BaseQuickAdapter<ProductNew, BaseViewHolder> {

    /**
     * Keyed by the product object, so lookups depend on ProductNew's equals and hashCode; entries
     * from earlier addProductGroups calls are kept.
     */
    private Map<ProductNew, String> productGroupNames = new HashMap<>();

    public AllProductListAdapter() {
        super(R.layout.item_product_list, new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductNew item) {
        boolean group = productGroupNames.containsKey(item);
        // setGone with true shows the header and with false hides it, so only a series' first
        // product displays tv_series.
        helper.setGone(R.id.tv_series, group);
        if (group) {
            helper.setText(R.id.tv_series, productGroupNames.get(item));
        }
        ImageLoader.loadImage(mContext, HttpApi.getTmpFileUrl() + item.getImgCover(), helper.getView(R.id.iv_product));
        helper.setText(R.id.tv_product_name, !TextUtils.isEmpty(item.getName()) ? item.getName() : "");
        // The model is wrapped in parentheses, so "X1" becomes "(X1)"; an empty or null model
        // gives an empty string.
        helper.setText(R.id.tv_model, !TextUtils.isEmpty(item.getModel()) ? "(" + item.getModel() + ")" : "");
        helper.setText(R.id.tv_product_introduction, TextUtils.isEmpty(item.getSynopsis()) ? "" : item.getSynopsis());
        helper.setText(R.id.tv_gain, TextUtils.isEmpty(item.getGainMax()) ? "" : item.getGainMax());
        helper.setText(R.id.tv_coverage, !TextUtils.isEmpty(item.getSiteCoverage()) ? item.getSiteCoverage() : "");
    }

    public void addProductGroups(List<ProductsBeanNew> productRoot) {
        List<ProductNew> data = new ArrayList<>();

        for (ProductsBeanNew product : productRoot) {
            // Series with an empty product list add no rows and no header. Example: A [p1,p2], B
            // [], C [p3] yield rows p1, p2, p3, with header "A" on p1 and "C" on p3.
            if (product.getProductInfoList().size() > 0) {
                data.addAll(product.getProductInfoList());
                productGroupNames.put(product.getProductInfoList().get(0), product.getName());
            }
        }
        // Replaces all of the adapter's data with the flattened list.
        setNewData(data);
    }
}
