/*
 * Shares one device with another user, who is entered as an email address or a long number. The
 * device id arrives in the "DEVICE_ID" extra, and the recipient is read from dataModel's data1,
 * which is bound to the layout. The confirm button checks the input with StringUtil and only then
 * calls the shareDevice API, with a loading view during the call and toasts for success, bad input
 * or a setup error.
 */
package com.dorredor.boosterus.activity.EnterpriseUser;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;
import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.databinding.ActivityShareDeviceBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.StringUtil;

public class ShareDeviceActivity extends BaseActivity implements View.OnClickListener {
    private static String TAG = "ShareDeviceActivity";
    private ActivityShareDeviceBinding binding;
    /**
     * Bound to the layout in initViews. onClick reads data1 from it as the recipient.
     */
    private CommonDataModel dataModel = new CommonDataModel();
    private Context context;
    private String deviceId;

    @Override
    protected void initViews() {
        binding.setModel(dataModel);
        binding.confirmButton.setOnClickListener(this);
        // deviceId is null when the extra is missing; it is passed to the request unchanged.
        deviceId = getIntent().getStringExtra("DEVICE_ID");
    }

    @Override
    protected void initParams() {
        // The binding must exist before initViews, which sets its model and click listener.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_device);
        context = this;
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is registered with this listener, so any click here means
        // "share".
        shareDevice(deviceId, dataModel.getData1());
    }

    private void shareDevice(final String deviceId, final String sharedUserPhoneOrEmail) {
        try {
            // 分享的是邮箱或手机号
            if (StringUtil.isEmail(sharedUserPhoneOrEmail) ||
                    StringUtil.isLongNumber(sharedUserPhoneOrEmail)) {
                // The same input string fills both the phone and the email parameters of the
                // request.
                HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).shareDevice(deviceId,
                        sharedUserPhoneOrEmail, sharedUserPhoneOrEmail), new ApiObserver<HttpResponse<String>>(this) {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        // A failure only hides the loading view; this screen adds no toast of its
                        // own for it.
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> model) {
                        dismissLoading();
                        ToastUtil.showShortText(context, ShareDeviceActivity.this.getString(R.string.share_success));
                    }
                });
            }
            // 分享的不是邮箱或手机号
            else {
                ToastUtil.showShortText(context, ShareDeviceActivity.this.getString(R.string.enter_correct_email_or_phone));
            }
        } catch (Exception e) {
            // Only errors thrown while building or subscribing the request land here. Network and
            // server errors arrive in onFailure instead.
            ToastUtil.showShortText(context, ShareDeviceActivity.this.getString(R.string.share_failure));
            e.printStackTrace();
        }
    }
}
