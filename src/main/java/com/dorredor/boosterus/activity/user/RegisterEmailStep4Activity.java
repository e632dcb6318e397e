/*
 * Final step of email registration: setting the password. It receives the name, email and
 * verification code as extras. On submit, it checks password strength and sends the sign-up
 * request with a hashed password and a push token. On success, it saves the returned user and
 * opens the main screen. data1 to data3 hold the extras; data4 holds the password from the layout.
 */
package com.dorredor.boosterus.activity.user;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;
import app.util.Logger;
import app.util.PrefsUtil;
import app.util.ToastUtil;

import com.google.firebase.iid.FirebaseInstanceId;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.databinding.ActivityRegisterEmailStep4Binding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.StringUtil;

/**
 * @describe 注册设置密码
 */

public class RegisterEmailStep4Activity extends BaseActivity {

    private ActivityRegisterEmailStep4Binding binding;
    private CommonDataModel dataModel = new CommonDataModel<>();

    @Override
    protected void initViews() {
        binding.setDataModel(dataModel);
        binding.setActivity(this);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_email_step4);
        dataModel.setData1(getIntent().getStringExtra("NAME"));
        dataModel.setData2(getIntent().getStringExtra("EMAIL"));
        dataModel.setData3(getIntent().getStringExtra("VERIFICATION_CODE"));
    }


    /**
     * 注册用户信息
     *
     * @param email    邮箱
     * @param code     验证码
     * @param password 密码
     */
    public void submitRegistration(String email, String code, String password) {
        // A password that fails StringUtil.isStrongPassword stops the flow here, and no request is
        // sent.
        if (!StringUtil.isStrongPassword(password)) {
            ToastUtil.showShortResource(RegisterEmailStep4Activity.this, R.string.pwd_length_err);
            return;
        }
        // If Firebase returns no token yet, the token stored under "fcm_push_token" in preferences
        // is used instead; it can still be empty, and the request is sent anyway.
        String fcmToken = FirebaseInstanceId.getInstance().getToken();
        if (TextUtils.isEmpty(fcmToken)) {
            fcmToken = PrefsUtil.getString(RegisterEmailStep4Activity.this, "fcm_push_token");
            Logger.error("FCM Token", "sp get fcmToken empty : " + TextUtils.isEmpty(fcmToken));
        }
        Logger.error("FCM Token", "fcmToken empty : " + TextUtils.isEmpty(fcmToken));
        // Only the SHA-256 hash of the password is sent. The name comes from data1, and "ANDROID"
        // marks the platform.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).signUp(0,
                "ANDROID", code, email,
                null, null,
                StringUtil.sha256(password), dataModel.getData1(), fcmToken, "", "",
                "", "", "", "", ""),
                new ApiObserver<HttpResponse<UserBean>>(this) {

                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<UserBean> response) {
                        dismissLoading();
                        // Whatever getData() returns is passed straight to onSignUpSuccess.
                        onSignUpSuccess(response.getData());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        dismissLoading();
                    }
                });
    }

    /**
     * 注册成功后
     *
     * @param user
     */
    public void onSignUpSuccess(UserBean user) {
        // The user is saved before the main screen opens, so the main screen can read the new
        // session.
        UserManagerProvider.getInstance().saveUser(this, user);
        ToastUtil.showShortText(this, getString(R.string.sign_up_success));
        AppUtils.openMainScreen(this);
    }

    public void onNextClick(View view) {
        // Argument order follows submitRegistration: email (data2), code (data3), password
        // (data4).
        submitRegistration(dataModel.getData2(), dataModel.getData3(), dataModel.getData4());
    }
}
