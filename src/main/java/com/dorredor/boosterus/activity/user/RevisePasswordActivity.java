/*
 * Lets a signed-in user change their password. The launcher passes the account as the account
 * extra, which the bound model shows through data1. submitNewPassword checks the new password
 * locally, then sends SHA-256 hashes of the new and old passwords to modifyUserInfo. On success it
 * shows a toast and goes back; the forgot-password link opens FindPassword1Activity instead.
 */
package com.dorredor.boosterus.activity.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;
import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.databinding.ActivityRevisePasswordBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.StringUtil;

public class RevisePasswordActivity extends BaseActivity {

    private static String LOG_TAG = "RevisePasswordActivity";
    private ActivityRevisePasswordBinding binding;
    private Context context;
    protected CommonDataModel dataModel = new CommonDataModel<>();

    public static void startRevisePassword(Context context, String email) {
        Intent intent = new Intent(context, RevisePasswordActivity.class);
        intent.putExtra("account", email);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        String account = getIntent().getStringExtra("account");
        dataModel.setData1(account);
        binding.setModel(dataModel);
        binding.setActivity(this);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_revise_password);
        // context is set here and used by every toast, so submitNewPassword relies on initParams
        // having run.
        context = this;
    }

    public void submitNewPassword(String oldPwd, String newPwd, String confirmNewPwd) {
        // Strength is checked before equality, so a weak pair that also differs shows the length
        // error rather than the mismatch error.
        if (!StringUtil.isStrongPassword(newPwd) || !StringUtil.isStrongPassword(confirmNewPwd)) {
            ToastUtil.showShortText(context, getString(R.string.pwd_length_err));
            return;
        }
        if (!TextUtils.equals(newPwd, confirmNewPwd)) {
            ToastUtil.showShortText(context, getString(R.string.confirm_password_fail));
            return;
        }
        // Only the last two arguments are filled: the new-password hash, then the old-password
        // hash. confirmNewPwd equals newPwd after the check above, so its hash is the same.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).modifyUserInfo(null, null, null, StringUtil.sha256(confirmNewPwd), StringUtil.sha256(oldPwd)), new ApiObserver<HttpResponse<String>>(this) {
            @Override
            public void onSuccess(HttpResponse<String> response) {
                RevisePasswordActivity.this.dismissLoading();
                ToastUtil.showShortText(context, RevisePasswordActivity.this.getString(R.string.set_success));
                // Going back happens only on success; a failure leaves the screen open.
                RevisePasswordActivity.this.onBackPressed();
            }

            @Override
            public void onFailure(int code, String msg) {
                RevisePasswordActivity.this.dismissLoading();
            }

            @Override
            public void onStart() {
                RevisePasswordActivity.this.showLoading();
            }
        });
    }

    public void onForgotPasswd(View v) {
        FindPassword1Activity.start(this);
    }
}
