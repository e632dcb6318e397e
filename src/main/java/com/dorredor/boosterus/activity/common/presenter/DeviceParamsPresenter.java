/*
 * Loads and saves a device's named parameters through the model, scoped by device id and slave id,
 * and shows a loading dialog for each request. A fetched key-to-value map goes to the view's
 * applyValues, and a save success calls onSaveSuccess. A failure of either request only closes the
 * dialog, leaving the form as it was.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.common.DeviceOtherParamsActivity;
import com.dorredor.boosterus.activity.common.model.DeviceParamsModel;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceParamsPresenter extends BasePresenter<DeviceOtherParamsActivity, DeviceParamsModel> {

    /**
     * keys selects which parameters the server returns; the map is passed on as is, including
     * null.
     */
    public void fetchDeviceParams(String deviceId, List<String> keys, String slaveId) {
        this.model.queryDeviceParams(deviceId, keys, slaveId, new ApiObserver<HttpResponse<Map<String, String>>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<Map<String, String>> response) {
                view.dismissLoading();
                Map<String, String> parameters = response.getData();
                view.applyValues(parameters);
            }

            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
            }
        });
    }

    /**
     * The whole map is sent in one update; a failure shows no message, only closing the dialog.
     */
    public void saveDeviceParams(String deviceId, HashMap<String, String> params, String slaveId) {
        this.model.updateDeviceParams(deviceId, params, slaveId, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> data) {
                view.dismissLoading();
                view.onSaveSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
            }
        });
    }
}
