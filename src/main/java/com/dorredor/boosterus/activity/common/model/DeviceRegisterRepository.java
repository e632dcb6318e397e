package com.dorredor.boosterus.activity.common.model;

import com.google.gson.Gson;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.HttpApiPrivate;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.Map;

import app.network.HttpHelper;

/**
 * Device registration, ROM update and parameter upload requests built on DeviceApiModel.
 */
public class DeviceRegisterRepository extends DeviceApiModel{

    /**
     * Overrides the inherited method so the request goes through HttpApi.privateApi.
     */
    @Override
    public void updateDeviceRom3(String deviceId, String versionRom, ApiObserver<HttpResponse<String>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .updateDeviceRom(deviceId, versionRom), response);
    }

    /**
     * Gson turns paramMap into the JSON body, e.g. a map of a to 1 becomes {"a":"1"}. A null map
     * becomes the JSON literal null.
     */
    public void uploadDeviceParams2(String deviceId, Map<String, String> paramMap, ApiObserver<HttpResponse<String>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .uploadDeviceParams(deviceId, HttpHelper.createJsonBody(new Gson().toJson(paramMap))), response);
    }

    /**
     * Arguments go to deviceRegister in the order they are declared here. That order must match
     * the service method.
     */
    public void registerDevice(String address, String sn, String mac, String fwVer, String hwVer, boolean deleted,
                               String ssid, String key, String model, boolean status, String upsTime, String appointedTime, String bands,
                               Number is5G, String wifiNum, Number flowRemainder, int gwMode, String meshMode, String registerTime, String deworkR,
                               String remainingFlow, String reportTime, String usedFlow, String packageId, String oldPackageId,
                               ApiObserver<HttpResponse<DeviceInfoBean>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .deviceRegister(address, sn, mac, fwVer, hwVer, deleted, ssid, key, model, status, upsTime, appointedTime, bands
                        , is5G, wifiNum, flowRemainder, gwMode, meshMode, registerTime, deworkR, remainingFlow, reportTime, usedFlow, packageId, oldPackageId), response);
    }

}
