/*
 * Changes the signed-in user's email or phone number through RevisePhoneOrMailPresenter, which is
 * bound to the layout. The TYPE extra selects the mode. Types 0 and 3 set flag1 and write an email
 * on success. Types 0 and 1 set flag2. Types 1 and 4 prefill the region's area code in data1. The
 * password extra is kept in data5. onCodeSent starts a 60-second resend countdown, and
 * onUpdateSuccess stores the new value, persists the user and posts it on EventBus.
 */
package com.dorredor.boosterus.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.AccountUpdateApi;
import com.dorredor.boosterus.activity.common.presenter.RevisePhoneOrMailPresenter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.databinding.ActivityReviseMailBinding;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.util.ResendCountDownTimer;
import com.dorredor.boosterus.util.phone.PhoneUtils;

import org.greenrobot.eventbus.EventBus;

public class RevisePhoneOrMailActivity extends BaseActivity<RevisePhoneOrMailPresenter, AccountUpdateApi> {

    private static String LOG_TAG = "ReviseMailActivity";
    private Context context;
    private ActivityReviseMailBinding binding;
    public UserBean user;
    /**
     * Defaults to 0 when TYPE is missing, which selects the email branch in onUpdateSuccess.
     */
    public int type = 0;
    public CommonDataModel dataModel = new CommonDataModel<>();
    private ResendCountDownTimer resendTimer;

    public static void startRevisePhoneOrMail(Activity fromActivity, int type, String pwd) {
        Intent intent = new Intent(fromActivity, RevisePhoneOrMailActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("password", pwd);
        fromActivity.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // context is assigned in initParams, so that must run before initViews for this lookup to
        // get a non-null context.
        user = UserManagerProvider.getInstance().getCurrentUser(context);
        String pwd = getIntent().getStringExtra("password");
        type = getIntent().getIntExtra("TYPE", 0);
        dataModel.setData5(pwd);
        // For example, type 1 gives flag1 false and flag2 true, prefills the area code, and makes
        // onUpdateSuccess set the phone. Type 2 sets neither flag and no area code.
        dataModel.setFlag1(type == 0 || type == 3);
        dataModel.setFlag2(type == 0 || type == 1);
        if (type == 1 || type == 4) {
            String areaCode = PhoneUtils.getRegionCountryCode(this) + "";
            dataModel.setData1(areaCode);
        }

        binding.setModel(dataModel);
        binding.setPresenter(presenter);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_revise_mail);
        context = this;
    }

    public void onUpdateSuccess(String value) {
        ToastUtil.showShortText(context, getString(R.string.set_success));
        // Any type other than 0 or 3 is treated as a phone update.
        if (type == 0 || type == 3) {
            user.setEmail(value);
        } else {
            user.setPhone(value);
        }
        UserManagerProvider.getInstance().persistCurrentUser(this);
        // The event is posted after persisting, so subscribers of event 260 get a user that is
        // already saved.
        EventBus.getDefault().post(new EventMessage(260, user));
        onBackPressed();
    }

    public void onCodeSent(String target) {
        ToastUtil.showShortText(context, String.format(getString(R.string.code_has_been_sent), target));
        binding.messageText.setVisibility(View.VISIBLE);
        // Cancelling the old timer first keeps two countdowns from writing to footerText at the
        // same time.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        // Counts down 60000 ms in 1000 ms ticks, which is 60 ticks.
        resendTimer = new ResendCountDownTimer(binding.footerText, 60000L, 1000L);
        resendTimer.start();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled and cleared before super.onDestroy, so it stops updating the
        // views of a finished screen.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // As on the other screens, data must be non-null here; the new area code replaces data1.
        if (resultCode == AreaCountryCodeListActivity.RESULT_AREA_CODE) {
            String areaCode = data.getStringExtra("AREA_CODE");
            dataModel.setData1(areaCode);
        }
    }
}
