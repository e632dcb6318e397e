/*
 * Reads and writes parameters of one device on privateApi, with slaveId passed along in both
 * directions. Reads join the requested keys into one string with StringUtil.joinList. Writes
 * serialize the map to JSON and send it as the request body.
 */
package com.dorredor.boosterus.activity.common.model;

import com.google.gson.Gson;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.StringUtil;

import java.util.List;
import java.util.Map;

import app.network.HttpHelper;

public class DeviceParamsModel {


    /**
     * The observer receives a map from each parameter key to its string value.
     */
    public void queryDeviceParams(String deviceId, List<String> keys, String slaveId, ApiObserver<HttpResponse<Map<String, String>>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).deviceParams(deviceId, StringUtil.joinList(keys), slaveId),
                observer);
    }


    /**
     * A new Gson turns the map into JSON, for example {"a":"1"} for a single entry, and
     * createJsonBody wraps that text as the body.
     */
    public void updateDeviceParams(String deviceId, Map<String, String> params, String slaveId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).updateDeviceParams(deviceId, HttpHelper.createJsonBody(new Gson().toJson(params)), slaveId),
                observer);
    }

}
