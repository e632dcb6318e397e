/*
 * Handles the login screen's actions: password or SMS-code login, third-party sign-in, SMS
 * sending, mode switching and navigation. Third-party providers report back through the
 * LoginListener callbacks; onSuccess stores the profile in the fields and calls thirdPartyLogin,
 * whose signed request ends, like the other logins, in view.loginWithUser. The password path also
 * signs the last stored profile fields. The sign-in entry points and the debug shortcut first
 * require view.isServerSelected().
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import app.database.DatabaseManager;
import app.util.Logger;
import app.util.PrefsUtil;
import app.util.ToastUtil;

import com.google.firebase.iid.FirebaseInstanceId;
import com.brinolin.common.base.BasePresenter;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.common.BindPhoneActivity;
import com.dorredor.boosterus.activity.common.model.LoginModel;
import com.dorredor.boosterus.activity.toolbox.LinkDeviceActivity;
import com.dorredor.boosterus.activity.user.FindPasswordActivity;
import com.dorredor.boosterus.activity.user.LoginActivity;
import com.dorredor.boosterus.activity.user.RegisterMobileStep1Activity;
import com.dorredor.boosterus.activity.user.SelectServiceActivity;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.bean.UserPswBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.login.LoginListener;
import com.dorredor.boosterus.util.CipherUtils;
import com.dorredor.boosterus.util.DateUtil;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.util.phone.PhoneUtils;

import java.util.List;

public class LoginPresenter extends BasePresenter<LoginActivity, LoginModel> implements LoginListener {

    /**
     * Third-party profile fields, set in onSuccess and reused to build the signed text in login;
     * until then nickname, extUserId and kind are null and concatenate as "null".
     */
    private String nickname;

    private String extUserId;

    private String kind;

    private String avatarUrl = "";

    /**
     * Prefixes the account with + and the device region's country code, then checks that it is a
     * valid number for that region; otherwise it shows a toast and returns false.
     */
    private boolean validatePhone() {
        String global = "";
        int countryCode = PhoneUtils.getRegionCountryCode(view);
        global += countryCode;
        boolean isValidPhoneNumberInRegion = PhoneUtils.isValidPhoneNumberInRegion("+" + global + view.loginViewModel.getAccount(), global);
        if (!isValidPhoneNumberInRegion) {
            ToastUtil.showShortResource(context, R.string.enter_correct_phone);
            return false;
        }
        return true;
    }

    public void login(String account, String password) {
        // Falls back to the token saved in preferences when Firebase has none yet; the token is
        // sent with both login kinds.
        String fcmToken = FirebaseInstanceId.getInstance().getToken();
        if (TextUtils.isEmpty(fcmToken)) {
            fcmToken = PrefsUtil.getString(context, "fcm_push_token");
            Logger.error("FCM Token", "sp get fcmToken : " + fcmToken);
        }
        Logger.error("FCM Token", "fcmToken : " + fcmToken);

        // A 16-character random nonce and the server-corrected clock time go into the signed text,
        // so each signed request differs.
        String nonce = StringUtil.randomCode(false, 16);
        Long time = DateUtil.getServerCurrentTime(context);
        // The text lists the parameters in alphabetical key order as key=value pairs joined by &,
        // and its HMAC-SHA256 hex digest becomes sign.
        String unSignText = "avatarUrl=" + avatarUrl + "&extUserId=" + extUserId + "&kind=" + kind + "&nickname=" + nickname + "&nonce=" + nonce +
                "&time=" + time;
        Logger.debug("LoginPresenter", unSignText);
        // 获取签名
        String secret = "8Ka/bgiqm+K1kiWivCKxo5rmz8wceFtar70Q3NNmnfIUnqHbaowxkGGv12yf6lfM";
        // The embedded constant is Base64-decoded and its bytes read as a string to serve as the
        // HMAC key.
        byte[] bytes = Base64.decode(secret.getBytes(), Base64.DEFAULT);
        String secretBase64 = new String(bytes);
        String sign = StringUtil.hmacSha256Hex(secretBase64, unSignText);

        // A hidden password row means SMS-code mode, which sends only the code, account and token;
        // the signature is computed on both paths but sent only with the password request.
        if (view.binding.llPassword.getVisibility() == View.GONE) {
            model.loginBySmsCode(view.loginViewModel.getCode(), account, fcmToken, new ApiObserver<HttpResponse<UserBean>>(view) {
                @Override
                public void onSuccess(HttpResponse<UserBean> response) {
                    view.dismissLoading();
                    UserBean userBean = response.getData();

                    // SMS login never touches the saved-account table; only the password path
                    // below does.
                    view.loginWithUser(userBean, false);
                }

                @Override
                public void onStart() {
                    view.showLoading();
                }

                @Override
                public void onFailure(int code, String errorStr) {
                    view.dismissLoading();
                }
            });
        } else {
            ApiObserver<HttpResponse<UserBean>> apiObserver = new ApiObserver<HttpResponse<UserBean>>(view) {
                @Override
                public void onSuccess(HttpResponse<UserBean> response) {
                    view.dismissLoading();
                    UserBean userBean = response.getData();
                    // Remember the account with its encrypted password, or forget it
                    if (view.binding.agreementCheckBox.isChecked()) {
                        UserPswBean userPswBean = new UserPswBean();
                        userPswBean.setPsw(CipherUtils.encrypt("VqpmCXVoLnb5lZpr", password));
                        userPswBean.setAccount(account);
                        // An empty avatar path is replaced by SysAvatar001, so the stored avatar
                        // is always a full URL under the private API base.
                        if (TextUtils.isEmpty(userBean.getAvatar())) {
                            userPswBean.setAvatar(HttpApi.privateApi.getBaseUrl() + "SysAvatar001");
                        } else {
                            userPswBean.setAvatar(HttpApi.privateApi.getBaseUrl() + userBean.getAvatar());
                        }
                        userPswBean.setCheck(true);
                        // Any earlier rows for this account are deleted before saving, keeping one
                        // stored entry per account; when unchecked, the entry is removed instead.
                        List list = DatabaseManager.getDatabase(context)
                                .query(new QueryBuilder<>(UserPswBean.class).where("account=?", account));
                        if (list != null && !list.isEmpty()) {
                            DatabaseManager.getDatabase(context).delete(new WhereBuilder(UserPswBean.class).where("account=?", account));
                        }
                        DatabaseManager.getDatabase(context).save(userPswBean);
                    } else {
                        DatabaseManager.getDatabase(context).delete(new WhereBuilder(UserPswBean.class).where("account=?", account));
                    }
                    view.loginWithUser(userBean, false);
                }

                @Override
                public void onStart() {
                    view.showLoading();
                }

                @Override
                public void onFailure(int code, String errorStr) {
                    view.dismissLoading();
                }
            };
            // extUserId goes through String.valueOf, so before any third-party sign-in it is sent
            // as the text "null".
            model.login(account, password, fcmToken, String.valueOf(extUserId), nonce, String.valueOf(time), avatarUrl, kind, nickname, sign, apiObserver);
        }

    }

    /**
     * Signs the provider profile the same way as login, with a fresh nonce and the server-adjusted
     * time, then posts it; success calls loginWithUser with true instead of false.
     */
    public void thirdPartyLogin(String avatarUrl, String kind, String nickname, String extUserId) {
        Long time = DateUtil.getServerCurrentTime(context);
        String nonce = StringUtil.randomCode(false, 16);

        String unSignText = "avatarUrl=" + avatarUrl + "&extUserId=" + extUserId + "&kind=" + kind + "&nickname=" + nickname + "&nonce=" + nonce +
                "&time=" + time;
        Logger.debug("LoginPresenter", unSignText);
        // 获取签名
        String secret = "8Ka/bgiqm+K1kiWivCKxo5rmz8wceFtar70Q3NNmnfIUnqHbaowxkGGv12yf6lfM";
        byte[] bytes = Base64.decode(secret.getBytes(), Base64.DEFAULT);
        String secretBase64 = new String(bytes);
        String sign = StringUtil.hmacSha256Hex(secretBase64, unSignText);

        model.loginWithThirdParty(avatarUrl, kind, nickname, nonce, sign, String.valueOf(time), extUserId, new ApiObserver<HttpResponse<UserBean>>(view) {
            @Override
            public void onSuccess(HttpResponse<UserBean> response) {
                view.dismissLoading();

                view.loginWithUser(response.getData(), true);
            }

            @Override
            public void onStart() {
                view.showLoading();
                // Code 2024 is registered as ignored before the request runs; onFailure answers
                // that code by opening BindPhoneActivity.
                addIgnoredCodes(2024);
            }

            @Override
            public void onFailure(int code, String errorStr) {
                view.dismissLoading();
                if (code == 2024) {
                    BindPhoneActivity.start(context);
                }
            }
        });
    }

    @Override
    public void onFailure(String result) {
        view.dismissLoading();

        if (result.contains("12500")) {
            ToastUtil.showShortText(context, "Google service is not available");
        } else {
            ToastUtil.showShortText(context, result);
        }
    }

    public void facebookLogin(View view) {
        if (!this.view.isServerSelected()) {
            return;
        }
        this.view.showLoading();
        this.view.facebookLogin.logIn(this.view);
    }

    @Override
    public void onSuccess(String userId, String nickname, String urlPath, String type) {
        view.dismissLoading();
        kind = type;
        extUserId = userId;
        this.nickname = nickname;
        this.avatarUrl = urlPath;


        SysApplication.getInstance().setThirdLoginInfo(userId, nickname, urlPath, type);

        thirdPartyLogin(urlPath, type, nickname, String.valueOf(userId));
    }

    public void forgotPassword(View view) {
        FindPasswordActivity.start(context);
    }

    public void qqLogin(View view) {
        if (!this.view.isServerSelected()) {
            return;
        }
        this.view.twitterLogin.logIn(this.view);
    }

    /**
     * Submitting does nothing until a server is selected.
     */
    public void onLoginSubmit(String account, String password) {
        if (!view.isServerSelected()) {
            return;
        }
        login(account, password);
    }

    /**
     * The button's text names the mode it switches to and is compared against localized strings;
     * any other text leaves the screen unchanged. Both directions clear the typed code and
     * password.
     */
    public void onSwitchLoginMode(View v) {
        if (!(v instanceof TextView)) {
            return;
        }

        TextView textView = (TextView) v;

        String currentTitle = textView.getText().toString();
        if (currentTitle.equals(context.getResources().getString(R.string.account_login))) {
            textView.setText(R.string.sms_code_login);
            view.binding.llCode.setVisibility(View.GONE);
            view.binding.agreementCheckBox.setVisibility(View.VISIBLE);
            view.binding.tvUserAgreement.setVisibility(View.VISIBLE);
            view.binding.tvSendPhone.setVisibility(View.GONE);
            view.binding.llPassword.setVisibility(View.VISIBLE);
            view.binding.tvHint.setVisibility(View.VISIBLE);
            view.loginViewModel.setCode("");
            view.loginViewModel.setPassword("");
            if (!TextUtils.isEmpty(view.loginViewModel.getAccount())) {
                boolean bRet = TextUtils.isEmpty(view.loginViewModel.getPassword());
            }
        } else if (currentTitle.equals(context.getResources().getString(R.string.sms_code_login))) {
            textView.setText(R.string.account_login);
            view.binding.llCode.setVisibility(View.VISIBLE);
            view.binding.agreementCheckBox.setVisibility(View.GONE);
            // Unchecking the box while it is hidden means a later switch back to password mode
            // starts unchecked, so nothing is remembered unless the user ticks it again.
            view.binding.agreementCheckBox.setChecked(false);
            view.binding.tvUserAgreement.setVisibility(View.GONE);
            view.binding.tvSendPhone.setVisibility(View.VISIBLE);
            view.binding.llPassword.setVisibility(View.GONE);
            view.loginViewModel.setPassword("");
            view.loginViewModel.setCode("");
            view.binding.tvHint.setVisibility(View.GONE);
        }
    }

    public void onRegisterClick(View v) {
        Intent intent = new Intent(context, RegisterMobileStep1Activity.class);
        view.startActivity(intent);
    }

    /**
     * Sends the country code without the plus sign, together with the account and the current code
     * field; success starts the resend countdown.
     */
    public void sendSMS(View v) {
        if (!validatePhone()) {
            return;
        }
        String global = "";
        int countryCode = PhoneUtils.getRegionCountryCode(this.view);
        global += countryCode;
        ApiObserver<HttpResponse<String>> apiObserver = new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onSuccess(HttpResponse<String> response) {
                view.dismissLoading();
                view.startCountdown();
            }

            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFailure(int code, String errorStr) {
                view.dismissLoading();
            }
        };
        model.sendSmsCode(global, view.loginViewModel.getAccount(), view.loginViewModel.getCode(), apiObserver);
    }


    public void onSelectServiceClick(View view) {
        Intent intent = new Intent(context, SelectServiceActivity.class);
        this.view.startActivity(intent);
    }

    /**
     * Starts the sign-in through view.googleLogin after showing the loading dialog, which
     * onSuccess and onFailure dismiss.
     */
    public void onFacebookLoginClick(View view) {
        if (!this.view.isServerSelected()) {
            return;
        }
        this.view.showLoading();
        this.view.googleLogin.signIn(this.view);
    }

    /**
     * Skips login: opens LinkDeviceActivity with the debug_device link type and closes this
     * screen.
     */
    public void onDebugLoginClick(View view) {
        if (!this.view.isServerSelected()) {
            return;
        }

        LinkDeviceActivity.startWithLinkType(context, "debug_device");
        this.view.finish();
    }
}
