/*
 * Shows a confirmation screen for the name, number and area code passed in as NAME, MOBILE and
 * AREA_CODE extras, with the agreement text made clickable. The user can go on to step 3 with the
 * same three extras. Tapping the name or the number instead returns to the previous screen with
 * RESULT_NAME or RESULT_PHONE, which RegisterMobileStep1Activity uses to focus the matching field.
 */
package com.dorredor.boosterus.activity.user;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.databinding.ActivityRegisterStep2Binding;
import com.dorredor.boosterus.widget.PrimaryColorSpan;

public class RegisterMobileStep2Activity extends BaseActivity {
    /**
     * Step 1 uses these as case labels next to AreaCountryCodeListActivity.RESULT_AREA_CODE, so
     * the three values must stay distinct.
     */
    public static final int RESULT_NAME = 273;
    public static final int RESULT_PHONE = 546;

    private ActivityRegisterStep2Binding binding;
    private CommonDataModel dataModel = new CommonDataModel<>();

    @Override
    protected void initViews() {
        // binding is assigned in initParams, which must run first; by this point the model already
        // holds the extras.
        binding.setModel(dataModel);
        binding.setActivity(this);

        // Same span setup as step 1: the hint must contain the agreement name, or setSpan receives
        // a -1 start.
        String agreementName = getString(R.string.agreement);
        String agreementHint = getString(R.string.register_agreement_hint);
        SpannableString spanString = new SpannableString(agreementHint);
        spanString.setSpan(new PrimaryColorSpan() {
            @Override
            public void onClick(View v) {
                onClickAgreement(null);
            }
        }, agreementHint.indexOf(agreementName), agreementHint.indexOf(agreementName) + agreementName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvUserAgreement.setText(spanString);
        binding.tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_step2);
        dataModel.setData1(getIntent().getStringExtra("NAME"));
        dataModel.setData2(getIntent().getStringExtra("MOBILE"));
        dataModel.setData5(getIntent().getStringExtra("AREA_CODE"));
    }

    /**
     * The extras come from dataModel, which initParams filled from this screen's own launch
     * intent, not from the name and mobile arguments.
     */
    public void openStep3(String name, String mobile) {
        Intent intent = new Intent(this, RegisterMobileStep3Activity.class);
        intent.putExtra("NAME", dataModel.getData1());
        intent.putExtra("MOBILE", dataModel.getData2());
        intent.putExtra("AREA_CODE", dataModel.getData5());
        startActivity(intent);
    }

    public void onClickAgreement(View view) {
        Intent intent = new Intent(this, UserProtocolActivity.class);
        startActivity(intent);
    }

    public void onClickName(View view) {
        // setResult is called before onBackPressed so that the result is in place when this
        // activity finishes.
        setResult(RESULT_NAME);
        onBackPressed();
    }

    public void onClickPhone(View view) {
        setResult(RESULT_PHONE);
        onBackPressed();
    }
}
