/*
 * Shows a grid of image URLs whose views can optionally carry a delete icon, fixed when the
 * adapter is created. Tapping an image opens the image browser at that index. Tapping delete
 * removes the URL from the adapter and then reports the removed URL and its former position to an
 * optional ItemActionListener.
 */
package com.dorredor.boosterus.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.toolbox.BrowsePicListActivity;

import java.util.ArrayList;

public class FeedbackImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    boolean showDelete;
    private ItemActionListener listener;

    public FeedbackImageAdapter(boolean showDelete) {
        super(R.layout.layout_recyclerview_me_black_item, new ArrayList<>());
        this.showDelete = showDelete;
        // The item-child clicks registered in convert are routed to onItemChildClick below.
        setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // The URL is read before removal, because afterwards the same position points at
                // the next item.
                String removedUrl = getData().get(position);
                adapter.remove(position);
                if (listener != null) {
                    listener.onImageRemoved(removedUrl, position);
                }
                break;
            case R.id.iv_add_image:
                // The browser receives the adapter's live list, so it starts at the tapped image
                // among the current URLs.
                BrowsePicListActivity.start(mContext, position, getData());
                break;
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.iv_add_image);
        ImageLoader.loadImageToViewSize(mContext, item, iv);
        // setGone shows the delete icon when showDelete is true and hides it otherwise, and its
        // click is registered only in that case.
        helper.setGone(R.id.iv_delete, showDelete);
        if (showDelete) {
            helper.addOnClickListener(R.id.iv_delete);
        }
        helper.addOnClickListener(R.id.iv_add_image);
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public interface ItemActionListener {
        void onImageRemoved(String url, int position);
    }
}
