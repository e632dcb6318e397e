/*
 * Lets the user report a post or user. The user chooses one of nine report types shown as check
 * boxes, types a description, attaches up to four images and submits. initParams inflates the
 * binding; initViews then builds the type boxes and the image strip, whose trailing add view asks
 * for storage and camera permissions and opens a PictureSelector gallery. Picked paths come back
 * through onActivityResult into the ImageAdapter, and removing an image in onItemChildClick can
 * bring the add view back. Submitting copies the paths, compresses them on a worker thread, checks
 * that a type is chosen and uploads one multipart report, then closes the screen on success.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;
import app.network.UploadItem;
import app.util.ImageFileUtil;
import app.util.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.maps.model.LatLng;
import com.brinolin.common.base.PermissionActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.toolbox.UpdateInstallPlaceActivity;
import com.dorredor.boosterus.adapter.ImageAdapter;
import com.dorredor.boosterus.databinding.ActivityReportBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.ImageEngineFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends PermissionActivity implements BaseQuickAdapter.OnItemChildClickListener {
    private ActivityReportBinding binding;
    private ImageAdapter imageAdapter;
    /**
     * dynamicId and passiveUserId come from the intent and are sent unchanged with the report.
     */
    private String dynamicId;
    private String passiveUserId;
    /**
     * Null until a type box is checked; afterwards holds a number from 1 to 9.
     */
    private Integer reportType;
    /**
     * The text box contents, captured at submit time.
     */
    private String content;
    /**
     * The nine type boxes in display order; the click handler walks this list to keep a single
     * selection.
     */
    private List<CheckBox> typeCheckBoxes;
    private static final int REQUEST_CODE = 1;

    public static void start(Context context, String dynamicId, String passiveUserId) {
        Intent starter = new Intent(context, ReportActivity.class);
        starter.putExtra("dynamicId", dynamicId);
        starter.putExtra("passiveUserId", passiveUserId);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        typeCheckBoxes = new ArrayList<>();
        dynamicId = getIntent().getStringExtra("dynamicId");
        passiveUserId = getIntent().getStringExtra("passiveUserId");
        String[] types = getResources().getStringArray(R.array.report_type_array);
        binding.titleBar.setRightTitle(getResources().getString(R.string.submit), this::onSubmitClicked);
        setupImageList();
        //Add labels 添加标签
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Converts dp to px with rounding: for example, 10dp at density 2.0 gives 20.0 + 0.5 =
        // 20.5, truncated to 20.
        int px = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f,
                getResources().getDisplayMetrics()) + 0.5f);
        params.setMargins(px, px, 0, px);
        // Cleared first so that the container holds only the nine boxes built below.
        binding.layoutReportType.removeAllViews();
        // Always builds nine boxes, so report_type_array needs at least nine entries or types[i]
        // throws.
        for (int i = 0; i < 9; i++) {
            // report types are numbered from 1
            final int typeNumber = i + 1;
            CheckBox checkBox = new CheckBox(this);
            // A transparent button drawable hides the check mark, so the only sign of selection is
            // the background swap in the click handler.
            checkBox.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            int paddingH = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, getResources().getDisplayMetrics()) + 0.5f);
            int paddingV = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, getResources().getDisplayMetrics()) + 0.5f);
            checkBox.setPadding(paddingH, paddingV, paddingH, paddingV);
            checkBox.setText(types[i]);
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // setMinimumWidth takes pixels, not dp.
            checkBox.setMinimumWidth(90);
            checkBox.setSingleLine();
            checkBox.setTextColor(Color.parseColor("#363C54"));
            checkBox.setBackgroundResource(R.drawable.shape_report_type_btn_unselect);
            checkBox.setLayoutParams(params);
            typeCheckBoxes.add(checkBox);
            // Sets the type only when a box becomes checked; unchecking keeps the last value, and
            // the click handler always leaves one box checked.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        reportType = typeNumber;
                    }
                }
            });
            // Makes the boxes act like radio buttons. A tap first toggles the box itself, then
            // this handler forces it checked and clears the rest, so tapping the selected box
            // again keeps it selected.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < typeCheckBoxes.size(); i++) {
                        CheckBox box = typeCheckBoxes.get(i);
                        if (box == checkBox) {
                            box.setChecked(true);
                            box.setBackgroundResource(R.drawable.shape_report_type_btn_select);
                        } else {
                            box.setChecked(false);
                            box.setBackgroundResource(R.drawable.shape_report_type_btn_unselect);
                        }
                    }
                }
            });
            binding.layoutReportType.addView(checkBox, params);
        }
    }

    private void setupImageList() {
        // The adapter's data is a list of image path strings and starts empty.
        imageAdapter = new ImageAdapter(R.layout.adapter_image_report, new ArrayList<>());
        imageAdapter.setOnItemChildClickListener(this);
        binding.rvImages.setAdapter(imageAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvImages.setLayoutManager(linearLayoutManager);
        // Added as a footer, so the add view sits after the images in the horizontal strip.
        addImageFooter();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report);
    }

    private void onSubmitClicked(View view) {
        submitReport();
    }

    private void submitReport() {
        // The text is read only here, at submit time.
        content = binding.etContent.getText().toString();
        submitReportWithImages(imageAdapter.getData());
    }

    // -------------------------------- 此处是 添加 加号的那个 布局 Header
    private View createAddImageHeader(View.OnClickListener clickListener) {
        // Passing the parent with attachToRoot false gives the view the right layout params
        // without adding it; the adapter adds it.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_add_image_report,
                (ViewGroup) binding.rvImages.getParent(), false);
        headerView.setOnClickListener(clickListener);
        return headerView;
    }

    public void addImageFooter() {
        if (imageAdapter != null) {
            // Each call adds one more footer. setupList calls this once, and onItemChildClick
            // calls it only when getFooterLayoutCount() is 0, so at most one exists.
            imageAdapter.addFooterView(createAddImageHeader(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker opens only after all three permissions are granted;
                    // R.string.ask_again is passed to the permission helper.
                    checkAndRequestPermissions(new PermissionRequestCallback() {
                        @Override
                        public void onGranted() {
                            // The limit is the number of free slots: with 1 image already added, 4
                            // - 1 = 3 more may be picked; videos are limited to 0.
                            openImagePicker(PictureMimeType.ofImage(), 4 - imageAdapter.getData().size(), 0);
                        }
                    }, R.string.ask_again, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA);
                }
            }));
        }
    }

    // ---------------------打开 图片选择器
    public void openImagePicker(int openType, int maxImageSelectNum, int maxVideoSelectNum) {
        // The picked images come back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(openType)
                .theme(R.style.picture_WeChat_style)// 主题样式设置 详情请参考Demo
                .isWeChatStyle(true)// 是否开启微信图片选择风格  详情请参考Demo
                .loadImageEngine(ImageEngineFactory.create())// 外部传入图片加载引擎 必传项
                .isOriginalImageControl(false)// 是否显示原图控制按钮 如果设置为true 用户则可以在选择图片后选择是否使用原图
                .isEnableCrop(false)// 是否开启裁剪
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .maxSelectNum(maxImageSelectNum)// 总共最多选择几张
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .maxVideoSelectNum(maxVideoSelectNum)//视频最多可以选几个
                .isPreviewEggs(true)
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .hideBottomControls(false)// 显示uCrop工具栏，默认不显示
                .isCompress(true)// 是否压缩
                .compressQuality(50)// 图片压缩后输出质量 0~ 100
                .minimumCompressSize(1024)// 小于多少kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    // --------------------------上传
    public void submitReportWithImages(List<String> imageList) {
        // When no user is logged in, nothing is uploaded and the login screen opens instead.
        boolean logged = UserSessionHelper.isLoggedIn(this);
        if (logged) {
            // The list is copied on the UI thread, so the worker reads a fixed list even if the
            // adapter changes meanwhile.
            final List<String> imagePaths = new ArrayList<>(imageList);
            // Compression and file setup run on a separate thread to keep file work off the main
            // thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<String> convertedImageList = new ArrayList<>();
                    for (String path : imagePaths) {
                        // Paths containing ".mp4" pass through unchanged; every other path is
                        // replaced by the cache path that compressToCache returns, with 1024 as
                        // its size argument.
                        if (!path.contains(".mp4")) {
                            String outputPath = ImageFileUtil.compressToCache(ReportActivity.this, path, 1024);
                            path = outputPath;
                        }
                        convertedImageList.add(path);
                    }
                    List<UploadItem> imagesItems = new ArrayList<>();
                    for (String path : convertedImageList) {
                        UploadItem item = new UploadItem();
                        item.setFile(new File(Uri.parse(path).toString()));
                        // Every file is sent under the same part name, "files".
                        item.setName("files");
                        imagesItems.add(item);
                    }
                    // The type check runs after compression, so compression has already happened
                    // when no type is chosen. The toast is posted to the UI thread.
                    if (reportType == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShortResource(ReportActivity.this, R.string.select_report);
                            }
                        });
                        return;
                    }
                    // reportType is non-null here; one request carries dynamicId, passiveUserId,
                    // content, the type and all image parts.
                    HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi)
                            .addReport(dynamicId,
                                    passiveUserId,
                                    content,
                                    reportType,
                                    HttpHelper.createImageParts(imagesItems)), new ApiObserver<HttpResponse<String>>(ReportActivity.this) {
                        @Override
                        public void onStart() {
                            // The subscription is made from the worker thread, so showLoading is
                            // posted to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showLoading();
                                }
                            });
                        }

                        @Override
                        public void onFailure(int status, String errorString) {
                            // On failure only the loading view is hidden; the images and text
                            // stay, so the user can submit again.
                            dismissLoading();
                        }

                        @Override
                        public void onSuccess(HttpResponse<String> data) {
                            dismissLoading();
                            ToastUtil.showShortText(ReportActivity.this, "report success");
                            // The screen closes only after a successful upload.
                            finish();
                        }
                    });
                }
            }).start();
        } else {
            AppUtils.openLoginScreen(ReportActivity.this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                List<String> newDatas = new ArrayList<>();
                for (LocalMedia media : localMediaList) {
                    String imagePath = "";
                    // Picks a path in this order: the crop output if the image was cropped but not
                    // compressed, the compressed output if compressed, otherwise the real path or
                    // the sandbox copy. getOriginalPath and then getPath are used if the result is
                    // still null.
                    if (media.isCut() && !media.isCompressed()) {
                        imagePath = media.getCutPath();
                    } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                        imagePath = media.getCompressPath();
                    } else {
                        imagePath = media.getRealPath();
                        if (imagePath == null) {
                            imagePath = media.getAndroidQToPath(); //沙盘路径
                        }
                    }
                    if (imagePath == null) {
                        imagePath = media.getOriginalPath();
                    }
                    if (imagePath == null) {
                        imagePath = media.getPath();
                    }
                    newDatas.add(imagePath);
                }
                // New paths are appended after the images already in the strip.
                for (String newData : newDatas) {
                    imageAdapter.addData(newData);
                }
                imageAdapter.notifyDataSetChanged();
                // The total number of images in the adapter is compared with 4.
                if (imageAdapter.getData().size() >= 4) {
                    // At four or more images the add view is removed, so no more can be picked
                    // until one is deleted.
                    imageAdapter.removeAllFooterView();
                }
            }
        } else if (requestCode == 1002) {
            LatLng latLng = UpdateInstallPlaceActivity.placeData.getObject();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // After an image is removed, the add-image view is attached again if at most 3 images
        // remain and getFooterLayoutCount() returns 0.
        imageAdapter.remove(position);
        // Example: with 4 images the footer was removed; deleting one leaves 3 and a footer count
        // of 0, so the add view comes back.
        if (imageAdapter.getData().size() > 3 || imageAdapter.getFooterLayoutCount() != 0) {
        } else {
            addImageFooter();
        }
        // A full refresh covers both the removed item and any footer change.
        adapter.notifyDataSetChanged();
    }
}
