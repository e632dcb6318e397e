/*
 * Collects one review for all the products of an order and hands it to the presenter. The review
 * holds a star rating, text measured against a 500-character counter, an anonymity flag, and
 * either up to four images or one video. initViews and setupMediaListAndCommentCounter use the
 * binding that initParams creates, so initParams has to run first. Without media, the send action
 * calls presenter.submitReview at once. With media, it calls presenter.publishReview with the
 * local paths, and submitMediaUrls joins a list of URLs and submits the review. The fields
 * imagePaths and mediaType are shared by the picker result, the photo and video buttons and
 * removeImage, and together they decide which kind of media may still be added.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.Logger;
import app.util.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinolin.common.base.PermissionActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.common.model.CommentUploadModel;
import com.dorredor.boosterus.activity.common.presenter.PostReviewPresenter;
import com.dorredor.boosterus.adapter.ImageAdapter;
import com.dorredor.boosterus.bean.OrderListBean;
import com.dorredor.boosterus.databinding.ActivityPostReviewProductBinding;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.ImageEngineFactory;
import com.dorredor.boosterus.util.display.KeyboardHeightAdjuster;
import com.dorredor.boosterus.widget.ratingbar.AndRatingBar;

import java.util.ArrayList;
import java.util.List;

public class PostReviewProductActivity extends PermissionActivity<PostReviewPresenter, CommentUploadModel> implements BaseQuickAdapter.OnItemChildClickListener {
    private static final String TAG = PostReviewProductActivity.class.getSimpleName();
    private ActivityPostReviewProductBinding binding;
    private ImageAdapter imageAdapter;
    private List<String> imagePaths;
    private Drawable drawable;
    /**
     * Holds "" while no media is chosen, and "IMAGE" or "VIDEO" after a pick. It decides both
     * which picker button is allowed and which branch submitReview takes.
     */
    private String mediaType = "";
    /**
     * Set to 1 while the anonymous checkbox is unchecked and 0 while it is checked (see
     * setAnonymous). It is passed unchanged to presenter.submitReview.
     */
    private Integer anonymous = 1;

    private OrderListBean.ListBean order;
    private String reviewContent;
    /**
     * Stays null until the rating bar first changes.
     */
    private Integer rating;

    /**
     * IDs are appended with a trailing comma in initViews, and submitReview trims it. For example,
     * products 7 and 9 give "7,9," and then "7,9".
     */
    private String productIds = "";
    /**
     * Rebuilt from scratch on each submitMediaUrls call; both stay "" when no media was uploaded.
     */
    private String picUrls = "";
    private String videoUrls = "";

    /**
     * True while llTop uses the fixed 100dp params and false after it has been widened to
     * WRAP_CONTENT; toggleExpand flips it.
     */
    private boolean isExpanded = true;

    @Override
    protected void initViews() {
        imagePaths = new ArrayList<>();
        // The order comes in through launch as a Serializable under "extraData". When it is
        // absent, no product rows or expand toggle are built.
        order = (OrderListBean.ListBean) getIntent().getSerializableExtra("extraData");
        setupMediaListAndCommentCounter();
        if (order != null) {
            for (int i = 0; i < order.getOrderDetailEntityList().size(); i++) {
                // attachToRoot is false so the row gets llTop's layout params, and addView below
                // attaches it exactly once.
                View view = LayoutInflater.from(this).inflate(R.layout.layout_item_order_review_product, binding.llTop, false);
                ImageView imageView = view.findViewById(R.id.iv_product);
                TextView textView = view.findViewById(R.id.tv_product_name);
                ImageLoader.loadImageToViewSize(this, HttpApi.getTmpFileUrl() + order.getOrderDetailEntityList().get(i).getProductEntity().getProductFileEntity().getMainImg(), imageView);
                textView.setText(order.getOrderDetailEntityList().get(i).getProductName());
                // Builds the comma-joined productIds list, one entry per order line.
                productIds += order.getOrderDetailEntityList().get(i).getProductId() + ",";

                binding.llTop.addView(view);
            }

            // With three or more products, llTop is capped at 100dp and the view-all toggle
            // appears; with one or two, all rows show and the toggle is hidden.
            if (order.getOrderDetailEntityList().size() > 2) {
                binding.tvViewAllOrOne.setVisibility(View.VISIBLE);

                int intHeight = 100;
                // Converts 100dp to pixels, rounding to nearest. At density 3.0 this is 300 + 0.5
                // = 300.5, truncated to 300.
                intHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, intHeight, SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);
                ConstraintLayout.LayoutParams parems = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, intHeight);

                binding.llTop.setLayoutParams(parems);

                binding.tvViewAllOrOne.setText(R.string.view_all_product);
                // The same parems object is passed in so that collapsing restores exactly this
                // 100dp layout.
                binding.tvViewAllOrOne.setOnClickListener(view -> {
                    toggleExpand(parems, view);
                });
            } else {
                binding.tvViewAllOrOne.setVisibility(View.GONE);
            }
        }
        binding.ratingBar.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar ratingBar, float rating) {
                // Stores the bar's getProgress() value, not the float rating the callback
                // receives.
                PostReviewProductActivity.this.rating = ratingBar.getProgress();
            }
        });
        binding.checkboxAnonymous.setOnCheckedChangeListener((compoundButton, isChecked) -> setAnonymous(compoundButton, isChecked));
    }

    private void setupMediaListAndCommentCounter() {
        // The adapter is backed by the imagePaths list itself, so adding or removing paths
        // followed by notifyDataSetChanged is enough to update the grid.
        imageAdapter = new ImageAdapter(R.layout.adapter_image, imagePaths);
        // Child clicks in the grid go to removeImage, with the tapped position.
        imageAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            removeImage(baseQuickAdapter, view, position);
        });
        binding.recyclerView.setAdapter(imageAdapter);
        // Shows the chosen media in three columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.editComment.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                // Only displays the count; for example, 42 characters shows "42/500".
                binding.tvTextAmount.setText(temp.length() + "/" + 500);
            }
        });
    }

    private void toggleExpand(ConstraintLayout.LayoutParams params, View view) {
        if (isExpanded) {
            // Expanding uses fresh WRAP_CONTENT params so every product row is visible. The label
            // switches to read_less with an up arrow.
            ConstraintLayout.LayoutParams expandedParams =
                    new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            binding.llTop.setLayoutParams(expandedParams);
            binding.llTop.invalidate();
            isExpanded = false;
            binding.tvViewAllOrOne.setText(R.string.read_less);
            drawable = getResources().getDrawable(R.drawable.icon_arrow_up);
        } else {
            // Collapsing reuses the 100dp params from initViews and restores the view-all label
            // with a down arrow.
            binding.llTop.setLayoutParams(params);
            binding.llTop.invalidate();
            isExpanded = true;
            binding.tvViewAllOrOne.setText(R.string.view_all_product);
            drawable = getResources().getDrawable(R.drawable.icon_arrow_down);
        }
        // Puts the chosen arrow to the left of the label text.
        binding.tvViewAllOrOne.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_review_product);
        // Attaches keyboard height handling to the root content view.
        KeyboardHeightAdjuster.attach(findViewById(android.R.id.content));
        // The send action in the title bar is the only path to submitReview.
        binding.topTitleView.setRightTitle(getString(R.string.send), view -> {
            submitReview(view);
        });
    }

    /**
     * The adapter's child clicks go to the lambda registered in setupMediaListAndCommentCounter,
     * so this interface method does nothing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    }

    private void setAnonymous(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            anonymous = 0;
        } else {
            anonymous = 1;
        }
    }

    /**
     * Removes the tapped path from the list backing the adapter. When the last one goes, mediaType
     * is cleared so either images or a video can be picked again.
     */
    private void removeImage(BaseQuickAdapter adapter, View view, int position) {
        imagePaths.remove(position);
        adapter.notifyDataSetChanged();
        if (imagePaths.size() == 0) mediaType = "";
    }

    /**
     * Reads the text into reviewContent first, because submitMediaUrls later submits that stored
     * value.
     */
    private void submitReview(View view) {
        reviewContent = binding.editComment.getText().toString();
        // Trimming only when a trailing comma is present keeps repeated taps from removing a real
        // ID character.
        if (productIds.endsWith(",")) {
            productIds = productIds.substring(0, productIds.length() - 1);
        }

        // Text is required only when no media is attached; a review with media may have empty
        // text.
        if (TextUtils.isEmpty(mediaType)) {
            if (TextUtils.isEmpty(binding.editComment.getText().toString())) {
                ToastUtil.showShortResource(PostReviewProductActivity.this, R.string.please_enter_review);
            } else {
                // picUrls and videoUrls are still "" here unless an earlier submitMediaUrls call
                // filled them.
                presenter.submitReview(reviewContent, anonymous, productIds, picUrls, rating, videoUrls, order.getOrderId());
            }
        } else if (mediaType.equals("VIDEO")) {
            // Uploads the local paths; this method then ends without submitting the review itself.
            presenter.publishReview(imagePaths, "VIDEO");
        } else {
            presenter.publishReview(imagePaths, "IMAGE");
        }

    }

    /**
     * The order is attached under "extraData", which initViews reads back.
     */
    public static void launch(Context context, OrderListBean.ListBean order) {
        Intent intent = new Intent(context, PostReviewProductActivity.class);
        intent.putExtra("extraData", order);
        context.startActivity(intent);
    }

    /**
     * Closes this screen and then opens StoreOrderListActivity.
     */
    public void finishToOrderList() {
        finish();
        AppUtils.openActivity(this, StoreOrderListActivity.class);
    }

    /**
     * type is a PictureMimeType value. count caps images and videoCount caps videos. The result
     * returns to onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    public void openPictureSelector(int type, int count, int videoCount) {
        // The picker is built only inside onGranted, so it opens only after
        // checkAndRequestPermissions grants access.
        PermissionActivity.PermissionRequestCallback callback = new PermissionActivity.PermissionRequestCallback() {
            @Override
            public void onGranted() {
                PictureSelector.create(PostReviewProductActivity.this)
                        .openGallery(type)
                        .theme(R.style.picture_WeChat_style)
                        .isWeChatStyle(true)
                        .loadImageEngine(ImageEngineFactory.create())
                        .isOriginalImageControl(false)//是否显示原图
                        .isEnableCrop(false)// 是否裁剪
                        .freeStyleCropEnabled(false)
                        .maxSelectNum(count)
                        .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .maxVideoSelectNum(videoCount)
                        .isPreviewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .rotateEnabled(false)
                        .scaleEnabled(true)
                        .hideBottomControls(false)
                        .isCompress(true)// 是否压缩
                        .compressQuality(50)// 图片压缩后输出质量 0~ 100
                        .minimumCompressSize(1024)// 多少kb以下的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        };

        // Asks for storage read/write and camera permissions, using the ask_again string as its
        // message.
        checkAndRequestPermissions(callback, R.string.ask_again,
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA"
        );
    }

    /**
     * Takes the URLs returned for the media and routes them by mediaType. For example, "IMAGE"
     * with [a, b] gives picUrls "a,b" and videoUrls "". When mediaType is "", neither string is
     * filled. It submits the reviewContent that submitReview stored, so submitReview must have run
     * first.
     */
    public void submitMediaUrls(List<String> urls) {
        picUrls = "";
        videoUrls = "";
        for (int i = 0; i < urls.size(); i++) {
            if (mediaType.equals("IMAGE")) {
                picUrls += urls.get(i) + ",";
            } else if (mediaType.equals("VIDEO")) {
                videoUrls += urls.get(i) + ",";
            }
        }
        if (picUrls.endsWith(",")) {
            picUrls = picUrls.substring(0, picUrls.length() - 1);
        }
        if (videoUrls.endsWith(",")) {
            videoUrls = videoUrls.substring(0, videoUrls.length() - 1);
        }

        // Logs the joined values at error level through the app Logger.
        Logger.error(TAG, "pic=" + picUrls);
        Logger.error(TAG, "video=" + videoUrls);
        Logger.error(TAG, "productIds=" + productIds);
        presenter.submitReview(reviewContent, anonymous, productIds, picUrls, rating, videoUrls, order.getOrderId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reassigned for each media item; the fallbacks further down keep it from staying null
        // when any path getter returns a value.
        String path = null;
        switch (requestCode) {
            // Matches forResult in openPictureSelector. A cancelled pick leaves the list and media
            // type unchanged.
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode != RESULT_OK) {
                    break;
                }

                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // 例如 LocalMedia 里面返回三种path
                // 1.media.getPath(); 为原图path
                // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                for (LocalMedia media : selectList) {
                    Log.i(TAG, "是否压缩:" + media.isCompressed());
                    Log.i(TAG, "压缩:" + media.getCompressPath());
                    Log.i(TAG, "原图:" + media.getPath());
                    Log.i(TAG, "是否裁剪:" + media.isCut());
                    Log.i(TAG, "裁剪:" + media.getCutPath());
                    Log.i(TAG, "是否开启原图:" + media.isOriginal());
                    Log.i(TAG, "原图路径:" + media.getOriginalPath());
                    Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                    Log.i(TAG, "getRealPath: " + media.getRealPath());
                    Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                    Log.i(TAG, "Size: " + media.getSize());

                    // A compressed file wins, then a cropped one, then the real path or the
                    // Android Q copy; the original path and then the plain path fill in any null
                    // left.
                    if (media.isCut() && !media.isCompressed()) {
                        // 裁剪过
                        path = media.getCutPath();
                    } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        path = media.getCompressPath();
                    } else {
                        // 原图
                        path = media.getRealPath();
                        if (path == null)
                            path = media.getAndroidQToPath();
                    }

                    if (path == null) path = media.getOriginalPath();
                    if (path == null) path = media.getPath();

                    // Appends to the existing list, so several picks build up up to the caps that
                    // onPhotoClick and onVideoClick enforce.
                    imagePaths.add(path);
                    // The type comes from the media's mime type (or ".mp4" in the path), and the
                    // last file of a batch decides it.
                    String mimeType = media.getMimeType();
                    mediaType = (mimeType != null && mimeType.startsWith("video")) || path.contains(".mp4") ? "VIDEO" : "IMAGE";

                }

                // A single refresh after the loop shows the whole batch.
                imageAdapter.notifyDataSetChanged();
                break;

        }
    }

    public void onPhotoClick(View view) {
        // Caps images at four in total. The picker is offered only the remaining count; with one
        // image already chosen, maxSelectNum is 4 - 1 = 3.
        if (imagePaths.size() >= 4) {
            ToastUtil.showShortText(this, "You can choose up to four pictures!");
        } else {
            // Images can be added only when nothing or only images are chosen; a chosen video
            // blocks this.
            if (mediaType.equals("IMAGE") || mediaType.equals("")) {
                openPictureSelector(PictureMimeType.ofImage(), 4 - imagePaths.size(), 0);
            } else {
                ToastUtil.showShortText(this, "Only single media is allowed, image, video or url.");
            }
        }
    }

    public void onVideoClick(View view) {
        // Any existing item, image or video, blocks a new video. The message depends on whether
        // that item is a video.
        if (imagePaths.size() >= 1) {
            if (mediaType.equals("VIDEO") || mediaType.equals("VIDEO")) {
                ToastUtil.showShortText(this, "Only one video can be selected!");
            } else {
                ToastUtil.showShortText(this, "Only single media is allowed, image, video or url.");
            }
        } else {
            if (mediaType.equals("OTHER")) {
                ToastUtil.showShortText(this, "Only single media is allowed, image, video or url.");
            } else {
                // With an empty list, opens a video-only picker allowing exactly one file.
                openPictureSelector(PictureMimeType.ofVideo(), 1, 1);
            }
        }
    }

}
