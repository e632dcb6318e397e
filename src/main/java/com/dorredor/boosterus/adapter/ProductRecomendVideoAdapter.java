/*
 * Binds recommended-video rows. Each row either plays a video inline through a JzvdStd player with
 * a Glide-loaded poster, or, for link items, shows a tappable panel that opens the item's URL in
 * WebViewActivity. Every row also shows a title, a formatted upload date and a like count whose
 * icon reflects whether the current user has liked it. A like tap records the row's position in a
 * shared field and asks the presenter from setLikeListener to toggle the like. updateThumbsUp
 * later writes the new count into the item at that recorded position, so it depends on that
 * earlier tap.
 */
package com.dorredor.boosterus.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.ProductRecomendVideoPresenter;
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.dorredor.boosterus.bean.ProductRecomendVideoBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.DateUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProductRecomendVideoAdapter extends BaseQuickAdapter<ProductRecomendVideoBean,BaseViewHolder> {

    private Drawable drawable;
    /**
     * Reassigned on every convert call, so it only refers to the like view of the row bound most
     * recently.
     */
    private TextView mDianzanTextView;

    private String datePattern = "yyyy-MM-dd";

    /**
     * One yyyy-MM-dd formatter in the device's default locale, shared by all rows and handed to
     * DateUtil.formatParsed.
     */
    private DateFormat dateFormatter = new SimpleDateFormat(datePattern, Locale.getDefault());

    private ProductRecomendVideoPresenter likeListener;
    /**
     * Adapter position of the last row whose like control was tapped while logged in;
     * updateThumbsUp reads it and it starts at 0.
     */
    private int position;

    /**
     * Uses the video item layout with an empty list that is filled later.
     */
    public ProductRecomendVideoAdapter() {
        super(R.layout.layout_recyclerview_product_video_item, new ArrayList<>());
    }

    public ProductRecomendVideoAdapter(int layoutResId, @Nullable List<ProductRecomendVideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder,final ProductRecomendVideoBean item) {
        JzvdStd jz_video = holder.getView(R.id.jz_video);
        jz_video.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        TextView textView = holder.getView(R.id.text_title);

        // Only sourceType 0 is treated as a video; any other value is shown as a link.
        if (item.getSourceType() == 0) {//视频类

            holder.getView(R.id.rl_url).setVisibility(View.GONE);
            holder.getView(R.id.jz_video).setVisibility(View.VISIBLE);

            // The poster image and the stream use the same URL: the temp file base URL followed by
            // the item id.
            Glide.with(mContext).load(HttpApi.getTmpFileUrl() + item.getId()).into(jz_video.posterImageView);

            jz_video.setUp(HttpApi.getTmpFileUrl() + item.getId(), "", 0);

        } else {//链接类

            holder.getView(R.id.rl_url).setVisibility(View.VISIBLE);
            holder.getView(R.id.jz_video).setVisibility(View.GONE);


            // Only link rows get a click listener on the link panel.
            holder.getView(R.id.rl_url).setOnClickListener(v -> {
                openVideo(item,v);
            });
        }

        mDianzanTextView = holder.getView(R.id.ib_dianzan);


        // A null or empty count shows blank text rather than a number.
        holder.setText(R.id.ib_dianzan,TextUtils.isEmpty(item.getThumbsUp()) ? "" : item.getThumbsUp() + "");

        holder.setText(R.id.text_title,TextUtils.isEmpty(item.getName()) ?  "" : item.getName());

        holder.setText(R.id.tv_date, DateUtil.formatParsed(item.getUploadOn(),dateFormatter));

        // thumbsUpMe "0" means not yet liked and selects the grey icon; any other value selects
        // the highlighted one. It is compared with equals, so it must not be null.
        if (item.getThumbsUpMe().equals("0")) {
            //还没有点过赞
            drawable = mContext.getResources().getDrawable(R.drawable.dainzan_grey);

        } else {
            drawable = mContext.getResources().getDrawable(R.drawable.dianzan);

        }
        mDianzanTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        mDianzanTextView.setCompoundDrawablePadding(5);

        holder.getView(R.id.ib_dianzan).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (UserSessionHelper.isLoggedIn(mContext)){
                    // The position is read when the tap happens, not when the row was bound, so it
                    // follows rows that have moved since binding.
                    position = holder.getAdapterPosition();
                    likeListener.toggleThumbsUp(item.getId());
                }else {
                    // Logged-out users are sent to the login screen and no like request is made.
                    AppUtils.openLoginScreen(mContext);
                }



            }
        });
    }

    /**
     * Sets the new count on the item at the recorded position, flips thumbsUpMe, then redraws
     * every row. Example: an item with count "4" and thumbsUpMe "0" becomes "5" and "1" after
     * updateThumbsUp("5"); any value other than "0" flips to "0".
     */
    public void updateThumbsUp(String thumbsUp){

        ProductRecomendVideoBean item  = getData().get(position);


        item.setThumbsUp(thumbsUp);

        if (item.getThumbsUpMe().equals("0")){
            //表示没点过赞
            item.setThumbsUpMe("1");
        } else {
            item.setThumbsUpMe("0");
        }

        notifyDataSetChanged();
    }
    private void openVideo(ProductRecomendVideoBean video,View v) {
        WebViewActivity.start(mContext, video.getUrl(), "video");

    }
    /**
     * Must be set before a logged-in user taps a like control, because the click handler calls it
     * with no null check.
     */
    public void setLikeListener(ProductRecomendVideoPresenter likeListener){
        this.likeListener = likeListener;
    }
}
