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

    public void getDeviceDetail(String deviceId, ApiObserver<HttpResponse<DeviceDetailBean>> observer) {
        // Passes HttpApi.apiVersion with the device id, as DeviceConfigModel does for config.
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).deviceDetail(deviceId, HttpApi.apiVersion), observer);
    }

    public void getDetailBySerialNumber(String serialNumber, ApiObserver<HttpResponse<DeviceDetailBean>> observer) {
        // Looks up the same DeviceDetailBean by serial number through a separate endpoint.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getDeviceDetailBySerialNumber(serialNumber), observer);
    }

    /***
     * Total number of device events.
     * @param deviceId
     * @param observer
     */
    public void getDeviceEventCount(String deviceId, ApiObserver<HttpResponse<Integer>> observer) {
        // The count comes back as an Integer for the given device id.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).deviceEventCount(deviceId), observer);
    }

    /**
     * Query accessory information associated with the hardware model.
     *
     * @param model hardware model
     */
    public void getInfoByModel(String model, ApiObserver<HttpResponse<ProductRelatedBean>> observer) {
        // model is sent as the model key for the related accessory lookup.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getInfoByModel(model), observer);
    }

    /***
     * Get the user manual.
     */
    public void getUserManual(String type, int redirectStatus, ApiObserver<HttpResponse<String>> observer) {
        // redirectStatus is passed as an int code next to the type.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getUserManual(type, redirectStatus), observer);
    }

    /***
     * Delete device.
     */
    public void deleteDevice(String deviceId, ApiObserver<HttpResponse<String>> observer) {
        // The server reply is a plain string.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).deleteDevice(deviceId), observer);
    }

    /***
     * Firmware version update.
     */
    public void updateDeviceRom(String deviceId, String status, ApiObserver<HttpResponse<String>> observer) {
        // Shares the updateDeviceRom endpoint with DeviceSettingsModel.updateDeviceRom.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).updateDeviceRom(deviceId, status), observer);
    }
}
