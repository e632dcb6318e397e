/*
 * Groups device-management calls on the private HTTP API: paged device lists, region lists, device
 * deletion and ROM status updates. Each method builds a fresh HttpApiPrivate service and hands the
 * request with the caller's ApiObserver to HttpHelper.subscribeIoToMain. The class keeps no state.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.ListBean;
import com.dorredor.boosterus.bean.RegionListBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.HttpApiPrivate;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class DeviceManageRepository {

    /**
     * The service call takes recursive first, not last. Its trailing argument is always sent as
     * null.
     */
    public void listDevice(String regionId, String search, boolean recursive, int page, int pageSize, ApiObserver<HttpResponse<ListBean<DeviceInfoBean>>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .listDevice(recursive, regionId, search, page, pageSize, null), response);
    }

    /**
     * Same request as DeviceAddressRepository.deleteDevice; only deviceId is sent.
     */
    public void deleteDevice(String deviceId, ApiObserver<HttpResponse<String>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .deleteDevice(deviceId), response);
    }

    /**
     * regionId and search swap places in the service call. Keep that order when editing.
     */
    public void regionList(String search, String regionId, int page, int pageSize, ApiObserver<HttpResponse<RegionListBean>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .regionList(regionId, search, page, pageSize), response);
    }

    /**
     * deviceId and status are forwarded as given; status is a free String with no check here.
     */
    public void updateDeviceRom(String deviceId, String status, ApiObserver<HttpResponse<String>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .updateDeviceRom(deviceId, status), response);
    }

}
