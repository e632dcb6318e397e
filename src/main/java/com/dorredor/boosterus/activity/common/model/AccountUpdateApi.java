/*
 * Wraps the account-change requests: replacing the email or phone, and sending the verification
 * codes those changes use. Each method builds a new service from HttpApi.privateApi and calls one
 * endpoint. It then passes that request and the caller's callback to HttpHelper.subscribeIoToMain.
 * Every method returns void, so results reach the caller only through the callback. The class
 * keeps no state, so nothing links a send call to a later update except the verifyCode the caller
 * passes in.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.SMSCodeKind;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.StringUtil;

import app.network.HttpHelper;

public class AccountUpdateApi {
    public void updateEmail(String newEmail, String verifyCode,
                            String password, ApiObserver<HttpResponse<String>> callback) {
        // A null password stays null and is not hashed. Any other value, even an empty one, is
        // sent as the result of StringUtil.sha256 and not as typed.
        String inputPwd = password == null ? null : StringUtil.sha256(password);
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi)
                .replaceEmail(verifyCode, newEmail, inputPwd), callback);
    }

    public void updatePhone(String telArea, String phone, String verifyCode,
                            String password, ApiObserver<HttpResponse<String>> callback) {
        String inputPwd = password == null ? null : StringUtil.sha256(password);
        // The service takes area code, code, phone, then password. That is not this method's
        // parameter order.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi)
                .replacePhone(telArea, verifyCode, phone, inputPwd), callback);
    }

    public void sendEmailVerify(String email, ApiObserver<HttpResponse<String>> callback) {
        // The kind string is the fixed literal "UPDATE_EMAIL", so every email code request carries
        // the same kind.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi)
                .emailVerify(email, "UPDATE_EMAIL"), callback);
    }

    public void sendPhoneSmsVerify(String telArea, String phone, String userName,
                                   ApiObserver<HttpResponse<String>> callback) {
        // The code kind comes from SMSCodeKind.UPDATE_PHONE.getCode() rather than from a literal,
        // unlike sendEmailVerify.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi)
                .sendSmsVerify(telArea, phone, userName, SMSCodeKind.UPDATE_PHONE.getCode()), callback);
    }
}
