package com.dorredor.boosterus.adapter;

import android.widget.ImageView;

import com.brinolin.common.imageloader.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;

import java.util.List;

/**
 * Thumbnails of picked pictures (local paths or URLs), each with a delete badge reported as a
 * child click. The item layout is given by the caller (adapter_image, adapter_image_report).
 */
public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView image = helper.getView(R.id.iv_image);
        ImageLoader.loadImageToViewSize(mContext, item, image);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
