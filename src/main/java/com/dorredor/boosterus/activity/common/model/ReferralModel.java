package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.MyRewardBean;
import com.dorredor.boosterus.bean.ReferDataTotalBean;
import com.dorredor.boosterus.bean.ReferalDetailListBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

/**
 * 推荐模块.
 *
 */
public class ReferralModel {
    /***
     * 获取自己的奖励.
     * @param userId
     * @param observer
     */
    public void getMyReward(String userId, ApiObserver<HttpResponse<MyRewardBean>> observer){
        // userId is sent as the only argument.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).myReward(userId), observer);
    }

    /***
     * 通过用户id获取邀请详情.
     * @param observer
     */
    public void getInviteDetailByUserId(String limit, String page, ApiObserver<HttpResponse<ReferalDetailListBean>> observer){
        // limit and page are sent as strings, in that order.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryInviteDetailByUserId(limit, page), observer);
    }

    /***
     * 获取邀请总数和订单总数.
     * @param observer
     */
    public void getLinkOrderCount(ApiObserver<HttpResponse<ReferDataTotalBean>> observer){
        // No user id is passed with this request.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryLinkOrderNumByUserId(), observer);
    }

}
