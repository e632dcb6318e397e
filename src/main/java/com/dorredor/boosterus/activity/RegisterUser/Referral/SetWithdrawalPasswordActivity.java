/*
 * Lets the user enter a new withdrawal password and submit it, hashed, with the verification code
 * passed in by the starting screen. start packs the code, a route flag (type) and the code channel
 * (kind) into the intent, and initViews reads them back. onConfirmClick hashes the typed password
 * with SHA-256 and sends it with code, codeLength and kind. On success the screen opens either the
 * account security screen or the withdrawal screen, chosen by type, and asks ActivityStack to
 * finish activities from that class.
 */
package com.dorredor.boosterus.activity.RegisterUser.Referral;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;

import com.brinolin.common.base.ActivityStack;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.user.AccountSecurityActivity;
import com.dorredor.boosterus.databinding.ActivitySetWithdrawalPasswordBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.widget.codeeditText.CodeEditText;

public class SetWithdrawalPasswordActivity extends BaseActivity {
    private ActivitySetWithdrawalPasswordBinding binding;
    /**
     * Sent unchanged as the code length with each submission; nothing in this screen reassigns it.
     */
    private Integer codeLength=4;
    private String code;
    private String password;
    private String type;
    private Integer kind=1;

    /**
     * The extras are keyed "code", "type" and "kind", and initViews reads the same keys, so a
     * rename must change both places.
     */
    public static void start(Context context, String code, String type, Integer kind){
        Intent starter = new Intent(context, SetWithdrawalPasswordActivity.class);
        starter.putExtra("code",code);
        starter.putExtra("type",type);
        starter.putExtra("kind",kind);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        code=getIntent().getStringExtra("code");
        type=getIntent().getStringExtra("type");
        // A missing "kind" extra falls back to 1, matching the field's initial value.
        kind=getIntent().getIntExtra("kind", 1);

        binding.passwordInput.setOnTextChangedListener(new CodeEditText.OnTextChangedListener() {
            @Override
            public void onCodeChanged(CharSequence text) {

            }

            @Override
            public void onInputCompleted(CharSequence input) {

            }
        });
    }

    @Override
    protected void initParams() {
        // binding is first assigned here and initViews dereferences it, so this must run before
        // initViews.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_withdrawal_password);
        binding.passwordInput.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public void focusAndShowKeyboard(EditText editText) {
        if (editText != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) editText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }


    public void onConfirmClick(View view){
        hideKeyboard(binding.passwordInput);
        password = binding.passwordInput.getText().toString();
        // Only the SHA-256 digest of the input is sent; the raw text in the password field is
        // overwritten by the digest.
        password= StringUtil.sha256(password);
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).putCashAdvancePwd(password,code,codeLength,kind), new ApiObserver<HttpResponse<String>>(this) {
            @Override
            public void onFailure(int code, String msg) {
                dismissLoading();
            }
            @Override
            public void onStart() {
                showLoading();
            }
            @Override
            public void onSuccess(HttpResponse<String> response) {
                dismissLoading();
                // A type of exactly "1" routes to account security; any other value, such as the
                // "0" passed along from the withdrawal flow, routes to the withdrawal screen.
                if(type.equals("1")){
                    AppUtils.openActivity(SetWithdrawalPasswordActivity.this, AccountSecurityActivity.class);
                    ActivityStack.finishActivitiesFrom(AccountSecurityActivity.class);
                } else {
                    AppUtils.openActivity(SetWithdrawalPasswordActivity.this, WithdrawalActivity.class);
                    ActivityStack.finishActivitiesFrom(WithdrawalActivity.class);
                }
            }
        });
    }
}
