package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class DeviceNetModel {

    /**
     * etherAuto is boxed and may be null, while mode, a primitive int, is always sent. All
     * eleven values pass to updateDeviceNet in this order.
     */
    public void updateDeviceNetwork(String deviceId, int mode, String wifiAp, String wifiPass, String cellAp, String cellName, String cellPass, Boolean etherAuto, String etherIp, String etherMask, String etherGateway, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).updateDeviceNet(deviceId, mode, wifiAp, wifiPass, cellAp, cellName, cellPass, etherAuto, etherIp, etherMask, etherGateway),
                observer);
    }
}
