/*
 * First step of adding a device by serial number: the user types a serial, the server checks it,
 * and the returned model goes with the serial to the device configuration screen. Server error
 * code 4013 is registered as an ignored code and handled here by showing an inline warning.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.toolbox.ConfigureDeviceActivity;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.DeviceNetBean;
import com.dorredor.boosterus.databinding.ActivityAddDeviceBySNStepBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;

public class AddDeviceBySNStepActivity extends BaseActivity {
    /**
     * Bound to the layout in initParams; data1 carries the serial number the user typed.
     */
    CommonDataModel dataModel = new CommonDataModel();
    private ActivityAddDeviceBySNStepBinding binding;

    public static void start(Context context) {
        Intent starter = new Intent(context, AddDeviceBySNStepActivity.class);
        context.startActivity(starter);

    }

    @Override
    protected void initViews() {
        binding.topTitleView.setTopTitle(R.string.add_device);
    }

    @Override
    protected void initParams() {
        // Both the binding and its model are set here, before initViews uses the binding for the
        // title.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_device_by_s_n_step);
        binding.setModel(dataModel);

    }

    /**
     * Builds a DeviceNetBean with only the serial and model set, and passes it to
     * ConfigureDeviceActivity with the flag false.
     */
    public void openConfigure(String sn, String model) {
        //需要sn和model信息
        DeviceNetBean netBean = new DeviceNetBean();
        netBean.setSerialNumber(sn);
        netBean.setModel(model);
        ConfigureDeviceActivity.launchWithHaveNet(this, netBean, false);
    }

    public void onClickNext(View view) {
        // The input is trimmed, so leading or trailing spaces are not sent to checkSn or carried
        // on to configuration.
        String input = dataModel.getData1().trim();

        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).checkSn(input),
                new ApiObserver<HttpResponse<DeviceModelConfigBean>>(this) {
            @Override
            public void onStart() {
                showLoading();
                // 4013 is added to the observer's ignored codes as the request starts, and
                // onFailure below turns that code into the inline warning.
                addIgnoredCodes(4013);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                dismissLoading();
                if (errorCode == 4013) {
                    binding.warnText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(HttpResponse<DeviceModelConfigBean> model) {
                dismissLoading();
                // A successful response must carry data. Its model string, together with the
                // trimmed input, opens configuration.
                String modelBean = model.getData().getModel();
                openConfigure(input, modelBean);
            }
        });
    }
}
