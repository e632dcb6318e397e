/*
 * Drives the product detail screen: it fetches a product through the model, then binds the first
 * related post of that product into the activity's view binding. It picks a link preview, an image
 * grid or a video player by the post's file type. The follow button's look comes from an integer
 * attention state stored on the post bean. Clicks pass through a login check and, for some states,
 * an unfollow popup before the addAttention call, whose reply feeds back into the same state
 * update. Other methods switch the banner pager between its first and last page, open product
 * documents as PDFs (with a toast or native guide when none is set) and launch related lists, all
 * reading the activity's product field.
 */
package com.dorredor.boosterus.activity.common.presenter;

import app.util.ToastUtil;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.network.HttpHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.base.BasePresenter;
import com.brinolin.common.imageloader.ImageLoader;
import com.luck.picture.lib.config.PictureMimeType;
import com.dorredor.boosterus.Constants;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.ProductRelatedAllVideoActivity;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.ProductRelatedDynamicActivity;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideActivity;
import com.dorredor.boosterus.activity.common.PDFReaderActivity;
import com.dorredor.boosterus.activity.common.model.GroupProductModel;
import com.dorredor.boosterus.activity.toolbox.BrowsePicListActivity;
import com.dorredor.boosterus.activity.toolbox.document.ProductDetailNativeActivity;
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.dorredor.boosterus.bean.ProductDetailNativeBean;
import com.dorredor.boosterus.bean.RecordsBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.DateUtil;
import com.dorredor.boosterus.widget.BottomPopupWindow;

import org.jsoup.Jsoup;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品详情Presenter
 */
public class ProductDetailPresenter extends BasePresenter<ProductDetailNativeActivity, GroupProductModel> {

    /**
     * Created once on the first showImages call and then reused, so each later call can remove the
     * same instance before adding it again.
     */
    private ItemOffsetDecoration itemDecoration;

    /**
     * 图片类型的附件
     **/
    class ImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private RecordsBean bean;
        /**
         * Replaced by the constructor argument, so it is the same list the adapter displays; it
         * decides the single-image layout and is handed whole to the picture browser.
         */
        private List<String> imageUrls = new ArrayList<>();

        /**
         * Each instance is built for one post's image URLs; the layout id gives every row one
         * ImageView with id iv.
         */
        public ImageListAdapter(List<String> data, RecordsBean bean) {
            super(R.layout.layout_dynamic_list_image, data);
            this.bean = bean;
            imageUrls = data;
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            // Position is read at bind time and captured by the click listener below, so the
            // browser opens on the tapped image.
            int position = holder.getAdapterPosition();
            ImageView iv = (ImageView) holder.getView(R.id.iv);
            // A lone image is fitted to a fixed 220 by 360 dp box through a custom Glide target;
            // two or more images go through ImageLoader at whatever size the grid cell gives.
            if (imageUrls.size() == 1) {
                // Adding 0.5 before the int cast rounds dp to the nearest pixel, e.g. at density
                // 2.625, 220 dp is 577.5 px, which becomes 578.
                int width = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220, SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);
                int height = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 360, SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                Glide.with(mContext)
                        .asBitmap()
                        .load(item)
                        .centerCrop()
                        .placeholder(R.drawable.icon_error)
                        .error(R.drawable.icon_error).into(new CustomTarget<Bitmap>() {

                    // Nothing is shown or reset when Glide clears the load; the ImageView keeps
                    // whatever it last displayed.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // With one URL in the list, index 0 is the same item, so this retries the
                        // same address through ImageLoader instead of leaving the error drawable.
                        super.onLoadFailed(errorDrawable);
                        ImageLoader.loadImage(mContext, imageUrls.get(0), iv);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap src = resource;
                        // Tall bitmaps are stretched to exactly width by height, so their aspect
                        // ratio is not kept. Wide or square bitmaps keep their pixels, and the
                        // view gets the fixed box instead.
                        if (src.getHeight() > src.getWidth()) {
                            // Example at density 2.625: a 1080 by 1920 portrait bitmap becomes
                            // exactly 578 by 945 px, without bitmap filtering since the flag is
                            // false.
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(src, width, height, false);
                            iv.setImageBitmap(scaledBitmap);
                        } else if (src.getWidth() >= src.getHeight()) {
                            iv.setLayoutParams(layoutParams);
                            iv.setImageBitmap(src);
                        }
                    }

                });

            } else {
                ImageLoader.loadImage(mContext, item, iv);
            }
            // Every tap opens the full URL list in the picture browser, starting at this row's
            // position.
            iv.setOnClickListener(v -> onImageClick(position, v));

        }

        private void onImageClick(int position, View v) {
            BrowsePicListActivity.start(mContext, position, imageUrls);
        }

    }

    /**
     * 加载商品详情
     */
    public void loadProductDetail(String deviceProductId) {
        // A loading indicator is shown on start and dismissed on both success and failure; only
        // success passes the data on, to showProductDetail, and a failure shows no message.
        model.queryProductById(deviceProductId, new ApiObserver<HttpResponse<ProductDetailNativeBean>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<ProductDetailNativeBean> data) {
                view.dismissLoading();
                //绑定产品基本信息
                view.showProductDetail(data.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
            }
        });
    }

    /**
     * 绑定动态列表
     */
    public void bindProduct(ProductDetailNativeBean productDetailNativeBean) {
        // Only the first post in the list is bound; a null or empty list returns without touching
        // any view, so earlier content stays as it was.
        if (productDetailNativeBean.getPostNewsCopyBOList() != null && productDetailNativeBean.getPostNewsCopyBOList().size() != 0) {
            //第一条动态
            RecordsBean recordsBean = productDetailNativeBean.getPostNewsCopyBOList().get(0);
            String releaseTime = recordsBean.getReleaseTime();
            // The post's release time string is turned by DateUtil into relative text for the
            // detail label.
            String timeAgo = DateUtil.formatIsoTimeAgo(releaseTime);
            view.binding.detailText.setText(timeAgo);
            // A null sex leaves the icon untouched; 0 shows the female icon and any other value
            // the male icon.
            if (recordsBean.getSex() != null) {
                //设置性别
                if (recordsBean.getSex() == 0) {
                    view.binding.shareImage.setImageResource(R.drawable.icon_female);
                } else {
                    view.binding.shareImage.setImageResource(R.drawable.icon_male);
                }
            }
            //用户头像
            if (TextUtils.isEmpty(recordsBean.getUserImg())) {
                // An empty user image falls back to a fixed default avatar name under the same
                // file download URL.
                ImageLoader.loadImage(context, HttpApi.getFileDownloadUrl() + "SysAvatar001", view.binding.sellerAvatar);
            } else {
                ImageLoader.loadImage(view, HttpApi.getFileDownloadUrl() + recordsBean.getUserImg(), view.binding.sellerAvatar);
            }
            // 标题
            view.binding.titleText.setText(recordsBean.getPublishContent());
            //附件类型
            if (!TextUtils.isEmpty(recordsBean.getOssAddress())) {
                // OTHER is treated as a link and IMAGE as pictures; any other file type falls
                // through to the video branch, and each branch hides the other attachment
                // containers.
                if (recordsBean.getFileType().equals("OTHER")) {
                    //跳转链接
                    view.binding.contentLayout.setVisibility(View.VISIBLE);
                    view.binding.imageList.setVisibility(View.GONE);
                    view.binding.videoPlayer.setVisibility(View.GONE);
                    showLinkPreview(recordsBean);
                } else if (recordsBean.getFileType().equals("IMAGE")) {
                    //图片类型
                    view.binding.contentLayout.setVisibility(View.GONE);
                    view.binding.videoPlayer.setVisibility(View.GONE);
                    showImages(recordsBean);
                } else {
                    //视屏类型
                    view.binding.imageList.setVisibility(View.GONE);
                    view.binding.contentLayout.setVisibility(View.GONE);
                    showVideo(recordsBean);
                }
            } else {
                // Without an attachment address all three attachment containers are hidden.
                view.binding.imageList.setVisibility(View.GONE);
                view.binding.videoPlayer.setVisibility(View.GONE);
                view.binding.contentLayout.setVisibility(View.GONE);
            }
            // Hides the follow button on the user's own post; the state update below can hide it
            // again for state -1, but never makes it visible.
            if (recordsBean.getUserId().equals(UserManagerProvider.getInstance().getCurrentUser(context).getId())) {
                view.binding.brandText.setVisibility(View.GONE);
            } else {
                view.binding.brandText.setVisibility(View.VISIBLE);
            }
            // Applies the post's own attention state and stores it back on the bean, which the
            // follow click handler later reads.
            updateFollowState(recordsBean, recordsBean.getIsAttention());
            //点击产品详情
            view.binding.priceLayout.setOnClickListener(v -> openProductDetail(recordsBean, v));
            view.binding.brandText.setOnClickListener(v -> onFollowClick(recordsBean, v));
        }
    }

    /**
     * The attachment address holds one or more paths separated by commas, each joined to the
     * temporary file URL; e.g. a.jpg,b.jpg yields two URLs and a two-column grid, while a single
     * path yields one column.
     */
    private void showImages(RecordsBean recordsBean) {
        // 图片地址
        String ossAddress = recordsBean.getOssAddress();
        List<String> images = new ArrayList<>();
        if (TextUtils.isEmpty(ossAddress)) {
            view.binding.imageList.setVisibility(View.GONE);
        } else {
            view.binding.imageList.setVisibility(View.VISIBLE);
            // String.split drops trailing empty parts, so a trailing comma adds no extra URL.
            if (ossAddress.contains(",")) {
                String[] split = ossAddress.split(",");
                images.clear();
                for (int i = 0; i < split.length; i++) {
                    String path = split[i];
                    images.add(i, HttpApi.getTmpFileUrl() + path);
                }
            } else {
                images.clear();
                images.add(0, HttpApi.getTmpFileUrl() + ossAddress);
            }

        }
        //配置Adapter
        ImageListAdapter adapter = new ImageListAdapter(images, recordsBean);
        // Span count is 2 for more than one image and 1 otherwise, which also covers an empty
        // list.
        StaggeredGridLayoutManager layoutManager;
        if (images.size() > 1) {
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        } else {
            layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        }
        // Removing before adding keeps one offset per item when bindProduct runs again; adding
        // alone would stack offsets on each call.
        view.binding.imageList.removeItemDecoration(itemDecoration);
        if (itemDecoration == null) {
            itemDecoration = new ItemOffsetDecoration();
        }
        view.binding.imageList.addItemDecoration(itemDecoration);
        view.binding.imageList.setLayoutManager(layoutManager);
        view.binding.imageList.setAdapter(adapter);
    }

    /**
     * Gives every grid item the same top and right spacing, both the pixel offset of dimension
     * Text_size_5. The cast requires the staggered grid layout params that showImages installs
     * with its layout manager.
     */
    class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            outRect.top = context.getResources().getDimensionPixelOffset(R.dimen.Text_size_5);
            outRect.right = context.getResources().getDimensionPixelOffset(R.dimen.Text_size_5);
        }
    }

    /**
     * open link url
     */
    private void openWebPage(RecordsBean recordsBean, View v) {
        //跳转外链
        WebViewActivity.start(context, recordsBean.getOssAddress(), "");

    }

    /**
     * 加载链接预览
     * 网页预览
     */
    private void showLinkPreview(RecordsBean recordsBean) {
        // The URL text and its click action are set at once; the page title arrives later, from
        // the background thread below.
        view.binding.noteText.setText(recordsBean.getOssAddress());
        view.binding.contentLayout.setOnClickListener(v -> openWebPage(recordsBean, v));
        //获取网页标题
        try {
            // Jsoup's get performs a blocking HTTP request, so it runs on a new thread, and the
            // result is posted back with runOnUiThread because views may only be changed on the UI
            // thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String linkTitle = Jsoup.connect(recordsBean.getOssAddress()).get().title();
                        view.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // With a title, the title view is shown and the URL text is placed
                                // below it; with an empty title, the title view is hidden and the
                                // URL is centered vertically in the link box.
                                if (!TextUtils.isEmpty(linkTitle)) {
                                    view.binding.countText.setVisibility(View.VISIBLE);
                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.binding.noteText.getLayoutParams();
                                    layoutParams.topToBottom = R.id.tv_url_title;
                                    view.binding.noteText.setLayoutParams(layoutParams);
                                    view.binding.countText.setText(linkTitle);
                                } else {
                                    view.binding.countText.setVisibility(View.GONE);
                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.binding.noteText.getLayoutParams();
                                    layoutParams.topToTop = R.id.con_link;
                                    layoutParams.bottomToBottom = R.id.con_link;
                                    view.binding.noteText.setLayoutParams(layoutParams);
                                }
                            }
                        });
                    } catch (Exception e) {
                        // Any network or parse failure is only printed, leaving the URL text shown
                        // and the title view as it was.
                        e.printStackTrace();
                    }
                }
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 点击打开产品详情
     */
    private void openProductDetail(RecordsBean recordsBean, View v) {
        // Starts a new detail screen for the product the post refers to, which goes through
        // loadProductDetail again.
        ProductDetailNativeActivity.start(context, recordsBean.getDeviceProductId());
    }


    /**
     * The attachment is a single path; the same full URL is handed to Glide for the poster image
     * and to the player.
     */
    private void showVideo(RecordsBean recordsBean) {
        //视频
        String videoUrl = HttpApi.getTmpFileUrl() + recordsBean.getOssAddress();
        Glide.with(context)
                .load(videoUrl)
                .centerCrop()
                .into(view.binding.videoPlayer.posterImageView);
        view.binding.videoPlayer.setUp(videoUrl, "", 0);

    }


    /**
     * 点击跟随
     */
    private void onFollowClick(RecordsBean recordsBean, View v) {
        // A user who is not logged in is sent to the login screen, and the attention state is not
        // changed.
        if (!UserSessionHelper.isLoggedIn(view)) {
            AppUtils.openLoginScreen(view);
            return;
        }
        if (recordsBean == null) return;
        // States 0 (following) and 3 (mutual) first ask for confirmation in a popup; any other
        // state sends the request at once. Both paths end in the same addAttention call, and the
        // server's reply decides the new state.
        if (recordsBean.getIsAttention() == 0 || recordsBean.getIsAttention() == 3) {
            //取消关注
            showUnfollowDialog(recordsBean);
        } else {
            //添加关注
            toggleFollow(recordsBean);
        }
    }

    /**
     * A null state changes nothing. Otherwise the value is stored on the bean, then -1 hides the
     * button, 0 and 3 show grey following or friend styles, and 1 shows the green follow style.
     * Other values are stored but leave the button as it was.
     */
    public void updateFollowState(RecordsBean recordsBean, Integer isAttention) {
        if (isAttention != null) {
            recordsBean.setIsAttention(isAttention);
            if (isAttention == -1) {
                //自己不显示
                view.binding.brandText.setVisibility(View.GONE);
            } else if (isAttention == 0) {
                //已经关注
                view.binding.brandText.setText(R.string.following);
                view.binding.brandText.setBackgroundResource(R.drawable.shape_button_bg_grey);
                view.binding.brandText.setTextColor(view.getResources().getColor(R.color.silver));
            } else if (isAttention == 1) {
                //未关注
                view.binding.brandText.setText(R.string.follow);
                view.binding.brandText.setBackgroundResource(R.drawable.shape_focus_text);
                view.binding.brandText.setTextColor(view.getResources().getColor(R.color.text_green));
            } else if (isAttention == 3) {
                //双方关注
                view.binding.brandText.setText(R.string.friend);
                view.binding.brandText.setBackgroundResource(R.drawable.shape_button_bg_grey);
                view.binding.brandText.setTextColor(view.getResources().getColor(R.color.silver));
            }

        }
    }


    /**
     * 取消关注弹窗
     */
    public void showUnfollowDialog(RecordsBean recordsBean) {
        // Reuses the album and camera bottom sheet: the camera row is hidden, the album row
        // becomes a red unfollow label with the user's name, and cancel only dismisses.
        BottomPopupWindow bottomPopupWindow = new BottomPopupWindow(view, R.layout.dialog_album_camera);
        TextView mCamera = bottomPopupWindow.getContentView().findViewById(R.id.btn_camera);
        mCamera.setVisibility(View.GONE);
        TextView mAlbum = bottomPopupWindow.getContentView().findViewById(R.id.btn_album);
        mAlbum.setText(view.getResources().getString(R.string.unfollow) + "@" + recordsBean.getUserName());
        mAlbum.setTextColor(view.getResources().getColor(R.color.red));
        bottomPopupWindow.setChildClickListener(R.id.btn_album, v -> onUnfollowConfirm(recordsBean, bottomPopupWindow, v));
        bottomPopupWindow.setChildClickListener(R.id.btn_cancel, v -> bottomPopupWindow.dismiss());
        bottomPopupWindow.showWithDim();
    }

    private void onUnfollowConfirm(RecordsBean recordsBean, BottomPopupWindow bottomPopupWindow, View v) {
        // The request is sent before the popup closes; the button updates later, when the reply
        // arrives.
        toggleFollow(recordsBean);
        bottomPopupWindow.dismiss();
    }

    private void toggleFollow(RecordsBean recordsBean) {
        // Sends the post author's id and the current user's id; the integer in the reply is the
        // new attention state, and a failure leaves the button unchanged.
        String userId = recordsBean.getUserId();
        String id = UserManagerProvider.getInstance().getCurrentUser(view).getId();
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).addAttention(userId, id), new ApiObserver<HttpResponse<Integer>>(view) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<Integer> data) {
                if (data != null) {
                    Integer isAttention = data.getData();
                    updateFollowState(recordsBean, isAttention);
                }

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 发布照片
     */
    public void pickImage() {
        view.openPictureSelector(PictureMimeType.ofImage(), 4, 0);
    }

    /**
     * 发布视屏
     */
    public void pickVideo() {
        view.openPictureSelector(PictureMimeType.ofVideo(), 1, 1);
    }


    /**
     * 选中用户评论
     */
    public void selectFirstTab() {
        // Auto scroll is stopped around the page switch and started again, so the banner resumes
        // from page 0.
        view.stopAutoScroll();
        view.binding.reviewCountText.setBackgroundResource(R.drawable.bg_store_shape);
        view.binding.reviewCountText.setTextColor(view.getResources().getColor(R.color.white));
        view.binding.actionText.setBackgroundResource(R.drawable.bg_white_shape);
        view.binding.actionText.setTextColor(view.getResources().getColor(R.color.black));
        view.binding.bannerPager.setCurrentItem(0);
        view.startAutoScroll();
    }


    /**
     * 选中专家评论
     */
    public void selectLastTab() {
        // Unlike selectFirstTab, this leaves auto scroll stopped after the switch.
        view.stopAutoScroll();
        view.binding.reviewCountText.setBackgroundResource(R.drawable.bg_white_shape);
        view.binding.reviewCountText.setTextColor(view.getResources().getColor(R.color.black));
        view.binding.actionText.setBackgroundResource(R.drawable.bg_store_shape);
        view.binding.actionText.setTextColor(view.getResources().getColor(R.color.white));
        // Last page index is count minus one, e.g. an adapter with 3 pages moves to page 2.
        view.binding.bannerPager.setCurrentItem(view.binding.bannerPager.getAdapter().getCount() - 1);
    }


    /**
     * Sends addMyGroup for the user and the product's group (each tap of the join button); on
     * success the view flips its joined flag.
     */
    public void toggleMyGroup(String groupId, String userId) {

        model.addToMyGroup(groupId, userId, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> data) {
                view.dismissLoading();
                // The string returned by the server is passed straight to the activity, which
                // updates its joined state from it.
                view.toggleMyGroup(data.getData());

            }

            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
            }
        });
    }

    /**
     * 查看产品说明书
     */
    public void openDataSheet() {
        // With no product loaded this returns silently; an empty data sheet address shows a short
        // toast instead of opening the reader.
        if (view.product == null) {
            return;
        }
        if (!TextUtils.isEmpty(view.product.getDataSheet())) {
            PDFReaderActivity.start(view, view.product.getDataSheet(), view.getResources().getString(R.string.product_tech_spec_sheets));
        } else {
            ToastUtil.showShortResource(view, R.string.content_making);
        }

    }

    /**
     * 查看产品用户手册
     */
    public void openUserManual() {
        // Same rule as openDataSheet, applied to the user manual address.
        if (view.product == null) {
            return;
        }
        if (!TextUtils.isEmpty(view.product.getUserManual())) {
            PDFReaderActivity.start(view, view.product.getUserManual(), view.getResources().getString(R.string.guide_user_manuals));
        } else {
            ToastUtil.showShortResource(view, R.string.content_making);
        }
    }

    /**
     * run to all product dynamics
     */
    public void openGroupDynamic() {
        // Both this and openAllReviews open the same activity with the product model; only the tag
        // string passed with it differs.
        if (view.product != null) {
            //open product dynamic
            ProductRelatedDynamicActivity.start(view, view.product.getModel(), "onGroupClick");
        }
    }

    /**
     * 查看产品全部评论
     */
    public void openAllReviews() {
        if (view.product != null) {
            ProductRelatedDynamicActivity.start(view, view.product.getModel(), "onAllReviews");

        }
    }

    /**
     * 查看产品全部视频
     */
    public void openAllVideos() {
        // Does nothing until the activity has a product loaded.
        if (view.product != null) {
            ProductRelatedAllVideoActivity.start(view, view.product.getModel());

        }
    }

    /**
     * open install guide
     */
    public void openInstallGuide() {
        if (view.product == null) {
            return;
        }
        // A quick install guide PDF is preferred; without one, a native guide is chosen by the
        // antenna type derived from the product's model and install mode.
        if (!TextUtils.isEmpty(view.product.getQig())) {
            PDFReaderActivity.start(view, view.product.getQig(), view.getResources().getString(R.string.product_installation_instructions));
        } else {
            Constants.DeviceAntennaType antennaType = AppUtils.getAntennaTypeForModel(view.product.getModel(), view.product.getInstallMode());
            InstallGuideActivity.launchGuide(view, antennaType, 2);
        }
    }

}
