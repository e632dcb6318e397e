/*
 * Device and region requests on the privateApi service, in a class that extends DeviceConfigModel.
 * Each method creates a service, issues one call and passes it with the observer to
 * HttpHelper.subscribeIoToMain. Nothing is stored between calls, so the methods can be used in any
 * order.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.ListBean;
import com.dorredor.boosterus.bean.RegionListBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class DeviceApiModel extends DeviceConfigModel {

    /**
     * deviceId passes unchanged, and the outcome arrives as a string response.
     */
    public void deleteDevice(String deviceId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).deleteDevice(deviceId),
                observer);
    }


    /**
     * The second and last listDevice arguments are left null here.
     * DeviceListModel.listDevicesWithFilter fills those slots with a region id and a state.
     */
    public void listDevices(String search, boolean recursive, int page, int size,
                            ApiObserver<HttpResponse<ListBean<DeviceInfoBean>>> observer) {
        // recursive fills the first listDevice slot, so here the caller chooses it, while
        // listDevicesWithFilter always sends true.
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).listDevice(recursive, null, search, page, size, null),
                observer);
    }


    /**
     * deviceEventCount is called with its only argument set to null, and the observer receives the
     * count as an Integer.
     */
    public void getDeviceEventCount(ApiObserver<HttpResponse<Integer>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).deviceEventCount(null),
                observer);
    }


    /**
     * The first regionList argument is always null, so only the search text and paging vary.
     */
    public void listRegions(String search, int page, int size, ApiObserver<HttpResponse<RegionListBean>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).regionList(null, search, page, size),
                observer);
    }

    /**
     * This is the same updateDeviceRom call as DeviceListModel.updateDeviceRom, with deviceId and
     * status passed unchanged.
     */
    public void updateDeviceRom(String deviceId, String status, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).updateDeviceRom(deviceId, status),
                observer);
    }

}
