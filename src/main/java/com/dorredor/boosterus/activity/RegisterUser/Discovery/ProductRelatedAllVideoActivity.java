/*
 * Lists the videos tied to one product model in a pull-to-refresh list; start passes the model as
 * the model extra. initParams finds the list view, then initViews reads the model and calls
 * setupRecycler, whose autoRefresh runs loadVideos to fill the adapter and add a See All footer.
 * Each row either plays an uploaded file inline or opens an external link, and it also shows
 * product-name tags and a like button. A like tap stores the row position in clickedPosition and
 * calls toggleThumbsUp. On success, updateThumbsUp rewrites that row's count and flag and redraws
 * the list.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.Tools.SupportVideoActivity;
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.dorredor.boosterus.bean.ProductRelatedBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.widget.Flowlayout;

import java.util.ArrayList;
import java.util.List;

public class ProductRelatedAllVideoActivity extends BaseActivity {
    private PullToRefreshRecyclerView videoList;
    private VideoAdapter videoAdapter;
    private String productModel;
    /**
     * Set on each like tap and read only when the toggle response arrives, so the response updates
     * whichever row was tapped last.
     */
    private int clickedPosition;
    /**
     * Overwritten on every bind; it only carries the icon chosen for the row currently being
     * bound.
     */
    private Drawable likeIcon;
    /**
     * One scratch list shared by all rows. convert clears and refills it for each row, so it holds
     * only one row's names at a time.
     */
    private List<String> productNames;

    class VideoAdapter extends BaseQuickAdapter<ProductRelatedBean.OssFileDtoListBean, BaseViewHolder> {
        public VideoAdapter() {
            super(R.layout.layout_recyclerview_product_related_video_item, new ArrayList());
        }

        @Override
        protected void convert(final BaseViewHolder holder, final ProductRelatedBean.OssFileDtoListBean item) {
            int likeIconRes;
            JzvdStd jzvdStd = holder.getView(com.dorredor.boosterus.R.id.jz_video);
            RelativeLayout relativeLayout = holder.getView(com.dorredor.boosterus.R.id.rl_url);
            TextView title = holder.getView(com.dorredor.boosterus.R.id.text_title);
            TextView tv_dianzan = holder.getView(com.dorredor.boosterus.R.id.ib_dianzan);
            Flowlayout flowLayout = holder.getView(com.dorredor.boosterus.R.id.flowlayout);
            jzvdStd.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // sourceType 0 marks a stored file: the same URL (temp file base plus id) feeds both
            // the poster image and the player. Any other value hides the player and shows a
            // tappable area that opens the item's url in WebViewActivity.
            if (item.getSourceType() == 0) {
                relativeLayout.setVisibility(View.GONE);
                jzvdStd.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(HttpApi.getTmpFileUrl() + item.getId()).into(jzvdStd.posterImageView);
                jzvdStd.setUp(HttpApi.getTmpFileUrl() + item.getId(), "", 0);
            } else {
                relativeLayout.setVisibility(View.VISIBLE);
                jzvdStd.setVisibility(View.GONE);
                // The click listener is set only in this branch. In the other branch the area is
                // hidden, so a listener left on a recycled view can't be reached.
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebViewActivity.start(VideoAdapter.this.mContext, item.getUrl(), "video");
                    }
                });
            }
            title.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
            // A count of 12 shows as 12 followed by the likes string, and a null count leaves the
            // text empty.
            tv_dianzan.setText(item.getThumbsUp() != null ? item.getThumbsUp() + VideoAdapter.this.mContext.getString(R.string.likes) : "");
            // A thumbsUpMe value of 0 selects the grey icon; any other value selects the liked
            // icon.
            if (item.getThumbsUpMe().intValue() == 0) {
                likeIconRes = R.drawable.dainzan_grey;
            } else {
                likeIconRes = R.drawable.dianzan;
            }
            ProductRelatedAllVideoActivity.this.likeIcon = ProductRelatedAllVideoActivity.this.getResources().getDrawable(likeIconRes);
            tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(ProductRelatedAllVideoActivity.this.likeIcon, null, null, null);
            // This is a 5 px gap between the icon and the count text.
            tv_dianzan.setCompoundDrawablePadding(5);
            tv_dianzan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than bind time, so it stays correct
                    // if rows have moved since this bind.
                    ProductRelatedAllVideoActivity.this.clickedPosition = holder.getAdapterPosition();
                    // A logged-out user is sent to login. clickedPosition is still updated, but no
                    // request is sent.
                    if (UserSessionHelper.isLoggedIn(VideoAdapter.this.mContext)) {
                        ProductRelatedAllVideoActivity.this.toggleThumbsUp(item.getId());
                    } else {
                        AppUtils.openLoginScreen(VideoAdapter.this.mContext);
                    }
                }
            });
            // Every row clears its tag views. Only rows that have product names rebuild them.
            flowLayout.removeAllViews();
            if (!TextUtils.isEmpty(item.getProductNames())) {
                String names = item.getProductNames();
                ProductRelatedAllVideoActivity.this.productNames.clear();
                // For example, "A,B" gives two tags, A and B, and "A" gives one. String.split
                // drops trailing empty strings, so "A," gives only A.
                if (names.contains(",")) {
                    String[] ns = names.split(",");
                    for (int i = 0; i < ns.length; i++) {
                        ProductRelatedAllVideoActivity.this.productNames.add(ns[i]);
                    }
                } else {
                    ProductRelatedAllVideoActivity.this.productNames.add(names);
                }
                flowLayout.removeAllViews();
                for (int i = 0; i < ProductRelatedAllVideoActivity.this.productNames.size(); i++) {
                    TextView textView = new TextView(this.mContext);
                    textView.setText(ProductRelatedAllVideoActivity.this.productNames.get(i));
                    textView.setTextColor(Color.parseColor("#16C7CE"));
                    // Tags use 13sp text, 20 px side padding, and margins of 20 px on the right
                    // and 15 px at the bottom, which spaces them out as they wrap in the flow
                    // layout.
                    textView.setTextSize(13.0f);
                    textView.setPadding(20, 0, 20, 0);
                    textView.setBackgroundResource(R.drawable.shape_product_series);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, 20, 15);
                    textView.setLayoutParams(layoutParams);
                    flowLayout.addView(textView);
                }
            }
        }
    }

    /**
     * Requests the videos for productModel. On success it attaches the See All footer and passes
     * the list to setPageData along with the adapter's current item count. On failure it marks the
     * list as failed.
     */
    private void loadVideos() {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getInfoByModel(this.productModel), new ApiObserver<HttpResponse<ProductRelatedBean>>(this) {
            // Opens the full support video screen; the footer's click listener calls it.
            private void onSeeAllClick(View v) {
                AppUtils.openActivity(ProductRelatedAllVideoActivity.this, SupportVideoActivity.class);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<ProductRelatedBean> response) {
                TextView headerTextView = new TextView(ProductRelatedAllVideoActivity.this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.bottomMargin = 10;
                headerTextView.setLayoutParams(layoutParams);
                headerTextView.setText("See All >>");
                headerTextView.setTextSize(16.0f);
                headerTextView.setTextColor(Color.parseColor("#16C7CE"));
                headerTextView.setGravity(Gravity.CENTER_HORIZONTAL);
                headerTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSeeAllClick(v);
                    }
                });
                // The See All text is attached as a footer below the video rows.
                ProductRelatedAllVideoActivity.this.videoAdapter.setFooterView(headerTextView);
                ProductRelatedAllVideoActivity.this.videoList.setPageData(response.getData().getOssFileDtoList(), ProductRelatedAllVideoActivity.this.videoAdapter.getData().size());
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                ProductRelatedAllVideoActivity.this.videoList.loadFailed();
            }
        });
    }

    /**
     * The list is a vertical linear list. Load-more does nothing, so all videos come from a single
     * request.
     */
    private void setupRecycler() {
        this.videoAdapter = new VideoAdapter();
        this.videoList.setLayoutManager(new LinearLayoutManager(this));
        this.videoList.setupAdapter(this.videoAdapter, false);
        this.videoList.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                ProductRelatedAllVideoActivity.this.loadVideos();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // This starts the first load, so productModel must already be set; initViews does that
        // before calling here.
        this.videoList.autoRefresh();
    }

    /**
     * Launches the screen with the product model under the model key, the same key initViews
     * reads.
     */
    public static void start(Context context, String model) {
        Intent intent = new Intent(context, ProductRelatedAllVideoActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // productNames must exist before setupRecycler, because the refresh it starts can bind
        // rows that use the list.
        this.productNames = new ArrayList<>();
        this.productModel = getIntent().getStringExtra("model");
        setupRecycler();
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_product_related_all_video);
        this.videoList = findViewById(R.id.rv_video);
    }

    /**
     * Sends a like or unlike for one video id. A loading indicator shows from the start until
     * success or failure, and only a success changes the row.
     */
    public void toggleThumbsUp(String videoId) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).thumbsUpOrCancel(videoId), new ApiObserver<HttpResponse<String>>(this) {
            @Override
            public void onStart() {
                ProductRelatedAllVideoActivity.this.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                ProductRelatedAllVideoActivity.this.dismissLoading();
                String data = response.getData();
                ProductRelatedAllVideoActivity.this.updateThumbsUp(data);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                ProductRelatedAllVideoActivity.this.dismissLoading();
            }
        });
    }

    /**
     * The response data is the new like count as text, so "13" becomes 13, and text that isn't a
     * whole number makes Integer.parseInt throw. The flag flips from 0 to 1, or from any other
     * value to 0. Then the whole list is redrawn so convert picks up the new icon.
     */
    private void updateThumbsUp(String data) {
        ProductRelatedBean.OssFileDtoListBean bean = this.videoAdapter.getData().get(this.clickedPosition);
        bean.setThumbsUp(Integer.parseInt(data));
        bean.setThumbsUpMe(bean.getThumbsUpMe().intValue() == 0 ? 1 : 0);
        this.videoAdapter.notifyDataSetChanged();
    }
}
