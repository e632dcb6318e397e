/*
 * Renders each feed record as a card and picks one of three row layouts from the record's file
 * type: an image grid, a video player or a link preview. getDefItemViewType and convert split on
 * the same field in the same way, so a row's layout and its binding path agree. convert fills the
 * shared header (avatar, name, sex icon, time, text) and then hands off to bindImages, bindVideo
 * or bindLink. Link titles are fetched on a background thread and posted back through the
 * activity, with a tag check so a rebound row ignores a title meant for an earlier record. One
 * spacing decoration instance is shared by every nested image grid.
 */
package com.dorredor.boosterus.adapter;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.toolbox.BrowsePicListActivity;
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.dorredor.boosterus.bean.RecordsBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.DateUtil;
import com.dorredor.boosterus.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;

public class TopDynamicListAdapter extends BaseQuickAdapter<RecordsBean, BaseViewHolder> {
    /**
     * Created on the first image bind and reused for every nested grid; bindImages removes it
     * before adding it, so a rebound grid carries it only once.
     */
    private SpacingItemDecoration spacingDecoration;
    /**
     * Used to post fetched link titles back to the UI thread from the fetch thread.
     */
    private Activity activity;


    /**
     * Starts with an empty list; the layout given here is used only for view types outside 1 to 3.
     */
    public TopDynamicListAdapter(Activity activity) {
        super(R.layout.layout_recyclerview_dynamic_top_image_item, new ArrayList<>());
        this.activity = activity;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

        // Type numbers match getDefItemViewType: 1 is image, 2 is video, 3 is link.
        switch (viewType) {
            case 1:
                return createBaseViewHolder(DataBindingUtil.inflate(mLayoutInflater,
                        R.layout.layout_recyclerview_dynamic_top_image_item, parent, false).getRoot());
            case 2:
                return createBaseViewHolder(DataBindingUtil.inflate(mLayoutInflater,
                        R.layout.layout_recyclerview_top_dynamic_video_item, parent, false).getRoot());
            case 3:
                return createBaseViewHolder(DataBindingUtil.inflate(mLayoutInflater,
                        R.layout.layout_recyclerview_top_dynamic_link_item, parent, false).getRoot());
            default:
                return super.onCreateDefViewHolder(parent, viewType);
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, RecordsBean item) {
        View root = helper.getConvertView();
        // Recomputed on every bind: the card width is the screen width less DisplayUtil's pixel
        // value for 80, with a right margin of its value for 10, and the height fills the parent.
        int width = DisplayUtil.getInstance(mContext).getScreenWidth() - DisplayUtil.getInstance(mContext).dpToPx(80);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                width, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.rightMargin = DisplayUtil.getInstance(mContext).dpToPx(10);
        root.setLayoutParams(layoutParams);

        // Avatar taps go to the adapter's child-click listener rather than being handled here.
        helper.addOnClickListener(R.id.iv_head);

        ImageView ivSex = helper.getView(R.id.iv_sex);
        if (item.getSex() != null) {
            ivSex.setVisibility(View.VISIBLE);
            // 0 selects the female icon and any other non-null value selects the male one; a null
            // sex hides the icon.
            if (item.getSex() == 0) {
                ivSex.setImageResource(R.drawable.icon_female);
            } else {
                ivSex.setImageResource(R.drawable.icon_male);
            }
        } else {
            ivSex.setVisibility(View.GONE);
        }
        // indexOf returns the first equal record, so duplicate records all get the index of the
        // first copy.
        int position = getData().indexOf(item);
        String time = DateUtil.formatIsoTimeAgo(item.getReleaseTime());
        final TextView tvContest = helper.getView(R.id.expandable_text);
        // Empty or null content hides the text view so it takes no space.
        if (TextUtils.isEmpty(item.getPublishContent())) {
            tvContest.setVisibility(View.GONE);
        } else {
            tvContest.setVisibility(View.VISIBLE);
            tvContest.setText(item.getPublishContent());
        }
        helper.setText(R.id.tv_time, time).setText(R.id.tv_name, item.getUserName());
        ImageView iv_head = helper.getView(R.id.iv_head);
        // With no avatar, a fixed default file name is appended to the same download base.
        if (TextUtils.isEmpty(item.getUserImg())) {
            ImageLoader.loadImageToViewSize(mContext, HttpApi.getFileDownloadUrl() + "SysAvatar001", iv_head);
        } else {
            ImageLoader.loadImageToViewSize(mContext, HttpApi.getFileDownloadUrl() + item.getUserImg(), iv_head);
        }


        // Must stay in step with getDefItemViewType; any type other than IMAGE or VIDEO is bound
        // as a link.
        String type = item.getFileType();
        if (type.equals("IMAGE")) {
            bindImages(helper, item, position);
        } else if (type.equals("VIDEO")) {
            bindVideo(helper, item, position);
        } else {
            bindLink(helper, item, position);
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        if (getItem(position).getFileType().equals("IMAGE")) {
            return 1;
        } else if (getItem(position).getFileType().equals("VIDEO")) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Shows the link address at once, then tries to add the page title above it once the fetch
     * returns.
     */
    private void bindLink(BaseViewHolder helper, RecordsBean item, int position) {
        helper.setText(R.id.tv_url, item.getOssAddress());
        TextView urlTv = helper.getView(R.id.tv_url_title);
        TextView url = helper.getView(R.id.tv_url);
        View con_link = helper.getView(R.id.con_link);
        con_link.setOnClickListener(view -> openLink(item, view));
        // The record is stored on the title view so the later UI callback can tell whether this
        // view has since been rebound.
        urlTv.setTag(R.id.tv_url_title, item);
        // Cleared and hidden before the fetch, so a reused view does not show the previous
        // record's title.
        urlTv.setText("");
        urlTv.setVisibility(View.GONE);

        try {
            // Fetch the page title in the background and show it above the link
            new Thread(new Runnable() {
                public void run() {
                    try {
                        // Network fetch. On failure the stack trace is printed and the title view
                        // stays hidden, as reset at bind.
                        final String title = Jsoup.connect(item.getOssAddress()).get().title();
                        // Views may only be touched on the main thread, so the result is posted
                        // back through the activity.
                        activity.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // If the row was rebound to another record in the meantime, the
                                // tag no longer matches and this stale title is dropped.
                                if (urlTv.getTag(R.id.tv_url_title) != item) {
                                    return;
                                }
                                if (!TextUtils.isEmpty(title)) {
                                    urlTv.setVisibility(View.VISIBLE);
                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) url.getLayoutParams();
                                    // With a title, the address is re-anchored below the title
                                    // view instead of to the top of its parent.
                                    layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
                                    layoutParams.topToBottom = R.id.tv_url_title;
                                    url.setLayoutParams(layoutParams);
                                    helper.setText(R.id.tv_url_title, title);

                                } else {
                                    // With no title, the address is constrained to both the top
                                    // and the bottom of con_link, which centres it vertically by
                                    // default.
                                    urlTv.setVisibility(View.GONE);
                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) url.getLayoutParams();
                                    layoutParams.topToTop = R.id.con_link;
                                    layoutParams.bottomToBottom = R.id.con_link;
                                    url.setLayoutParams(layoutParams);
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * The link opens in the in-app web view with an empty title.
     */
    private void openLink(RecordsBean item, View view) {
        WebViewActivity.start(mContext, item.getOssAddress(), "");
    }

    private void bindVideo(BaseViewHolder helper, RecordsBean item, int position) {
        JzvdStd videoPlayer = helper.getView(R.id.jz_video);
        // The same temporary-file URL feeds both the Glide poster, cropped to fill, and the player
        // source, which is given an empty title.
        String url = HttpApi.getTmpFileUrl() + item.getOssAddress();
        com.bumptech.glide.Glide.with(mContext).load(url).centerCrop().into(videoPlayer.posterImageView);
        videoPlayer.setUp(url, "", 0);
    }

    /**
     * ossAddress holds one file name or several separated by commas, and each becomes a URL under
     * the temporary-file base. Example: "a.jpg,b.jpg" gives two URLs and a two-column grid, while
     * "a.jpg" gives one URL and a single column.
     */
    private void bindImages(BaseViewHolder helper, RecordsBean item, int position) {
        ArrayList<String> urls = new ArrayList<>();
        String images = item.getOssAddress();
        RecyclerView recyclerView = helper.getView(R.id.recyclerview_image);
        // With no images the grid is hidden, but an adapter over the empty list is still attached
        // below.
        if (TextUtils.isEmpty(images)) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            //判断图片数量多少，显示不同的样式
            boolean isMuch = images.contains(",");
            urls.clear();
            if (isMuch) {
                // String.split drops trailing empty pieces, so "a,b," still yields two URLs.
                String[] fileNames = images.split(",");
                for (int i = 0; i < fileNames.length; i++) {
                    String fileName = fileNames[i];
                    urls.add(i, HttpApi.getTmpFileUrl() + fileName);
                }
            } else {
                urls.add(0, HttpApi.getTmpFileUrl() + images);
            }
        }
        // The URL list is both the adapter's displayed data and the list handed on when an image
        // is opened.
        ImageGridAdapter adapter = new ImageGridAdapter(urls, item);
        RecyclerView.LayoutManager layoutManager;
        // A new layout manager and adapter are set on every bind, so a reused grid does not keep
        // the span count of the previous record.
        if (urls.size() > 1) {
            //grid
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        } else {
            //image
            layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        }
        recyclerView.removeItemDecoration(spacingDecoration);
        if (spacingDecoration == null) {
            spacingDecoration = new SpacingItemDecoration();
        }
        recyclerView.addItemDecoration(spacingDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Binds one cell per image URL; how a cell is sized depends on how many URLs the record has.
     */
    class ImageGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private List<String> imageUrls = new ArrayList<>();
        private RecordsBean bean;

        /**
         * Unlike the other constructor, this one lets the layout, the displayed data and the list
         * passed to the browser differ.
         */
        public ImageGridAdapter(int layoutResId, @Nullable List<String> data, RecordsBean bean, List<String> urls) {
            super(layoutResId, data);
            this.bean = bean;
            imageUrls = urls;
        }

        public ImageGridAdapter(List<String> data, RecordsBean bean) {
            super(R.layout.layout_top_dynamic_list_image, data);
            this.bean = bean;
            imageUrls = data;
        }

        /**
         * Passes the tapped index together with the whole URL list to the image browser.
         */
        private void openImage(int position, View v) {
            BrowsePicListActivity.start(mContext, position, imageUrls);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // The position is read at bind time and captured by the click listener below.
            int position = helper.getAdapterPosition();
            ImageView iv = helper.getView(R.id.iv);
            // A single image is drawn at 220 by 300 dp. The dp-to-pixel conversion adds 0.5 before
            // truncating, so at density 2.625 the width 577.5 becomes 578 px.
            if (imageUrls.size() == 1) {
                float width = 220f;
                float height = 300f;
                int realwdith = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);
                int realheight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(realwdith, realheight);
                // Glide loads into SingleImageTarget together with the computed params and shows
                // the error icon while loading and on failure.
                com.bumptech.glide.Glide.with(mContext).asDrawable().load(item).centerCrop().placeholder(R.drawable.icon_error).error(R.drawable.icon_error)
                        .into(new SingleImageTarget(iv, imageParams));
            } else {
                // Exactly two images get full cell width and a height of 160 dp; three or more
                // keep whatever params the cell already has.
                if (imageUrls.size() == 2) {
                    float height = 160f;
                    int realheight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);
                    LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, realheight);
                    iv.setLayoutParams(imageParams);
                }
                ImageLoader.loadImageToViewSize(mContext, item, iv);
            }
            iv.setOnClickListener(v -> openImage(position, v));

        }

    }

    /**
     * Gives every cell the same top and right gap, read from the Text_size_5 dimension.
     */
    class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // The cast needs a StaggeredGridLayoutManager, and bindImages sets one on every grid
            // that gets this decoration.
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int columnIndex = params.getSpanIndex();
            outRect.top = mContext.getResources().getDimensionPixelOffset(R.dimen.Text_size_5);
            outRect.right = mContext.getResources().getDimensionPixelOffset(R.dimen.Text_size_5);
        }
    }

}
