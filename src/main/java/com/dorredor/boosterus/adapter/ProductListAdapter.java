/*
 * Binds individual products into the same document product item layout used for categories. The
 * series flag is always hidden, and the label combines product and model.
 */
package com.dorredor.boosterus.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.Product;

import java.util.ArrayList;

public class ProductListAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {
    public ProductListAdapter() {
        super(R.layout.item_document_product, new ArrayList<Product>());
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {

            // The flag is hidden on every bind, so a recycled row never shows one.
            helper.setGone(R.id.tv_product_flag, false);
        ImageLoader.loadImageToViewSize(mContext, item.getModelPic(), helper.getView(R.id.iv_product));
        // An empty product name falls back to the model alone; otherwise both are shown on two
        // lines. For example, product "X" with model "Y" shows "X", then "Y" on the next line.
        String name = TextUtils.isEmpty(item.getProduct()) ? item.getModel() : item.getProduct() + "\n" + item.getModel();
        helper.setText(R.id.tv_product_name, name);
    }
}
