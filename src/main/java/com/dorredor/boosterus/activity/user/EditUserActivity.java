/*
 * Edits one child user passed in through the intent, keeping two copies: requireSaveUser holds the
 * last saved state and childUser is the working copy bound to the layout. The binding's enabled
 * flag marks edit mode. Back while editing discards the edits by recloning the saved copy, and
 * back outside edit mode leaves the screen. The public result methods take in addresses, edit and
 * status outcomes and uploaded avatars. The region, role and avatar pickers write their choices
 * into childUser. EventBus is registered in initParams and unregistered in onDestroy.
 */
package com.dorredor.boosterus.activity.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.BeanUtils;
import app.util.Logger;
import app.util.ToastUtil;

import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SelectPickerActivity;
import com.dorredor.boosterus.activity.common.model.UserProfileApi;
import com.dorredor.boosterus.activity.common.presenter.UserEditPresenter;
import com.dorredor.boosterus.bean.AddressManageBean;
import com.dorredor.boosterus.bean.UploadFileBean;
import com.dorredor.boosterus.bean.UserManageBean;
import com.dorredor.boosterus.databinding.ActivityEditUserBinding;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.FileUtil;
import com.dorredor.boosterus.util.ImagePicker;
import com.dorredor.boosterus.util.phone.PhoneUtils;
import com.dorredor.boosterus.widget.AddressSelectDialog;
import com.dorredor.boosterus.widget.BottomPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑用户信息界面
 */
public class EditUserActivity extends SelectPickerActivity<UserEditPresenter, UserProfileApi> {
    private static String TAG = EditUserActivity.class.getSimpleName();
    private Context context;
    public ActivityEditUserBinding binding; //编辑用户信息布局
    public UserManageBean.ChildUserBean childUser; //正在编辑的用户
    public UserManageBean.ChildUserBean requireSaveUser; //需要保存的用户
    public AddressManageBean selectAddress; //选中的地址
    private BottomPopupWindow avatarPickerDialog; //选择头像底部弹框
    public List<AddressManageBean> addressList = new ArrayList<>(); //地址列表
    /**
     * True means the address list should be fetched. It stays true while the last loaded list was
     * empty, and an event with tag 263 sets it back to true.
     */
    public boolean mIsGetAddressList = true; //是否获取地址列表

    @Override
    protected void initViews() {
        requireSaveUser = (UserManageBean.ChildUserBean) getIntent().getSerializableExtra("user_manage"); //原用户信息
        // childUser is the copy the layout edits. onBackPressed restores from requireSaveUser, and
        // onEditSuccess replaces it.
        childUser = BeanUtils.cloneViaJson(requireSaveUser); //再复制一份，供修改使用
        // When there is no phone number, the area code defaults to the device region's country
        // code, turned into text.
        if (TextUtils.isEmpty(childUser.getPhone())) {
            childUser.setTelArea(PhoneUtils.getRegionCountryCode(this) + "");
        }
        binding.setChildUser(childUser);
        // Starts outside edit mode; onBackPressed uses this flag to choose between leaving the
        // screen and discarding edits.
        binding.setEnabled(false);
        binding.setHandler(presenter);
        binding.topTitleView.setBackButton(this);
        binding.topTitleView.setTopTitle(requireSaveUser.getEmail());
        // A picked image is turned into a File and uploaded through the presenter. The listener is
        // attached here, and results reach ImagePicker from onActivityResult.
        ImagePicker.with(this)
                .setOnImagePickedListener((bitmap, imageUri) -> {
                    Logger.error("imageUri", "返回加载的图片：" + imageUri);
                    presenter.uploadAvatar(FileUtil.getFileFromUri(EditUserActivity.this, imageUri));
                });
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_user);
        EventBus.getDefault().register(this);
        context = this;
    }

    /**
     * Keeps the new list and preselects the address whose name equals the user's region name. If
     * several match, the last one wins; if none match, selectAddress is left as it was.
     */
    public void onAddressesLoaded(List<AddressManageBean> addressBeans  ) {
        mIsGetAddressList = addressBeans.isEmpty();
        addressList = addressBeans;
        for (AddressManageBean addressBean : addressBeans) {
            if (TextUtils.equals(addressBean.getName(), childUser.getRegionName())) {
                selectAddress = addressBean;
            }
        }

    }

    public void onEditSuccess() {
        Logger.error(TAG, "编辑用户成功");
        // The edited copy becomes the saved one before onBackPressed runs. If edit mode is on, the
        // reclone there keeps the new values and only switches edit mode off; outside edit mode
        // the screen closes.
        requireSaveUser = childUser;
        EventBus.getDefault().post(new EventMessage(262, ""));
        ToastUtil.showShortResource(context, com.dorredor.boosterus.R.string.change_successfully);
        onBackPressed();
    }

    public void onStatusChanged(String status) {
        // Both copies get the new status, so a later discard in onBackPressed does not roll it
        // back.
        childUser.setStatus(status);
        requireSaveUser.setStatus(status);
        ToastUtil.showShortResource(context, R.string.change_successfully);
        EventBus.getDefault().post(new EventMessage(264, ""));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to ImagePicker first, so camera and album picks reach the listener set
        // in initViews.
        ImagePicker.with(this).onActivityResult(requestCode, resultCode, data);
        // Matched on resultCode, not requestCode: any result that returns RESULT_AREA_CODE sets
        // the area code from the AREA_CODE extra.
        switch (resultCode) {
            case AreaCountryCodeListActivity.RESULT_AREA_CODE:
                childUser.setTelArea(data.getStringExtra("AREA_CODE"));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (!binding.getEnabled()) {
            super.onBackPressed();
        } else {
            // In edit mode, the edits are dropped by recloning the saved copy and rebinding it,
            // and the screen stays open.
            childUser = BeanUtils.cloneViaJson(requireSaveUser);
            binding.setChildUser(childUser);
            binding.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initParams.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage msg) {
        switch (msg.getTag()) {
            case 263:
                mIsGetAddressList = true;
                break;
        }
    }

    /**
     * 显示地址选择框
     */
    public void showRegionPicker() {
        // The current text of textSeventh is passed as the preselected value. Choosing an address
        // updates selectAddress and the region name and id on the working copy.
        new AddressSelectDialog(EditUserActivity.this, addressList, binding.textSeventh.getText().toString()) {
            @Override
            protected void onAddressSelected(AddressManageBean bean, int id) {
                selectAddress = bean;
                childUser.setRegionName(bean.getName());
                childUser.setRegionId(bean.getId());
            }
        }.show();
    }

    /**
     * 显示角色选择框
     */
    public void showRolePicker() {
        // The roles offered depend on the tier of selectAddress, so an address must first have
        // been chosen in the picker or preselected by onAddressesLoaded.
        List<String> roles = UserManagerProvider.getInstance().getCurrentUser(this)
                .getChildRoles(this, selectAddress.getTier());
        showCyclicListPicker(roles, binding.textSeventh.getText().toString(), false, role -> {
            applyRoleSettings(role);
        });
    }

    /**
     * 选择角色之后设置角色相应的信息
     *
     * @param role
     */
    private void applyRoleSettings(String role) {
        // Tier is the role code text parsed as an int. End-user roles get readOnly 0 and every
        // other role gets 1.
        childUser.setTier(Integer.parseInt(UserSessionHelper.getRoleCode(this, role)));
        childUser.setReadOnly(UserSessionHelper.isEndUserRole(this, role) ? 0 : 1);
    }

    /**
     * 显示头像选择框
     */
    private void showAvatarDialog() {
        // The popup and its three click handlers are built on the first call and reused
        // afterwards.
        if (avatarPickerDialog == null) {
            avatarPickerDialog = new BottomPopupWindow(EditUserActivity.this, com.dorredor.boosterus.R.layout.dialog_album_camera);
            avatarPickerDialog.setChildClickListener(com.dorredor.boosterus.R.id.btn_cancel, this::onPickCancelClick);
            avatarPickerDialog.setChildClickListener(com.dorredor.boosterus.R.id.btn_camera, this::onPickCameraClick);
            avatarPickerDialog.setChildClickListener(com.dorredor.boosterus.R.id.btn_album, this::onPickAlbumClick);
        }
        avatarPickerDialog.showWithDim();
    }

    /**
     * 取消选择
     *
     * @param view 点击的View
     */
    private void onPickCancelClick(View view) {
        avatarPickerDialog.dismiss();
    }

    /**
     * 选择完拍照之后，打开相机拍照
     *
     * @param view 点击的View
     */
    private void onPickCameraClick(View view) {
        avatarPickerDialog.dismiss();
        // The popup is dismissed first, and the camera opens only through the callback that runs
        // once CAMERA permission is granted.
        checkAndRequestPermissions(this::openCamera, com.dorredor.boosterus
                        .R.string.ask_again,
                Manifest.permission.CAMERA);
    }

    /**
     * 打开相机拍照
     */
    private void openCamera() {
        ImagePicker.with(this)
                .takePhoto();
    }

    /**
     * 选择完相册之后，打开相册选图片
     *
     * @param view 点击的View
     */
    private void onPickAlbumClick(View view) {
        avatarPickerDialog.dismiss();
        // The popup is dismissed first, and the album opens only through the callback that runs
        // once READ_EXTERNAL_STORAGE permission is granted.
        checkAndRequestPermissions(this::openAlbum, com.dorredor.boosterus
                        .R.string.ask_again,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void openAlbum() {
        ImagePicker.with(this)
                .pickFromAlbum();
    }

    /**
     * 上传图片成功
     *
     * @param imageUri 上传图片的地址
     */
    public void onAvatarUploaded(UploadFileBean imageUri) {
        // A null upload result leaves the avatar unchanged. Otherwise the uploaded file's id is
        // stored as the avatar.
        if (imageUri != null) {
            Logger.error(TAG, "上传文件成功：" + imageUri.getId());
            childUser.setAvatar(imageUri.getId());
        }
    }
}
