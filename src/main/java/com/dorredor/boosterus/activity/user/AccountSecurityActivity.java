/*
 * Shows the current user's account and links to Google, Facebook and Twitter, and lets the user
 * add or remove them. Each provider has its own binding slot (first for Google, second for
 * Facebook, third for Twitter), and every method here reads or writes those same slots. The
 * presenter listens to all three login helpers and calls back into syncUserInfo, addBoundInfo,
 * clearBound and showResponseMessage. SDK sign-in results come back through onActivityResult,
 * which hands each one to its provider.
 */
package com.dorredor.boosterus.activity.user;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import app.util.ToastUtil;

import com.facebook.internal.CallbackManagerImpl;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.UserProfileModel;
import com.dorredor.boosterus.activity.common.presenter.AccountSecurityPresenter;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.bean.UserInfoBean;
import com.dorredor.boosterus.databinding.ActivityAccountSecurityBinding;
import com.dorredor.boosterus.login.FacebookLogin;
import com.dorredor.boosterus.login.GoogleLogin;
import com.dorredor.boosterus.login.TwitterLogin;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.manager.UserManagerProvider;

public class AccountSecurityActivity extends BaseActivity<AccountSecurityPresenter, UserProfileModel> {

  private static String TAG = AccountSecurityActivity.class.getSimpleName();
  private ActivityAccountSecurityBinding binding;
  private Context context;
  public UserBean user;
  
  public FacebookLogin facebookLogin;
  public TwitterLogin twitterLogin;
  public GoogleLogin googleLogin;

  /**
   * Sets all three slots to null first, so a provider missing from userInfo ends up cleared. Kinds
   * other than the three are ignored. If a kind appears twice, the later entry wins.
   */
  private void updateBounds(UserInfoBean userInfo){
    binding.setFirstBounds(null);
    binding.setSecondBounds(null);
    binding.setThirdBounds(null);
    UserInfoBean.BoundsBean boundsBean;
    for (int i = 0; i < userInfo.getBounds().size(); i++) {
      boundsBean = userInfo.getBounds().get(i);
      if (boundsBean.getExtKind().equals("GOOGLE")) {
        binding.setFirstBounds(boundsBean);
      } else if (boundsBean.getExtKind().equals("FACEBOOK")) {
        binding.setSecondBounds(boundsBean);
      } else if (boundsBean.getExtKind().equals("TWITTER")) {
        binding.setThirdBounds(boundsBean);
      }
    }
  }

  @Override protected void initViews() {
    user = UserManagerProvider.getInstance().getCurrentUser(this);
    binding.setPresenter(presenter);
    binding.setUser(user);
    // The enabled flag is true only for enterprise users.
    binding.setEnabled(new ObservableBoolean(UserSessionHelper.isEnterpriseUser(this)));

    //将回调对象交给自定义的FacebookLogin
    facebookLogin = new FacebookLogin(this);
    facebookLogin.setListener(presenter);

    twitterLogin = new TwitterLogin(this);
    twitterLogin.setListener(presenter);

    googleLogin = new GoogleLogin();
    googleLogin.setListener(presenter);
    // Runs last, after every login helper has the presenter as its listener.
    presenter.loadUserInfo();
  }

  @Override protected void initParams() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_account_security);
    context = this;
  }

  /**
   * The type must match exactly in upper case, unlike canBindAccount, which upper-cases it first.
   * An unknown type leaves the provider name empty. Only codes 2017 and 2018 show a toast; any
   * other code shows nothing.
   */
  public void showResponseMessage(String type, int respCode) {
    String bindType = "";
    if (type.equals("FACEBOOK")) {
      bindType = getString(R.string.facebook);
    } else if (type.equals("TWITTER")) {
      bindType = getString(R.string.twitter);
    } else if (type.equals("GOOGLE")) {
      bindType = getString(R.string.google);
    }
    switch (respCode) {
      case 2017:
        ToastUtil.showShortText(context, String.format(context.getResources().getString(R.string.response_2017), bindType));
        break;
      case 2018:
        ToastUtil.showShortText(context, String.format(context.getResources().getString(R.string.response_2018), bindType));
        break;
      default:
        return;
    }
  }
  /**
   * Builds a local binding record holding only the kind and nickname, so the slot shows at once
   * without reloading user info.
   */
  public void addBoundInfo(String type, String nickname){
    UserInfoBean.BoundsBean boundsBean = new UserInfoBean.BoundsBean();
    boundsBean.setExtKind(type);
    boundsBean.setName(nickname);
    if (type.equals("FACEBOOK")) {
      binding.setSecondBounds(boundsBean);
    } else if (type.equals("TWITTER")) {
      binding.setThirdBounds(boundsBean);
    } else if (type.equals("GOOGLE")) {
      binding.setFirstBounds(boundsBean);
    }
  }

  /**
   * A null userInfo does nothing. A missing avatar is given the default SysAvatar001 before it is
   * merged into the user, and the user is saved before the slots are rebuilt.
   */
  public void syncUserInfo(UserInfoBean userInfo) {
    if (userInfo != null) {

      if(userInfo.getAvatar()==null){
        userInfo.setAvatar("SysAvatar001");
      }
      user.synInfo(userInfo);
      UserManagerProvider.getInstance().persistCurrentUser(this);
      updateBounds(userInfo);
    }
  }

  // An individual user without an own account who is bound only through the given provider is sent to bind a phone first
  public boolean canBindAccount(String type) {
    // Example: an individual user with no account calls this with "facebook", and only the second
    // slot is set. That passes the check, opens BindPhoneOrMailActivity in mode 4 and returns
    // true. If any other slot were also set, it would return false. An unknown type skips every
    // check and also opens the bind screen.
    if (UserSessionHelper.isIndividualUser(this) && user.getAccount() == null) {
      switch (type.toUpperCase()) {
        case "FACEBOOK":
          if (binding.getSecondBounds() == null || binding.getThirdBounds() != null || binding.getFirstBounds() != null) {
            return false;
          }
          break;
        case "TWITTER":
          if (binding.getSecondBounds() != null || binding.getThirdBounds() == null || binding.getFirstBounds() != null) {
            return false;
          }
          break;
        case "GOOGLE":
          if (binding.getSecondBounds() != null || binding.getThirdBounds() != null || binding.getFirstBounds() == null) {
            return false;
          }
          break;
        default:
          break;
      }
      BindPhoneOrMailActivity.start(this, 4);
      return true;
    }
    return false;
  }

  /**
   * Clears only the slot on screen. Unknown types change nothing.
   */
  public void clearBound(String type) {
    if (type.equals("FACEBOOK")) {
      binding.setSecondBounds(null);
    } else if (type.equals("TWITTER")) {
      binding.setThirdBounds(null);
    } else if (type.equals("GOOGLE")) {
      binding.setFirstBounds(null);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Each SDK's request code goes to its own handler. Any other request code is ignored here.
    if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
      facebookLogin.getCallbackManager().onActivityResult(requestCode, resultCode, data);
    } else if (requestCode == GoogleLogin.RC_SIGN_IN) {
      googleLogin.onActivityResult(requestCode, resultCode, data);
    } else if(requestCode == TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE) {
      TwitterLogin.getAuthClient().onActivityResult(requestCode, resultCode, data);
    }
  }

}
