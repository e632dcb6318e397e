/*
 * Reads and writes one device's parameters through the HTTP model for the frequency parameter
 * detail screen. queryParams fetches values for a list of keys and gives the returned map to the
 * activity, showing the refresh spinner while it runs. saveParam writes a single oid and value
 * pair and shows the loading dialog, with a success toast when it is done.
 */
package com.dorredor.boosterus.activity.common.presenter;

import app.util.ToastUtil;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.FrequencyParameterDetailActivity;
import com.dorredor.boosterus.activity.common.model.DeviceParamsModel;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 频率参数 详情
 */
public class FrequencyParamDetailPresenter extends BasePresenter<FrequencyParameterDetailActivity, DeviceParamsModel> {

   /**
    * Values for the given keys are fetched by deviceId and slaveId, and updateValues receives the
    * resulting map.
    */
   public void queryParams(String deviceId,List<String> keys,String slaveId) {
        model.queryDeviceParams(deviceId, keys, slaveId,new ApiObserver<HttpResponse<Map<String, String>>>(view) {

            @Override
            public void onStart() {
                // The spinner starts in onStart, and both outcomes stop it.
                view.binding.paramsRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onSuccess(HttpResponse<Map<String, String>> httpResponse) {
                view.binding.paramsRefreshLayout.setRefreshing(false);
                // The returned map is handed over directly, with keys as returned by the server.
                view.updateValues(httpResponse.getData());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                view.binding.paramsRefreshLayout.setRefreshing(false);
                // On failure, stopRefresh is called as well as clearing the spinner.
                view.stopRefresh();
            }
        });

    }

    public void saveParam(String deviceId,String slaveId,String oid, String value) {
        // The single oid and value are wrapped in a one-entry map, which is the shape
        // updateDeviceParams takes.
        Map<String, String> p = new HashMap<>();
        p.put(oid, value);
        model.updateDeviceParams(deviceId, p,slaveId, new ApiObserver<HttpResponse<String>>(view) {

            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> httpResponse) {
                view.dismissLoading();
                ToastUtil.showShortResource(context, R.string.success);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // On failure the dialog is dismissed but no toast is shown.
                view.dismissLoading();
            }
        });

    }

}
