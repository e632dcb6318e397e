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
    public void updateUserProfile(Activity ctx, String avatar, String email, String telArea,
                                  String phone, String name, String password, String regionId,
                                  String uid, String roleName, ApiObserver<HttpResponse<String>> callback) {
        // Both the role check and the role code come from the session helper with roleName as the
        // second argument.
        boolean isEndUser = UserSessionHelper.isEndUserRole(ctx, roleName);
        String roleId = UserSessionHelper.getRoleCode(ctx, roleName);
        // An empty or null password is sent as null, otherwise its SHA-256 digest. The role flag is
        // "0" for end users and "1" for everyone else.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).editUser(avatar, email, telArea, phone, name,
                TextUtils.isEmpty(password) ? null : StringUtil.sha256(password), regionId,
                uid, isEndUser ? "0" : "1", roleId), callback);
    }

    public void freezeUserAccount(String uid, String status, ApiObserver<HttpResponse<String>> callback) {
        // The service takes status before uid, the reverse of this method's parameters.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).freezeUser(status, uid), callback);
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
