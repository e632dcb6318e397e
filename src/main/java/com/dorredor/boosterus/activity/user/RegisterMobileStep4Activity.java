/*
 * Finishes phone registration. It takes the name, number, verification code and area code from the
 * launch extras, lets the user enter a password, and sends a signed sign-up request. The request
 * carries the hashed password and the push token. When the app holds third-party login info, it
 * also carries that account's id, name, photo and kind, covered together with a nonce and the
 * server time by an HMAC-SHA256 signature. A successful response stores the returned user and
 * opens the main screen.
 */
package com.dorredor.boosterus.activity.user;

import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;
import app.util.Logger;
import app.util.PrefsUtil;
import app.util.ToastUtil;

import com.google.firebase.iid.FirebaseInstanceId;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.databinding.ActivityRegisterStep4Binding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.DateUtil;
import com.dorredor.boosterus.util.StringUtil;

public class RegisterMobileStep4Activity extends BaseActivity {

    private ActivityRegisterStep4Binding binding;
    private CommonDataModel dataModel = new CommonDataModel<>();
    /**
     * These stay empty strings unless third-party login info exists. They are both signed and
     * sent, so the two uses always see the same values.
     */
    private String userId = "";
    private String nickname = "";
    private String avatarUrl = "";
    private String thirdKind = "";

    @Override
    protected void initViews() {
        binding.setModel(dataModel);
        binding.setActivity(this);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_step4);
        dataModel.setData1(getIntent().getStringExtra("NAME"));
        dataModel.setData2(getIntent().getStringExtra("MOBILE"));
        dataModel.setData3(getIntent().getStringExtra("VERIFICATION_CODE"));
        dataModel.setData5(getIntent().getStringExtra("AREA_CODE"));
    }

    public void signUp(String phone, String code, String password) {
        // The strength check runs before any token lookup or network call.
        if (!StringUtil.isStrongPassword(password)) {
            ToastUtil.showShortResource(this, R.string.pwd_length_err);
            return;
        }
        // If Firebase returns no token, the copy saved under fcm_push_token in preferences is used
        // instead, and that copy may also be empty.
        String fcmToken = FirebaseInstanceId.getInstance().getToken();
        if (TextUtils.isEmpty(fcmToken)) {
            fcmToken = PrefsUtil.getString(this, "fcm_push_token");
            Logger.error("FCM Token", "sp get fcmToken : " + fcmToken);
        }
        Logger.error("FCM Token", "fcmToken : " + fcmToken);
        // Once set from third-party info, these fields keep their values on this instance for
        // later taps.
        if (SysApplication.getInstance().getThirdLoginInfo() != null) {
            userId = SysApplication.getInstance().getThirdLoginInfo().getId();
            nickname = SysApplication.getInstance().getThirdLoginInfo().getName();
            avatarUrl = SysApplication.getInstance().getThirdLoginInfo().getPhoto();
            thirdKind = SysApplication.getInstance().getThirdLoginInfo().getThirdKind();
        }
        // A fresh 16-character nonce and the server clock time make each signed string differ. The
        // same nonce and time are also passed as separate request parameters.
        String random16 = StringUtil.randomCode(false, 16);
        Long currentTime = DateUtil.getServerCurrentTime(this);
        // Request parameters that are signed and sent along with the signature
        String preEncodeStr = "avatarUrl=" + avatarUrl + "&extUserId=" + userId + "&kind=" + thirdKind + "&nickname=" + nickname + "&nonce=" + random16 + "&time=" + currentTime;
        Logger.debug("LoginPresenter", preEncodeStr);
        String encodeHmacKeyStr = "8Ka/bgiqm+K1kiWivCKxo5rmz8wceFtar70Q3NNmnfIUnqHbaowxkGGv12yf6lfM";
        String resultString = new String(Base64.decode(encodeHmacKeyStr.getBytes(), Base64.DEFAULT));
        // The signed string lists its keys in alphabetical order. With no third-party info it
        // reads avatarUrl=&extUserId=&kind=&nickname=&nonce=...&time=..., and any change to the
        // field order or values changes the signature.
        String hmac256Token = StringUtil.hmacSha256Hex(resultString, preEncodeStr);
        // The password is sent only as its SHA-256 hash. The area code and number come from the
        // model, not from the phone argument.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).signUp(0, "ANDROID", code, null, dataModel.getData5(), dataModel.getData2(), StringUtil.sha256(password), dataModel.getData1(), fcmToken, userId, random16, String.valueOf(currentTime), avatarUrl, thirdKind, nickname, hmac256Token), new ApiObserver<HttpResponse<UserBean>>(this) {
            @Override
            public void onStart() {
                RegisterMobileStep4Activity.this.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<UserBean> response) {
                RegisterMobileStep4Activity.this.dismissLoading();
                // The returned UserBean is passed on as it is and saved as the current user.
                onSignUpSuccess(response.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
                RegisterMobileStep4Activity.this.dismissLoading();
            }
        });
    }

    public void onSignUpSuccess(UserBean user) {
        UserManagerProvider.getInstance().saveUser(this, user);
        ToastUtil.showShortText(this, getString(R.string.sign_up_success));
        // The user is saved before the main screen is opened.
        AppUtils.openMainScreenWithFlag(this, true);
    }

    public void onNextClick(View view) {
        // data4 is never assigned in this class, so the password is whatever the bound layout
        // wrote into the model.
        signUp(dataModel.getData2(), dataModel.getData3(), dataModel.getData4());
    }
}
