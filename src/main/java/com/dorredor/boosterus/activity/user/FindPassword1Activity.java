/*
 * Password-reset screen built on FindPasswordBaseActivity that inflates activity_reset_password1
 * and binds the presenter and the shared serverModel. When a code is sent, it shows the hint text
 * and runs the resend countdown on backText. A successful reset shows a toast and closes the
 * screen.
 */
package com.dorredor.boosterus.activity.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.Logger;
import app.util.ToastUtil;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.PasswordResetModel;
import com.dorredor.boosterus.activity.common.presenter.FindPasswordPresenter;
import com.dorredor.boosterus.databinding.ActivityResetPassword1Binding;

public class FindPassword1Activity extends FindPasswordBaseActivity<FindPasswordPresenter, PasswordResetModel> {
    private static String TAG = "RetrievePasswordActivity";

    private ActivityResetPassword1Binding binding;

    /**
     * Opens this screen from any Context with a plain explicit intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FindPassword1Activity.class);
        context.startActivity(intent);

    }

    @Override
    protected void initViews() {
        // The super call puts the saved login account into serverModel before the model is bound
        // to the layout.
        super.initViews();
        binding.setPresenter(presenter);
        binding.setModel(serverModel);
    }

    @Override
    protected void initParams() {
        // The super call sets context first, which the toasts in the callbacks depend on.
        super.initParams();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password1);
    }

    @Override
    public void onPasswordReset() {
        ToastUtil.showShortText(context, getString(R.string.reset_password_successful));
        onBackPressed();
    }

    @Override
    public void onCodeSent(String ret) {
        Logger.error(TAG, "获取验证码成功");
        // ret fills the format argument of the code_has_been_sent string.
        ToastUtil.showShortText(context, String.format(getString(R.string.code_has_been_sent), ret));
        binding.hintText.setVisibility(View.VISIBLE);
        // backText shows the countdown; sending another code restarts it from 60 seconds.
        startResendCountdown(binding.backText);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
