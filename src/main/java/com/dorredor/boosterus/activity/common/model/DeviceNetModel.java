package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class DeviceNetModel {

    /**
     * enable is boxed and may be null, while bandSelectMode, a primitive int, is always sent. All
     * eleven values pass to updateDeviceNet in this order.
     */
    public void updateDeviceNetwork(String deviceId, int bandSelectMode, String bandSelectRanks, String autoSelectBands, String bandSelectValue, String deviceName, String jwtToken, Boolean enable, String wlanPassword, String wlanSsid, String wlanSsidType, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).updateDeviceNet(deviceId, bandSelectMode, bandSelectRanks, autoSelectBands, bandSelectValue, deviceName, jwtToken, enable, wlanPassword, wlanSsid, wlanSsidType),
                observer);
    }
}
