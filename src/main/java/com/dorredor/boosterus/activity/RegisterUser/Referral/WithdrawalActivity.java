/*
 * Lets the user withdraw referral earnings: it loads the available balance on open, then runs a
 * withdrawal-password check before sending the request. Pressing the pay button fetches user info.
 * Depending on the password status, it either offers to set a password through the SMS
 * verification screen (type "0") or shows a password dialog. The typed password is SHA-256 hashed
 * and checked by the server. Only on success is the dialog dismissed and the name and account
 * fields submitted, after which the success screen opens; validBrokerage and dialog carry state
 * between these steps.
 */
package com.dorredor.boosterus.activity.RegisterUser.Referral;

import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.network.HttpHelper;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.MyRewardBean;
import com.dorredor.boosterus.bean.UserInfoBean;
import com.dorredor.boosterus.databinding.ActivityWithdrawalBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.kotlin.WithdrawPasswordRulesActivity;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.widget.PasswordDialogBuilder;

public class WithdrawalActivity extends BaseActivity {
    private ActivityWithdrawalBinding binding;
    /**
     * Set each time the password dialog is built; the verification callbacks read it to update or
     * dismiss the open dialog.
     */
    private PasswordDialogBuilder dialog;
    private CommonDataModel viewModel=new CommonDataModel();
    /**
     * Available balance from the last reward load; null until it arrives or when the response
     * carries none.
     */
    private Double validBrokerage;

    @Override
    protected void initViews() {
        binding.setModel(viewModel);

        binding.titleView.setRightTitle(getResources().getString(R.string.withdrawal_rule), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.openActivity(WithdrawalActivity.this,WithdrawPasswordRulesActivity.class);
            }
        });
        // The balance is fetched once as part of view setup.
        loadValidBalance();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawal);
    }


    private void checkWithdrawPassword(){
        // Password status is read fresh from user info on every pay click rather than cached.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).userinfo(), new ApiObserver<HttpResponse<UserInfoBean>>(this) {
            @Override
            public void onFailure(int code, String msg) {
                dismissLoading();
            }
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<UserInfoBean> response) {
                dismissLoading();
                if (response.getData()!=null){
                    // A status string equal to "1" leads to the set-password prompt. Any other
                    // value opens password entry showing the amount held in data2 of the bound
                    // model. A null data body shows neither dialog.
                    if (response.getData().getCashAdvancePwdStatus().equals("1")){
                        showSetPasswordDialog();
                    }else {
                        showWithdrawPasswordDialog(viewModel.getData2());
                    }
                }
    
            }
        });
    }

    private void loadValidBalance(){
        // The current user's id selects whose rewards are loaded.
        String userId= UserManagerProvider.getInstance().getCurrentUser(this).getId();
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).myReward(userId), new ApiObserver<HttpResponse<MyRewardBean>>(this) {
            @Override
            public void onFailure(int code, String msg) {
                dismissLoading();
            }
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<MyRewardBean> response) {
                dismissLoading();
                if (response.getData()!=null){
                    validBrokerage=response.getData().getValidBrokerage();
                    binding.setAmount(validBrokerage);
                    // binding.setAmount runs before this check, so a null balance is still passed
                    // to the layout; the submit button is then disabled and the hint left
                    // unchanged.
                    if (validBrokerage==null){
                        binding.submitButton.setEnabled(false);
                        return;
                    }
                    // Example: with a balance of 12.5 the hint is the available-balance text
                    // followed by "12.5".
                    binding.accountInput.setHint(""+getResources().getString(R.string.referral_available_balabce)+response.getData().getValidBrokerage().toString());


                }

            }
        });
    }

    private void  verifyWithdrawPassword(String password){
        // Hashed with SHA-256, the same digest SetWithdrawalPasswordActivity sends when the
        // password is set.
        password= StringUtil.sha256(password);
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).checkCashAdvancePwd(password), new ApiObserver<HttpResponse<String>>(this) {
            @Override
            public void onFailure(int code, String msg) {
                dismissLoading();
                // Only code 4017 updates the open dialog, adding an error hint and a
                // forget-password link that starts SMS verification with type "0". Other failures
                // just clear loading and leave the dialog as it is.
                if (code==4017){
                    dialog.setHintRes(R.string.withdrawal_psw_error);
                    dialog.setForgetPasswordVisible(true);
                    dialog.setForgetListener(new PasswordDialogBuilder.OnForgetPasswordListener() {
                        @Override
                        public void onForgetPassword(View view) {
                            SettingWithdrawalPasswordSMSVerificationActivity.start(WithdrawalActivity.this,"0");
                        }
                    });
                }
            }

            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                dismissLoading();
                // The withdrawal is submitted only after a successful password check.
                if (dialog!=null&&dialog.isShowing()){
                    dialog.dismiss();
                }
                submitWithdrawal();
            }
        });
    }


    public void showWithdrawPasswordDialog(String data) {
        // A new builder replaces the field each time, so callbacks always act on the latest
        // dialog.
        dialog = PasswordDialogBuilder.create(this);
      dialog
                .setTitleText(getResources().getString(R.string.enter_withdrawal_password))
                .setExplainString(getResources().getString(R.string.withdrawal_amount)+"\t"+"$"+data)
                .setRightButtonTextRes(R.string.confirm)
                .setTitleTextSize(18)
                .setExplainTextSize(13)
              .setTitleGravity(Gravity.LEFT)
              .setExplainGravity(Gravity.LEFT)
                .setListener(new DialogClickListener() {
                    @Override
                    public void onPositiveClick(View view) {

                    }
                    @Override
                    public void onNegativeClick(View view) {
                        // The confirm action lives in onNegativeClick; the positive callback does
                        // nothing.
                        String password = dialog.getInputText();
                        verifyWithdrawPassword(password);

                    }
                })
                .show();
    }

    public void showSetPasswordDialog() {

        DialogBuilder.create(this)
                .setMessage(getResources().getString(R.string.withdrawal_password))
                .setPositiveButton(R.string.cancel)
                .setNegativeButton(R.string.confirm)
                .setTitleSize(15)
                .setSubTitleSize(15)
                .setSubTitle(getString(R.string.set_withdrawal_password_tips))
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onPositiveClick(View view) {
                    }

                    @Override
                    public void onNegativeClick(View view) {
                        // Confirm, wired as the negative button, starts SMS verification; the
                        // cancel callback is empty.
                        SettingWithdrawalPasswordSMSVerificationActivity.start(WithdrawalActivity.this,"0");
                    }
                })
                .show();
    }


    public void submitWithdrawal(){
        String name=binding.nameInput.getText().toString();
        // Both text fields are sent as they are, with no checks in this method.
        String account=binding.accountInput.getText().toString();

        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).addCashadvance(name,account), new ApiObserver<HttpResponse<String>>(this) {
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
               AppUtils.openActivity(WithdrawalActivity.this,WithdrawalApplySucActivity.class);

            }
        });
    }


    public void onAllClick(View view){
        // Only a positive balance is copied; null or zero leaves the field unchanged. Example:
        // 12.5 fills in "12.5".
        if (validBrokerage!=null&&validBrokerage>0){
            binding.accountInput.setText(validBrokerage.toString());
        }
    }

    public void onPayPalPayClick(View view){
        checkWithdrawPassword();

    }
}
