package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.CodeKind;
import com.dorredor.boosterus.bean.SMSCodeKind;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import com.dorredor.boosterus.util.StringUtil;

import app.network.HttpHelper;

public class PasswordResetModel {

    /**
     * Only the StringUtil.sha256 result of password is sent. The service receives code first,
     * then account in two slots (account and email). A null codeKind throws NullPointerException before any request is
     * made.
     */
    public void resetPassword(String account, String code, String password, CodeKind codeKind, ApiObserver<HttpResponse<UserBean>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).resetPassword(
                code, account, account, StringUtil.sha256(password), codeKind.getCode()), observer);
    }

    public void sendEmailVerify(String email, ApiObserver<HttpResponse<String>> observer) {
        // The purpose is fixed to "UPDATE_PASSWORD".
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).emailVerify(email, "UPDATE_PASSWORD"), observer);
    }

    /**
     * The first service argument is always null here, and the code kind is fixed to
     * SMSCodeKind.UPDATE_PASSWORD.
     */
    public void sendSmsVerify(String phone, String userName, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).sendSmsVerify(
                null, phone, userName, SMSCodeKind.UPDATE_PASSWORD.getCode()), observer);
    }
}
