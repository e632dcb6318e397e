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
     * Requests the user group list, filtered by keyword and sorted by sortType and fieldName.
     */
    public void getUserGroup(int pageSize, String keyword, String fieldName, int sortType, boolean isDrawForward, ApiObserver<HttpResponse<UserGroupBean>> observer){
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).userGroup(
                keyword,
                pageSize,
                sortType,
                keyword,
                fieldName
        ), observer);
    }


    /***
     * Get user list.
     * @param pageSize
     * @param keyword
     * @param sortType
     * @param observer
     */
    public void getUserList(int pageSize, String keyword, int sortType, ApiObserver<HttpResponse<UserManageBean>> observer){
        // HttpApi.userList takes pageSize, sortType, then keyword, which is not the order of this
        // method's parameters.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).userList(pageSize, sortType, keyword), observer);
    }


    /***
     * Delete an account.
     * @param accountId
     * @param observer
     */
    public void deleteUser(String accountId, ApiObserver<HttpResponse<String>> observer){
        // Deletes the account with the given id. The server reply is a plain string.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).delectUser(accountId), observer);
    }

}
