/*
 * Loads the home-screen data from the private HTTP API: banners, the paged post feed and the
 * user's devices, and records banner traffic. Each method builds an HttpApiPrivate service and
 * hands its request and the caller's ApiObserver to HttpHelper.subscribeIoToMain. No state is
 * kept, so the methods are independent.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.DiscoveryBannerDataBean;
import com.dorredor.boosterus.bean.DynamicListBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.HttpApiPrivate;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

import app.network.HttpHelper;

public class HomeRepository {

    /**
     * bannerType is boxed and may be null. shelfArea is a primitive, so it is always sent.
     */
    public void getBannerList(Integer bannerType, String pid, int shelfArea, String userId, ApiObserver<HttpResponse<List<DiscoveryBannerDataBean>>> httpResponse) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .getBannerList(bannerType, pid, shelfArea, userId), httpResponse);
    }

    /**
     * isTop is boxed and deviceModel is a String, so both can be null. All arguments are forwarded
     * in declaration order.
     */
    public void getDynamicList(Integer isTop, String deviceModel, String groupsId, int page, int pageSize, int status, String themeId, String userId, ApiObserver<HttpResponse<DynamicListBean>> httpResponse) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .getDynamicList(isTop, deviceModel, groupsId, page, pageSize, status, themeId, userId), httpResponse);
    }

    /**
     * bannerId is forwarded unchanged; the String result comes back through httpResponse.
     */
    public void addTraffic(String bannerId, ApiObserver<HttpResponse<String>> httpResponse) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .addTraffic(bannerId), httpResponse);
    }

    /**
     * Calls myDevices with no arguments; the device list comes back through httpResponse.
     */
    public void getMyDevices(ApiObserver<HttpResponse<List<DeviceInfoBean>>> httpResponse) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi.myDevices(), httpResponse);
    }

}
