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
     * @param deviceId
     * @param regionId
     * @param observer
     */
    public void updateDeviceInfo(String deviceId, String regionId, String name, String donor, ApiObserver<HttpResponse<String>> observer){
        // Only name, regionId and donor are sent, and the three slots after deviceId are null.
        // regionId is placed after name here, unlike the parameter order.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).updateDevice(deviceId,
                null, null, null, name, regionId, donor), observer);
    }

    /***
     * Update the device firmware version.
     * @param deviceId
     * @param status
     */
    public void updateDeviceRom(String deviceId, String status, ApiObserver<HttpResponse<String>> observer) {
        // This is the same endpoint that DeviceDetailModel.updateDeviceRom calls.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).updateDeviceRom(deviceId, status), observer);
    }


    /***
     * Get address management data.
     */
    public void getAddressList(ApiObserver<HttpResponse<List<AddressManageBean>>> observer) {
        // addressManage is always called with true.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).addressManage(true), observer);
    }

}
