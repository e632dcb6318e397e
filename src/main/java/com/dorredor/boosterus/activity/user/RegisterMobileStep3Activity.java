/*
 * Handles SMS verification. On opening it asks the server to text a register code to the area code
 * and number from the launch extras. It then checks the code the user enters and, once accepted,
 * opens step 4 with the name, number, code and area code. In dataModel, data1 is the name, data2
 * the number, data3 the code and data5 the area code. The resend button and the contact-update
 * dialog both reuse sendSmsCode. A confirmed change of number updates the model first, so the next
 * text goes to the new number.
 */
package com.dorredor.boosterus.activity.user;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;
import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.SMSCodeKind;
import com.dorredor.boosterus.databinding.ActivityRegisterStep3Binding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.widget.ContactUpdateDialog;

public class RegisterMobileStep3Activity extends BaseActivity {

    private ActivityRegisterStep3Binding binding;
    private CommonDataModel dataModel = new CommonDataModel<>();
    private ContactUpdateDialog contactUpdateDialog;

    /**
     * Step 4 reads VERIFICATION_CODE back into its data3 and sends it with the sign-up request.
     */
    private void openStep4() {
        Intent intent = new Intent(this, RegisterMobileStep4Activity.class);
        intent.putExtra("NAME", dataModel.getData1());
        intent.putExtra("MOBILE", dataModel.getData2());
        intent.putExtra("VERIFICATION_CODE", dataModel.getData3());
        intent.putExtra("AREA_CODE", dataModel.getData5());
        startActivity(intent);
    }

    /**
     * Sends the area code, number, name and the REGISTER kind code. A failure only hides the
     * loading view.
     */
    private void sendSmsCode() {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).sendSmsVerify(dataModel.getData5(), dataModel.getData2(), dataModel.getData1(), SMSCodeKind.REGISTER.getCode()), new ApiObserver<HttpResponse<String>>(this) {
            @Override
            public void onStart() {
                RegisterMobileStep3Activity.this.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                RegisterMobileStep3Activity.this.dismissLoading();
                // The toast fills the code_has_been_sent format with the number shown as a plus
                // sign, the area code, a space and the number, for example +1 5551234567.
                ToastUtil.showShortText(RegisterMobileStep3Activity.this, String.format(RegisterMobileStep3Activity.this.getString(R.string.code_has_been_sent), "+" + dataModel.getData5() + " " + dataModel.getData2()));
            }

            @Override
            public void onFailure(int code, String msg) {
                RegisterMobileStep3Activity.this.dismissLoading();
            }
        });
    }

    @Override
    protected void initViews() {
        binding.setModel(dataModel);
        binding.setActivity(this);

        // The first code is sent as soon as the views are set up, so opening this screen triggers
        // a text without any tap.
        sendSmsCode();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_step3);
        dataModel.setData1(getIntent().getStringExtra("NAME"));
        dataModel.setData2(getIntent().getStringExtra("MOBILE"));
        dataModel.setData5(getIntent().getStringExtra("AREA_CODE"));
        // flag1 starts true, and only onClickNoGetCode turns it false; nothing in this class sets
        // it back.
        dataModel.setFlag1(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // contactUpdateDialog is assigned only in onClickUpdateInfo, so this branch needs that
        // dialog to exist. The picked area code goes into the dialog, not into dataModel, until
        // the user confirms there.
        if (resultCode == AreaCountryCodeListActivity.RESULT_AREA_CODE) {
            String areaCode = data.getStringExtra("AREA_CODE");
            contactUpdateDialog.setAreaCode(areaCode);
        }
    }

    public void onClickGetCodeAgain(View view) {
        sendSmsCode();
    }

    public void onClickNoGetCode(View view) {
        dataModel.setFlag1(false);
    }

    public void onClickSwitchEmail(View view) {
        RegisterEmailStep1Activity.startRegisterEmail(this, dataModel.getData1());
    }

    public void onClickUpdateInfo(View view) {
        // A new dialog is built on each tap, prefilled with the current area code and number.
        // Confirming writes both into the model and sends a fresh code.
        contactUpdateDialog = ContactUpdateDialog.create(this, "MOBILE").setCallback(new ContactUpdateDialog.UpdateCallback() {
            @Override
            public void onSwitchWay() {
                RegisterEmailStep1Activity.startRegisterEmail(RegisterMobileStep3Activity.this, dataModel.getData1());
            }

            @Override
            public void onMobileConfirm(String areaCode, String mobile) {
                dataModel.setData2(mobile);
                dataModel.setData5(areaCode);
                sendSmsCode();
            }
        }).setAreaCodeAndMobile(dataModel.getData5(), dataModel.getData2());
        contactUpdateDialog.showDialog();
    }

    public void onNextClick(View view) {
        // Checks the number (without area code) together with data3. No code in this class assigns
        // data3, so the code checked is whatever the bound layout put into the model.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).checkCode(dataModel.getData2(), dataModel.getData3()), new ApiObserver<HttpResponse<String>>(this) {
            @Override
            public void onStart() {
                // As in step 1, 404 is registered as ignored and onFailure handles it like a
                // success. Any other failure code shows the enter-correct-code toast.
                addIgnoredCodes(404);
                RegisterMobileStep3Activity.this.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                RegisterMobileStep3Activity.this.dismissLoading();
                openStep4();
            }

            @Override
            public void onFailure(int code, String msg) {
                RegisterMobileStep3Activity.this.dismissLoading();
                switch (code) {
                    case 404:
                        openStep4();
                        break;
                    default:
                        ToastUtil.showShortResource(RegisterMobileStep3Activity.this, R.string.enter_correct_code);
                        break;
                }
            }
        });

    }
}
