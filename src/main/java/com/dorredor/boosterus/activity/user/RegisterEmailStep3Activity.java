/*
 * Verification step of email registration. A code is sent to the email as soon as the views are
 * set up. The user can resend the code, change the email through a dialog (which sends a new
 * code), or switch to mobile registration. onNextClick checks the typed code with the server and,
 * if it is accepted, opens the password step with the name, email and code. data1 holds the name,
 * data2 the email, data3 the entered code, and flag1 is a display flag the layout reads.
 */
package com.dorredor.boosterus.activity.user;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;
import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.databinding.ActivityRegisterEmailStep3Binding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.widget.ContactUpdateDialog;

public class RegisterEmailStep3Activity extends BaseActivity {

    private ActivityRegisterEmailStep3Binding binding;
    private CommonDataModel dataModel = new CommonDataModel<>();

    @Override
    protected void initViews() {
        binding.setModel(dataModel);
        binding.setActivity(this);
        // The first code is sent on entry, using the email that initParams copied from the intent.
        sendVerificationCode();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_email_step3);
        String firstName = getIntent().getStringExtra("NAME");
        String email = getIntent().getStringExtra("EMAIL");
        dataModel.setData1(firstName);
        dataModel.setData2(email);
        // Starts true; onClickNoGetCode clears it.
        dataModel.setFlag1(true);
    }

    public void onNextClick(View view) {
        // Sends the email (data2) and the entered code (data3).
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).checkCode(dataModel.getData2(), dataModel.getData3()),
                new ApiObserver<HttpResponse<String>>(this) {

                    @Override
                    public void onStart() {
                        // 404 is ignored by ApiObserver, so it reaches onFailure and is handled as
                        // a pass.
                        addIgnoredCodes(404);
                        showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> response) {
                        dismissLoading();
                        gotoStep4();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        dismissLoading();
                        switch (code) {
                            case 404:
                                // As in the email check, a 404 proceeds the same as a success.
                                gotoStep4();
                                break;
                            default:
                                // Every other failure code shows the same wrong-code message.
                                ToastUtil.showShortResource(RegisterEmailStep3Activity.this, R.string.enter_correct_code);
                                break;
                        }
                    }
                });
    }

    private void gotoStep4() {
        Intent intent = new Intent(RegisterEmailStep3Activity.this, RegisterEmailStep4Activity.class);
        intent.putExtra("NAME", dataModel.getData1());
        intent.putExtra("EMAIL", dataModel.getData2());
        // The verified code is passed on because the final sign-up request sends it again.
        intent.putExtra("VERIFICATION_CODE", dataModel.getData3());
        startActivity(intent);
    }

    public void onClickSwitchMobile(View view) {
        RegisterMobileStep1Activity.startRegisterMobile(this, dataModel.getData1());
    }

    public void onClickGetCodeAgain(View view) {
        sendVerificationCode();
    }

    public void onClickNoGetCode(View view) {
        // Only the bound flag changes; nothing is sent.
        dataModel.setFlag1(false);
    }

    /**
     * 更新电子邮件
     *
     * @param view
     */
    public void onClickUpdateInfo(View view) {
        // Opened in "EMAIL" mode and pre-filled with the current email (data2).
        ContactUpdateDialog contactUpdateDialog = ContactUpdateDialog.create(this, "EMAIL");
        contactUpdateDialog.setCallback(new ContactUpdateDialog.UpdateCallback() {
            @Override
            public void onSwitchWay() {
                RegisterMobileStep1Activity.startRegisterMobile(RegisterEmailStep3Activity.this, dataModel.getData1());
            }

            @Override
            public void onEmailConfirm(String email) {
                // The new email replaces data2 before the resend, so the code goes to the updated
                // address and later steps receive it.
                dataModel.setData2(email);
                sendVerificationCode();
            }
        }).setEmail(dataModel.getData2()).showDialog();

    }

    /**
     * 发送注册验证码
     */
    private void sendVerificationCode() {
        // "REGISTER" is the purpose sent with the request, together with the current email.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).emailVerify(dataModel.getData2(), "REGISTER"),
                new ApiObserver<HttpResponse<String>>(this) {

                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> response) {
                        dismissLoading();
                        // The message format gets the email address in place of its placeholder.
                        ToastUtil.showShortText(RegisterEmailStep3Activity.this, String.format(getString(R.string.code_has_been_sent), dataModel.getData2()));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        dismissLoading();
                    }
                });
    }
}
