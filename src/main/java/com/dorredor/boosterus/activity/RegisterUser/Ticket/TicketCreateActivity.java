/*
 * Form for creating a support ticket, with its fields held in formData and bound to the layout.
 * The form is pre-filled from the current user. Picked images flow from PictureSelector into
 * imageAdapter and are mirrored into formData. A chosen device and area code come back through
 * onActivityResult. Submitting validates the fields in order and then asks the presenter either to
 * upload with images or to create the ticket without them.
 */
package com.dorredor.boosterus.activity.RegisterUser.Ticket;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.ToastUtil;

import com.brinolin.common.base.PermissionActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceActivity;
import com.dorredor.boosterus.activity.common.model.TicketSubmitModel;
import com.dorredor.boosterus.activity.common.presenter.TicketCreatePresenter;
import com.dorredor.boosterus.activity.user.AreaCountryCodeListActivity;
import com.dorredor.boosterus.adapter.FeedbackImageAdapter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.databinding.ActivityTicketBinding;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.util.ImageEngineFactory;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.util.phone.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交工单
 */
public class TicketCreateActivity extends PermissionActivity<TicketCreatePresenter, TicketSubmitModel> {
    private ActivityTicketBinding binding;
    private static final int REQUEST_CODE = 1;

    /**
     * Starts as an empty bean so submission can read an id before any device has been picked.
     */
    private DeviceInfoBean selectedDevice = new DeviceInfoBean();

    /**
     * As the validation shows, data1 holds the problem description, data2 the name, data3 the area
     * code, data4 the phone, data5 the email, data6 the device name, and object the image list.
     */
    private CommonDataModel<List<String>> formData = new CommonDataModel<>();

    public FeedbackImageAdapter imageAdapter;


    public static void start(Context context) {
        Intent intent = new Intent(context, TicketCreateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // The submit button sits in the title bar rather than in the form.
        binding.topTitleView.setRightTitle(getString(R.string.submit), view -> onSubmitClick(view));

        binding.setData(formData);

        UserBean userBean = UserManagerProvider.getInstance().getCurrentUser(this);
        // With a stored phone, both the area code and the number are pre-filled. Without one, only
        // the area code is filled, taken from the device's region. The email is filled only if the
        // user has one.
        if (!TextUtils.isEmpty(userBean.getPhone())) {
            formData.setData3(userBean.getTelArea());
            formData.setData4(userBean.getPhone());
        } else {
            formData.setData3("" + PhoneUtils.getRegionCountryCode(this));
        }
        if (!TextUtils.isEmpty(userBean.getEmail())) {
            formData.setData5(userBean.getEmail());
        }

        imageAdapter = new FeedbackImageAdapter(true);
        // The callback's image and position are ignored; any change simply copies the adapter's
        // current list into formData again.
        imageAdapter.setListener((image, position) -> onImageSelected(image, position));

        LinearLayoutManager layoutHM = new LinearLayoutManager(this);
        layoutHM.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvImg.setLayoutManager(layoutHM);
        binding.rvImg.setAdapter(imageAdapter);


    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket);
    }

    private void onSubmitClick(View view) {
        onClickSubmit(view);
    }

    private void onImageSelected(String uri, int position) {
        syncImagesToForm();
    }

    private void openImagePicker() {
        // Caps the total at four images: with one already added, at most three more can be picked.
        // Video selection is set to zero.
        openPictureSelector(PictureMimeType.ofImage(), 4 - imageAdapter.getData().size(), 0);
    }

    private void syncImagesToForm() {
        formData.setObject(imageAdapter.getData());
    }

    /**
     * The picked files come back in onActivityResult under PictureConfig.CHOOSE_REQUEST, with
     * compression enabled and cropping disabled.
     */
    public void openPictureSelector(int chooseMode, int maxSelectNum, int maxVideoSelectNum) {
        PictureSelector.create(this)
                .openGallery(chooseMode)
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on the result code first: picker and device results arrive as RESULT_OK
        // and are told apart by request code, while the area-code screen is recognised by its own
        // result code.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // 图片选择结果回调
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    List<String> imagePathList = new ArrayList<>();

                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，以压缩路径为准
                    for (LocalMedia media : medias) {
                        String imageFilePath;
                        // A cut-only image uses the cut path, and any compressed image uses the
                        // compressed path. Otherwise the real path is used, or the Android Q path
                        // if the real path is null.
                        if (media.isCut() && !media.isCompressed()) {
                            //裁剪过
                            imageFilePath = media.getCutPath();
                        } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                            //压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                            imageFilePath = media.getCompressPath();
                        } else {
                            //原图
                            imageFilePath = media.getRealPath();
                            if (imageFilePath == null) {
                                imageFilePath = media.getAndroidQToPath();
                            }
                        }
                        // When the chosen path is still null, the original path and then the plain
                        // path are tried in turn.
                        if (imageFilePath == null) {
                            imageFilePath = media.getOriginalPath();
                        }
                        if (imageFilePath == null) {
                            imageFilePath = media.getPath();
                        }

                        imagePathList.add(imageFilePath);
                    }

                    // New images are appended after the ones already in the adapter, then the form
                    // is synced.
                    for (String path : imagePathList) {
                        imageAdapter.addData(path);
                    }

                    syncImagesToForm();

                } else if (requestCode == DeviceActivity.REQUEST_CODE_SELECT) {
                    // 选择设备返回
                    if (data != null) {
                        DeviceInfoBean deviceInfoBean =
                                (DeviceInfoBean) data.getSerializableExtra(DeviceActivity.EXTRA_DEVICE);
                        // A new device result always replaces the selection; the name field is
                        // updated only when the returned device is non-null.
                        selectedDevice = deviceInfoBean;
                        if (deviceInfoBean != null) {
                            formData.setData6(deviceInfoBean.getName());
                        }
                    }
                }
                break;
            case AreaCountryCodeListActivity.RESULT_AREA_CODE:
                // 区号选择返回
                formData.setData3(data.getStringExtra("AREA_CODE"));
                break;
        }
    }


    public void onAddImageClick(View view) {
        // The picker opens only from the callback, that is, once the storage and camera
        // permissions are granted.
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        checkAndRequestPermissions(() -> {
            openImagePicker();
        }, R.string.ask_again, perms);
    }


    public void onClickAreaCode(View view) {
        Intent intent = new Intent(this, AreaCountryCodeListActivity.class);
        // The request code is not checked on return; the result is matched by its result code
        // instead.
        startActivityForResult(intent, 4096);
    }

    public void onClickSelectDevice(View view) {
        DeviceActivity.startForSelect(this, false);
    }

    public void onClickSubmit(View view) {
        // A message of 0 means the form passed. Checks run in order and the first failure wins.
        // Phone and email are optional, but when filled they must be valid. For example, area 44
        // and phone 7000000000 are checked as "+447000000000" for region 44.
        int message = 0;
        if (!TextUtils.isEmpty(formData.getData4()) &&
                !PhoneUtils.isValidPhoneNumberInRegion("+" + formData.getData3() + formData.getData4(), formData.getData3())) {
            message = R.string.invalid_mobile_number;
        } else if (!(TextUtils.isEmpty(formData.getData5())) && !StringUtil.isEmail(formData.getData5())) {
            message = R.string.enter_correct_email;
        } else if (TextUtils.isEmpty(formData.getData2())) {
            message = R.string.input_name;
        } else if (TextUtils.isEmpty(formData.getData1())) {
            message = R.string.input_problem_description;
        }

        if (message != 0) {
            ToastUtil.showShortResource(this, message);
            return;
        }

        // A filled phone is sent as area code, a dash, then the number, such as "44-7000000000";
        // an empty phone or email is sent as null.
        String phone = null;
        if (!TextUtils.isEmpty(formData.getData4())) {
            phone = formData.getData3() + "-" + formData.getData4();
        }

        String email = null;
        if (!(TextUtils.isEmpty(formData.getData5()))) {
            email = formData.getData5();
        }

        // With at least one image, the presenter's async submit takes the adapter's image list.
        // Without images, createTicket is called with null in its second argument.
        if (!imageAdapter.getData().isEmpty()) {//带图片
            presenter.submitTicketAsync(selectedDevice.getId(), formData.getData1(), formData.getData2(), phone,
                    email, imageAdapter.getData());
        } else {
            presenter.createTicket(selectedDevice.getId(), null, formData.getData1(), formData.getData2(), phone, email);
        }

    }


}
