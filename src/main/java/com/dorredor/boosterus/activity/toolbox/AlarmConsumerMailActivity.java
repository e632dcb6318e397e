/*
 * Edits the single alarm email of the signed-in user, either on its own or, when the intent's type
 * equals DeviceBasicInfoActivity.TYPE_DEVICE_KEY, for the device held in
 * DeviceDetailActivity.currentDevice. initParams inflates the layout into binding, initViews fills
 * emailModel from that device, and the layout binds to emailModel. On confirm, onClick either
 * stores the typed address in the local AlarmConsumer table or validates it. In device mode only,
 * it then sends the resulting list through updateEmails, which writes it back to currentDevice,
 * posts EventMessage 769 and closes the screen. onClickSwitchEmail reads the same local table back
 * into the field.
 */
package com.dorredor.boosterus.activity.toolbox;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.database.DatabaseManager;
import app.network.HttpHelper;
import app.util.Logger;
import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.common.DeviceBasicInfoActivity;
import com.dorredor.boosterus.bean.AlarmConsumer;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.databinding.ActivityAlarmConsumerMailBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.util.StringUtil;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AlarmConsumerMailActivity extends BaseActivity implements View.OnClickListener {
    private static String TAG = "AlarmConsumerMailActivity";

    private ActivityAlarmConsumerMailBinding binding;
    private CommonDataModel emailModel = new CommonDataModel<>();
    private String intentType;
    private String userId;
    /**
     * Set back to true before each check in onClick and cleared by validateEmail; it is read right
     * after the synchronous Rx chain there.
     */
    boolean emailValid = true;

    /**
     * Serves as the Rx filter: it keeps any non-empty string and drops empty or null ones without
     * touching the flag, but marks emailValid false for a non-empty string that StringUtil.isEmail
     * rejects. So "" is dropped with the flag untouched, while "abc" is kept and sets emailValid
     * to false.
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
        // Key for the AlarmConsumer rows that onClick deletes and saves and that
        // onClickSwitchEmail queries.
        userId = UserManagerProvider.getInstance().getCurrentUser(this).getId();
        intentType = getIntent().getType();
        if (intentType.equals(DeviceBasicInfoActivity.TYPE_DEVICE_KEY)) {
            binding.confirmButton.setText(getString(R.string.save));
            emailModel.setDatas(DeviceDetailActivity.currentDevice.getAlarmEmails());
            // flag2 is switched on only when the device already has at least one alarm email.
            if (DeviceDetailActivity.currentDevice.getAlarmEmails().size() > 0) {
                emailModel.setFlag2(true);
            }
            Logger.error(TAG, DeviceDetailActivity.currentDevice.getExpiredOn());
        }
        binding.setModel(emailModel);
    }

    private void updateEmails(String id, List<String> emails) {
        try {
            // The list goes out as one string built by StringUtil.joinList. currentDevice is
            // updated only after the server reports success, and onFailure only hides the loading
            // dialog, leaving the screen open.
            HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).updateEamils(id, StringUtil.joinList(emails))
                    , new ApiObserver<HttpResponse<String>>(this) {
                        @Override
                        public void onSuccess(HttpResponse<String> httpResponse) {
                            AlarmConsumerMailActivity.this.dismissLoading();
                            DeviceDetailBean device = DeviceDetailActivity.currentDevice;
                            if (device != null) {
                                device.setAlarmEmails(emails);
                            }
                            EventBus.getDefault().post(new EventMessage(769));
                            AlarmConsumerMailActivity.this.onBackPressed();
                        }

                        @Override
                        public void onStart() {
                            AlarmConsumerMailActivity.this.showLoading();
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMsg) {
                            AlarmConsumerMailActivity.this.dismissLoading();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initParams() {
        // binding is assigned here and read later by initViews and onClick.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm_consumer_mail);
    }

    @Override
    public void onClick(View v) {
        List<String> emails;
        if (!emailModel.isFlag2()) {
            // With flag2 off, this user's earlier rows are deleted before the new one is saved, so
            // one row remains for the user, and in device mode the device's list is then sent
            // empty.
            DatabaseManager.getDatabase(this).delete(new WhereBuilder(AlarmConsumer.class).where("userId=?", userId));
            AlarmConsumer alarmConsumer = new AlarmConsumer();
            alarmConsumer.setUserId(userId);
            alarmConsumer.setAlarmEamil(emailModel.getData1());
            DatabaseManager.getDatabase(this).save(alarmConsumer);
            emails = new ArrayList<>();
            // Outside device mode nothing is sent to the server.
            if (!intentType.equals(DeviceBasicInfoActivity.TYPE_DEVICE_KEY)) {
                return;
            }
        } else {
            emailValid = true;
            emails = new ArrayList<>();
            List<String> validEmails = emails;
            // fromArray runs synchronously here, so emailValid and validEmails are settled by the
            // next line. buffer(1) wraps the one kept address in its own list, and an empty field
            // leaves validEmails empty.
            Observable.fromArray(new String[]{emailModel.getData1()}).filter(email -> validateEmail(email)).buffer(1).subscribe(data -> validEmails.addAll(data), throwable -> throwable.printStackTrace());
            if (!emailValid) {
                ToastUtil.showShortResource(this, R.string.enter_correct_email);
                return;
            }
            if (!intentType.equals(DeviceBasicInfoActivity.TYPE_DEVICE_KEY)) {
                return;
            }
        }
        // Reached only in device mode, with an empty list when flag2 is off and otherwise the
        // validated address or nothing.
        updateEmails(DeviceDetailActivity.currentDevice.getId(), emails);
    }

    // Fills in the most recently saved alarm email of the current user
    public void onClickSwitchEmail(View view) {
        // The last row the query returns is used; with no rows, or with flag2 off, the field keeps
        // its current text.
        if (emailModel.isFlag2()) {
            QueryBuilder<AlarmConsumer> query = new QueryBuilder<>(AlarmConsumer.class).where("userId=?", userId);
            List<AlarmConsumer> alarmModels = DatabaseManager.getDatabase(this).query(query);
            if (alarmModels.size() > 0) {
                emailModel.setData1(alarmModels.get(alarmModels.size() - 1).getAlarmEamil());
            }
        }
    }
}
