/*
 * Lists products through data binding. Each row is inflated with DataBindingUtil, and convert
 * gives the binding both the product and this adapter, so the layout can call playSupportVideo.
 * That method opens the product's support-video URL, or shows a hint dialog when the product has
 * none.
 */
package com.dorredor.boosterus.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.Product;
import com.dorredor.boosterus.databinding.ItemProductVideosListBinding;
import com.dorredor.boosterus.util.AppUtils;

import java.util.ArrayList;

public class ProductVideosAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {


    public ProductVideosAdapter() {
        super(new ArrayList<>());
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

        // Inflating through DataBindingUtil here is what lets convert later fetch the binding from
        // itemView with getBinding.
        ItemProductVideosListBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_product_videos_list,parent,false);
        return createBaseViewHolder(binding.getRoot());
    }

    @Override
    protected void convert(BaseViewHolder holder, Product product) {

        ItemProductVideosListBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setAdapter(this);
        binding.setProduct(product);
        // Applies the bound values at once, so a recycled row does not briefly show the previous
        // product.
        binding.executePendingBindings();
    }


    /**
     * An empty or null supportVideos value shows the content-in-progress hint instead of opening a
     * URL.
     */
    public void playSupportVideo(Product product) {

        if (!TextUtils.isEmpty(product.getSupportVideos())){
            AppUtils.openUrl(mContext, product.getSupportVideos());
        }else {
            AppUtils.showHintDialogAligned(mContext, R.string.content_making, true);
        }

    }
}
