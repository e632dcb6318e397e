package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.UserInfoBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

/**
 * User info / sign-in / session.
 */
public class UserSessionModel {
    /**
     * Fetch user info.
     */
    public void getUserInfo(ApiObserver<HttpResponse<UserInfoBean>> observer) {
        // Takes no arguments. The reply is a UserInfoBean.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).userinfo(), observer);
    }

    /**
     * My check-in.
     *
     * @param userId the signed-in user's id
     */
    public void signIn(String userId, ApiObserver<HttpResponse<Integer>> observer) {
        // Only the user id is sent with the check-in. The reply is an Integer.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).mySignIn(userId), observer);
    }

    /**
     * Logout.
     */
    public void logout(ApiObserver<HttpResponse<String>> observer) {
        // Takes no arguments. The reply is a plain string.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).logout(), observer);
    }
}
