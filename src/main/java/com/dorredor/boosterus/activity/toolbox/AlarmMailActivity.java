/*
 * Edits up to five alarm email addresses, held in data1 to data5 of emailModel, which the layout
 * binds to. In device mode, chosen when the intent type equals
 * DeviceBasicInfoActivity.TYPE_DEVICE_KEY, the fields start from
 * DeviceDetailActivity.currentDevice and a valid list is saved through updateEmails. Otherwise
 * they start from the "emails" string-list extra, and the list is handed back through EventBus as
 * EventMessage 259. Validation in onClick drops empty fields and refuses the whole set if any
 * non-empty one is not an email address.
 */
package com.dorredor.boosterus.activity.toolbox;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;
import app.util.Logger;
import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.common.DeviceBasicInfoActivity;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.databinding.ActivityAlarmMailBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.StringUtil;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AlarmMailActivity extends BaseActivity implements View.OnClickListener {
    private static String TAG = "AlarmMailActivity";

    private ActivityAlarmMailBinding binding;
    private CommonDataModel emailModel = new CommonDataModel<>();
    private String intentType;

    /**
     * Set back to true at the start of onClick and cleared by validateEmail while the Rx chain
     * runs.
     */
    boolean emailValid = true;

    /**
     * Keeps non-empty strings, drops empty or null ones, and marks emailValid false for a
     * non-empty string that StringUtil.isEmail rejects.
     */
    private boolean validateEmail(String email) throws Exception {
        if (!TextUtils.isEmpty(email) && !StringUtil.isEmail(email)) {
            emailValid = false;
        }
        return !TextUtils.isEmpty(email);
    }

    @Override
    protected void initViews() {
        binding.titleView.setBackButton(this);
        binding.titleView.setTopTitle(R.string.alarm_mail);
        intentType = getIntent().getType();
        // Only device mode turns the confirm button into Save.
        if (intentType.equals(DeviceBasicInfoActivity.TYPE_DEVICE_KEY)) {
            binding.confirmButton.setText(getString(R.string.save));
            emailModel.setDatas(DeviceDetailActivity.currentDevice.getAlarmEmails());
            Logger.error(TAG, DeviceDetailActivity.currentDevice.getExpiredOn());
        } else {
            emailModel.setDatas(getIntent().getStringArrayListExtra("emails"));
        }
        binding.setModel(emailModel);
    }

    /**
     * On success, currentDevice takes the new list and EventMessage 769 is posted before the
     * screen closes; on failure only the loading dialog goes away.
     */
    private void updateEmails(String id, List<String> emails) {
        try {
            HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).updateEamils(id, StringUtil.joinList(emails))
                    , new ApiObserver<HttpResponse<String>>(this) {
                        @Override
                        public void onSuccess(HttpResponse<String> httpResponse) {
                            AlarmMailActivity.this.dismissLoading();
                            DeviceDetailBean device = DeviceDetailActivity.currentDevice;
                            if (device != null) {
                                device.setAlarmEmails(emails);
                            }
                            EventBus.getDefault().post(new EventMessage(769));
                            AlarmMailActivity.this.onBackPressed();
                        }

                        @Override
                        public void onStart() {
                            AlarmMailActivity.this.showLoading();
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMsg) {
                            AlarmMailActivity.this.dismissLoading();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm_mail);
    }

    @Override
    public void onClick(View v) {
        List<String> emails = new ArrayList<>();
        {
            emailValid = true;
            Observable.fromArray(new String[]{emailModel.getData1(), emailModel.getData2(), emailModel.getData3()
                    , emailModel.getData4(), emailModel.getData5()})
                    .filter(email -> validateEmail(email)).buffer(5).subscribe(data -> emails.addAll(data), throwable -> throwable.printStackTrace());
            if (!emailValid) {
                ToastUtil.showShortResource(this, R.string.enter_correct_email);
                return;
            }
        }

        if (intentType.equals(DeviceBasicInfoActivity.TYPE_DEVICE_KEY)) {
            updateEmails(DeviceDetailActivity.currentDevice.getId(), emails);
        } else {
            // The caller receives the list through EventBus rather than as an activity result.
            EventBus.getDefault().post(new EventMessage(259, emails));
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
