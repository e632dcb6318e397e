package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.SMSCodeKind;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;
import com.dorredor.boosterus.util.RsaUtils;
import com.dorredor.boosterus.util.StringUtil;

/**
 * Login-related.
 */
public class LoginModel {
    /**
     * Login. The password is sent both hashed and RSA-encrypted.
     */
    public void login(String userName, String password, String pushToken, String extUserId, String nonce,
                       String time, String avatarUrl, String kind, String nickname, String sign,
                       ApiObserver<HttpResponse<UserBean>> observer) {
        // The password is sent twice: as a SHA-256 hash and as RSA ciphertext under the key
        // RsaUtils embeds. userName fills two slots. The leading 0 and "ANDROID" are fixed.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).login(0, "ANDROID",
                userName, userName, StringUtil.sha256(password),
                RsaUtils.encryptWithEmbeddedKey(password),
                pushToken, extUserId, nonce, time, avatarUrl, kind, nickname, sign), observer);
    }

    /**
     * Third-party sign-in.
     */
    public void loginWithThirdParty(String avatarUrl, String kind, String nickname, String nonce, String sign,
                                    String time, String extUserId, ApiObserver<HttpResponse<UserBean>> observer) {
        // The same fixed 0 and "ANDROID" lead the request, followed by the third-party ids.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).LoginWith(
                0,  "ANDROID", avatarUrl, kind, nickname, nonce, sign, time, extUserId), observer);
    }

    /**
     * Log in with verification code.
     */
    public void loginBySmsCode(String code, String phone, String pushToken, ApiObserver<HttpResponse<UserBean>> observer) {
        // Uses the same fixed leading pair as login. The pushToken is passed alongside the code.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).loginSmsCode(0, "ANDROID",
                code, phone, pushToken), observer);
    }

    /**
     * Send an SMS verification code.
     */
    public void sendSmsCode(String telArea, String phone, String userName, ApiObserver<HttpResponse<String>> observer) {
        // The code kind is always SMSCodeKind.UPDATE_SMS, and the caller's userName travels as a
        // separate argument.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).sendSmsVerify(telArea, phone, userName, SMSCodeKind.UPDATE_SMS.getCode()), observer);
    }

}
