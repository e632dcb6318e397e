/*
 * Binds social feed posts (RecordsBean) into rows of a RecyclerView, choosing one of three row
 * layouts from the post's file type: "IMAGE", "VIDEO", or anything else, which is treated as a
 * link. getDefItemViewType picks the layout and onCreateDefViewHolder inflates it. convert then
 * fills the shared header and footer and hands off to bindImages, bindVideo or bindLink for the
 * matching body. convert stores the bound item and its follow button in fields that
 * updateAttentionButton writes to, so that method acts on whichever row was bound most recently.
 * Link rows fetch the page title on a background thread and post the result back through the
 * activity's UI thread.
 */
package com.dorredor.boosterus.adapter;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.DiscoveryHomepageActivity;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.GroupHomePageActivity;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.TopicHomePageActivity;
import com.dorredor.boosterus.activity.toolbox.BrowsePicListActivity;
import com.dorredor.boosterus.activity.toolbox.document.ProductDetailNativeActivity;
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.dorredor.boosterus.bean.RecordsBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.util.DateUtil;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.widget.ExpandableTextView;
import com.dorredor.boosterus.widget.Flowlayout;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Extra click targets are registered by id in convert, so taps on share, avatar, like, follow and
 * comment reach this adapter's item-child click listener instead of being handled here.
 */
public class DynamicListAdapter extends BaseQuickAdapter<RecordsBean, BaseViewHolder> {
    /**
     * One decoration instance is created lazily and shared by every nested image grid; bindImages
     * removes it before adding it so each grid holds at most one copy.
     */
    private GridSpacingDecoration spacingDecoration;
    /**
     * Points at the follow button of the row bound most recently, and is reassigned on every
     * convert call.
     */
    private TextView focusButton;
    private Drawable likeDrawable;
    /**
     * The item of the row bound most recently; updateAttentionButton stores the new status on it.
     */
    private RecordsBean currentRecord;
    /**
     * Needed only to post the fetched link title back to the UI thread from the Jsoup worker
     * thread.
     */
    private Activity activity;

    /**
     * The image layout passed here is the fallback layout; the usual rows come from
     * onCreateDefViewHolder. The data list starts empty.
     */
    public DynamicListAdapter(Activity activity) {
        super(R.layout.layout_recyclerview_dynamic_image_item, new ArrayList<>());
        this.activity = activity;
    }

    /**
     * Fills the views common to all three layouts, then dispatches on getFileType. Because rows
     * are recycled, every optional view is explicitly set to VISIBLE or GONE so that a previous
     * post's content doesn't show through.
     */
    @Override
    protected void convert(BaseViewHolder helper, RecordsBean item) {
        currentRecord = item;
        helper.addOnClickListener(R.id.iv_share);
        helper.addOnClickListener(R.id.iv_head);
        helper.addOnClickListener(R.id.tv_dianzan);
        helper.addOnClickListener(R.id.tv_focus);
        helper.addOnClickListener(R.id.tv_comment);
        // The value of getCommentId is printed as the count, followed by the localized "comments"
        // suffix.
        helper.setText(R.id.tv_comment, item.getCommentId() + mContext.getString(R.string.comments));
        Flowlayout flowlayout_aite = helper.getView(R.id.flowlayout_aite);
        TextView tv_topic = helper.getView(R.id.tv_topic);
        TextView tv_group = helper.getView(R.id.tv_group);
        // The topic chip appears only when a theme name exists and opens that theme's page; the
        // group chip below follows the same rule.
        if (!TextUtils.isEmpty(item.getThemeName())) {
            tv_topic.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_topic, item.getThemeName());
            tv_topic.setOnClickListener(v -> openTopic(item, v));
        } else {
            tv_topic.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getGroupsName())) {
            tv_group.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_group, item.getGroupsName());
            tv_group.setOnClickListener(v -> openGroup(item, v));
        } else {
            tv_group.setVisibility(View.GONE);
        }
        List<RecordsBean.AtBean> atUserBOList = item.getAtUserBOList();
        // Clearing first is required on recycled rows; without it, the mentions of earlier posts
        // would pile up in the flow layout.
        flowlayout_aite.removeAllViews();
        if (atUserBOList != null && atUserBOList.size() > 0) {
            for (int i = 0; i < atUserBOList.size(); i++) {

                // Inflating with a null parent means the layout_ attributes on the chip's root are
                // not applied.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_aite_add, null, false);
                TextView textView = view.findViewById(R.id.tv_release_aite);
                textView.setText(atUserBOList.get(i).getUserName());
                // The id is copied into a local variable for each iteration, so each chip's click
                // opens that mentioned user's home page and not the last one's.
                String userId = atUserBOList.get(i).getUserId();
                textView.setOnClickListener(v -> openUserHome(userId, v));
                flowlayout_aite.addView(view);
            }
        }

        String relUserId = item.getUserId();
        // Compared with the author id below to hide the follow button on the user's own posts.
        String id = UserManagerProvider.getInstance().getCurrentUser(mContext).getId();

        focusButton = helper.getView(R.id.tv_focus);
        ImageView iv_sex = helper.getView(R.id.iv_sex);
        // A null sex hides the icon, 0 shows the female icon and any other value shows the male
        // icon.
        if (item.getSex() != null) {
            iv_sex.setVisibility(View.VISIBLE);
            iv_sex.setImageResource(item.getSex() == 0 ? R.drawable.icon_female : R.drawable.icon_male);
        } else {
            iv_sex.setVisibility(View.GONE);
        }

        // getUserId must be non-null here, because equals is called on it.
        if (relUserId.equals(id)) {
            focusButton.setVisibility(View.GONE);
        } else {
            focusButton.setVisibility(View.VISIBLE);
        }
        // This must run after focusButton and currentRecord are set above. A status of -1 hides
        // the button even on other users' posts, which overrides the VISIBLE just set.
        updateAttentionButton(item.getIsAttention());

        // indexOf returns the first element that equals item, or -1 if the item is not in the
        // list.
        final int position = getData().indexOf(item);
        TextView tv_thumbUp = helper.getView(R.id.tv_dianzan);
        TextView tv_location = helper.getView(R.id.tv_location);
        if (TextUtils.isEmpty(item.getPublishAddress())) {
            tv_location.setVisibility(View.GONE);
        } else {
            tv_location.setVisibility(View.VISIBLE);
            tv_location.setText(item.getPublishAddress());
        }
        String strTime = DateUtil.formatIsoTimeAgo(item.getReleaseTime());
        ExpandableTextView mExController = helper.getView(R.id.ex_content);


        TextView mExpandableText = helper.getView(R.id.expandable_text);
        // Content is turned into link spans, and the LinkMovementMethod set on the inner
        // expandable_text view is what makes those spans respond to taps.
        if (TextUtils.isEmpty(item.getPublishContent())) {
            mExController.setVisibility(View.GONE);
        } else {
            mExController.setText(StringUtil.linkify(item.getPublishContent(), mContext));
            mExpandableText.setLinkTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            mExpandableText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        helper.setText(R.id.tv_time, strTime)
                .setText(R.id.tv_name, item.getUserName());
        ImageView iv = helper.getView(R.id.iv_head);
        // With no avatar, a fixed default file name is appended to the download URL instead.
        if (TextUtils.isEmpty(item.getUserImg())) {
            ImageLoader.loadImageToViewSize(mContext, HttpApi.getFileDownloadUrl() + "SysAvatar001", iv);
        } else {
            ImageLoader.loadImageToViewSize(mContext, HttpApi.getFileDownloadUrl() + item.getUserImg(), iv);
        }

        ConstraintLayout con_product = helper.getView(R.id.con_product);
        // dynamicType 0 hides the product card, and any other value shows it. The card's name
        // falls back to the device model when getProduct is empty.
        if (item.getDynamicType() == 0) {
            con_product.setVisibility(View.GONE);
        } else {
            con_product.setVisibility(View.VISIBLE);
            ImageView iv_product = helper.getView(R.id.iv_product);
            helper.setText(R.id.tv_product, TextUtils.isEmpty(item.getProduct()) ? item.getDeviceModel() : item.getProduct());
            ImageLoader.loadImageToViewSize(mContext, HttpApi.getFileDownloadUrl() + item.getDeviceImg(), iv_product);
            con_product.setOnClickListener(v -> openProduct(item, v));
        }

        // getFileType must be non-null. The branches match getDefItemViewType, so each body binder
        // runs against the layout that contains its views.
        String jzVideo = item.getFileType();
        if (jzVideo.equals("IMAGE")) {
            bindImages(helper, item, position);
        } else {
            if (jzVideo.equals("VIDEO")) {
                bindVideo(helper, item, position);
            } else {
                bindLink(helper, item, position);
            }
        }


        // getThumbUpId must be non-null and is shown as the like count; for example, 12 becomes
        // "12" followed by the localized "likes" suffix.
        helper.setText(R.id.tv_dianzan, item.getThumbUpId().toString() + mContext.getString(R.string.likes));
        // isThumbUp 0 shows the grey icon, and any other value shows the highlighted icon. The
        // icon is drawn to the left of the count with 5 px padding.
        if (item.getIsThumbUp() == 0) {
            likeDrawable = mContext.getResources().getDrawable(R.drawable.dainzan_grey);
        } else {
            likeDrawable = mContext.getResources().getDrawable(R.drawable.dianzan);
        }
        tv_thumbUp.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null);
        tv_thumbUp.setCompoundDrawablePadding(5);
    }


    /**
     * Turns the comma-separated OSS keys into full URLs under the temp file URL; for example,
     * "a.jpg,b.jpg" becomes two URLs shown in 2 columns. An empty address hides the grid, but an
     * adapter with an empty list is still attached.
     */
    private void bindImages(BaseViewHolder helper, RecordsBean ite, int position) {
        List<String> images = new ArrayList<>();
        String ossAddress = ite.getOssAddress();
        RecyclerView rvImage = helper.getView(R.id.recyclerview_image);


        if (TextUtils.isEmpty(ossAddress)) {
            rvImage.setVisibility(View.GONE);
        } else {
            rvImage.setVisibility(View.VISIBLE);
            final boolean isInclude = ossAddress.contains(",");
            images.clear();
            if (isInclude) {
                // String.split drops trailing empty strings, so a trailing comma adds no entry.
                String[] strings = ossAddress.split(",");
                for (int i = 0; i < strings.length; i++) {
                    String item = strings[i];
                    images.add(i, HttpApi.getTmpFileUrl() + item);

                }
            } else {
                images.add(0, HttpApi.getTmpFileUrl() + ossAddress);
            }
        }
        NestedImageAdapter nestedImageAdapter = new NestedImageAdapter(images, ite);

        StaggeredGridLayoutManager staggeredGridLayoutManager;
        // A single image gets one full-width column, because NestedImageAdapter sizes a lone image
        // to a 220 dp wide box; two or more images share 2 columns.
        if (images.size() > 1) {


            staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        } else {
            staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        }

        // Removing before adding keeps exactly one copy of the shared decoration on a reused grid;
        // adding it again on each bind would stack the offsets.
        rvImage.removeItemDecoration(spacingDecoration);
        if (spacingDecoration == null) {
            spacingDecoration = new GridSpacingDecoration();
        }
        rvImage.addItemDecoration(spacingDecoration);
        rvImage.setLayoutManager(staggeredGridLayoutManager);
        rvImage.setAdapter(nestedImageAdapter);
    }

    /**
     * The whole ossAddress is treated as one video key. Glide loads a center-cropped frame into
     * the player's poster view, and setUp gives the player the same URL with an empty title.
     */
    private void bindVideo(BaseViewHolder helper, RecordsBean ite, int position) {

        JzvdStd jz = helper.getView(R.id.jz_video);


        String url = HttpApi.getTmpFileUrl() + ite.getOssAddress();
        Glide.with(mContext).load(url).centerCrop().into(jz.posterImageView);

        jz.setUp(url, "", 0);
    }


    /**
     * Shows the raw URL at once and hides the title until a fetch returns. Tagging the title view
     * with the item lets the async callback detect that the row now shows a different post.
     */
    private void bindLink(BaseViewHolder helper, RecordsBean item, int position) {

        helper.setText(R.id.tv_url, item.getOssAddress());
        TextView title = helper.getView(R.id.tv_url_title);
        title.setText("");
        title.setVisibility(View.GONE);
        title.setTag(item);
        TextView url = helper.getView(R.id.tv_url);

        helper.getView(R.id.con_link).setOnClickListener(v -> openLink(item, v));

        try {


            // Each bind starts a new thread, so scrolling a link row back into view fetches the
            // page again.
            Thread thread_jsoup = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // 新建一个任务去请求跟节点对象
                        Document document = Jsoup
                                .connect(item.getOssAddress())
                                .get();
                        // document.title() is the text of the page's <title> element.
                        String head = document.title();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // If the row was recycled for another post while the fetch was
                                // running, the late title is dropped here rather than shown on the
                                // wrong post.
                                if (title.getTag() != item) {
                                    return;
                                }
                                // When a title is found, the URL is re-anchored below it by
                                // clearing topToTop. Otherwise, the URL is centred vertically
                                // inside con_link.
                                if (!TextUtils.isEmpty(head)) {
                                    title.setVisibility(View.VISIBLE);
                                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) url.getLayoutParams();
                                    params.topToTop = ConstraintLayout.LayoutParams.UNSET;
                                    params.topToBottom = R.id.tv_url_title;
                                    url.setLayoutParams(params);
                                    helper.setText(R.id.tv_url_title, head);

                                } else {
                                    title.setVisibility(View.GONE);
                                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) url.getLayoutParams();
                                    params.topToTop = R.id.con_link;
                                    params.bottomToBottom = R.id.con_link;
                                    url.setLayoutParams(params);
                                }
                            }
                        });


                    } catch (Exception e) {
                        // Network or parse failures are only logged, and the title stays hidden.
                        e.printStackTrace();
                    }
                }
            });

            // 开启任务
            thread_jsoup.start();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    private void openTopic(RecordsBean item, View view) {
        TopicHomePageActivity.start(mContext, item.getThemeId());
    }

    private void openGroup(RecordsBean item, View view) {
        GroupHomePageActivity.start(mContext, item.getGroupsId());
    }

    private void openUserHome(String id, View view) {
        DiscoveryHomepageActivity.start(mContext, id);
    }

    /**
     * Nothing opens when the post has no product id.
     */
    private void openProduct(RecordsBean item, View view) {
        if (!TextUtils.isEmpty(item.getDeviceProductId())) {
            ProductDetailNativeActivity.start(mContext, item.getDeviceProductId());
        }
    }

    private void openLink(RecordsBean item, View view) {
        WebViewActivity.start(mContext, item.getOssAddress(), "");
    }

    /**
     * Maps the file type to the view type: "IMAGE" is 1, "VIDEO" is 2 and anything else is 3.
     * getFileType must be non-null.
     */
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
     * Each layout is inflated through data binding and its root is wrapped in a BaseViewHolder.
     * Any other view type falls back to the constructor's layout through super.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding ;
        switch (viewType) {
            case 1:
                binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.layout_recyclerview_dynamic_image_item, parent, false);
                BaseViewHolder imageHolder = createBaseViewHolder(binding.getRoot());
                return imageHolder;
            case 2:
                binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.layout_recyclerview_dynamic_video_item, parent, false);
                BaseViewHolder videoHolder = createBaseViewHolder(binding.getRoot());
                return videoHolder;
                case 3:
                binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.layout_recyclerview_dynamic_link_item, parent, false);
                BaseViewHolder linkHolder = createBaseViewHolder(binding.getRoot());
                return linkHolder;
        }

        return super.onCreateDefViewHolder(parent, viewType);
    }

    /**
     * Stores the new count and flips the flag between 0 and 1, with any non-zero value becoming 0.
     * For example, flag 0 and count 4 with 5 passed in ends as flag 1 and count 5. position must
     * be within getData().
     */
    public void updateThumbUp(int position, Integer ThumbUpId) {
        RecordsBean recordsBean = getData().get(position);
        recordsBean.setThumbUpId(ThumbUpId);
        recordsBean.setIsThumbUp(recordsBean.getIsThumbUp() == 0 ? 1 : 0);
        // A full refresh reruns convert on every visible row, which redraws the icon and count.
        notifyDataSetChanged();
    }

    /**
     * status must be non-null. -1 hides the button; 0 shows "following" in grey; 1 shows "follow"
     * in green; 3 shows "friend" in grey. Any other value leaves the text and style as they were.
     */
    public void updateAttentionButton(Integer status) {
        currentRecord.setIsAttention(status);
        if (status == -1) {
            focusButton.setVisibility(View.GONE);
        } else if (status == 0) {
            focusButton.setText(R.string.following);
            focusButton.setBackgroundResource(R.drawable.shape_button_bg_grey);
            focusButton.setTextColor(mContext.getResources().getColor(R.color.silver));
        } else if (status == 1) {
            focusButton.setText(R.string.follow);
            focusButton.setBackgroundResource(R.drawable.shape_focus_text);
            focusButton.setTextColor(mContext.getResources().getColor(R.color.text_green));
        } else if (status == 3) {
            focusButton.setText(R.string.friend);
            focusButton.setBackgroundResource(R.drawable.shape_button_bg_grey);
            focusButton.setTextColor(mContext.getResources().getColor(R.color.silver));
        }
    }

    /**
     * Only stores the status; the refresh reruns convert, which applies the button style through
     * updateAttentionButton.
     */
    public void updateAttention(int position, Integer status) {
        RecordsBean recordsBean = getData().get(position);
        recordsBean.setIsAttention(status);
        notifyDataSetChanged();
    }

    /**
     * Child adapter for one post's images. images holds the same list given as data and is used
     * both to decide the sizing rule and to hand the full list to the image browser.
     */
    class NestedImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private List<String> images = new ArrayList<>();
        private RecordsBean bean;

        public NestedImageAdapter(int layoutResId, @Nullable List<String> data, RecordsBean bean, List<String> params) {
            super(layoutResId, data);
            this.bean = bean;
            images = params;
        }

        public NestedImageAdapter(List<String> list, RecordsBean item) {
            super(R.layout.layout_dynamic_list_image, list);
            this.bean = item;
            images = list;
        }

        /**
         * A lone image starts in a 220x360 dp box, with dp converted to px and +0.5 for rounding.
         * Several images are loaded by ImageLoader at the view's size. The tap opens the browser
         * at this holder's position.
         */
        @Override
        protected void convert(BaseViewHolder helper, String item) {

            final int position = helper.getAdapterPosition();
            final ImageView iv = helper.getView(R.id.iv);
            if (images.size() == 1) {


                //加载图片的时候调整大小。
                final int widthPixels = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220, SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);

                final int heightPixels = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 360, SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);

                final LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(widthPixels, heightPixels);

                // A CustomTarget is used so the new size is set before the drawable is shown;
                // onLoadCleared restores the fixed box and the placeholder.
                Glide.with(mContext).asDrawable().load(item).centerCrop().placeholder(R.drawable.icon_error).error(R.drawable.icon_error).into(new CustomTarget<Drawable>() {

                    // Keeps the width and scales the height to the image's aspect ratio
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // For example, with a width of 660 px and a 1000x500 image, the height
                        // becomes 660 * 0.5 = 330 px.
                        int height = (int) (linearLayoutParams.width * ((double) resource.getIntrinsicHeight() / (double) resource.getIntrinsicWidth()));
                        linearLayoutParams.height = height;
                        iv.setLayoutParams(linearLayoutParams);
                        iv.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        iv.setLayoutParams(linearLayoutParams);
                        iv.setImageDrawable(placeholder);
                    }
                });

            } else {

                ImageLoader.loadImageToViewSize(mContext, item, iv);

            }


            iv.setOnClickListener(v -> openImage(position, v));
        }

        /**
         * Opens the browser at the tapped index, with the post's full list of image URLs.
         */
        private void openImage(int position, View v) {
            BrowsePicListActivity.start(mContext, position, images);
        }

    }

    /**
     * Gives every cell a top and a right offset of the Text_size_5 dimension in pixels, whichever
     * span the cell is in.
     */
    class GridSpacingDecoration extends RecyclerView.ItemDecoration {


        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            outRect.top = mContext.getResources().getDimensionPixelOffset(R.dimen.Text_size_5);
            outRect.right = mContext.getResources().getDimensionPixelOffset(R.dimen.Text_size_5);

        }


    }

}
