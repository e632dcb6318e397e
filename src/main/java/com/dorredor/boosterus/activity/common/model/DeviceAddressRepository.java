package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.AddressManageBean;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.HttpApiPrivate;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

import app.network.HttpHelper;

/**
 * Device registration, address list and delete requests built on DeviceConfigModel.
 */
public class DeviceAddressRepository extends DeviceConfigModel {

    /**
     * Forwards to deviceRegister exactly as DeviceRegisterRepository.registerDevice does. The
     * arguments follow declaration order, which must match the service method.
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

    /**
     * Sends TRUE to addressManage, while UserRepository.getAddressManage sends FALSE to the same
     * call.
     */
    public void getAddressManageList(ApiObserver<HttpResponse<List<AddressManageBean>>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .addressManage(Boolean.TRUE), response);
    }

    /**
     * The device id is passed as given, with no null or empty check here.
     */
    public void deleteDevice4(String deviceId, ApiObserver<HttpResponse<String>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .deleteDevice(deviceId), response);
    }
}
