package com.dorredor.boosterus.activity.common.model;

import android.app.Activity;
import android.text.TextUtils;

import com.dorredor.boosterus.bean.AddressManageBean;
import com.dorredor.boosterus.bean.UploadFileBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.StringUtil;

import app.network.HttpHelper;

import java.io.File;
import java.util.List;

public class UserProfileApi {
    public void updateUserProfile(Activity ctx, String userId, String firstName, String lastName,
                                  String countryCode, String sex, String avatar, String email,
                                  String phone, String password, ApiObserver<HttpResponse<String>> callback) {
        // Both the role check and the role code come from the session helper with password as the
        // second argument.
        boolean isEndUser = UserSessionHelper.isEndUserRole(ctx, password);
        String roleId = UserSessionHelper.getRoleCode(ctx, password);
        // An empty or null avatar is sent as null, otherwise its SHA-256 digest. The role flag is
        // "0" for end users and "1" for everyone else.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).editUser(userId, firstName, lastName, countryCode, sex,
                TextUtils.isEmpty(avatar) ? null : StringUtil.sha256(avatar), email,
                phone, isEndUser ? "0" : "1", roleId), callback);
    }

    public void freezeUserAccount(String userId, String reason, ApiObserver<HttpResponse<String>> callback) {
        // The service takes reason before userId, the reverse of this method's parameters.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).freezeUser(reason, userId), callback);
    }

    public void loadAddressList(ApiObserver<HttpResponse<List<AddressManageBean>>> callback) {
        // The Boolean.FALSE argument is fixed for every call.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).addressManage(Boolean.FALSE), callback);
    }

    public void uploadImage(File file, ApiObserver<HttpResponse<UploadFileBean>> callback) {
        // Multipart upload with a text part "IMAGE" and the file under the part name "file".
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).upLoadImage(
                HttpHelper.createTextBody("IMAGE"),
                HttpHelper.createImagePart("file", file)
        ), callback);
    }
}
