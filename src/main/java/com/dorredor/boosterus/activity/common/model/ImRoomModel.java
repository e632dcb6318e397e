package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.CustomerServiceHomeListBean;
import com.dorredor.boosterus.bean.UserIfExistRoomBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

/**
 * Chat-room list and room-state requests. forwardImRoom and acceptImRoom match
 * CustomerInfoModel.forwardImRoom and ChatModel.acceptImRoom.
 */
public class ImRoomModel {

    public void forwardImRoom(String toUserId, Integer transType, Integer chatRoomId, String remark, String orderTenantId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).ForwardImRoomInfo(
                toUserId, transType, chatRoomId, remark, orderTenantId), observer);
    }

    public void acceptImRoom(String invitePkId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).acceptImRoomInfo(invitePkId), observer);
    }

    public void checkUserExistsInRoom(String imTenantId, String userId, ApiObserver<HttpResponse<UserIfExistRoomBean>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).checkUserIfExistRoom(imTenantId, userId), observer);
    }

    /**
     * Arguments keep this exact order for getimRoomInfoList; same-typed neighbours such as
     * csGroupId and csEmployeeId can be swapped without a compile error.
     */
    public void loadImRoomList(Integer pageNum, String chatRoomName, Integer csGroupId, String csStatus, Integer csEmployeeId, Integer orderByParam, String orderByType, ApiObserver<HttpResponse<CustomerServiceHomeListBean>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getimRoomInfoList(
                pageNum, chatRoomName, csGroupId, csStatus, csEmployeeId, orderByParam, orderByType), observer);
    }

    /**
     * imTenantId identifies the room; isTop goes through unchecked.
     */
    public void setImRoomTop(String imTenantId, Integer isTop, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).imRoomInfoIsTop(imTenantId, isTop), observer);
    }

    /**
     * Unlike loadImRoomList, the caller sets pageSize, and csEmployeeId comes before csStatus, so
     * argument lists cannot be copied between the two.
     */
    public void queryImRoomAllPage(Integer pageNum, String chatRoomName, Integer pageSize, Integer csEmployeeId, String csStatus, Integer orderByParam, String orderByType, Integer subscribeType, Integer csGroupId, String carrier, ApiObserver<HttpResponse<CustomerServiceHomeListBean>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryImRoomInfoAllPage(
                pageNum, chatRoomName, pageSize, csEmployeeId, csStatus, orderByParam, orderByType, subscribeType, csGroupId, carrier), observer);
    }

    /**
     * subscribeType is a String here but an Integer in queryImRoomAllPage.
     */
    public void queryMainCsPage(Integer pageNum, String chatRoomName, Integer taskUrgeStatus, String subscribeType, Integer csGroupId, Integer orderByParam, String orderByType, ApiObserver<HttpResponse<CustomerServiceHomeListBean>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryMainCsPage(
                pageNum, chatRoomName, taskUrgeStatus, subscribeType, csGroupId, orderByParam, orderByType), observer);
    }
}
