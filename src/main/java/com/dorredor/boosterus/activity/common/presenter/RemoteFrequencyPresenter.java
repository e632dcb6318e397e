/*
 * Loads a device model's configuration for the frequency parameter screen and binds it to the
 * view. loadDeviceModel calls the static DeviceConfigModel.loadDeviceConfig with the model id. On
 * success it dismisses loading and passes the config to onConfigLoaded, which here calls
 * bindDevice. On failure it only dismisses loading.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.dorredor.boosterus.activity.RegisterUser.remote.RemoteFrequencyParameterDetailActivity;
import com.dorredor.boosterus.activity.common.model.DeviceConfigModel;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

/**
 * 参数设置
 */

public class RemoteFrequencyPresenter extends RemoteCommandPresenter<RemoteFrequencyParameterDetailActivity, DeviceConfigModel> {

    @Override
    protected void onConfigLoaded(DeviceModelConfigBean deviceModelConfigBean) {
         //展示UI，设置初始值
        view.bindDevice(deviceModelConfigBean);
    }

    public void loadDeviceModel(String modelId) {
        // A static call, so the presenter's model instance is not used for this request.
        DeviceConfigModel.loadDeviceConfig(modelId, new ApiObserver<HttpResponse<DeviceModelConfigBean>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                view.dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<DeviceModelConfigBean> httpResponse) {
                view.dismissLoading();
                onConfigLoaded(httpResponse.getData());
            }
        });
    }
}
