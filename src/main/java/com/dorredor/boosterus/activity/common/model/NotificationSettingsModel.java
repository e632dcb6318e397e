/*
 * Sends a notification-settings change and fetches user info, with both going through the private
 * API to the caller's observer.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.UserInfoBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

/**
 * 消息通知接口.
 *
 */
public class NotificationSettingsModel {

    /**
     * 更改消息通知设置
     */
    public void setNotifications(String setting, ApiObserver<HttpResponse<String>> observer) {
        // setting is the only value sent to change the settings.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).setNotifications(setting), observer);
    }

    /***
     * 获取用户接信息.
     * @param observer
     */
    public void getUserInfo(ApiObserver<HttpResponse<UserInfoBean>> observer){
        // This is the same userinfo request that UserSessionModel.getUserInfo sends.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).userinfo(), observer);
    }

}
