/*
 * Shares a selected device with another account, given as an email address or a long number. The
 * user picks a device through DeviceActivity, which returns it in onActivityResult. The device is
 * stored in deviceInfo and its name goes into the data model's first field. The account entry is
 * read from the model's second field when the user taps share. Sharing is only sent once a device
 * has been chosen and the account text passes validation.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;
import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceActivity;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.databinding.ActivitySharePermissionBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.StringUtil;

public class SharePermissionActivity extends BaseActivity {
    private ActivitySharePermissionBinding binding;
    /**
     * Bound to the layout in initViews. data1 holds the chosen device's name, and data2 supplies
     * the account name that onClickShare sends.
     */
    private CommonDataModel dataModel = new CommonDataModel<>();
    private DeviceInfoBean deviceInfo;

    private void shareDevice(String id, String accountName) {
        try {
            // Accepts the account only if it is an email address or a long number. Anything else
            // shows a hint toast and sends nothing.
            if (StringUtil.isEmail(accountName) ||
                    StringUtil.isLongNumber(accountName)) {
                HttpHelper.subscribeIoToMain(
                        HttpHelper.createService(HttpApi.privateApi)
                                .shareDevice(id, accountName, accountName),
                        new ApiObserver<HttpResponse<String>>(this) {
                            @Override
                            public void onStart() {
                                SharePermissionActivity.this.showLoading();
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                SharePermissionActivity.this.dismissLoading();
                            }

                            @Override
                            public void onSuccess(HttpResponse<String> response) {
                                SharePermissionActivity.this.dismissLoading();
                                ToastUtil.showShortText(SharePermissionActivity.this, getString(R.string.share_success));
                                // On success the screen closes itself. On failure it only hides
                                // the loading view and stays open.
                                SharePermissionActivity.this.onBackPressed();
                            }
                        });
            } else {
                ToastUtil.showShortText(this, getString(R.string.enter_correct_email_or_phone));
            }
        } catch (Exception e) {
            ToastUtil.showShortText(this, getString(R.string.share_failure));
            e.printStackTrace();
        }
    }

    public static void start(Context caller) {
        caller.startActivity(new Intent(caller, SharePermissionActivity.class));
    }

    @Override
    protected void initViews() {
        addIgnoreView(binding.iconImage);
        // Tapping the clear-word view forwards the tap to the icon image, so both views run the
        // same click handling.
        findViewById(R.id.tv_clear_word).setOnClickListener(v -> binding.iconImage.performClick());
        binding.setModel(dataModel);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_permission);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the device-select request that carries data is used. If the result
        // holds no device, the earlier choice is kept.
        if (requestCode == DeviceActivity.REQUEST_CODE_SELECT && data != null) {
            deviceInfo = (DeviceInfoBean) data.getSerializableExtra(DeviceActivity.EXTRA_DEVICE);
            if (deviceInfo != null) {
                dataModel.setData1(deviceInfo.getName());
            }
        }
    }

    public void onClickSelectDevice(View view) {
        DeviceActivity.startForSelect(this, false);
    }

    public void onClickShare(View view) {
        // Without a chosen device the tap does nothing, and no message is shown.
        if (deviceInfo == null) {
            return;
        }
        shareDevice(deviceInfo.getId(), dataModel.getData2());
    }
}
