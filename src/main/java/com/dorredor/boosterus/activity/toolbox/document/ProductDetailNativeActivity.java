/*
 * Shows a product detail screen. initViews asks the presenter to load the product whose ID came
 * through start, and showProductDetail takes the loaded bean to build a banner pager, the
 * supporting-video list, the group row and the detail image list. The banner holds product images,
 * then cover images, then an optional video. imageUrls is shared by the pager adapter, the page
 * indicator, the auto-scroll timer and the image browser, and each of them treats its last entry
 * as the video when hasVideo is true. Media picked through openPictureSelector comes back in
 * onActivityResult under request code 188 and is passed on to ReleaseActivity with the product's
 * fields.
 */
package com.dorredor.boosterus.activity.toolbox.document;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.base.PermissionActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.ReleaseActivity;
import com.dorredor.boosterus.activity.common.model.GroupProductModel;
import com.dorredor.boosterus.activity.common.presenter.ProductDetailPresenter;
import com.dorredor.boosterus.activity.toolbox.BrowsePicListActivity;
import com.dorredor.boosterus.adapter.ProductDetailNativeSupportVideoAdapter;
import com.dorredor.boosterus.bean.ProductDetailNativeBean;
import com.dorredor.boosterus.databinding.ActivityProductDetailNativeBinding;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.ImageEngineFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ProductDetailNativeActivity extends PermissionActivity<ProductDetailPresenter, GroupProductModel> implements ViewPager.OnPageChangeListener {

    /**
     * Intent extra key written by start and read back in initViews.
     */
    private static final String EXTRA_PRODUCT_ID = "PRODUCT";

    /**
     * Assigned in initParams; initViews calls binding.setHandler, so initParams has to run first.
     */
    public ActivityProductDetailNativeBinding binding;
    private ProductDetailNativeSupportVideoAdapter videoAdapter;

    /**
     * Stays null until showProductDetail gets non-null data; toggleMyGroup, updateJoinButton and
     * onJoinClick dereference it without a check.
     */
    public ProductDetailNativeBean product;
    private String productId;

    /**
     * Index of the last selected banner page, written in onPageSelected and used as the starting
     * item when the pager is attached.
     */
    private int currentPage;

    /**
     * Full URLs for product images, then cover images, then the raw video value if there is one.
     * For example, imgProduct "a.jpg,b.jpg", imgCover "c.jpg" and video "v.mp4" give four entries,
     * and the last one is "v.mp4" without the URL prefix.
     */
    private List<String> imageUrls;
    private List<String> browseUrls;
    /**
     * Null while no auto-scroll is running; startAutoScroll only creates a timer when this is
     * null, so repeated calls do not stack timers.
     */
    private Timer autoScrollTimer;

    /**
     * Created once and reused each time the pager rebuilds the video page.
     */
    private JzvdStd videoPlayer;
    private boolean hasVideo;
    /**
     * Overwritten for every picked item, so after the loop it holds the type of the last item
     * only.
     */
    private String mediaType = "";
    /**
     * Paths from the most recent pick, sent to ReleaseActivity.
     */
    private ArrayList<String> selectedPaths;

    /**
     * Returns the view it added, because isViewFromObject matches pages by identity.
     */
    private View createImageItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(this);
        ImageLoader.loadImageToViewSize(this, imageUrls.get(position), imageView);
        container.addView(imageView);
        imageView.setOnClickListener(view -> onImageClick(position, view));
        return imageView;
    }

    /**
     * Reuses the same player instance, adds it to the container, and builds the playable URL by
     * putting the temp-file prefix in front of the stored video value.
     */
    private View createVideoItem(ViewGroup container, int position) {
        if (videoPlayer == null) {
            videoPlayer = new JzvdStd(this);
        }
        container.addView(videoPlayer);

        // The stored entry has no prefix (see showProductDetail), so the prefix is added here for
        // both the poster load and setUp.
        String videoUrl = HttpApi.getTmpFileUrl() + imageUrls.get(position);
        Glide.with(this)
                .load(videoUrl)
                .centerCrop()
                .into(videoPlayer.posterImageView);
        videoPlayer.setUp(videoUrl, "", 0);
        return videoPlayer;
    }

    private void loadProductDetail() {
        presenter.loadProductDetail(productId);
    }

    private void loadGroupInfo() {
        // Without at least one group, the avatar and join button are left untouched; only the
        // first group is used.
        if (product == null || product.getGroupTableVoList() == null || product.getGroupTableVoList().size() == 0) {
            return;
        }

        ImageLoader.loadImageToViewSize(this,
                HttpApi.getTmpFileUrl() + product.getGroupTableVoList().get(0).getGroupAvatar(),
                binding.avatarImage);

        updateJoinButton();
        binding.colorText.setOnClickListener(this::onJoinClick);
    }

    private void setupVideoList() {
        // Leaves the video adapter empty when the product has no OSS files.
        if (product == null || product.getOssFileDtoList().size() == 0) {
            return;
        }
        videoAdapter.setNewData(product.getOssFileDtoList());
    }

    /**
     * Each call creates a new vertical adapter and replaces whatever the list held before.
     */
    private void setupDetailImages(List<String> imageList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        BaseQuickAdapter adapter = new MoreDetailImgAdapter();
        binding.commentList.setLayoutManager(layoutManager);
        binding.commentList.setAdapter(adapter);
        adapter.setNewData(imageList);
    }

    /**
     * Runs from initViews before the load starts, so videoAdapter exists by the time
     * setupVideoList uses it.
     */
    private void setupSupportVideoRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recommendList.setLayoutManager(layoutManager);
        videoAdapter = new ProductDetailNativeSupportVideoAdapter();
        binding.recommendList.setAdapter(videoAdapter);
    }

    /**
     * Sends the toggle request for the current user; the local myGroup flag is flipped separately
     * in toggleMyGroup.
     */
    private void joinGroup(String groupId) {
        String userId = UserManagerProvider.getInstance().getCurrentUser(this).getId();
        presenter.toggleMyGroup(groupId, userId);
    }

    private void onImageClick(int position, View view) {
        // The trailing video entry is not part of the browsable pictures
        if (hasVideo) {
            // Example: three pictures plus a video make imageUrls size 4, and subList(0, 3) keeps
            // only the three pictures. The clicked position is passed through unchanged.
            browseUrls = new ArrayList<>(imageUrls.subList(0, imageUrls.size() - 1));
        } else {
            browseUrls = new ArrayList<>(imageUrls.subList(0, imageUrls.size()));
        }
        BrowsePicListActivity.start(this, position, browseUrls);
    }

    private void onJoinClick(View view) {
        // Logged-out users are sent to login; otherwise the first group's ID is toggled.
        if (!UserSessionHelper.isLoggedIn(this)) {
            AppUtils.openLoginScreen(this);
        } else {
            joinGroup(product.getGroupTableVoList().get(0).getId());
        }
    }

    /**
     * With a video and four entries, pages 0–2 show "1/3" to "3/3" and page 3 (the video) hides
     * the indicator. Without a video and three entries, page 0 shows "1/3".
     */
    private void updatePageIndicator(int position) {
        if (hasVideo) {
            if (position == imageUrls.size() - 1) {
                binding.addressText.setVisibility(View.GONE);
            } else {
                binding.addressText.setVisibility(View.VISIBLE);
                binding.addressText.setText(String.format("%1$d/%2$d", position + 1, imageUrls.size() - 1));
            }
        } else {
            binding.addressText.setVisibility(View.VISIBLE);
            binding.addressText.setText(String.format("%1$d/%2$d", position + 1, imageUrls.size()));
        }
    }

    public static void start(Context context, String productId) {
        Intent intent = new Intent(context, ProductDetailNativeActivity.class);
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // Lists are created before loadProductDetail, because showProductDetail appends to
        // imageUrls.
        binding.setHandler(presenter);
        imageUrls = new ArrayList<>();
        selectedPaths = new ArrayList<>();
        productId = getIntent().getStringExtra(EXTRA_PRODUCT_ID);

        setupSupportVideoRecycler();
        loadProductDetail();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail_native);
    }

    /**
     * Flips the first group's myGroup between 0 and 1 and refreshes the button; any value other
     * than 0 becomes 0.
     */
    public void toggleMyGroup(String id) {
        if (product.getGroupTableVoList().get(0).getMyGroup() == 0) {
            product.getGroupTableVoList().get(0).setMyGroup(1);
        } else {
            product.getGroupTableVoList().get(0).setMyGroup(0);
        }
        updateJoinButton();
    }

    /**
     * Null data is ignored, so the screen keeps its current state.
     */
    public void showProductDetail(ProductDetailNativeBean data) {
        if (data != null) {
            product = data;
            binding.titleBar.setTopTitle(data.getName());
            binding.setBean(product);

            String productImages = product.getImgProduct();
            // A comma-separated value gives one entry per piece; a single value is added whole.
            // Every entry gets the temp-file prefix.
            if (productImages.contains(",")) {
                String[] images = productImages.split(",");
                for (int i = 0; i < images.length; i++) {
                    imageUrls.add(HttpApi.getTmpFileUrl() + images[i]);
                }
            } else {
                imageUrls.add(HttpApi.getTmpFileUrl() + productImages);
            }

            String coverImages = product.getImgCover();
            if (coverImages.contains(",")) {
                String[] images = coverImages.split(",");
                for (int i = 0; i < images.length; i++) {
                    imageUrls.add(HttpApi.getTmpFileUrl() + images[i]);
                }
            } else {
                imageUrls.add(HttpApi.getTmpFileUrl() + coverImages);
            }

            // hasVideo decides whether the video is appended as the last banner page and whether
            // reviewCountText is shown.
            if (TextUtils.isEmpty(product.getVideo())) {
                hasVideo = false;
                binding.reviewCountText.setVisibility(View.GONE);
            } else {
                hasVideo = true;
                binding.reviewCountText.setVisibility(View.VISIBLE);
                // Appended last and without a prefix; the pager, indicator, auto-scroll and
                // onImageClick all rely on the video being the final entry.
                imageUrls.add(product.getVideo());
            }

            // The adapter is attached only after imageUrls is complete, because getCount reads its
            // size directly.
            ProductDetailPagerAdapter pagerAdapter = new ProductDetailPagerAdapter();
            binding.bannerPager.setAdapter(pagerAdapter);
            binding.bannerPager.addOnPageChangeListener(this);
            binding.bannerPager.setCurrentItem(currentPage);
            // Started after the adapter is set, because the timer task reads the adapter's count.
            startAutoScroll();

            setupVideoList();
            loadGroupInfo();

            // The detail list is built only when detailImg is non-empty, using the same
            // comma-splitting and prefix rule as the banner.
            if (!TextUtils.isEmpty(product.getDetailImg())) {
                List<String> detailImages = new ArrayList<>();
                String detailImgs = product.getDetailImg();
                if (detailImgs.contains(",")) {
                    String[] images = detailImgs.split(",");
                    for (int i = 0; i < images.length; i++) {
                        detailImages.add(HttpApi.getTmpFileUrl() + images[i]);
                    }
                } else {
                    detailImages.add(HttpApi.getTmpFileUrl() + detailImgs);
                }
                setupDetailImages(detailImages);
            }

            presenter.bindProduct(product);
        }
    }

    public void updateJoinButton() {
        // A null myGroup leaves the button as it is.
        if (product.getGroupTableVoList().get(0).getMyGroup() == null) {
            return;
        }

        // myGroup 0 shows the R.string.joined label in black; any other value shows
        // R.string.join_group in green.
        if (product.getGroupTableVoList().get(0).getMyGroup() == 0) {
            binding.colorText.setText(R.string.joined);
            binding.colorText.setBackgroundResource(R.drawable.shape_focus_text);
            binding.colorText.setTextColor(getResources().getColor(R.color.black));
        } else {
            binding.colorText.setText(R.string.join_group);
            binding.colorText.setBackgroundResource(R.drawable.shape_focus_text);
            binding.colorText.setTextColor(getResources().getColor(R.color.text_green));
        }
    }

    /**
     * The gallery opens only after the storage and camera permissions are granted. Its result
     * arrives in onActivityResult under request code 188.
     */
    public void openPictureSelector(int mediaType, int maxSelectCount, int maxVideoCount) {
        checkAndRequestPermissions(new PermissionActivity.PermissionRequestCallback() {
            @Override
            public void onGranted() {
                PictureSelector.create(ProductDetailNativeActivity.this)
                        .openGallery(mediaType)
                        .theme(R.style.picture_WeChat_style)
                        .isWeChatStyle(true)
                        .loadImageEngine(ImageEngineFactory.create())
                        .isOriginalImageControl(false)
                        .isEnableCrop(false)
                        .freeStyleCropEnabled(false)
                        .maxSelectNum(maxSelectCount)
                        .showCropGrid(true)
                        .maxVideoSelectNum(maxVideoCount)
                        .isPreviewEggs(true)
                        .rotateEnabled(false)
                        .scaleEnabled(true)
                        .hideBottomControls(false)
                        .isCompress(true)
                        .compressQuality(50)
                        .minimumCompressSize(1024)
                        .forResult(188);
            }
        }, R.string.ask_again, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 188 is handled; anything else is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                selectedPaths.clear();

                for (LocalMedia media : localMedias) {
                    String path;

                    // Path order: cropped but not compressed uses the cut path; compressed uses
                    // the compress path; otherwise the real path, then the Android Q path. After
                    // that, null falls back to the original path and then to getPath.
                    if (media.isCut() && !media.isCompressed()) {
                        path = media.getCutPath();
                    } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                        path = media.getCompressPath();
                    } else {
                        path = media.getRealPath();
                        if (path == null) {
                            path = media.getAndroidQToPath();
                        }
                    }

                    if (path == null) {
                        path = media.getOriginalPath();
                    }
                    if (path == null) {
                        path = media.getPath();
                    }

                    // selectedPaths lives for the whole activity and is cleared before each pick,
                    // so only this pick's paths are handed to ReleaseActivity.
                    selectedPaths.add(path);

                    // Decided by whether the path contains ".mp4".
                    mediaType = path.contains(".mp4") ? "VIDEO" : "IMAGE";
                }

                // Forwards this pick's paths, the last item's media type and the product fields.
                ReleaseActivity.startWithProduct(this,
                        product.getName(),
                        product.getModel(),
                        product.getImgCover(),
                        mediaType,
                        selectedPaths,
                        product.getId());
            }
        }
    }

    /**
     * Items are already full URLs built in showProductDetail.
     */
    public class MoreDetailImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public MoreDetailImgAdapter() {
            super(R.layout.item_more_pics, new ArrayList());
        }

        @Override
        protected void convert(BaseViewHolder helper, final String item) {
            ImageView imageView = helper.getView(R.id.imageView_pic);
            ImageLoader.loadImageToViewSize(mContext, item, imageView);
        }
    }

    /**
     * One page per imageUrls entry; when hasVideo is true, the last index is the video player and
     * every other index is an ImageView.
     */
    class ProductDetailPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            if (hasVideo) {
                if (position < imageUrls.size() - 1) {
                    return createImageItem(container, position);
                } else {
                    return createVideoItem(container, position);
                }
            } else {
                return createImageItem(container, position);
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view; the video player itself stays in videoPlayer and is added
            // again when its page is rebuilt.
            container.removeView((View) object);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so its task stops posting page changes after the screen is gone.
        stopAutoScroll();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Updates currentPage so the pager restores this page if it is attached again.
        updatePageIndicator(position);
        currentPage = position;

        // The last index, whether it is the video or not, highlights actionText; every other page
        // highlights reviewCountText.
        if (position == imageUrls.size() - 1) {
            binding.reviewCountText.setBackgroundResource(R.drawable.bg_white_shape);
            binding.reviewCountText.setTextColor(getResources().getColor(R.color.black));
            binding.actionText.setBackgroundResource(R.drawable.bg_store_shape);
            binding.actionText.setTextColor(getResources().getColor(R.color.white));
        } else {
            binding.reviewCountText.setBackgroundResource(R.drawable.bg_store_shape);
            binding.reviewCountText.setTextColor(getResources().getColor(R.color.white));
            binding.actionText.setBackgroundResource(R.drawable.bg_white_shape);
            binding.actionText.setTextColor(getResources().getColor(R.color.black));
        }
        // Stops playback on every page change, so a video does not keep playing once it is swiped
        // away.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, fullscreen uses sensor landscape; onResume sets both orientations back to
        // portrait.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.goOnPlayOnResume();
    }

    /**
     * First step after 1000 ms, then every 3000 ms. The Timer thread posts each step to the UI
     * thread because the pager must be changed there.
     */
    public void startAutoScroll() {
        if (autoScrollTimer == null) {
            autoScrollTimer = new Timer();
            autoScrollTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ProductDetailNativeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int currentItem = binding.bannerPager.getCurrentItem();
                            int nextItem;

                            // With a video, the last page is the video and is skipped when cycling
                            if (hasVideo) {
                                // With a video and a count of 4, pages cycle 0→1→2→0 and index 3
                                // (the video) is skipped. Without a video and a count of 3, pages
                                // cycle 0→1→2→0.
                                if (currentItem == (binding.bannerPager.getAdapter().getCount() - 2)) {
                                    nextItem = 0;
                                } else {
                                    nextItem = currentItem + 1;
                                }
                            } else {
                                if (currentItem == (binding.bannerPager.getAdapter().getCount() - 1)) {
                                    nextItem = 0;
                                } else {
                                    nextItem = currentItem + 1;
                                }
                            }
                            binding.bannerPager.setCurrentItem(nextItem);
                        }
                    });
                }
            }, 1000, 3000);
        }
    }

    /**
     * Clears the field after cancelling so a later startAutoScroll can create a new timer.
     */
    public void stopAutoScroll() {
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
            autoScrollTimer = null;
        }
    }
}
