/*
 * First step of email registration. It shows the name and email inputs, an agreement checkbox
 * state, and a clickable agreement link. checkEmail validates the input locally, then asks the
 * server whether the email can be used before opening the verification step. startRegisterEmail is
 * the static entry point: it debounces rapid calls and closes the other email and mobile
 * registration screens. Flag1 on the data model is the agreement state; data1 holds the name and
 * data2 the email.
 */
package com.dorredor.boosterus.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.databinding.ActivityRegisterEmailStep1Binding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.widget.PrimaryColorSpan;

public class RegisterEmailStep1Activity extends BaseActivity {
    private ActivityRegisterEmailStep1Binding binding;
    /**
     * Shared with the layout through binding.setModel.
     */
    private CommonDataModel<SelectServiceBean> dataModel = new CommonDataModel<>();

    @Override
    protected void initViews() {
        String name = getIntent().getStringExtra("NAME");
        dataModel.setData1(name);
        // The agreement starts out accepted.
        dataModel.setFlag1(true);
        binding.setModel(dataModel);
        binding.setActivity(this);
        String agreeName = getString(R.string.agreement);
        String agreeEull = getString(R.string.register_agreement_hint);
        SpannableString spannableString = new SpannableString(agreeEull);
        // Tapping the linked part of the hint opens the agreement screen. LinkMovementMethod, set
        // below, is what lets the span receive clicks.
        PrimaryColorSpan span = new PrimaryColorSpan() {
            @Override
            public void onClick(View widget) {
                onClickAgreement(null);
            }
        };
        // The agreement string must occur inside the hint text; otherwise indexOf returns -1 and
        // setSpan gets an invalid range.
        spannableString.setSpan(span, agreeEull.indexOf(agreeName), agreeEull.indexOf(agreeName) + agreeName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.userAgreementText.setText(spannableString);
        binding.userAgreementText.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_email_step1);
    }

    public void onClickSwitchMobile(View view) {
        // Carries the entered name over to the mobile registration flow.
        RegisterMobileStep1Activity.startRegisterMobile(this, dataModel.getData1());
    }

    /**
     * Order matters: the email format is checked first, then the agreement flag, and only then is
     * a request sent. firstName is not used here.
     */
    public void checkEmail(String firstName, final String email) {

        if (!StringUtil.isEmail(email)) {
            ToastUtil.showShortResource(this, R.string.please_enter_the_correct_email_address);
            return;
        }
        if (!dataModel.isFlag1()) {
            ToastUtil.showShortResource(this, R.string.check_the_user_agreement);
            return;
        }
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).checkEmailOrPhone(email),
                new ApiObserver<HttpResponse<String>>(this) {

                    @Override
                    public void onStart() {
                        // 404 is added to the ignored codes, so it can be handled below as a
                        // normal outcome.
                        addIgnoredCodes(404);
                        showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> response) {
                        dismissLoading();
                        gotoStep3();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        dismissLoading();
                        switch (code) {
                            case 404:
                                // A 404 proceeds exactly like a success.
                                gotoStep3();
                                break;
                            // Other failure codes show nothing here.
                            case 2014://已经存在
                                ToastUtil.showShortResource(RegisterEmailStep1Activity.this, R.string.email_address_exist);
                                break;
                        }
                    }
                });
    }

    /**
     * The extras come from the data model, not from the arguments of checkEmail. The request code
     * 100 is not checked in onActivityResult, which switches on the result code instead.
     */
    private void gotoStep3() {
        Intent intent = new Intent(RegisterEmailStep1Activity.this, RegisterEmailStep3Activity.class);
        intent.putExtra("NAME", dataModel.getData1());
        intent.putExtra("EMAIL", dataModel.getData2());
        startActivityForResult(intent, 100);
    }

    private void focusNameField() {
        showKeyboard(binding.firstInput);
    }

    private void focusEmailField() {
        showKeyboard(binding.secondInput);
    }

    // 保证一次点击只会开启一个注册界面
    public static long lastClickTime;

    /**
     * 打开邮箱注册第一步，并关闭其它注册步骤页面
     *
     * @param activity
     * @param firstName
     */
    public static void startRegisterEmail(Activity activity, String firstName) {
        // Debounce: a call 300 ms after the previous accepted call returns without doing anything,
        // while a call 600 ms after it goes through.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) < 500) {
            return;
        }
        lastClickTime = currentTime;
        Intent intent = new Intent(activity, RegisterEmailStep1Activity.class);
        if (!TextUtils.isEmpty(firstName)) {
            intent.putExtra("NAME", firstName);
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.goto_anim_nothing, R.anim.goto_anim_nothing);
        // The new screen is started first, then every other email and mobile registration step is
        // finished, so only this entry screen remains in the flow.
        ActivityStack.finishActivity(RegisterEmailStep2Activity.class);
        ActivityStack.finishActivity(RegisterEmailStep3Activity.class);
        ActivityStack.finishActivity(RegisterEmailStep4Activity.class);
        ActivityStack.finishActivity(RegisterMobileStep1Activity.class);
        ActivityStack.finishActivity(RegisterMobileStep2Activity.class);
        ActivityStack.finishActivity(RegisterMobileStep3Activity.class);
        ActivityStack.finishActivity(RegisterMobileStep4Activity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back, so a service chosen in SelectServiceActivity shows
        // on return.
        dataModel.setObject(UserSessionHelper.getServiceConfig(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code, matching the values RegisterEmailStep2Activity passes to
        // setResult, not on the request code.
        switch (resultCode) {
            case RegisterEmailStep2Activity.REQUEST_NAME:
                binding.firstInput.requestFocus();
                // The keyboard is shown 300 ms after focus is requested rather than at once.
                binding.firstInput.postDelayed(() -> focusNameField(), 300);
                break;
            case RegisterEmailStep2Activity.REQUEST_EMAIL:
                binding.secondInput.requestFocus();
                binding.secondInput.postDelayed(() -> focusEmailField(), 300);
                break;
        }
    }

    public void onClickAgreement(View view) {
        Intent intent = new Intent(this, UserProtocolActivity.class);
        startActivity(intent);
    }

    public void onServiceClick(View view) {
        // The "register" argument is passed to SelectServiceActivity.start.
        SelectServiceActivity.start(RegisterEmailStep1Activity.this, "register");
    }
}
