/*
 * Drives UserInfoActivity through UserProfileModel: avatar and nickname taps, loading the profile,
 * uploading a new avatar, and saving the nickname and gender. Changing the avatar takes two
 * requests, uploadAvatar and then updateAvatar with the returned file id. Loading stays on across
 * both until the second ends, or until the upload returns no data. The album-or-camera popup is
 * built once and reused. Its buttons only dismiss it, and the camera and album buttons then ask
 * the activity for the matching permission.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.content.Intent;
import android.view.View;

import app.util.ToastUtil;

import com.brinolin.common.base.BasePresenter;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.UserProfileModel;
import com.dorredor.boosterus.activity.user.ReviseUserNameActivity;
import com.dorredor.boosterus.activity.user.UserInfoActivity;
import com.dorredor.boosterus.bean.UploadFileBean;
import com.dorredor.boosterus.bean.UserInfoBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.widget.BottomPopupWindow;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class UserInfoPresenter extends BasePresenter<UserInfoActivity, UserProfileModel> {

    /**
     * Created on the first showPhotoDialog call and kept for later taps. The three click handlers
     * below act on it, so they rely on it having been built there.
     */
    private BottomPopupWindow dialog;

    public void onAvatarClick(View view) {
        showPhotoDialog();
    }

    /**
     * The parameter named view shadows the presenter's view field. context builds the intent and
     * this.view starts it.
     */
    public void onNicknameClick(View view) {
        Intent intent = new Intent(context, ReviseUserNameActivity.class);
        this.view.startActivity(intent);
    }

    public void showPhotoDialog() {
        // The null check stops the child click listeners from being attached again and keeps a
        // single popup per presenter.
        if (dialog == null) {
            dialog = new BottomPopupWindow(view, R.layout.dialog_album_camera);
            dialog.setChildClickListener(R.id.btn_cancel, this::onCancelClick);
            dialog.setChildClickListener(R.id.btn_camera, this::onCameraClick);
            dialog.setChildClickListener(R.id.btn_album, this::onAlbumClick);
        }
        dialog.showWithDim();
    }

    private void onCancelClick(View view) {
        dialog.dismiss();
    }

    /**
     * this.view is needed because the parameter named view is the clicked button, not the
     * activity.
     */
    private void onCameraClick(View view) {
        dialog.dismiss();
        this.view.requestCameraPermission();
    }

    private void onAlbumClick(View view) {
        dialog.dismiss();
        this.view.requestGalleryPermission();
    }

    /**
     * The whole UserInfoBean goes to onUserInfoUpdated with no null check, and loading is
     * dismissed first.
     */
    public void loadUserInfo() {
        model.getUserInfo(new ApiObserver<HttpResponse<UserInfoBean>>(view) {
            @Override
            public void onSuccess(HttpResponse<UserInfoBean> value) {
                view.dismissLoading();
                view.onUserInfoUpdated(value.getData());
            }

            @Override
            public void onFailure(int code, String message) {
                view.dismissLoading();
            }

            @Override
            public void onStart() {
                view.showLoading();
            }
        });
    }

    public void uploadAvatar(File file) {
        model.uploadAvatar(file, new ApiObserver<HttpResponse<UploadFileBean>>(view) {
            @Override
            public void onSuccess(HttpResponse<UploadFileBean> value) {
                // A response with no data ends the flow here by dismissing loading. Otherwise
                // loading is left on and updateAvatar continues with the uploaded file's id.
                if(value.getData()!=null){
                    updateAvatar(value.getData().getId());
                }else{
                    view.dismissLoading();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                view.dismissLoading();
            }

            @Override
            public void onStart() {
                view.showLoading();
            }
        });
    }

    private void updateAvatar(String avatarId) {
        // The uploaded file id is sent through model.updateAvatar, and on success the view gets
        // the same id. This onStart shows loading again while it is already shown.
        model.updateAvatar(avatarId, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onSuccess(HttpResponse<String> value) {
                view.dismissLoading();
                view.onAvatarUploaded(avatarId);
            }

            @Override
            public void onFailure(int code, String message) {
                view.dismissLoading();
            }

            @Override
            public void onStart() {
                view.showLoading();
            }
        });
    }

    /**
     * Only nick and gender are sent; the other three fields go as null. On success the activity's
     * user is updated and saved, event 260 is posted with that user, and the screen finishes.
     */
    public void saveUserInfo(String nick, Integer gender) {
        // The observer is built from context rather than view. view.user changes only after the
        // server accepts. nick is set even when null, while a null gender keeps the stored sex.
        // The toast, user update, save and event all run before finish, which is called last.
        model.updateUserInfo(null, nick, gender, null, null, new ApiObserver<HttpResponse<String>>(context) {
            @Override
            public void onSuccess(HttpResponse<String> value) {
                view.dismissLoading();
                ToastUtil.showShortText(context,view.getString(R.string.set_success));
                view.user.setName(nick);
                if(gender!=null){
                    view.user.setSex(gender);
                }
                UserManagerProvider.getInstance().persistCurrentUser(context);
                EventBus.getDefault().post(new EventMessage(260,view.user));
                view.finish();
            }

            @Override
            public void onFailure(int code, String message) {
                view.dismissLoading();
            }

            @Override
            public void onStart() {
                view.showLoading();
            }
        });
    }
}
