/*
 * Binds an email address or a phone number to the current user. The TYPE extra chooses the mode: 3
 * is email, and any other value is phone. The presenter sends the code and submits. This screen
 * runs the 60-second resend countdown, and on success saves the user and posts event 260.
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
import com.dorredor.boosterus.activity.common.presenter.BindPhoneOrMailPresenter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.databinding.ActivityBindMailBinding;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.util.ResendCountDownTimer;
import com.dorredor.boosterus.util.phone.PhoneUtils;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneOrMailActivity extends BaseActivity<BindPhoneOrMailPresenter, AccountUpdateApi> {

  private static String TAG = "ReviseMailActivity";
  private ActivityBindMailBinding binding;
  private Context context;
  public UserBean user;
  /**
   * 3 means email mode, so flag1 is true. In phone mode data1 holds the area code and data2 the
   * number, and mode 4 fills the area code with the region's country code.
   */
  public int type = 3;
  public CommonDataModel dataModel = new CommonDataModel();
  private ResendCountDownTimer resendTimer;

  public static void start(Activity from, int type) {
    Intent intent = new Intent(from, BindPhoneOrMailActivity.class);
    intent.putExtra("TYPE", type);
    from.startActivity(intent);
  }

  @Override protected void initViews() {
    // context is set in initParams, so that must run first.
    user = UserManagerProvider.getInstance().getCurrentUser(context);
    type = getIntent().getIntExtra("TYPE", 3);
    dataModel.setFlag1(type == 3);
    if (type == 4) {
      dataModel.setData1(PhoneUtils.getRegionCountryCode(this) + "");
    }
    binding.setModel(dataModel);
    binding.setCallbacks(presenter);
  }

  @Override protected void initParams() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_mail);
    context = this;
  }

  /**
   * Email mode stores data1 as the email; otherwise data2 becomes the phone. The user is saved
   * before the event is posted.
   */
  public void onSubmitSuccess() {
    ToastUtil.showShortText(context, getString(R.string.set_success));
    if (type == 3) {
      user.setEmail(dataModel.getData1());
    } else {
      user.setPhone(dataModel.getData2());
    }
    UserManagerProvider.getInstance().persistCurrentUser(this);
    EventBus.getDefault().post(new EventMessage(260, user));
    onBackPressed();
  }

  public void onCodeSent(String receiver) {
    ToastUtil.showShortText(context, String.format(getString(R.string.code_has_been_sent), receiver));
    binding.tvCodeHint.setVisibility(View.VISIBLE);
    // Cancels any timer still running, so only one countdown drives tvBindAction: 60000 ms in 1000
    // ms ticks.
    if (resendTimer != null) {
      resendTimer.cancel();
    }
    resendTimer = new ResendCountDownTimer(binding.tvBindAction, 60000, 1000);
    resendTimer.start();
  }

  @Override protected void onDestroy() {
    // Cancels the timer so it no longer updates the view after the screen is destroyed.
    if (resendTimer != null) {
      resendTimer.cancel();
      resendTimer = null;
    }
    super.onDestroy();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Handled whatever the request code is, and data must then be non-null. The returned code
    // overwrites data1.
    if (resultCode == AreaCountryCodeListActivity.RESULT_AREA_CODE) {
      String areaCode = data.getStringExtra("AREA_CODE");
      dataModel.setData1(areaCode);
    }
  }
}
