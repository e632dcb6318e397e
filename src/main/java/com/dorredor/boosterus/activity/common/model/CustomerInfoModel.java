/*
 * Each method creates a service with HttpHelper.createService, calls one endpoint with its
 * parameters in declared order, and passes that call and the observer to
 * HttpHelper.subscribeIoToMain. The class keeps no fields, so calls are independent of one
 * another. Some methods repeat requests found in ImRoomModel.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.CustomerBaseInfo;
import com.dorredor.boosterus.bean.CustomerDescripe;
import com.dorredor.boosterus.bean.CustomerTagsBean;
import com.dorredor.boosterus.bean.CustomerTaskBean;
import com.dorredor.boosterus.bean.GroupMemberBean;
import com.dorredor.boosterus.bean.ListBean;
import com.dorredor.boosterus.bean.TicketInfoBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

import app.network.HttpHelper;

/**
 * Customer-profile requests on HttpApi.privateApi; each is void and reports only through its
 * observer.
 */
public class CustomerInfoModel {

    /**
     * Makes the same call as ImRoomModel.forwardImRoom, in the same argument order. opType and
     * status are both Integer and can be swapped without a compile error, and null Integers are
     * forwarded as null.
     */
    public void forwardImRoom(String imRoomUserShipIds, Integer opType, Integer status, String taskUser, String taskUserName, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).ForwardImRoomInfo(imRoomUserShipIds, opType, status, taskUser, taskUserName), observer);
    }

    /**
     * The response body is typed as a plain String, so any parsing of the user record is left to
     * the observer.
     */
    public void loadUserByRegisterId(String registerId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getByRegisterId(registerId), observer);
    }

    /**
     * uid is the only argument to getCustomerInfo, and the result arrives typed as
     * CustomerBaseInfo.
     */
    public void loadCustomerInfo(String uid, ApiObserver<HttpResponse<CustomerBaseInfo>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getCustomerInfo(uid), observer);
    }

    /**
     * Paging is driven by the caller: size and page go through unchanged, with no defaults
     * applied here.
     */
    public void loadImRoomMembers(String roomId, Integer size, Integer page, ApiObserver<HttpResponse<GroupMemberBean>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getImRoomUserShipMem(roomId, size, page), observer);
    }

    public void leaveChat(String imRoomUserShipId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).leaveChat(imRoomUserShipId), observer);
    }

    public void loadDescribePages(String userId, ApiObserver<HttpResponse<List<CustomerDescripe>>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryDescribePage(userId), observer);
    }

    /**
     * Like loadDescribePages and loadUserTags, this takes only userId with no paging, and the
     * observer gets a plain List rather than a ListBean.
     */
    public void loadTicketsByCreator(String userId, ApiObserver<HttpResponse<List<TicketInfoBean>>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryTicketByCreate(userId), observer);
    }

    public void loadUserTags(String userId, ApiObserver<HttpResponse<List<CustomerTagsBean>>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryUserTagPage(userId), observer);
    }

    /**
     * Parameter order differs from loadImRoomMembers: here the paging values come before
     * userId.
     */
    public void loadUserTasks(Integer pageNum, Integer pageSize, String userId, ApiObserver<HttpResponse<ListBean<CustomerTaskBean>>> observer) {
        // pageNum and pageSize are both Integer, so passing them reversed still compiles, and
        // nulls are forwarded as null.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryUserTaskPageByUserId(pageNum, pageSize, userId), observer);
    }
}
