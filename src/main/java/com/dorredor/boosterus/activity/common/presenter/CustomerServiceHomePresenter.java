/*
 * Backs the customer-service room list fragment: each request method wraps one ImRoomModel call
 * and, on success, hands the response data to a fragment callback. Observers take the fragment's
 * context. Only checkUserRoom shows a loading dialog, and it does so through the host activity
 * cast to BaseActivity, so the fragment must be hosted by one. The three list loads report
 * failures to the fragment; the other calls let failures pass with no change on screen. Each list
 * load uses its own request and its own pair of callbacks, so the method the fragment calls
 * decides how the page is shown.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.common.model.ImRoomModel;
import com.dorredor.boosterus.activity.customersevice.CustomerServiceHomeFilterActivity;
import com.dorredor.boosterus.activity.customersevice.CustomerServiceHomeListFragment;
import com.dorredor.boosterus.bean.CustomerServiceHomeListBean;
import com.dorredor.boosterus.bean.UserIfExistRoomBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;

public class CustomerServiceHomePresenter extends BasePresenter<CustomerServiceHomeListFragment, ImRoomModel> {

    /**
     * On success asks the fragment to refresh through refreshAfterAction. A failed forward changes
     * nothing on screen.
     */
    public void forwardRoom(String imRoomUserShipIds, Integer opType, Integer status, String taskUser, String taskUserName) {
        model.forwardImRoom(imRoomUserShipIds, opType, status, taskUser, taskUserName, new ApiObserver<HttpResponse<String>>(view.getContext()) {
            @Override
            public void onFailure(int code, String message) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<String> httpResponse) {
                view.refreshAfterAction();
            }
        });
    }

    /**
     * Unlike forwardRoom, a successful accept refreshes through refreshAfterFilter.
     */
    public void acceptRoom(String imRoomUserShipId) {
        model.acceptImRoom(imRoomUserShipId, new ApiObserver<HttpResponse<String>>(view.getContext()) {
            @Override
            public void onFailure(int code, String message) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<String> httpResponse) {
                view.refreshAfterFilter();
            }
        });
    }

    /**
     * The host activity's loading dialog covers the request and is dismissed on either outcome.
     * The check result goes to onUserRoomChecked as it stands, even when null.
     */
    public void checkUserRoom(String roomId, String comeUserId) {
        model.checkUserExistsInRoom(roomId, comeUserId, new ApiObserver<HttpResponse<UserIfExistRoomBean>>(view.getContext()) {
            @Override
            public void onSuccess(HttpResponse<UserIfExistRoomBean> httpResponse) {
                ((BaseActivity) view.getActivity()).dismissLoading();
                view.onUserRoomChecked(httpResponse.getData());
            }

            @Override
            public void onFailure(int code, String message) {
                ((BaseActivity) view.getActivity()).dismissLoading();
            }

            @Override
            public void onStart() {
                ((BaseActivity) view.getActivity()).showLoading();
            }
        });
    }

    /**
     * Requests loadImRoomList. Success goes to onRefreshLoaded and failure to onRefreshFailed.
     */
    public void loadCustomerServiceList(Integer acceptStatus, String modelId, Integer pageNum, String searchName, Integer size, Integer sourceType, String tagId) {
        UserManagerProvider.getInstance().getCurrentUser(view.getContext()).getId();
        model.loadImRoomList(acceptStatus, modelId, pageNum, searchName, size, sourceType, tagId, new ApiObserver<HttpResponse<CustomerServiceHomeListBean>>(view.getContext()) {
            @Override
            public void onSuccess(HttpResponse<CustomerServiceHomeListBean> httpResponse) {
                view.onRefreshLoaded(httpResponse.getData());
            }

            @Override
            public void onFailure(int code, String message) {
                view.onRefreshFailed();
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Calls setImRoomTop, and on success passes the response string to onRoomTopChanged as it
     * stands.
     */
    public void setRoomTop(String roomId, Integer isTop) {
        model.setImRoomTop(roomId, isTop, new ApiObserver<HttpResponse<String>>(view.getContext()) {
            @Override
            public void onSuccess(HttpResponse<String> stringHttpResponse) {
                view.onRoomTopChanged(stringHttpResponse.getData());
            }

            @Override
            public void onFailure(int code, String message) {

            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Starts the filter screen from the fragment's context.
     */
    public void openFilter() {
        CustomerServiceHomeFilterActivity.start(view.getContext());
    }

    /**
     * Requests queryImRoomAllPage with the filter fields. The page goes to onLoadMoreData, and
     * failure goes to onLoadMoreFailed.
     */
    public void loadFilteredList(Integer chatStatus, String modelId, Integer pageNum, Integer rate, String receiver, Integer review, String searchName, Integer pageSize, Integer sourceType, String tagId) {
        model.queryImRoomAllPage(chatStatus, modelId, pageNum, rate, receiver, review, searchName, pageSize, sourceType, tagId, new ApiObserver<HttpResponse<CustomerServiceHomeListBean>>(view.getContext()) {
            @Override
            public void onSuccess(HttpResponse<CustomerServiceHomeListBean> httpResponse) {
                view.onLoadMoreData(httpResponse.getData());
            }

            @Override
            public void onFailure(int code, String message) {
                view.onLoadMoreFailed();
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Requests queryMainCsPage with the same parameters as loadCustomerServiceList. The result
     * goes to onFirstPageLoaded and failure to onFirstPageFailed.
     */
    public void loadMoreList(Integer acceptStatus, String modelId, Integer pageNum, String searchName, Integer size, Integer sourceType, String tagId) {
        model.queryMainCsPage(acceptStatus, modelId, pageNum, searchName, size, sourceType, tagId, new ApiObserver<HttpResponse<CustomerServiceHomeListBean>>(view.getContext()) {
            @Override
            public void onSuccess(HttpResponse<CustomerServiceHomeListBean> httpResponse) {
                view.onFirstPageLoaded(httpResponse.getData());
            }

            @Override
            public void onFailure(int code, String message) {
                view.onFirstPageFailed();
            }

            @Override
            public void onStart() {

            }
        });
    }
}
