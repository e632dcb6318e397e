/*
 * Account binding, profile edits and image upload on the private API, each passed straight to the
 * caller's observer. updateAvatar reuses the modifyUserInfo request that updateUserInfo sends and
 * fills only its first slot. uploadAvatar returns an UploadFileBean, which callers can use when
 * setting the avatar.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.UploadFileBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.io.File;

import app.network.HttpHelper;

/**
 * Extends UserSessionModel, so one instance also offers getUserInfo, signIn and logout.
 */
public class UserProfileModel extends UserSessionModel {
    /***
     * Bind account - bind device.
     */
    public void bind(String avatarUrl, String kind, String nickname, String userId, ApiObserver<HttpResponse<String>> observer) {
        // The argument order must match HttpApi.bind: avatar URL, kind, nickname, then user id.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).bind(avatarUrl, kind, nickname, userId), observer);
    }


    /***
     * 修改用户信息.
     */
    public void updateUserInfo(String avatar, String nickName, Integer sex,
                               String newPassword, String oldPassword, ApiObserver<HttpResponse<String>> observer) {
        // The arguments must stay in the order modifyUserInfo declares: avatar, nickname, sex, new
        // password, then old password.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).modifyUserInfo(
                avatar, nickName, sex, newPassword, oldPassword), observer);
    }

    /***
     * Update the avatar only.
     */
    public void updateAvatar(String avatar, ApiObserver<HttpResponse<String>> observer) {
        // The other four slots are sent as null so that this call carries only the avatar.
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi)
                        .modifyUserInfo(avatar, null, null, null, null), observer);
    }

    /***
     * Unbind device.
     */
    public void unbind(String kind, ApiObserver<HttpResponse<String>> observer) {
        // Only the kind is sent, so the binding to remove is picked by kind alone.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).unBind(kind), observer);
    }

    /***
     * Upload an image file.
     */
    public void uploadAvatar(File file, ApiObserver<HttpResponse<UploadFileBean>> observer) {
        // A multipart upload that pairs the text part "IMAGE" with the file under the part name
        // "file".
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).upLoadImage(
                        HttpHelper.createTextBody("IMAGE"),
                        HttpHelper.createImagePart("file", file)), observer);
    }
}
