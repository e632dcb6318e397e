/*
 * Shows and edits the current user's profile: the name, a sex choice held as two boolean flags,
 * and the avatar. initViews seeds the model from the cached user, wires the image picker and the
 * Save button, and asks the presenter to load the profile. onUserInfoUpdated and onAvatarUploaded
 * copy the results into the cached user and persist it. Gallery and camera open only after
 * permission checks. Picked images come back through onActivityResult to the picker listener,
 * which passes the file to the presenter for upload.
 */
package com.dorredor.boosterus.activity.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.ToastUtil;

import com.brinolin.common.base.PermissionActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.UserInfoPresenter;
import com.dorredor.boosterus.activity.common.model.UserProfileModel;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.bean.UserInfoBean;
import com.dorredor.boosterus.databinding.ActivityUserInfoBinding;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.util.ImagePicker;
import com.dorredor.boosterus.util.FileUtil;

import org.greenrobot.eventbus.EventBus;

public class UserInfoActivity extends PermissionActivity<UserInfoPresenter, UserProfileModel> {
    private static String TAG = UserInfoActivity.class.getSimpleName();

    private ActivityUserInfoBinding mBinding;
    private Context mContext;

    private CommonDataModel mModel = new CommonDataModel();
    /**
     * Cached current user that the profile and avatar callbacks update and persist.
     */
    public UserBean user;


    private void openGallery() {
        ImagePicker.with(this).pickFromAlbum();
    }

    private void openCamera() {
        ImagePicker.with(this).takePhoto();
    }

    private void onImageSelected(Bitmap bitmap, Uri uri) {
        // The picked image's URI is converted to a file for the presenter's upload.
        presenter.uploadAvatar(FileUtil.getFileFromUri(this, uri));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        ImagePicker.with(this).setOnImagePickedListener((bitmap, uri) -> {
            onImageSelected(bitmap, uri);
        });

        user = UserManagerProvider.getInstance().getCurrentUser(mContext);
        mModel.setData1(user.getName());

        // Sex 1 sets flag1 and 0 sets flag2. Null clears both, and any other value leaves the
        // model's defaults.
        if (user.getSex() != null) {
            if (user.getSex() == 1) {
                mModel.setFlag1(true);
                mModel.setFlag2(false);
            } else if (user.getSex() == 0) {
                mModel.setFlag1(false);
                mModel.setFlag2(true);
            }
        } else {
            mModel.setFlag2(false);
            mModel.setFlag1(false);
        }

        mBinding.setUser(user);
        mBinding.setPresenter(presenter);
        mBinding.setDataModel(mModel);

        mBinding.titleView.setRightTitle(getString(R.string.save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag1 is checked first, so if both flags were set the save sends 1; with neither
                // set it sends null.
                Integer sex = null;
                if (mModel.isFlag1()) {
                    sex = 1;
                } else if (mModel.isFlag2()) {
                    sex = 0;
                }
                presenter.saveUserInfo(mModel.getData1(), sex);
            }
        });


        // The server profile is requested after the cached values are bound, so the screen first
        // shows the cache.
        presenter.loadUserInfo();
    }

    @Override
    protected void initParams() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);
        mContext = this;
    }

    public void requestGalleryPermission() {
        // The gallery opens only after both storage permissions are checked and granted.
        checkAndRequestPermissions(() -> openGallery(), R.string.ask_again,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void requestCameraPermission() {
        // The camera also needs the camera permission on top of storage.
        checkAndRequestPermissions(() -> openCamera(), R.string.ask_again,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void onUserInfoUpdated(UserInfoBean userInfo) {
        if (userInfo != null) {
            if (userInfo.getAvatar() == null) {
                // A missing avatar is replaced with a fixed default name before the profile is
                // merged into the cached user.
                userInfo.setAvatar("SysAvatar001");
            }

            // The flags are read from the fetched profile, whose sex synInfo then copies into the
            // cached user.
            if (userInfo.getSex() != null) {
                if (userInfo.getSex() == 1) {
                    mModel.setFlag1(true);
                    mModel.setFlag2(false);
                } else if (userInfo.getSex() == 0) {
                    mModel.setFlag1(false);
                    mModel.setFlag2(true);
                }
            }  else {
                mModel.setFlag1(false);
                mModel.setFlag2(false);
            }

            // Merging and then persisting keeps the stored user in step with the fetched profile.
            user.synInfo(userInfo);
            UserManagerProvider.getInstance().persistCurrentUser(this);
        }
    }

    public void onAvatarUploaded(String avatar) {
        ToastUtil.showShortText(mContext, getString(R.string.set_success));

        user.setAvatar(avatar);
        UserManagerProvider.getInstance().persistCurrentUser(mContext);
        // Posts the same event code with the user that ReviseUserNameActivity posts after a
        // rename.
        EventBus.getDefault().post(new EventMessage(260, user));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these request codes are forwarded to the picker; any other result gets only the
        // superclass call above.
        if (requestCode == ImagePicker.REQUEST_CAMERA
                || requestCode == ImagePicker.REQUEST_ALBUM
                || requestCode == 3
                || requestCode == 188) {
            ImagePicker.with(this).onActivityResult(requestCode, resultCode, data);
        }
    }
}
