package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.UserGroupBean;
import com.dorredor.boosterus.bean.UserManageBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

/**
 * User management.
 *
 */
public class UserManageModel {
    /**
     * Requests one page of the user group list of regionId, filtered by search.
     */
    public void getUserGroup(int page, String regionId, String search, int size, boolean isDrawForward, ApiObserver<HttpResponse<UserGroupBean>> observer){
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).userGroup(
                regionId,
                page,
                size,
                regionId,
                search
        ), observer);
    }


    /***
     * Get user list.
     * @param page
     * @param search
     * @param size
     * @param observer
     */
    public void getUserList(int page, String search, int size, ApiObserver<HttpResponse<UserManageBean>> observer){
        // HttpApi.userList takes page, size, then search, which is not the order of this
        // method's parameters.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).userList(page, size, search), observer);
    }


    /***
     * Delete an account.
     * @param userId
     * @param observer
     */
    public void deleteUser(String userId, ApiObserver<HttpResponse<String>> observer){
        // Deletes the account with the given id. The server reply is a plain string.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).delectUser(userId), observer);
    }

}
