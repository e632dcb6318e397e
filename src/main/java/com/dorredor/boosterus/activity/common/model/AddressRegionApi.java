/*
 * Loads address region entries for one region string. The single method calls addRegion on a fresh
 * privateApi service and hands the list result to the callback through
 * HttpHelper.subscribeIoToMain.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.AddressManageBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

import java.util.List;

public class AddressRegionApi {
    /**
     * Returns a list of AddressManageBean for region through the service method addRegion.
     */
    public void loadRegions(String region, ApiObserver<HttpResponse<List<AddressManageBean>>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).addRegion(region), callback);
    }
}
