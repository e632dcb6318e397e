/*
 * Sends device and address requests to the private HTTP API: registering a device, listing managed
 * addresses and deleting a device. Each method creates an HttpApiPrivate service, forwards its
 * arguments, and passes the request and observer to HttpHelper.subscribeIoToMain. No fields are
 * declared here.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.AddressManageBean;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.HttpApiPrivate;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

import app.network.HttpHelper;

public class DeviceAddressRepository extends DeviceConfigModel {

    /**
     * Forwards all 25 values to deviceRegister in declaration order. latitude and longitude are
     * Number, so any numeric type or null can be given, while bluetooth, etherAuto and gwMode are
     * primitives and are always sent.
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

    public void getAddressManageList(ApiObserver<HttpResponse<List<AddressManageBean>>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        // Sends Boolean.TRUE, whereas UserRepository.getAddressManage sends Boolean.FALSE to the
        // same addressManage call.
        HttpHelper.subscribeIoToMain(httpApi
                .addressManage(Boolean.TRUE), response);
    }

    /**
     * deviceId is forwarded unchanged; DeviceManageRepository.deleteDevice makes the same call.
     */
    public void deleteDevice(String deviceId, ApiObserver<HttpResponse<String>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .deleteDevice(deviceId), response);
    }
}
