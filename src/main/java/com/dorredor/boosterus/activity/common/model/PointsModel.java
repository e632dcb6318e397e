package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.PointDetailBean;
import com.dorredor.boosterus.bean.PointRedeemBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

import app.network.HttpHelper;

/**
 * Points system.
 *
 */
public class PointsModel {
    /**
     * Query the current user's points.
     */
    public void getMyIntegral(ApiObserver<HttpResponse<Integer>> observer) {
        // Takes no arguments. The points total comes back as an Integer.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryMyIntegral(), observer);
    }

    /**
     * Points exchange list.
     * @param shelfArea
     * @param observer
     */
    public void getRedeemList(int shelfArea, ApiObserver<HttpResponse<List<PointRedeemBean>>> observer) {
        // shelfArea selects which redeem list is returned. The reply is a list of PointRedeemBean.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryRedeem(shelfArea), observer);
    }

    /***
     * Query point history.
     * @param pageNo
     * @param pageSize
     * @param observer
     */
    public void getPointsDetail(int pageNo, int pageSize, ApiObserver<HttpResponse<PointDetailBean>> observer) {
        // Paged by pageNo and pageSize, passed in that order.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryPointsDetailsInfo(pageNo, pageSize), observer);
    }

}
