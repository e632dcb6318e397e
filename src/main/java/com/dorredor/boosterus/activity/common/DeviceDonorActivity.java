/*
 * Edit screen for the donor field of DeviceDetailActivity.currentDevice. The field is copied into
 * a CommonDataModel bound to the layout and edited there. On save it is sent to the device update
 * call along with the device id and current name. Only after the call succeeds are currentDevice
 * updated, tag 769 posted and the screen closed. A failure just hides the loading indicator and
 * leaves the edit in place.
 */
package com.dorredor.boosterus.activity.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;
import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.databinding.ActivityDeviceDonorBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import org.greenrobot.eventbus.EventBus;

public class DeviceDonorActivity extends BaseActivity {
    private ActivityDeviceDonorBinding binding;
    private Context context;
    private CommonDataModel dataModel = new CommonDataModel();

    /**
     * 更新 donor
     */
    private void updateDonor() {

        // The nulls leave the other device fields out of the update. onStart shows the loading
        // indicator, and both success and failure hide it.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).updateDevice(DeviceDetailActivity.currentDevice.getId(), null, null, null, DeviceDetailActivity.currentDevice.getName(), null, dataModel.getData1()), new ApiObserver<HttpResponse<String>>(this) {
            @Override
            public void onFailure(int code, String msg) {
                dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> data) {
                dismissLoading();

                ToastUtil.showShortText(context, getString(R.string.change_successfully));
                // The local copy changes only on success, so a failed save leaves currentDevice as
                // it was.
                DeviceDetailActivity.currentDevice.setDonor(dataModel.getData1());
                EventBus.getDefault().post(new EventMessage(769));
                finish();
            }

            @Override
            public void onStart() {
                showLoading();
            }
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, DeviceDonorActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        addIgnoreView(binding.imageView);
        dataModel.setData1(DeviceDetailActivity.currentDevice.getDonor());
        binding.setCommonDataModel(dataModel);
        binding.setDeviceDetail(DeviceDetailActivity.currentDevice);

    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_donor);
        context = this;
    }

    /**
     * 清空输入
     */
    public void onCancelClick(View view) {
        // Empties only the edited value; nothing is sent until onSaveClick.
        dataModel.setData1("");
    }

    public void onSaveClick(View view) {
        updateDonor();
    }
}
