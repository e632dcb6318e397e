/*
 * Recovers a password in two steps: request a verification code, then reset the password with that
 * code. The account comes from serverModel data1, the new password from data3 and the code from
 * data4. An account is valid if it is an email or a long number. The email test is checked first,
 * and it decides both which code sender runs and the CodeKind used for the reset. onNextClick
 * needs a selected server before requesting a code.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.content.Intent;
import android.view.View;

import app.util.ToastUtil;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.PasswordResetModel;
import com.dorredor.boosterus.activity.user.FindPasswordBaseActivity;
import com.dorredor.boosterus.activity.user.SelectServiceActivity;
import com.dorredor.boosterus.bean.CodeKind;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.StringUtil;

//忘记密码，验证码逻辑
public class FindPasswordPresenter extends BasePresenter<FindPasswordBaseActivity, PasswordResetModel> {

    private boolean validateAccount() {
        // An account is rejected only when it is neither an email nor a long number.
        if (!StringUtil.isEmail(view.serverModel.getData1()) && !StringUtil.isLongNumber(view.serverModel.getData1())) {
            ToastUtil.showShortResource(context, R.string.enter_correct_email_or_phone);
            return false;
        }
        return true;
    }

    private boolean isEmailAccount(){
        return StringUtil.isEmail(view.serverModel.getData1());
    }

    private boolean validatePassword() {
        if (!StringUtil.isStrongPassword(view.serverModel.getData3())) {
            ToastUtil.showShortResource(context, R.string.pwd_length_err);
            return false;
        }
        return true;
    }

    private boolean isPhoneAccount(){
        return StringUtil.isLongNumber(view.serverModel.getData1());
    }

    public void onNextClick(View v) {
        if (!view.checkServerSelected()) {
            return;
        }
        requestCode();
    }

    public void onVerifyClick(View v) {
        // The password is checked first, so when both fields are invalid only the pwd_length_err
        // toast appears.
        if (!validatePassword() || !validateAccount()) {
            return;
        }
        resetPassword(view.serverModel.getData1(), view.serverModel.getData4(), view.serverModel.getData3());
    }

    public void onSelectServiceClick(View v){
        Intent intent = new Intent(context, SelectServiceActivity.class);
        view.startActivity(intent);
    }

    public void resetPassword(String account,String code,String password) {
        // The code kind comes from the account field on screen, not from the account argument.
        model.resetPassword(account, code, password, isEmailAccount() ? CodeKind.EMAIL_CODE : CodeKind.PHONE_CODE,new ApiObserver<HttpResponse<UserBean>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                view.dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<UserBean> httpResponse) {
                view.dismissLoading();
                view.onPasswordReset();
            }
        });
    }

    public void requestCode() {
        if (!validateAccount()) {
            return;
        }
        // Because validateAccount has passed, exactly one of these two branches runs.
        if (isEmailAccount()) { //邮箱
            sendEmailCode(view.serverModel.getData1());
        } else if (isPhoneAccount()) { //手机号码
            sendPhoneCode(view.serverModel.getData1());
        }
    }

    public void sendEmailCode(String account) {
        model.sendEmailVerify(account, new ApiObserver<HttpResponse<String>>(view) {

            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                view.dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> httpResponse) {
                view.dismissLoading();
                // onCodeSent receives the account the code was sent to, as it was when the request
                // was made.
                view.onCodeSent(account);
            }
        });
    }

    public void sendPhoneCode(String phone) {
        model.sendSmsVerify(phone, null, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                view.dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> httpResponse) {
                view.dismissLoading();
                view.onCodeSent(phone);
            }
        });
    }
}
