/*
 * Lists products whose rows are built entirely by data binding. The adapter and the product are
 * passed into each row's binding, so the layout can call openTechSpecSheet or openUserManual on
 * this adapter. Both methods open the product's document URL when one is present, and otherwise
 * show the "content in preparation" hint dialog.
 */
package com.dorredor.boosterus.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.Product;
import com.dorredor.boosterus.databinding.ItemProductDownloadListBinding;
import com.dorredor.boosterus.util.AppUtils;

import java.util.ArrayList;

public class ProductDownloadAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {
    public ProductDownloadAdapter() {
        super(new ArrayList<>());
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view, so convert can
        // retrieve it from the holder's itemView.
        ItemProductDownloadListBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_product_download_list, parent, false);
        View rootView = binding.getRoot();
        return createBaseViewHolder(rootView);
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        ItemProductDownloadListBinding binding = DataBindingUtil.getBinding(helper.itemView);
        // Giving the binding this adapter is what makes the two open methods below reachable from
        // the row layout.
        binding.setAdapter(this);
        binding.setProduct(item);
        // Applies the new product at once, so a recycled row never shows the previous product's
        // values.
        binding.executePendingBindings();
    }

    public void openTechSpecSheet(Product item) {
        // A null or empty URL falls through to the hint dialog instead of trying to open a link.
        if (!TextUtils.isEmpty(item.getTechSpecSheets())) {
            AppUtils.openUrl(mContext, item.getTechSpecSheets());
        } else {
            AppUtils.showHintDialogAligned(mContext, R.string.content_making, true);
        }
    }

    public void openUserManual(Product item) {
        // Same rule as the spec sheet: a missing manual URL shows the hint dialog.
        if (!TextUtils.isEmpty(item.getUserManuals())) {
            AppUtils.openUrl(mContext, item.getUserManuals());
        } else {
            AppUtils.showHintDialogAligned(mContext, R.string.content_making, true);
        }
    }
}
