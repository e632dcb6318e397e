package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.AddressManageBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

import app.network.HttpHelper;

/**
 * 设备设置.
 */
public class DeviceSettingsModel {

    /***
     * 设备信息更新.
     * @param uid
     * @param token
     * @param observer
     */
    public void updateDeviceInfo(String uid, String token, String name, String address, ApiObserver<HttpResponse<String>> observer){
        // Only name, token and address are sent, and the three slots after uid are null. token is
        // placed after name here, unlike the parameter order.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).updateDevice(uid,
                null, null, null, name, token, address), observer);
    }

    /***
     * Update the device firmware version.
     * @param uid
     * @param deviceRomVersion
     */
    public void updateDeviceRom4(String uid, String deviceRomVersion, ApiObserver<HttpResponse<String>> observer) {
        // This is the same endpoint that DeviceDetailModel.updateDeviceRom5 calls.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).updateDeviceRom(uid, deviceRomVersion), observer);
    }


    /***
     * Get address management data.
     */
    public void getAddressList(ApiObserver<HttpResponse<List<AddressManageBean>>> observer) {
        // addressManage is always called with true.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).addressManage(true), observer);
    }

}
