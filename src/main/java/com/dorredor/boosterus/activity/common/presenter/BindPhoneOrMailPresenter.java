/*
 * Validates and submits a change of the account's email address or phone number, and requests the
 * verification code for it. It switches on the activity's type: 3 means email and 4 means phone.
 * Input comes from the view's dataModel. data1 is the email in email mode and the number prefix
 * after "+" in phone mode, data2 is the phone number, and data3 is the password. Each network call
 * shows loading in onStart and dismisses it on success or failure. On failure, these callbacks
 * only dismiss the loading indicator.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.content.Intent;
import android.view.View;

import app.util.ToastUtil;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.AccountUpdateApi;
import com.dorredor.boosterus.activity.user.AreaCountryCodeListActivity;
import com.dorredor.boosterus.activity.user.BindPhoneOrMailActivity;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.util.phone.PhoneUtils;

public class BindPhoneOrMailPresenter extends BasePresenter<BindPhoneOrMailActivity, AccountUpdateApi> {
    private boolean checkEmail() {
        // Shows a toast and returns false when data1 is not an email. Both sending a code and
        // submitting stop at this point.
        if (!StringUtil.isEmail(view.dataModel.getData1())){
            ToastUtil.showShortResource(context, R.string.enter_correct_email);
            return false ;
        }
        return true ;
    }

    private boolean checkPhone() {
        // The number is checked as "+<data1><data2>", with data1 also passed as the region
        // argument.
        if (!PhoneUtils.isValidPhoneNumberInRegion("+" + view.dataModel.getData1() + view.dataModel.getData2(), view.dataModel.getData1())) {
            ToastUtil.showShortResource(context, R.string.enter_correct_phone);
            return false ;
        }
        return true ;
    }

    private boolean checkPassword() {
        // A null password passes this check. Only a non-null password has to satisfy
        // isStrongPassword.
        if (view.dataModel.getData3()!=null && !StringUtil.isStrongPassword(view.dataModel.getData3())) {
            ToastUtil.showShortResource(context, R.string.pwd_length_err) ;
            return false ;
        }
        return true ;
    }


    private void submitEmailRegister() {
        // The && short-circuits, so the password is checked only after the email is valid and at
        // most one error toast appears.
        if (checkEmail()&&checkPassword()){
            model.updateEmail(view.dataModel.getData1(),view.dataModel.getData4(), view.dataModel.getData3(),new ApiObserver<HttpResponse<String>>(view){
                @Override
                public void onSuccess(HttpResponse<String> response) {
                    view.dismissLoading();
                    view.onSubmitSuccess();
                }
                @Override
                public void onStart() {
                    view.showLoading();
                }
                @Override
                public void onFailure(int code, String msg) {
                    view.dismissLoading();
                }
            });
        }
    }
    private void submitPhoneRegister() {
        if (checkPhone()&&checkPassword()){
            model.updatePhone(view.dataModel.getData1(), view.dataModel.getData2(),view.dataModel.getData4(),view.dataModel.getData3(),new ApiObserver<HttpResponse<String>>(view){
                @Override
                public void onSuccess(HttpResponse<String> response) {
                    view.dismissLoading();
                    view.onSubmitSuccess();
                }
                @Override
                public void onStart() {
                    view.showLoading();
                }
                @Override
                public void onFailure(int code, String msg) {
                    view.dismissLoading();
                }
            });
        }
    }

    private void sendEmailCode() {
        if (!checkEmail())return;
        model.sendEmailVerify(view.dataModel.getData1(), new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onSuccess(HttpResponse<String> httpResponse) {
                view.dismissLoading();
                view.onCodeSent(view.dataModel.getData1());
            }
            @Override
            public void onStart() {
                view.showLoading();
            }
            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
            }
        });
    }

    private void sendPhoneCode() {
        if (!checkPhone())return;
        // The phone code request also sends the current user's name taken from the view.
        model.sendPhoneSmsVerify(view.dataModel.getData1(), view.dataModel.getData2(), view.user.getName(),new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onSuccess(HttpResponse<String> httpResponse) {
                view.dismissLoading();
                // The text shown after sending formats the number as "+<prefix> <number>" with a
                // space, unlike the unspaced form used for validation.
                view.onCodeSent("+" + view.dataModel.getData1() + " " + view.dataModel.getData2());
            }
            @Override
            public void onStart() {
                view.showLoading();
            }
            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
            }
        });
    }

    public void onClickAreaCode(View view) {
        // Opens the country code picker. Its result comes back to the activity under request code
        // 4096, which the activity's result handling has to match.
        Intent intent = new Intent(this.view, AreaCountryCodeListActivity.class);
        this.view.startActivityForResult(intent, 4096);
    }

    //发送短信或邮件验证码
    public void onSendCodeClick(View view) {
        // Any type other than 3 or 4 does nothing.
        switch (this.view.type) {
            case 3: sendEmailCode() ; break;
            case 4: sendPhoneCode(); break;
        }
    }

    //更改邮箱或手机号
    public void onSubmitClick(View view) {
        switch (this.view.type) {
            case 3: submitEmailRegister() ; break;
            case 4: submitPhoneRegister(); break;
        }
    }
}
