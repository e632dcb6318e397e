/*
 * Drives the account security screen: it loads the user profile, binds and unbinds third-party
 * accounts, and opens the screens for email, phone, login password, withdrawal password and the
 * user log. showBindDialog is the entry point for third-party accounts. For a bound account it
 * calls unbindAccount. Otherwise it starts the matching sign-in on the view, and onSuccess, the
 * LoginListener callback, passes the returned identity to bindAccount. Each server call shows
 * loading when it starts and dismisses it on both success and failure, and results reach the
 * screen only through view methods.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.util.ToastUtil;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.Referral.SettingWithdrawalPasswordSMSVerificationActivity;
import com.dorredor.boosterus.activity.common.model.UserProfileModel;
import com.dorredor.boosterus.activity.user.AccountSecurityActivity;
import com.dorredor.boosterus.activity.user.BindPhoneOrMailActivity;
import com.dorredor.boosterus.activity.user.CheckPasswdActivity;
import com.dorredor.boosterus.activity.user.RevisePasswordActivity;
import com.dorredor.boosterus.activity.user.UserLogActivity;
import com.dorredor.boosterus.bean.UserInfoBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.login.LoginListener;
import com.dorredor.boosterus.session.UserSessionHelper;

public class AccountSecurityPresenter extends BasePresenter<AccountSecurityActivity, UserProfileModel>
        implements LoginListener
{
    /**
     * A failed third-party login only shows its message as a short toast; no bind request is sent.
     */
    @Override
    public void onFailure(String message)
    {
        ToastUtil.showShortText(context, message);
    }

    @Override
    public void onSuccess(String userId, String nickname, String avatarUrl, String kind)
    {
        // The login callback supplies (userId, nickname, avatarUrl, kind), but bindAccount takes
        // (avatarUrl, kind, nickname, userId). The arguments are reordered here, so keep both
        // orders in step.
        bindAccount(avatarUrl, kind, nickname, userId);
    }

    public void bindAccount(String avatarUrl, String kind, String nickname, String userId)
    {
        // On success the view records the kind/nickname pair as bound. On failure the view gets the
        // kind and the server code, so it can pick the right error.
        model.bind(avatarUrl, kind, nickname, userId, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                view.dismissLoading();
                view.addBoundInfo(kind, nickname);
            }

            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
                view.showResponseMessage(kind, code);
            }
        });
    }

    public void loadUserInfo()
    {
        // A successful fetch hands the data to syncUserInfo. A failure only hides loading, so the
        // screen keeps whatever user data it already had.
        model.getUserInfo(new ApiObserver<HttpResponse<UserInfoBean>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<UserInfoBean> response) {
                view.dismissLoading();
                view.syncUserInfo(response.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
            }
        });
    }

    public void showBindDialog(View view, boolean bound, final String account)
    {
        // The dialog is skipped when the view's canBindAccount reports true for this account; it
        // appears only when that check returns false.
        if (this.view.canBindAccount(account)) {
            return;
        }
        // The account name fills both slots of the bind or unbind hint. Cancel sits on the
        // positive button and the bind or unbind action on the negative one, so onNegativeClick is
        // the only handler.
        DialogBuilder.create(context)
                .setTitle(bound ? String.format(context.getString(R.string.unbind_hint), account, account)
                        : String.format(context.getString(R.string.bind_hint), account, account))
                .setPositiveButton(R.string.cancel)
                .setNegativeButton(bound ? R.string.unbind : R.string.bind)
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onNegativeClick(View clickedView) {
                        if (bound) {
                            // The account is upper-cased before it is sent, so "Google" goes out
                            // as kind "GOOGLE", and clearBound later receives that same value.
                            unbindAccount(account.toUpperCase());
                        } else {
                            // Matching ignores case because of toUpperCase. Any account other than
                            // these three falls through and does nothing.
                            switch (account.toUpperCase()) {
                                case "GOOGLE":
                                    AccountSecurityPresenter.this.view.googleLogin.signIn(AccountSecurityPresenter.this.view);
                                    break;
                                case "FACEBOOK":
                                    AccountSecurityPresenter.this.view.facebookLogin.logIn(AccountSecurityPresenter.this.view);
                                    break;
                                case "TWITTER":
                                    AccountSecurityPresenter.this.view.twitterLogin.logIn(AccountSecurityPresenter.this.view);
                                    break;
                            }

                        }
                    }
                }).show();
    }

    public void openUserLog(View view) {
        Intent intent = new Intent(context, UserLogActivity.class);
        this.view.startActivity(intent);
    }


    public void openRevisePassword(View view)
    {
        // The revise-password screen receives the current user's account, so view.user must
        // already be set.
        RevisePasswordActivity.startRevisePassword(this.view, this.view.user.getAccount());
    }

    public void onEmailClick(View view) {
        // Email clicks do nothing unless the session helper reports a logged-in user.
        if (!UserSessionHelper.isLoggedIn(context)) {
            return;
        }

        // With neither email nor phone set, the binding screen opens with 3. Otherwise a password
        // check comes first, with 0 when an email exists or 3 when only a phone does.
        if (TextUtils.isEmpty(this.view.user.getEmail()) && TextUtils.isEmpty(this.view.user.getPhone())) {
            BindPhoneOrMailActivity.start(this.view, 3);
        } else
            CheckPasswdActivity.start(this.view,
                    !TextUtils.isEmpty(this.view.user.getEmail()) ? 0 : 3);
    }

    public void onPhoneClick(View view) {
        // For phone, the binding screen opens with 4 when neither value is set. Otherwise the
        // password check gets 1 when a phone exists, or 4 when only an email does.
        if (TextUtils.isEmpty(this.view.user.getPhone()) && TextUtils.isEmpty(this.view.user.getEmail())) {
            BindPhoneOrMailActivity.start(this.view, 4);
        } else {
            CheckPasswdActivity.start(this.view, !TextUtils.isEmpty(this.view.user.getPhone()) ? 1 : 4);
        }
    }

    public void onWithdrawPasswordClick(View view) {
        // This always opens SMS verification for the withdrawal password, with the fixed argument
        // "1".
        SettingWithdrawalPasswordSMSVerificationActivity.start(this.view,"1");
    }


    public void unbindAccount(final String kind)
    {
        // On success the view clears the bound state for the same kind it sent; a failure only
        // hides loading.
        model.unbind(kind, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                view.dismissLoading();
                view.clearBound(kind);
            }

            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
            }
        });
    }

}
