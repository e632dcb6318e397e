/*
 * Sends a verification code to the current user's phone, or to their email when no phone is
 * stored, then runs a per-second resend countdown and forwards the entered code to
 * SetWithdrawalPasswordActivity. sendSMS picks the channel and records it in smsType.
 * onConfirmClick passes smsType on as kind, together with the route flag type received at start.
 * The countdown lives in countdownTask and is driven by handler on a one-second delay, rescheduled
 * by scheduleCountdown until it reaches zero; onDestroy removes pending callbacks.
 */
package com.dorredor.boosterus.activity.RegisterUser.Referral;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.network.HttpHelper;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.SMSCodeKind;
import com.dorredor.boosterus.databinding.ActivitySettingWithdrawalPasswordSMSVerificationBindingImpl;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.util.phone.PhoneUtils;

import io.reactivex.Observable;

public class SettingWithdrawalPasswordSMSVerificationActivity extends BaseActivity {
    private ActivitySettingWithdrawalPasswordSMSVerificationBindingImpl binding;
    private Handler handler;
    private String type;
    /**
     * Seconds left in the resend countdown. It starts at 59 but is reset to 60 after each finished
     * run, so the first run shows 59 ticks and later runs show 60.
     */
    private  int countdownSeconds = 59;
    private CommonDataModel viewModel=new CommonDataModel();
    /**
     * Channel of the last code request: 1 for phone and 0 for email. It stays 1 if confirm is
     * pressed before any code is sent.
     */
    private Integer smsType=1;

    public static void start(Context context, String type) {
        Intent starter = new Intent(context, SettingWithdrawalPasswordSMSVerificationActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }


    @Override
    protected void initViews() {
        type=getIntent().getStringExtra("type");
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_withdrawal_password_s_m_s_verification);
        binding.setModel(viewModel);
        // new Handler() binds to the calling thread's Looper, so countdown ticks run on that
        // thread and can update views.
        handler=new Handler();
    }
    public void scheduleCountdown() {
        binding.codeText.setClickable(false);
        // Each call queues one tick a second later; the tick calls this again while the count is
        // positive.
        handler.postDelayed(countdownTask, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick stops the runnable from touching binding after the screen is
        // gone.
        if (handler != null) {
            handler.removeCallbacks(countdownTask);
        }
    }

    public void onConfirmClick(View view){
        // The code comes from data1 of the model bound to the layout in initParams.
        SetWithdrawalPasswordActivity.start(this,viewModel.getData1(),type,smsType);
    }

    public void onNotGetMsgClick(View view) {
        DialogBuilder.create(this)
                .setMessage(getResources().getString(R.string.did_not_receive_code))
                .setSingleButton(true)
                .setNegativeButton(R.string.confirm)
                .setTitleSize(15)
                .setSubTitleSize(15)
                .setSubTitleGravity(Gravity.LEFT)
                .setSubTitle(getString(R.string.did_not_receive_code_tips))
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onPositiveClick(View view) {
                    }

                    @Override
                    public void onNegativeClick(View view) {
                    }
                })
                .show();
    }

    private  Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // One tick per second. From scheduling on, the code text is unclickable until the
            // count reaches 0.
            if (countdownSeconds > 0) {
                // 更新TextView显示倒计时数字
                binding.codeText.setClickable(false);
                binding.codeText.setText(countdownSeconds + "s");

                // Trace of the first run: 59 shows "59s" and drops to 58, and so on until 1 shows
                // "1s" and drops to 0; the next tick takes the else branch.
                countdownSeconds--;

                // 重新安排下一次运行任务
                scheduleCountdown();
            } else {
                // 倒计时结束，恢复按钮的点击状态
                binding.codeText.setClickable(true);
                binding.codeText.setText(R.string.get_code);
                // Reset for the next request, so later countdowns start at "60s".
                countdownSeconds = 60;
            }
        }
    };


    public void sendSMS(View view) {

        String mobile=UserManagerProvider.getInstance().getCurrentUser(this).getPhone();
        String email=UserManagerProvider.getInstance().getCurrentUser(this).getEmail();
        String name=UserManagerProvider.getInstance().getCurrentUser(this).getName();
        // The region code is turned into a String by string concatenation.
        String region="" + PhoneUtils.getRegionCountryCode(this);
        Observable<HttpResponse<String>> request;
        ApiObserver<HttpResponse<String>> observer;
        // A null or empty phone number switches to the email route with smsType 0; otherwise the
        // SMS route with smsType 1 is used. Both observers clear loading and start the countdown
        // only on success, so a failed request does not start it.
        if (TextUtils.isEmpty(mobile)){
            smsType=0;
            request=HttpHelper.createService(HttpApi.privateApi).emailVerify(email,
                    "PUT_CASH_ADVANCE_PWD");
            observer=new ApiObserver<HttpResponse<String>>(this) {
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
                    scheduleCountdown();

                }
            };

        }else {
            smsType=1;
            request=  HttpHelper.createService(HttpApi.privateApi).sendSmsVerify(region, mobile,
                    name, SMSCodeKind.SET_PAY_PSW_SMS.getCode());
            observer=new ApiObserver<HttpResponse<String>>(this) {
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
                    scheduleCountdown();

                }
            };
        }
        HttpHelper.subscribeIoToMain(request, observer);

    }
}
