/*
 * Sends device registration and device setup requests to the private HTTP API: ROM status updates,
 * a parameter map as a JSON body, and full device registration. Each method builds an
 * HttpApiPrivate service and passes the request and observer to HttpHelper.subscribeIoToMain. The
 * class declares no fields of its own.
 */
package com.dorredor.boosterus.activity.common.model;

import com.google.gson.Gson;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.HttpApiPrivate;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.Map;

import app.network.HttpHelper;

public class DeviceRegisterRepository extends DeviceApiModel{

    /**
     * Overrides the inherited method with a direct call to the private API, forwarding deviceId
     * and status unchanged.
     */
    @Override
    public void updateDeviceRom(String deviceId, String status, ApiObserver<HttpResponse<String>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .updateDeviceRom(deviceId, status), response);
    }

    /**
     * The map is turned into a JSON object with a new Gson, e.g. {"mode":"1"}, and sent as a JSON
     * body. A null map becomes the JSON text null.
     */
    public void uploadDeviceParams(String deviceId, Map<String, String> paramMap, ApiObserver<HttpResponse<String>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .uploadDeviceParams(deviceId, HttpHelper.createJsonBody(new Gson().toJson(paramMap))), response);
    }

    /**
     * Makes the same deviceRegister call as DeviceAddressRepository.registerDevice, with all 25
     * values in declaration order.
     */
    public void registerDevice(String buyDate, String sourceType, String sourceName, String donor, String alarmEmails, boolean bluetooth,
                               String cellAp, String cellName, String cellPass, boolean etherAuto, String etherGateway, String etherIp, String etherMask,
                               Number latitude, String location, Number longitude, int gwMode, String model, String name, String regionId,
                               String serialNumber, String wifiAp, String wifiPass, String invitationCode, String registerOn,
                               ApiObserver<HttpResponse<DeviceInfoBean>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .deviceRegister(buyDate, sourceType, sourceName, donor, alarmEmails, bluetooth, cellAp, cellName, cellPass, etherAuto, etherGateway, etherIp, etherMask
                        , latitude, location, longitude, gwMode, model, name, regionId, serialNumber, wifiAp, wifiPass, invitationCode, registerOn), response);
    }

}
