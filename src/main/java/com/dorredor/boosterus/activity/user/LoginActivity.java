/*
 * Login screen that wires Facebook, Twitter and Google login helpers to the presenter, prefills
 * the account fields and offers a dropdown of saved accounts. Saved accounts come from the
 * UserPswBean table, and their passwords are decrypted with CipherUtils before use. The dialog
 * reports picks and deletions back through AccountSelectListener. A Handler-driven countdown
 * disables the send-code button between sends, and onActivityResult routes sign-in results by
 * request code. When the screen is destroyed, the account to prefill next time is written to
 * preferences.
 */
package com.dorredor.boosterus.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import app.database.DatabaseManager;
import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.util.Logger;
import app.util.PrefsUtil;
import app.util.ToastUtil;

import com.facebook.internal.CallbackManagerImpl;
import com.brinolin.common.base.BaseActivity;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.LoginModel;
import com.dorredor.boosterus.activity.common.presenter.LoginPresenter;
import com.dorredor.boosterus.bean.LoginSignUpViewModel;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.bean.UserPswBean;
import com.dorredor.boosterus.databinding.ActivityLoginBinding;
import com.dorredor.boosterus.login.FacebookLogin;
import com.dorredor.boosterus.login.GoogleLogin;
import com.dorredor.boosterus.login.TwitterLogin;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.CipherUtils;
import com.dorredor.boosterus.widget.AccountListDialog;
import com.dorredor.boosterus.widget.PasswdInputView;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity<LoginPresenter, LoginModel> implements AccountListDialog.AccountSelectListener {

    public ActivityLoginBinding binding;
    public LoginSignUpViewModel loginViewModel = new LoginSignUpViewModel();

    public FacebookLogin facebookLogin;
    public GoogleLogin googleLogin;
    public TwitterLogin twitterLogin;

    private Context context;

    private boolean rememberPassword = false;
    private Handler handler;
    /**
     * Seconds shown on the send-code button. The first run shows 59s down to 1s; reaching zero
     * re-enables the button and resets the count to 60, so later runs show 60s to 1s.
     */
    private int countdownSeconds = 59;
    /**
     * Becomes true after the first onAccountClick with saved accounts; from then on that method
     * does not build or show the dialog again.
     */
    private boolean accountListShown;
    private AccountListDialog accountDialog;



    @Override
    protected void initViews() {
        facebookLogin = new FacebookLogin(this);
        facebookLogin.setListener(presenter);
        twitterLogin = new TwitterLogin(this);
        twitterLogin.setListener(presenter);
        googleLogin = new GoogleLogin();
        googleLogin.setListener(presenter);
        binding.setViewModel(loginViewModel);
        binding.setHandler(presenter);
        // false means the extra options start out shown.
        binding.setHideExtraOptions(new ObservableBoolean(false));

    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        context = this;
        handler = new Handler();

        // The account field starts unfocusable; onAccountClick and the search action make it
        // focusable.
        binding.accountEditText.setFocusable(false);

        binding.accountEditText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));

    }

    // 搜索键：按输入内容筛选已保存的账号并弹出列表
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search IME action is handled; any other action returns false so the default
        // handling applies.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ((BaseActivity) context).hideKeyboard(binding.accountEditText);
            String accPrefix = binding.accountEditText.getText().toString();
            List<UserPswBean> infos = DatabaseManager.getDatabase(this).query(UserPswBean.class);
            if (infos != null && infos.size() > 0) {
                List<UserPswBean> showList = new ArrayList<>();
                for (UserPswBean item : infos) {
                    // Uses contains, so typing "23" matches "a123", and an empty field matches
                    // every saved account.
                    if (item.getAccount().contains(accPrefix)) {
                        // The dialog is created lazily on the first match and reused after that.
                        if (accountDialog == null) {
                            accountDialog = AccountListDialog.create(context, binding.accountEditText);
                            accountDialog.setListener(LoginActivity.this);
                        }
                        // The bean's password is replaced with the decrypted text, so
                        // onAccountSelected receives it ready for the password view.
                        String passw = CipherUtils.decrypt("VqpmCXVoLnb5lZpr", item.getPsw());
                        item.setPsw(passw);
                        showList.add(item);
                    }
                }
                // With no match and no earlier dialog, nothing is shown; an existing dialog is
                // shown even when showList is empty.
                if (accountDialog != null) {
                    accountDialog.setData(showList);
                    accountDialog.show();
                    binding.accountEditText.setFocusable(true);
                }
            }
            // The search action is consumed even when no accounts are saved.
            return true;
        }
        return false;
    }

    /**
     * Schedules one tick a second later; each tick reschedules itself until the count reaches
     * zero.
     */
    public void startCountdown() {
        handler.postDelayed(countdownTask, 1000);
    }

    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Example: with 59 left, the tick shows "59s", decrements to 58 and schedules the next
            // tick; at 0 it restores the label instead.
            if (countdownSeconds > 0) {
                binding.tvSendPhone.setClickable(false);
                binding.tvSendPhone.setText(countdownSeconds + "s");
                countdownSeconds--;
                startCountdown();
            } else {
                binding.tvSendPhone.setClickable(true);
                binding.tvSendPhone.setText(R.string.send_verification_code);
                countdownSeconds = 60;
            }
        }
    };

    /**
     * The text is trimmed, so a whitespace-only server name counts as empty and shows a toast.
     */
    public boolean isServerSelected() {
        String server = binding.serverNameEditText.getText().toString().trim();
        if (TextUtils.isEmpty(server)) {
            ToastUtil.showShortText(context, getString(R.string.please_select_server));
            return false;
        }
        return true;
    }

    /**
     * Saves the user through UserManagerProvider before opening the main screen.
     */
    public void loginWithUser(UserBean user, boolean rememberPassword) {
        this.rememberPassword = rememberPassword;
        UserManagerProvider.getInstance().saveUser(this, user);
        AppUtils.openMainScreenWithFlag(this, true);
    }

    /**
     * Replaces any earlier dialog with a new one anchored at anchor.
     */
    private void showAccountList(View anchor, List<UserPswBean> infos) {
        accountDialog = AccountListDialog.create(context, anchor);
        accountDialog.setData(infos);
        accountDialog.setListener(LoginActivity.this);
        accountDialog.show();
    }
    @Override
    public void onAccountSelected(UserPswBean info) {
        binding.accountEditText.setText(info.getAccount());
        // Puts the cursor at the end of the account text before filling in the password.
        binding.accountEditText.setSelection(info.getAccount().length());
        PasswdInputView.setPasswd(binding.passwordInputView, info.getPsw());
    }

    @Override
    public void onAccountDelete(UserPswBean info) {

        DialogBuilder.create(context)
                .setTitle(String.format(getResources().getString(R.string.confirm_delete_account), info.getAccount()))
                .setPositiveButton(R.string.cancel)
                .setNegativeButton(R.string.delete)
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onNegativeClick(View v) {
                        // Counted before the delete: if this is the last saved row, the dialog
                        // closes, the password is cleared and the remember box is unchecked.
                        List<UserPswBean> infos = DatabaseManager.getDatabase(LoginActivity.this).query(UserPswBean.class);
                        if (infos.size() == 1) {
                            accountDialog.dismiss();
                            PasswdInputView.setPasswd(binding.passwordInputView, "");
                            loginViewModel.setChecked(false);
                        }

                        // Removes every row whose account equals this one.
                        DatabaseManager.getDatabase(LoginActivity.this).delete(WhereBuilder.create(UserPswBean.class, "account=?", new String[]{info.getAccount()}));

                        // Removes the same bean from the open dialog's list so it updates without
                        // a new query.
                        accountDialog.adapter.getData().remove(info);
                        accountDialog.adapter.notifyDataSetChanged();
                    }
                }).show();
    }

    public void onAccountClick(View anchor) {
        Logger.debug("LoginActivity", "onAccountClick");
        List<UserPswBean> infos = DatabaseManager.getDatabase(this).query(UserPswBean.class);
        if ((infos != null) && (infos.size() > 0)) {

            for (int i = 0; i < infos.size(); i++) {
                // Each stored password is decrypted in place before the list reaches the dialog.
                String passw = CipherUtils.decrypt("VqpmCXVoLnb5lZpr", infos.get(i).getPsw());
                infos.get(i).setPsw(passw);
            }

            if (!accountListShown) {
                showAccountList(anchor, infos);
            }
            accountListShown = true;

            binding.accountEditText.setFocusable(true);
            binding.accountEditText.setFocusableInTouchMode(true);
            binding.accountEditText.requestFocus();
        } else {
            binding.accountEditText.setFocusable(true);
            binding.accountEditText.setFocusableInTouchMode(true);
            binding.accountEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) binding.accountEditText.getContext().getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.accountEditText, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are routed by request code: the Facebook login offset, RC_SIGN_IN to googleLogin,
        // DEFAULT_AUTH_REQUEST_CODE to the Twitter auth client. These must match the codes those
        // flows start with.
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            facebookLogin.getCallbackManager().onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == GoogleLogin.RC_SIGN_IN) {
            googleLogin.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE) {
            TwitterLogin.getAuthClient().onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    protected void onDestroy() {
        // A logged-in user's account takes priority over the view model's value;
        // FindPasswordBaseActivity reads this same key.
        PrefsUtil.putString(this, "login_account",
                UserSessionHelper.isLoggedIn(this) ? UserManagerProvider.getInstance().getCurrentUser(this).getAccount() : loginViewModel.getAccount());
        super.onDestroy();
        // Removes any pending tick so the countdown stops updating the button after the screen is
        // destroyed.
        handler.removeCallbacks(countdownTask);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent switches the screen to the bind-phone layout: the logo and register areas
        // are hidden and the titled header is shown.
        binding.rlLogo.setVisibility(View.GONE);
        binding.rlRegister.setVisibility(View.GONE);
        binding.topTitleview.setVisibility(View.VISIBLE);
        binding.topTitleview.setTopTitle(R.string.bind_phone_number_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The server config is reloaded on each resume.
        loginViewModel.setSelectSeverBean(UserSessionHelper.getServiceConfig(context));
        List<UserPswBean> infos = DatabaseManager.getDatabase(this).query(UserPswBean.class);
        if ((infos != null) && (infos.size() > 0)) {
            // The last row of the query is used for the prefill, with its password decrypted and
            // the remember box checked; with no rows, only the account from preferences is filled.
            String passw = CipherUtils.decrypt("VqpmCXVoLnb5lZpr", infos.get(infos.size() - 1).getPsw());
            String account = infos.get(infos.size() - 1).getAccount();
            loginViewModel.setPassword(passw);
            loginViewModel.setAccount(account);
            loginViewModel.setChecked(true);
        } else {
            String account = PrefsUtil.getString(context, "login_account");
            loginViewModel.setAccount(account);
        }

    }
}
