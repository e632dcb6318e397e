/*
 * Review screen between the email entry and verification steps. It shows the name and email
 * received in the intent. The user can go forward to the verification step or go back to edit one
 * field. Going back sets a result code so the previous screen knows which input to focus.
 */
package com.dorredor.boosterus.activity.user;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.databinding.ActivityRegisterEmailStep2Binding;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.widget.PrimaryColorSpan;

/**
 * @describe 注册填写信息
 */

public class RegisterEmailStep2Activity extends BaseActivity {

    /**
     * Returned as result codes, not request codes; RegisterEmailStep1Activity switches on them in
     * onActivityResult.
     */
    public static final int REQUEST_NAME = 0x111;
    public static final int REQUEST_EMAIL = 0x222;

    private ActivityRegisterEmailStep2Binding binding;
    private CommonDataModel dataModel = new CommonDataModel<>();

    @Override
    protected void initViews() {
        // initParams has already filled data1 and data2, so the binding shows them at once.
        binding.setModel(dataModel);
        binding.setActivity(this);
        String agreeName = getString(R.string.agreement);
        String agreeEull = getString(R.string.register_agreement_hint);
        SpannableString spannableString = new SpannableString(agreeEull);
        PrimaryColorSpan span = new PrimaryColorSpan() {
            @Override
            public void onClick(View widget) {
                onClickAgreement(null);
            }
        };
        // As in the first step, the agreement string must occur inside the hint, or the span range
        // is invalid.
        spannableString.setSpan(span, agreeEull.indexOf(agreeName), agreeEull.indexOf(agreeName) + agreeName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.step3Label.setText(spannableString);
        binding.step3Label.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_email_step2);
        // The extras are read right after the layout is set, before initViews binds the model.
        String firstName = getIntent().getStringExtra("NAME");
        String email = getIntent().getStringExtra("EMAIL");
        dataModel.setData1(firstName);
        dataModel.setData2(email);
    }


    public void onNextClick(View view) {
        Intent intent = new Intent(this, RegisterEmailStep3Activity.class);
        intent.putExtra("NAME", dataModel.getData1());
        intent.putExtra("EMAIL", dataModel.getData2());
        startActivity(intent);
    }


    public void onClickName(View view) {
        // setResult must come before onBackPressed, so the result is in place when this activity
        // finishes.
        setResult(REQUEST_NAME);
        onBackPressed();
    }

    public void onClickEmail(View view) {
        setResult(REQUEST_EMAIL);
        onBackPressed();
    }

    public void onClickAgreement(View view) {
        AppUtils.openActivity(this, UserProtocolActivity.class);
    }
}
