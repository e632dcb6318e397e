package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.bean.ProductRelatedBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

/**
 * Device detail.
 */
public class DeviceDetailModel {

    public void getDeviceDetail(String sn, ApiObserver<HttpResponse<DeviceDetailBean>> observer) {
        // Passes HttpApi.apiVersion with the serial number, as DeviceConfigModel does for config.
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).deviceDetail(sn, HttpApi.apiVersion), observer);
    }

    public void getDetailBySerialNumber(String serial, ApiObserver<HttpResponse<DeviceDetailBean>> observer) {
        // Looks up the same DeviceDetailBean by serial number through a separate endpoint.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getDeviceDetailBySerialNumber(serial), observer);
    }

    /***
     * Total number of device events.
     * @param sn
     * @param observer
     */
    public void getDeviceEventCount(String sn, ApiObserver<HttpResponse<Integer>> observer) {
        // The count comes back as an Integer for the given serial number.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).deviceEventCount(sn), observer);
    }

    /**
     * Query accessory information associated with the hardware model.
     *
     * @param accId device id
     */
    public void getInfoByModel(String accId, ApiObserver<HttpResponse<ProductRelatedBean>> observer) {
        // accId is sent as the model key for the related accessory lookup.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getInfoByModel(accId), observer);
    }

    /***
     * Get the user manual.
     */
    public void getUserManual2(String sn, int language, ApiObserver<HttpResponse<String>> observer) {
        // language is passed as an int code next to the serial number.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getUserManual(sn, language), observer);
    }

    /***
     * Delete device.
     */
    public void deleteDevice5(String sn, ApiObserver<HttpResponse<String>> observer) {
        // The server reply is a plain string.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).deleteDevice(sn), observer);
    }

    /***
     * Firmware version update.
     */
    public void updateDeviceRom5(String sn, String version, ApiObserver<HttpResponse<String>> observer) {
        // Shares the updateDeviceRom endpoint with DeviceSettingsModel.updateDeviceRom4.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).updateDeviceRom(sn, version), observer);
    }
}
