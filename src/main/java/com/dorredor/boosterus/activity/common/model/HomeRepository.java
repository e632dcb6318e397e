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

/**
 * Home screen requests for banners, feed entries, traffic packages and the user's devices.
 * Outcomes reach only the observer.
 */
public class HomeRepository {

    /**
     * channel is boxed and may be null. type is a primitive, so it is always sent.
     */
    public void getBannerList2(Integer channel, String provinceCode, int type, String userId, ApiObserver<HttpResponse<List<DiscoveryBannerDataBean>>> httpResponse) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .getBannerList(channel, provinceCode, type, userId), httpResponse);
    }

    /**
     * pageNum is boxed and pageSize is a String, so both can be null. All arguments are forwarded
     * in declaration order.
     */
    public void getDynamicList2(Integer pageNum, String pageSize, String mac, int sceneType, int status, int sourceType, String topic, String userId, ApiObserver<HttpResponse<DynamicListBean>> httpResponse) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .getDynamicList(pageNum, pageSize, mac, sceneType, status, sourceType, topic, userId), httpResponse);
    }

    public void addTraffic2(String packageId, ApiObserver<HttpResponse<String>> httpResponse) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .addTraffic(packageId), httpResponse);
    }

    public void getMyDevices(ApiObserver<HttpResponse<List<DeviceInfoBean>>> httpResponse) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi.myDevices(), httpResponse);
    }

}
