/*
 * Lets the user attach up to three images to a feedback form and submit it through the presenter.
 * initParams inflates the data-binding layout, and initViews then sets up the image list, binds
 * the images model and the presenter, and wires the title bar's submit action, so initParams must
 * run first. Images are picked in PictureSelector after a runtime permission check. Their paths
 * come back in onActivityResult, are appended to the horizontal adapter and then copied into the
 * images model that the layout reads. onSubmitSuccess shows a toast and closes the screen.
 */
package com.dorredor.boosterus.activity.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.ToastUtil;

import com.brinolin.common.base.PermissionActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.FeedbackUploadModel;
import com.dorredor.boosterus.activity.common.presenter.FeedbackSubmitPresenter;
import com.dorredor.boosterus.adapter.FeedbackImageAdapter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.databinding.ActivityMeBlackBinding;
import com.dorredor.boosterus.util.ImageEngineFactory;

import java.util.ArrayList;
import java.util.List;

/***
 * 意见反馈
 */

public class FeedbackSubmitActivity extends PermissionActivity<FeedbackSubmitPresenter, FeedbackUploadModel> {
    /**
     * The adapter's list holds the selected image paths; images is refreshed from it after each
     * change.
     */
    public FeedbackImageAdapter imageAdapter;
    private ActivityMeBlackBinding binding;
    /**
     * Bound to the layout in initViews; syncImagesToModel keeps its object equal to the adapter's
     * current path list.
     */
    public CommonDataModel<List<String>> images = new CommonDataModel<>();
    private static final int SELECT_MODE = 0x1;
    private static String TAG = "MeBlackActivity";
    private Context context;
    @Override
    protected void initViews() {
        // Runs before the bindings so the RecyclerView already has its adapter and layout manager
        // when the model is attached.
        initImageList();
        binding.setCommonData(images);
        binding.setBlackListModel(presenter);
        // The title bar's right action calls the presenter's onSubmitClick through a method
        // reference.
        binding.titleView.setRightTitle(getString(R.string.submit), presenter::onSubmitClick);
    }

    @Override
    protected void initParams() {
        // binding is assigned here and dereferenced in initViews, so initParams has to run before
        // initViews.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_me_black);
        context = this;
    }

    private void initImageList() {
        imageAdapter = new FeedbackImageAdapter(true);
        imageAdapter.setListener((s, i) -> {
            onImageClick(s, i);
        });
        LinearLayoutManager imageLayoutManager = new LinearLayoutManager(this);
        imageLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(imageLayoutManager);
        binding.recyclerView.setAdapter(imageAdapter);
    }


    /**
     * Only resyncs the bound model with the adapter's current list; the url and position arguments
     * are not read.
     */
    private void onImageClick(String url, int i) {
        syncImagesToModel();
    }

    private void selectImages() {
        // Remaining slots out of three: with one image already added, upperLimit is 3 - 1 = 2, so
        // the selector allows at most two more; with three added it is 0.
        int upperLimit = 3 - imageAdapter.getData().size();
        // Restricts the picker to images, with the video limit set to 0.
        openPictureSelector(PictureMimeType.ofImage(), upperLimit, 0);
    }

    private void syncImagesToModel() {
        images.setObject(imageAdapter.getData());
    }
    /**
     * selectImages runs only inside the callback passed to checkAndRequestPermissions, after the
     * storage and camera permissions are handled; R.string.ask_again is passed along with them.
     */
    public void requestPermissionsThenSelect() {
        checkAndRequestPermissions(() -> {
            selectImages();
        },R.string.ask_again, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,  Manifest.permission.CAMERA);
    }
    public void openPictureSelector(int mimeType, int maxSelectNum, int maxVideoSelectNum) {
        // Cropping is off and compression is on at quality 50 with a 1024 minimum size, which
        // decides which path branch onActivityResult takes; the result returns under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(mimeType)
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(true)
                .loadImageEngine(ImageEngineFactory.create())
                .isOriginalImageControl(false)
                .isEnableCrop(false)
                .freeStyleCropEnabled(false)
                .maxSelectNum(maxSelectNum)
                .showCropGrid(true)
                .maxVideoSelectNum(maxVideoSelectNum)
                .isPreviewEggs(true)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .hideBottomControls(false)
                .isCompress(true)
                .compressQuality(50)
                .minimumCompressSize(1024)
                .forResult(PictureConfig.CHOOSE_REQUEST);


    }
    /**
     * Uses the context stored in initParams for the toast, then leaves the screen through
     * onBackPressed.
     */
    public void onSubmitSuccess() {
        ToastUtil.showShortText(context, getString(R.string.submit_success));
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the adapter and model unchanged.
        if (requestCode == PictureConfig.CHOOSE_REQUEST&&resultCode == RESULT_OK) {
            List<String> list = new ArrayList<>();
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                String picPath;
                // 如果图片已裁剪，则即是被裁剪过的图片路径
                if (media.isCut() && !media.isCompressed()) {
                    // Cut and not compressed uses the crop path. The next branch reduces to
                    // neither cut nor compressed, which uses the real path or the Android Q copy
                    // path. Anything compressed falls to the compress path.
                    picPath = media.getCutPath();
                } else if (!media.isCompressed() && !(media.isCut() && media.isCompressed())) {
                    // 如果没有压缩过，请使用原图路径
                    picPath = media.getRealPath();
                    if (picPath == null){
                        picPath = media.getAndroidQToPath();
                    }
                } else {
                    // 如果开启了压缩，请使用压缩后的路径
                    picPath = media.getCompressPath();
                }

                // A null path from the chosen branch falls back to the original path and then
                // getPath; if all are null, a null entry is still added.
                if (picPath == null) {
                    // 就再重新获取下图片的路径
                    picPath = media.getOriginalPath();
                    if (picPath == null) {
                        picPath = media.getPath();
                    }
                }
                list.add(picPath);
            }

            for(String imagePath : list ){
                // New paths are appended after the existing images; the upper limit passed to the
                // selector keeps the total at three or fewer.
                imageAdapter.addData(imagePath);
            }
            // Without this resync the layout's images model would not see the newly added paths.
            syncImagesToModel();
        }
    }
}
