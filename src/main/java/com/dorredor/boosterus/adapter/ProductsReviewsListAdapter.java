/*
 * Shows product reviews in three layouts chosen by getDefItemViewType: a non-empty pic gives an
 * image review, otherwise a non-empty video gives a video review, otherwise the review is text
 * only. convert fills the fields every layout shares (rating, reviewer name, like count and icon,
 * expandable text), then binds either a nested image grid through ImageListAdapter or a JzvdStd
 * player. The like view is registered as a child click for the host to handle. updateLikeState
 * then stores the new count and flips the status for that row. Tapping a grid image opens
 * BrowsePicListActivity at that image's index.
 */
package com.dorredor.boosterus.adapter;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.toolbox.BrowsePicListActivity;
import com.dorredor.boosterus.bean.ProductsReviewBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.widget.ExpandableTextView;
import com.dorredor.boosterus.widget.ratingbar.AndRatingBar;

import java.util.ArrayList;
import java.util.List;

public class ProductsReviewsListAdapter extends BaseQuickAdapter<ProductsReviewBean.PageBean.ListBean,BaseViewHolder> {

    private Drawable drawable;
    /**
     * One decoration instance shared by every image grid; bindImages creates it on first use.
     */
    private GridSpacingDecoration itemDecoration;
    public ProductsReviewsListAdapter() {
        super(R.layout.item_product_reviews,new ArrayList<>());
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;

        // Types 1, 2 and 3 come from getDefItemViewType; any other value falls back to the base
        // adapter's default layout.
        switch (viewType) {

            case 1:
                holder = createBaseViewHolder(DataBindingUtil.inflate(mLayoutInflater, R.layout.item_product_reviews_images, parent, false).getRoot());
                break;

            case 2:
                holder = createBaseViewHolder(DataBindingUtil.inflate(mLayoutInflater, R.layout.item_product_reviews_video, parent, false).getRoot());
                break;
            case 3:
                holder = createBaseViewHolder(DataBindingUtil.inflate(mLayoutInflater, R.layout.item_product_reviews, parent, false).getRoot());
                break;
            default:
                holder = super.onCreateDefViewHolder(parent, viewType);
                break;

        }

        return holder;
    }

    @Override
    protected void convert(BaseViewHolder holder,ProductsReviewBean.PageBean.ListBean item) {

        AndRatingBar ratingBar = holder.getView(R.id.ratingBar);

        TextView thumbsUpView = holder.getView(R.id.tv_dianzan);
        // A null status leaves the like view's compound drawable untouched; 0 selects the grey
        // icon and any other value the highlighted one.
        if (item.getStatus() != null){
            if (item.getStatus() == 0) {
                //还没有点过赞
                drawable = mContext.getResources().getDrawable(R.drawable.dainzan_grey);

            } else {
                drawable = mContext.getResources().getDrawable(R.drawable.dianzan);

            }
            thumbsUpView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        // A null star leaves the rating bar at whatever value it already holds.
        if (item.getStar() != null) {
            ratingBar.setRating(item.getStar());
        }

        // Registers the like view as a child view, so the base adapter's child click listener
        // receives the tap; this adapter does not handle it itself.
        holder.addOnClickListener(R.id.tv_dianzan);

        // nickStatus 0 shows the generic customer label. Anything else, including null, shows the
        // reviewer's name.
        if (item.getNickStatus() != null && item.getNickStatus() == 0) {
            holder.setText(R.id.tv_name,R.string.hiboost_customer);
        } else {
            holder.setText(R.id.tv_name, item.getNickName());
        }

        holder.setText(R.id.tv_dianzan,item.getClick() + mContext.getString(R.string.likes));

        ExpandableTextView content = holder.getView(R.id.ex_content);

        content.setText(TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());

        int position = getData().indexOf(item);

        // pic is checked before video, matching getDefItemViewType, so each bind method only runs
        // on a holder whose layout has the views it looks up.
        if (!TextUtils.isEmpty(item.getPic())) {//图片的情况
            bindImages(holder, item, position);
        } else if (! TextUtils.isEmpty(item.getVideo())) {//视频的情况
            bindVideo(holder, item, position);
        }

    }
    private void bindImages(BaseViewHolder holder, ProductsReviewBean.PageBean.ListBean item,int position) {
        List<String> images = new ArrayList<>();
        String image = item.getPic();
        RecyclerView imagesRecyclerView = holder.getView(R.id.recyclerview_image);
        if (TextUtils.isEmpty(image)) {
            imagesRecyclerView.setVisibility(View.GONE);
        }else {
            imagesRecyclerView.setVisibility(View.VISIBLE);
            // Splits the pic string on commas and prefixes each name with the temp file URL. For
            // example, "a.jpg,b.jpg" gives two URLs ending in a.jpg and b.jpg, while a string with
            // no comma gives one URL.
            boolean ifManyImages = image.contains(",");
            images.clear();
            if (ifManyImages) {
                String[] strings = image.split(",");
                for (int i = 0; i < strings.length; i++) {
                    images.add(i,HttpApi.getTmpFileUrl() + strings[i]);
                }
            } else {
                images.add(0,HttpApi.getTmpFileUrl() + image);
            }
        }

        ImageListAdapter adapter = new ImageListAdapter(images, item);

        RecyclerView.LayoutManager layoutManager = null;
        // More than one image gives a two-column staggered grid; a single image gets one column.
        if (images.size() > 1) {
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        } else {
            layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        }

        // Removing the decoration before adding it keeps a recycled grid from collecting another
        // copy of the same spacing on every bind.
        imagesRecyclerView.removeItemDecoration(itemDecoration);
        if (itemDecoration == null) {
            itemDecoration = new GridSpacingDecoration();
        }

        imagesRecyclerView.addItemDecoration(itemDecoration);

        imagesRecyclerView.setLayoutManager(layoutManager);

        imagesRecyclerView.setAdapter(adapter);

    }

    private void bindVideo(BaseViewHolder holder, ProductsReviewBean.PageBean.ListBean item,int position) {

        JzvdStd jz_video = holder.getView(R.id.jz_video);

        // The poster and the stream both use the temp file URL followed by the video name; the
        // poster is center-cropped.
        Glide.with(mContext).load(HttpApi.getTmpFileUrl() + item.getVideo()).centerCrop().into(jz_video.posterImageView);
        jz_video.setUp(HttpApi.getTmpFileUrl() + item.getVideo(),"",0);

    }


    @Override
    protected int getDefItemViewType(int position) {

        // This order must stay in step with convert's branch order, or a holder could lack the
        // views its bind method needs.
        if (! TextUtils.isEmpty(getItem(position).getPic())) {
            return 1;//图片
        } else if (! TextUtils.isEmpty(getItem(position).getVideo())) {
            return 2;//视频
        } else {
            return 3;//仅文本
        }
    }


    /**
     * Stores the new click count and flips status: 0 becomes 1, any non-zero value becomes 0, and
     * null becomes 1 because it is treated as not yet liked. Every row is then redrawn.
     */
    public void updateLikeState(int position,Integer cilckCount) {
        ProductsReviewBean.PageBean.ListBean details = getData().get(position);

        details.setClick(cilckCount);
        if (details.getStatus() != null) {
            //如果不为空,那么久将状态值设置为原有的相反值
            details.setStatus(details.getStatus() == 0 ? 1 : 0);
        } else {
            details.setStatus(1);
        }
        notifyDataSetChanged();

    }

    /**
     * Gives every grid cell the same top and right spacing from the Text_size_5 dimension. It
     * casts layout params to the staggered grid's type, so it only fits grids using
     * StaggeredGridLayoutManager, which bindImages always sets.
     */
    class GridSpacingDecoration  extends RecyclerView.ItemDecoration {



        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int position = lp.getSpanIndex();


            outRect.top = mContext.getResources().getDimensionPixelOffset(R.dimen.Text_size_5);
            outRect.right = mContext.getResources().getDimensionPixelOffset(R.dimen.Text_size_5);

        }
    }

    /**
     * Image grid for a single review; it keeps the full URL list so a tap can open the browser
     * over every image.
     */
    class ImageListAdapter extends BaseQuickAdapter<String ,BaseViewHolder> {
        private List<String> imageUrls = new ArrayList<>();
        private ProductsReviewBean.PageBean.ListBean review;

        public ImageListAdapter(List<String> data,ProductsReviewBean.PageBean.ListBean review) {
            super(R.layout.layout_dynamic_list_image, data);
            this.review = review;
            this.imageUrls = data;
        }

        private void openImage(int index,View view) {
            BrowsePicListActivity.start(mContext, index, imageUrls);
        }

        @Override
        protected void convert(BaseViewHolder helper, String url) {
            // Position captured at bind time and used later by the click handler.
            final int postion = helper.getAdapterPosition();
            ImageView gridImage = helper.getView(R.id.iv);

            // A lone image gets a fixed 220x360 dp box, converted to pixels and rounded up by 0.5
            // (at density 2.0 that is 440x720 px). The box is applied only once the bitmap
            // arrives.
            if (imageUrls.size() == 1) {
                int width = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220,
                        SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);
                int height = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 360,
                        SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);

                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);


                Glide.with(mContext).asBitmap().load(url).centerCrop().placeholder(R.drawable.icon_error).error(R.drawable.icon_error).into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        gridImage.setLayoutParams(params);
                        gridImage.setImageBitmap(resource);
                    }
                });

            } else {
                // With several images, each is loaded at the size of its view by ImageLoader.
                ImageLoader.loadImageToViewSize(mContext, url, gridImage);
            }

            // Opens the picture browser at this image's index over the review's full URL list.
            gridImage.setOnClickListener(v -> openImage(postion, v));
        }
    }
}
