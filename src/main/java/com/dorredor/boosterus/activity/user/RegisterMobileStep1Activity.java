/*
 * Runs the first screen of phone-number registration: it collects a name, area code and phone
 * number, checks them locally, asks the server whether the number is free, and then starts
 * RegisterMobileStep3Activity with NAME, MOBILE and AREA_CODE extras. All entered values live in
 * one CommonDataModel that is shared with the bound layout. In it, data1 is the name, data2 the
 * number, data5 the area code and flag1 the agreement check. The static launcher asks
 * ActivityStack to finish the other registration steps. onActivityResult takes focus requests from
 * step 2 and a new area code from the picker.
 */
package com.dorredor.boosterus.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;
import app.util.ToastUtil;

import com.brinolin.common.base.ActivityStack;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.databinding.ActivityRegisterStep1Binding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.phone.PhoneUtils;
import com.dorredor.boosterus.widget.PrimaryColorSpan;

public class RegisterMobileStep1Activity extends BaseActivity {

    private ActivityRegisterStep1Binding binding;
    private CommonDataModel<SelectServiceBean> dataModel = new CommonDataModel<>();

    /**
     * Step 3 reads these extra keys back in its initParams. Nothing in this class assigns data2
     * itself, so MOBILE carries whatever the bound layout wrote into the model.
     */
    private void openStep3() {
        Intent intent = new Intent(this, RegisterMobileStep3Activity.class);
        intent.putExtra("NAME", dataModel.getData1());
        intent.putExtra("MOBILE", dataModel.getData2());
        intent.putExtra("AREA_CODE", dataModel.getData5());
        startActivity(intent);
    }

    /**
     * Shows the keyboard on codeEdit, the field that onActivityResult focuses when step 2 returns
     * RESULT_NAME.
     */
    private void focusNameField() {
        showKeyboard(binding.codeEdit);
    }

    private void focusPhoneField() {
        showKeyboard(binding.phoneEdit);
    }

    public static void startRegisterMobile(Activity fromActivity, String name) {
        long currentTime = System.currentTimeMillis();
        // Ignore repeated launches within 500 ms
        if (currentTime - RegisterEmailStep1Activity.lastClickTime < 500) {
            return;
        }
        // The timestamp is a static field of RegisterEmailStep1Activity, so this launcher and the
        // email launcher share one 500 ms window. For example, a call at 1000 ms followed by one
        // at 1300 ms is dropped, because 300 < 500.
        RegisterEmailStep1Activity.lastClickTime = currentTime;
        Intent intent = new Intent(fromActivity, RegisterMobileStep1Activity.class);
        // An empty or null name adds no extra. initViews then stores null in data1, and
        // validateAndCheckMobile rejects that with the enter-name toast.
        if (!TextUtils.isEmpty(name)) {
            intent.putExtra("NAME", name);
        }
        // The new screen is started before the other steps are finished, and both transitions use
        // goto_anim_nothing.
        fromActivity.startActivity(intent);
        fromActivity.overridePendingTransition(R.anim.goto_anim_nothing, R.anim.goto_anim_nothing);
        // Finishes email steps 1 to 4 and mobile steps 2 to 4. This class is not in the list, so
        // the instance just started is left alone.
        ActivityStack.finishActivity(RegisterEmailStep1Activity.class);
        ActivityStack.finishActivity(RegisterEmailStep2Activity.class);
        ActivityStack.finishActivity(RegisterEmailStep3Activity.class);
        ActivityStack.finishActivity(RegisterEmailStep4Activity.class);
        ActivityStack.finishActivity(RegisterMobileStep2Activity.class);
        ActivityStack.finishActivity(RegisterMobileStep3Activity.class);
        ActivityStack.finishActivity(RegisterMobileStep4Activity.class);
    }

    @Override
    protected void initViews() {
        // The area code defaults to the device region's code from PhoneUtils, turned into a
        // string. flag1 starts true, so the agreement check passes unless the layout clears it.
        String name = getIntent().getStringExtra("NAME");
        dataModel.setData1(name);
        String areaCode = PhoneUtils.getRegionCountryCode(this) + "";
        dataModel.setData5(areaCode);
        dataModel.setFlag1(true);
        binding.setDataModel(dataModel);
        binding.setActivity(this);

        // Only the agreement name inside the hint becomes clickable: the span runs from the name's
        // first index to that index plus its length. The hint must contain the name; otherwise
        // indexOf gives -1 and setSpan rejects the range.
        String agreementName = getString(R.string.agreement);
        String agreementHint = getString(R.string.register_agreement_hint);
        SpannableString spanString = new SpannableString(agreementHint);
        spanString.setSpan(new PrimaryColorSpan() {
            @Override
            public void onClick(View v) {
                onClickAgreement(null);
            }
        }, agreementHint.indexOf(agreementName), agreementHint.indexOf(agreementName) + agreementName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.hintThree.setText(spanString);
        // LinkMovementMethod is what routes taps on the TextView to the span's onClick.
        binding.hintThree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initParams() {
        // binding is created here and used in initViews, so the base class has to call initParams
        // before initViews.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_step1);
    }

    /**
     * Checks the name, then the number, then the full number's validity for the area code, then
     * the agreement, stopping at the first failure with a toast. Only when all four pass does it
     * ask the server about the number.
     */
    public void validateAndCheckMobile(String areaCode, String phone) {
        String name = dataModel.getData1();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortResource(this, R.string.enter_user_name);
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortResource(this, R.string.enter_phone_num);
            return;
        }
        // For example, area code 44 and number 7700900123 give +447700900123, which is validated
        // against region 44.
        String completePhone = "+" + dataModel.getData5() + phone;
        if (!PhoneUtils.isValidPhoneNumberInRegion(completePhone, dataModel.getData5())) {
            ToastUtil.showShortResource(this, R.string.invalid_mobile_number);
            return;
        }
        if (!dataModel.isFlag1()) {
            ToastUtil.showShortResource(this, R.string.check_the_user_agreement);
            return;
        }
        // Only the bare number goes to checkEmailOrPhone, without the area code.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).checkEmailOrPhone(phone), new ApiObserver<HttpResponse<String>>(this) {
            @Override
            public void onStart() {
                // 404 is added to the ignored codes before the request starts, and onFailure
                // handles 404 like a success by opening step 3.
                addIgnoredCodes(404);
                RegisterMobileStep1Activity.this.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                RegisterMobileStep1Activity.this.dismissLoading();
                openStep3();
            }

            @Override
            public void onFailure(int code, String msg) {
                RegisterMobileStep1Activity.this.dismissLoading();
                switch (code) {
                    case 404:
                        openStep3();
                        break;
                    // 2014 shows the number-exists toast and keeps the user here. Any other code
                    // only hides the loading view.
                    case 2014:
                        ToastUtil.showShortResource(RegisterMobileStep1Activity.this, R.string.mobile_number_exist);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode alone, not requestCode. RESULT_NAME and RESULT_PHONE come from
        // RegisterMobileStep2Activity, and RESULT_AREA_CODE from the picker opened by
        // onClickAreaCode.
        switch (resultCode) {
            case RegisterMobileStep2Activity.RESULT_NAME:
                binding.codeEdit.requestFocus();
                // The keyboard is shown 300 ms after requestFocus rather than at once.
                binding.codeEdit.postDelayed(() -> focusNameField(), 300);
                break;
            case RegisterMobileStep2Activity.RESULT_PHONE:
                binding.phoneEdit.requestFocus();
                binding.phoneEdit.postDelayed(() -> focusPhoneField(), 300);
                break;
            case AreaCountryCodeListActivity.RESULT_AREA_CODE:
                // data is read without a null check, so the picker must return an Intent carrying
                // AREA_CODE with this result code.
                String areaCode = data.getStringExtra("AREA_CODE");
                dataModel.setData5(areaCode);
                break;
            default:
                break;
        }
    }

    public void onClickAgreement(View view) {
        Intent intent = new Intent(this, UserProtocolActivity.class);
        startActivity(intent);
    }

    public void onClickAreaCode(View view) {
        Intent intent = new Intent(this, AreaCountryCodeListActivity.class);
        // 4096 is the request code, and onActivityResult never checks it.
        startActivityForResult(intent, 4096);
    }

    public void onClickPrivacyPolicy(View view) {
        AppUtils.showHintDialog(this, R.string.privacy_policy_hint);
    }

    public void onClickSwitchEmail(View view) {
        // Carries the typed name over to the email registration flow.
        RegisterEmailStep1Activity.startRegisterEmail(this, dataModel.getData1());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the service config on every resume, so a choice made in SelectServiceActivity
        // (opened by onServiceClick) shows once the user is back.
        dataModel.setObject(UserSessionHelper.getServiceConfig(this));
    }

    public void onServiceClick(View view) {
        SelectServiceActivity.start(this, "register");
    }
}
