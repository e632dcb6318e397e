/*
 * Handles the change-email and change-phone screen. The activity's type picks the branch: 0 or 3
 * means email, 1 or 4 means phone, and any other value does nothing. Both the send-code and submit
 * actions validate first and stop with a toast if the input fails. The input is read from the
 * activity's dataModel. data1 holds the email, or the country code in the phone flow. data2 holds
 * the phone number. data3 and data5 are passed through to the update calls. Each request shows the
 * loading dialog in onStart and dismisses it in both outcomes.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.text.TextUtils;
import android.view.View;

import app.util.ToastUtil;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.AccountUpdateApi;
import com.dorredor.boosterus.activity.user.AreaCountryCodeListActivity;
import com.dorredor.boosterus.activity.user.RevisePhoneOrMailActivity;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.util.phone.PhoneUtils;

/**
 * 修改手机/邮箱
 */
public class RevisePhoneOrMailPresenter extends BasePresenter<RevisePhoneOrMailActivity, AccountUpdateApi> {


    /**
     * 提交修改
     */
    public void onNextClick(View v) {
        switch (view.type) {
            case 0:
            case 3:
                submitEmailChange();
                break;
            case 1:
            case 4:
                submitPhoneChange();
                break;
        }

    }

    //选择 区号
    public void onClickAreaCode(View v) {
        // The country code list is opened for a result with request code 4096.
        AppUtils.openActivityForResult(view, 4096, AreaCountryCodeListActivity.class);
    }

    //发送验证码
    public void onSendCodeClick(View v) {
        switch (view.type) {
            case 0:
            case 3:
                sendEmailCode();
                break;
            case 1:
            case 4:
                sendPhoneCode();
                break;
        }
    }


    //检查输入的邮箱是否有效
    private boolean isEmailValid() {
        // An email that StringUtil rejects stops here before the comparison with the current
        // email.
        if (!StringUtil.isEmail(view.dataModel.getData1())) {
            ToastUtil.showShortResource(context, R.string.enter_correct_email);
            return false;
        }
        // The same-value check runs only when the user already has an email.
        if (!TextUtils.isEmpty(view.user.getEmail())) {
            if (TextUtils.equals(view.dataModel.getData1(), view.user.getEmail())) {//新旧邮箱不能相同
                ToastUtil.showShortResource(context, R.string.email_cannot_be_same);
                return false;
            }
        }
        return true;
    }

    //判断手机号是否有效
    private boolean isPhoneValid() {
        //判断是否为有效的手机号码
        String phoneNumberStr = "+" + view.dataModel.getData1() + view.dataModel.getData2();
        // The full number is built from data1 and data2, with data1 also passed as the region. For
        // example, data1 "44" and data2 "7911123456" give "+447911123456".
        boolean validNumber = PhoneUtils.isValidPhoneNumberInRegion(phoneNumberStr, view.dataModel.getData1());
        if (!validNumber) {
            ToastUtil.showShortResource(context, R.string.enter_correct_phone);
            return false;
        }

        if (!TextUtils.isEmpty(view.user.getPhone())) {
            // Only data2 is compared with the stored phone. The same number under a different
            // country code still counts as the same.
            if (TextUtils.equals(view.dataModel.getData2(), view.user.getPhone())) {
                ToastUtil.showShortResource(context, R.string.phone_cannot_be_same);
                return false;
            }
        }
        return true;
    }


    //提交 修改邮箱
    private void submitEmailChange() {
        // A failed validation returns with no request sent.
        if (!isEmailValid()) return;
        model.updateEmail(view.dataModel.getData1(), view.dataModel.getData3(), view.dataModel.getData5(),
                new ApiObserver<HttpResponse<String>>(view) {
                    @Override
                    public void onStart() {
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> httpResponse) {
                        view.dismissLoading();
                        // The new email is passed back to the activity as the updated value.
                        view.onUpdateSuccess(view.dataModel.getData1());
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        view.dismissLoading();

                    }
                });

    }

    //提交 修改手机号
    private void submitPhoneChange() {
        if (!isPhoneValid()) return;
        model.updatePhone(view.dataModel.getData1(), view.dataModel.getData2(), view.dataModel.getData3(), view.dataModel.getData5(),
                new ApiObserver<HttpResponse<String>>(view) {
                    @Override
                    public void onStart() {
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> httpResponse) {
                        view.dismissLoading();
                        // Only the number without the country code is passed back.
                        view.onUpdateSuccess(view.dataModel.getData2());
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        view.dismissLoading();
                    }
                });
    }

    private void sendEmailCode() {
        // This is the same validation as submit, so a code is never requested for an invalid or
        // unchanged email.
        if (!isEmailValid()) return;
        model.sendEmailVerify(view.dataModel.getData1(), new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> httpResponse) {
                view.dismissLoading();
                view.onCodeSent(view.dataModel.getData1());

            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                view.dismissLoading();
            }
        });

    }

    private void sendPhoneCode() {
        if (!isPhoneValid()) return;
        // The user's name is sent along with the country code and number.
        model.sendPhoneSmsVerify(view.dataModel.getData1(), view.dataModel.getData2(), view.user.getName(), new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> httpResponse) {
                view.dismissLoading();
                // The displayed target puts a space after the code, for example "+44 7911123456".
                view.onCodeSent("+" + view.dataModel.getData1() + " " + view.dataModel.getData2());

            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                view.dismissLoading();
            }
        });
    }
}
