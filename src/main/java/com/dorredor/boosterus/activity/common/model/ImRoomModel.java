/*
 * Queries and updates IM rooms on HttpApi.privateApi. Every method creates a service with
 * HttpHelper.createService, calls one endpoint with its arguments unchanged, and passes that call
 * with the caller's observer to HttpHelper.subscribeIoToMain. There are no fields, so calls share
 * no state and need no order. Three list queries all return CustomerServiceHomeListBean but send
 * different filters.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.CustomerServiceHomeListBean;
import com.dorredor.boosterus.bean.UserIfExistRoomBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class ImRoomModel {

    /**
     * Makes the same request as CustomerInfoModel.forwardImRoom. imRoomUserShipIds is a single
     * String and is passed through as is.
     */
    public void forwardImRoom(String imRoomUserShipIds, Integer opType, Integer status, String taskUser, String taskUserName, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).ForwardImRoomInfo(
                imRoomUserShipIds, opType, status, taskUser, taskUserName), observer);
    }

    /**
     * Duplicates ChatModel.acceptImRoom: both send acceptImRoomInfo with the id unchanged.
     */
    public void acceptImRoom(String imRoomUserShipId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).acceptImRoomInfo(imRoomUserShipId), observer);
    }

    /**
     * Both ids go through unchecked, and the answer arrives as a UserIfExistRoomBean rather than a
     * boolean.
     */
    public void checkUserExistsInRoom(String roomId, String userId, ApiObserver<HttpResponse<UserIfExistRoomBean>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).checkUserIfExistRoom(roomId, userId), observer);
    }

    /**
     * Arguments keep this exact order for getimRoomInfoList; same-typed neighbours such as
     * page and size can be swapped without a compile error.
     */
    public void loadImRoomList(Integer acceptStatus, String modelId, Integer page, String searchName, Integer size, Integer sourceType, String tagId, ApiObserver<HttpResponse<CustomerServiceHomeListBean>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getimRoomInfoList(
                acceptStatus, modelId, page, searchName, size, sourceType, tagId), observer);
    }

    /**
     * roomId identifies the room; isTop goes through unchecked.
     */
    public void setImRoomTop(String roomId, Integer isTop, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).imRoomInfoIsTop(roomId, isTop), observer);
    }

    /**
     * The arguments differ from loadImRoomList's, so argument lists cannot be copied between the
     * two.
     */
    public void queryImRoomAllPage(Integer chatStatus, String modelId, Integer page, Integer rate, String receiver, Integer review, String searchName, Integer size, Integer sourceType, String tagId, ApiObserver<HttpResponse<CustomerServiceHomeListBean>> observer) {
        // The ten values are forwarded in order. receiver and searchName are both String, and
        // chatStatus, page, rate, review, size and sourceType are all Integer, so swaps among them
        // compile silently.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryImRoomInfoAllPage(
                chatStatus, modelId, page, rate, receiver, review, searchName, size, sourceType, tagId), observer);
    }

    /**
     * Takes the same seven parameters, in the same order, as loadImRoomList but calls
     * queryMainCsPage instead of getimRoomInfoList. Because the two are easy to confuse, check
     * which endpoint a screen needs.
     */
    public void queryMainCsPage(Integer acceptStatus, String modelId, Integer page, String searchName, Integer size, Integer sourceType, String tagId, ApiObserver<HttpResponse<CustomerServiceHomeListBean>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryMainCsPage(
                acceptStatus, modelId, page, searchName, size, sourceType, tagId), observer);
    }
}
