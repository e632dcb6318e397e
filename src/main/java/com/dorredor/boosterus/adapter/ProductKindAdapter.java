/*
 * Binds product categories into the shared document product item layout. Each row shows the
 * category's picture and name. The series flag is shown only when a series is present.
 */
package com.dorredor.boosterus.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.ProductsBean;
import com.dorredor.boosterus.widget.ProductFlagView;

import java.util.ArrayList;

public class ProductKindAdapter extends BaseQuickAdapter<ProductsBean, BaseViewHolder> {
    public ProductKindAdapter() {
        super(R.layout.item_document_product, new ArrayList<ProductsBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductsBean item) {
        if (TextUtils.isEmpty(item.getSeries())) {
            // With BaseQuickAdapter's setGone, false hides the view, so an empty or null series
            // hides the flag entirely.
            helper.setGone(R.id.tv_product_flag, false);
        } else {
            helper.setGone(R.id.tv_product_flag, true);
            // The flag text is only set when the view is shown, so a recycled row never displays
            // an empty flag.
            ProductFlagView flagView = helper.getView(R.id.tv_product_flag);
            flagView.setText(item.getSeries());
        }
        // The picture value is passed to the loader as a full URL, with no base prefix added.
        ImageLoader.loadImageToViewSize(mContext, item.getPic(), helper.getView(R.id.iv_product));
        helper.setText(R.id.tv_product_name, item.getName());
    }
}
