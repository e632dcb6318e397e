/*
 * Feeds the discovery tab: banners, the user's devices and the dynamic list are each fetched from
 * HomeRepository and delivered to DiscoveryFragment, and banner clicks are counted with
 * addTraffic. The banner and dynamic list requests look up the current user's id first. Every
 * observer is built from the fragment's context rather than from the fragment itself.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.DiscoveryFragment;
import com.dorredor.boosterus.activity.common.model.HomeRepository;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.DiscoveryBannerDataBean;
import com.dorredor.boosterus.bean.DynamicListBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;

import java.util.List;

public class DiscoveryFragmentPresenter extends BasePresenter<DiscoveryFragment, HomeRepository> {
    
    public void loadDiscoveryBanners(int shelfArea) {
        // The user id is read on every call, so the request uses whichever user is current at that
        // moment.
        String userId = UserManagerProvider.getInstance().getCurrentUser(view.getContext()).getId();
        model.getBannerList(1, "", shelfArea, userId, new ApiObserver<HttpResponse<List<DiscoveryBannerDataBean>>>(view.getContext()) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<List<DiscoveryBannerDataBean>> response) {
                // The whole response, not just its data, goes to onBannersLoaded.
                view.onBannersLoaded(response);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // Failure only stops the pull-to-refresh spinner, through the fragment's binding.
                view.binding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    public void loadDeviceList() {
        model.getMyDevices(new ApiObserver<HttpResponse<List<DeviceInfoBean>>>(view.getContext()) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<List<DeviceInfoBean>> response) {
                view.onDevicesLoaded(response.getData());
            }

            // Failure is silent, so nothing is shown to the user.
            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

    /**
     * The filters go to getDynamicList by position with the user id appended last; results go to
     * onTopDynamicListLoaded and the error message goes to onTopDynamicListError.
     */
    public void loadDynamicList(Integer isTop, String deviceModel, String groupsId, int page, int pageSize, int status, String themeId) {
        String userId = UserManagerProvider.getInstance().getCurrentUser(view.getContext()).getId();
        model.getDynamicList(isTop, deviceModel, groupsId, page, pageSize, status, themeId, userId, new ApiObserver<HttpResponse<DynamicListBean>>(view.getContext()) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<DynamicListBean> response) {
                view.onTopDynamicListLoaded(response.getData());
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                view.onTopDynamicListError(errorMsg);
            }
        });
    }

    /**
     * Fire-and-forget: neither outcome reaches the view.
     */
    public void addBannerTraffic(String bannerId) {
        model.addTraffic(bannerId, new ApiObserver<HttpResponse<String>>(view.getContext()) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<String> response) {

            }

            @Override
            public void onFailure(int code, String errorMsg) {
                
            }
        });
    }
}
