/*
 * Shared base for the password-reset screens that holds the context, a model with the saved login
 * account and the current server config, and a single resend countdown timer. initParams sets
 * context, which initViews and onResume then use to read preferences and the session. Subclasses
 * call super in both methods before inflating and binding their own layout. Subclasses also
 * implement the two presenter callbacks for a finished reset and a sent code.
 */
package com.dorredor.boosterus.activity.user;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import app.util.PrefsUtil;
import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.ResendCountDownTimer;

public abstract class FindPasswordBaseActivity<T extends BasePresenter, E> extends BaseActivity<T, E> {

    private static String TAG = "RetrievePasswordActivity";


    protected Context context;



    /**
     * data1 holds the account saved under "login_account"; object holds the session's server
     * config, reloaded on every resume.
     */
    public CommonDataModel<SelectServiceBean> serverModel = new CommonDataModel<>();

    /**
     * At most one timer is referenced here: each start cancels the previous one, and onDestroy
     * cancels the last.
     */
    private ResendCountDownTimer resendTimer;

    @Override
    protected void initViews() {
        String account = PrefsUtil.getString(context, "login_account");
        serverModel.setData1(account);

    }

    @Override
    protected void initParams() {
        context = this;
    }

    public abstract void onPasswordReset();

    public abstract void onCodeSent(String ret);

    /**
     * Starts the 60 s resend countdown (1 s steps) on view. Each code sent starts a new one in place of the one
     * running; the countdown stops when the screen is destroyed.
     */
    protected void startResendCountdown(TextView view) {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        resendTimer = new ResendCountDownTimer(view, 60 * 1000, 1000);
        resendTimer.start();
    }

    @Override
    protected void onDestroy() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each resume, so the model holds the session's current server config whenever
        // the screen comes back to the foreground.
        serverModel.setObject(UserSessionHelper.getServiceConfig(context));
    }


    public boolean checkServerSelected() {
        // A missing config and a blank server name both count as no server selected; either shows
        // a toast and returns false.
        if (serverModel.getObject() == null || TextUtils.isEmpty(serverModel.getObject().getServerName())) {
            ToastUtil.showShortText(context, getString(R.string.please_select_server));
            return false;
        }
        return true;
    }

}
