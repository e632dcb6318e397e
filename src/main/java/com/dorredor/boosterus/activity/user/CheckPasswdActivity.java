/*
 * Asks the user for their password before they can change their phone number or email. A click
 * sends the account and a SHA-256 hash of the password to checkPassword. On success it opens
 * RevisePhoneOrMailActivity with the stored TYPE and the plain password, and closes this screen.
 */
package com.dorredor.boosterus.activity.user;

import android.app.Activity;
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
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.databinding.ActivityCheckMailBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.util.StringUtil;

public class CheckPasswdActivity extends BaseActivity implements View.OnClickListener {
	private static String TAG = CheckPasswdActivity.class.getSimpleName();
	private ActivityCheckMailBinding binding;
	private Context context;
	private int type = 0;//验证密码以后的跳转
	private CommonDataModel dataModel = new CommonDataModel();

	/**
	 * An empty password shows a toast and sends nothing. The account in data1 fills both of the
	 * first two request arguments. On failure the only action is to hide the loading view.
	 */
	private void verifyPassword() {
		final String password = dataModel.getData2();

		if (TextUtils.isEmpty(password)) {
			ToastUtil.showShortText(context, getString(R.string.dialog_enter_password));
			return;
		}
		// Catches only exceptions thrown while building and subscribing the request, not failures
		// that come back from it later.
		try {
			HttpHelper.subscribeIoToMain(
					HttpHelper.createService(HttpApi.privateApi).checkPassword(dataModel.getData1(), dataModel.getData1(),
							StringUtil.sha256(password)),
					new ApiObserver<HttpResponse<String>>(this) {
						@Override public void onFailure(int errorCode, String error) {
							CheckPasswdActivity.this.dismissLoading();
						}

						@Override public void onStart() {
							CheckPasswdActivity.this.showLoading();
						}

						@Override public void onSuccess(HttpResponse<String> rep) {
							CheckPasswdActivity.this.dismissLoading();
							RevisePhoneOrMailActivity.startRevisePhoneOrMail(CheckPasswdActivity.this, type, password);
							CheckPasswdActivity.this.finish();
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void start(Activity from, int type) {
		Intent intent = new Intent(from, CheckPasswdActivity.class);
		intent.putExtra("TYPE", type);
		from.startActivity(intent);
	}

	@Override protected void initViews() {
		// Without the TYPE extra, 0 is passed on to the revise screen.
		type = getIntent().getIntExtra("TYPE", 0);
		UserBean user = UserManagerProvider.getInstance().getCurrentUser(this);
		dataModel.setData1(user.getAccount());
		binding.setDataModel(dataModel);
	}

	@Override protected void initParams() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_check_mail);
		context = this;
	}

	/**
	 * A click on any view this is attached to starts the check.
	 */
	@Override public void onClick(View view) {
		verifyPassword();
	}
}
