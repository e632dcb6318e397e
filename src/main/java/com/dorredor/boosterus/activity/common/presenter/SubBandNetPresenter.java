/*
 * Reads and writes a device's parameter values for one screen. queryBandInfo fetches values for a
 * list of keys and hands the resulting map to the view. saveBandSettings sends a key-value map and
 * only shows a toast on success. Both show the loading indicator on start and dismiss it when the
 * request ends.
 */
package com.dorredor.boosterus.activity.common.presenter;

import app.util.ToastUtil;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.SubBandNetActivity;
import com.dorredor.boosterus.activity.common.model.DeviceParamsModel;
import com.dorredor.boosterus.http1.HttpCallback;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;
import java.util.Map;

public class SubBandNetPresenter extends BasePresenter<SubBandNetActivity, DeviceParamsModel> {


    /**
     * The device id, keys and slaveId are passed through unchanged. The returned map goes to the
     * view as is, with no null check.
     */
    public void queryBandInfo(String deviceId, List<String> keys, String slaveId) {
        model.queryDeviceParams(deviceId, keys, slaveId, new HttpCallback<HttpResponse<Map<String, String>>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<Map<String, String>> data) {
                view.dismissLoading();
                view.applyBandValues(data.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
            }
        });
    }


    /**
     * The argument order differs between the two calls: this method takes slaveId before params,
     * while updateDeviceParams takes params before slaveId.
     */
    public void saveBandSettings(String deviceId, String slaveId, Map<String, String> params) {
        model.updateDeviceParams(deviceId, params, slaveId, new HttpCallback<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> data) {
                view.dismissLoading();
                // Nothing is reloaded after saving; the only feedback is this toast.
                ToastUtil.showShortResource(context, R.string.success);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed save only dismisses loading here, and the view gets no rollback call.
                view.dismissLoading();
            }
        });
    }
}
