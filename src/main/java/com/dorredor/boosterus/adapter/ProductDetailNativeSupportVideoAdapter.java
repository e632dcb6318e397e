/*
 * Binds product support media cards in a horizontal list, inflated through data binding so each
 * row's binding can be fetched back from its item view. Each card is sized from the screen width.
 * Items with sourceType 0 play inline in a JzvdStd player, using the thumbnail base URL plus the
 * item id for both the poster and the stream. Other items show a placeholder that opens the item's
 * URL in WebViewActivity.
 */
package com.dorredor.boosterus.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.dorredor.boosterus.bean.ProductDetailNativeBean;
import com.dorredor.boosterus.databinding.LayoutRecyclerviewProductVideoItem1BindingImpl;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.DisplayUtil;

import java.util.ArrayList;

public class ProductDetailNativeSupportVideoAdapter extends BaseQuickAdapter<ProductDetailNativeBean.OssFilesListBean, BaseViewHolder> {
    public ProductDetailNativeSupportVideoAdapter() {
        super(new ArrayList<>());
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view, which is what
        // lets convert look it up with getBinding.
        LayoutRecyclerviewProductVideoItem1BindingImpl binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.layout_recyclerview_product_video_item1, parent, false);
        View rootView = binding.getRoot();
        return createBaseViewHolder(rootView);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProductDetailNativeBean.OssFilesListBean item) {
        LayoutRecyclerviewProductVideoItem1BindingImpl binding = (LayoutRecyclerviewProductVideoItem1BindingImpl) DataBindingUtil.getBinding(helper.itemView);
        // Flushes any pending binding work immediately, so the views are current before they are
        // changed by hand below.
        binding.executePendingBindings();
        View itemView = helper.getConvertView();
        // Card width is the screen width minus dpToPx(80), with a dpToPx(10) right margin. For
        // example, if the screen is 1080px and dpToPx(80) returns 240, the card is 840px wide.
        int width = DisplayUtil.getInstance(mContext).getScreenWidth() - DisplayUtil.getInstance(mContext).dpToPx(80);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
        params.rightMargin = DisplayUtil.getInstance(mContext).dpToPx(10);
        itemView.setLayoutParams(params);

        //修改CENTER_CROP
        JzvdStd jzVideo = binding.jzVideo;

        // Set on every bind so the poster fills the player by cropping rather than letterboxing.
        jzVideo.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Source type 0 means the file is served from the thumbnail base by id; any other value is
        // treated as an external link.
        if (item.getSourceType() == 0) {
            binding.rlVideo.setVisibility(View.GONE);
            binding.jzVideo.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(HttpApi.getImThumbnailUrl() + item.getId()).into(jzVideo.posterImageView);
            // The same id-based URL is used for the poster and the video stream, with an empty
            // title and screen mode 0.
            jzVideo.setUp(HttpApi.getImThumbnailUrl() + item.getId(), "", 0);
        } else {
            binding.rlVideo.setVisibility(View.VISIBLE);
            binding.jzVideo.setVisibility(View.GONE);
            binding.rlVideo.setOnClickListener(v -> openVideo(item, v));
        }

        // A null or empty name shows as blank text.
        binding.textTitle.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
    }

    /**
     * The clicked view is not used; only the item's URL is opened, titled "video".
     */
    private void openVideo(ProductDetailNativeBean.OssFilesListBean item, View v) {
        WebViewActivity.start(mContext, item.getUrl(), "video");
    }
}
