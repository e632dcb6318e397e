/*
 * Serves DeviceRegionActivity with region and device queries and device updates through
 * DeviceManageRepository. loadRegionStats merges a region's count entries and its device list into
 * one list, and tells the view how many leading entries are counts. loadRegionDevices feeds a
 * plain first page of devices. Each list call only stops the refresh on failure. Removal brackets
 * its delete with showLoading and dismissLoading, and drops the row at the given position on
 * success.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceRegionActivity;
import com.dorredor.boosterus.activity.common.model.DeviceManageRepository;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.ListBean;
import com.dorredor.boosterus.bean.RegionListBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.ArrayList;
import java.util.List;

public class DeviceRegionPresenter extends BasePresenter<DeviceRegionActivity, DeviceManageRepository> {

    /**
     * Arguments go to regionList in the same order. Worked example: three counts and five devices
     * give an eight-entry list, and the view receives appendDevices(3, list).
     */
    public void loadRegionStats(String search, String regionId, int pageNum, int pageSize) {
        model.regionList(search, regionId, pageNum, pageSize, new ApiObserver<HttpResponse<RegionListBean>>(view) {
            @Override
            public void onSuccess(HttpResponse<RegionListBean> value) {
                // count entries come first; offsetNum tells how many of them precede the devices
                int offsetNum = 0;
                List<DeviceInfoBean> finalList;
                // The merge runs only when data and its devices object both exist and at least one
                // of the two lists is present. A null devices object sends offset 0 and an empty
                // list, whatever counts holds.
                if (value.getData() != null && value.getData().getDevices() != null && (value.getData().getDevices().getList() != null || value.getData().getCounts() != null)) {
                    finalList = new ArrayList<>();
                    // Counts are added before devices so that offsetNum matches their place at the
                    // head of the list. With no counts, the offset stays 0 and the list holds only
                    // devices.
                    if (value.getData().getCounts()!=null){
                        offsetNum = value.getData().getCounts().size();
                        finalList.addAll(value.getData().getCounts());
                    }
                    if (value.getData().getDevices().getList()!=null){
                        finalList.addAll(value.getData().getDevices().getList());
                    }
                } else {
                    finalList = new ArrayList<>();
                }

                view.appendDevices(offsetNum, finalList);
            }

            @Override
            public void onFailure(int code, String message) {
                view.stopRefresh();
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * The observer is built from context, and all three callbacks are empty. The view is not
     * updated whatever updateDeviceRom returns.
     */
    public void bindRegion(String deviceId, String status) {
        model.updateDeviceRom(deviceId, status, new ApiObserver<HttpResponse<String>>(context) {
            @Override
            public void onSuccess(HttpResponse<String> value) {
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
     * recursive is passed to listDevice unchanged. A null payload and a null list both become an
     * empty list, so showFirstPage always receives a non-null list.
     */
    public void loadRegionDevices(String regionId, String search, boolean recursive, int page, int pageSize) {
        model.listDevice(regionId, search, recursive, page, pageSize, new ApiObserver<HttpResponse<ListBean<DeviceInfoBean>>>(view) {
            @Override
            public void onSuccess(HttpResponse<ListBean<DeviceInfoBean>> value) {
                if (value.getData() != null && value.getData().getList() != null) {
                    view.showFirstPage(value.getData().getList());
                } else {
                    view.showFirstPage(new ArrayList<DeviceInfoBean>());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                view.stopRefresh();
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Success shows no toast, only dismisses loading and drops the row. The captured position is
     * applied after the request returns.
     */
    public void removeDevice(String deviceId,int position){
        model.deleteDevice(deviceId, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onSuccess(HttpResponse<String> value) {
                view.dismissLoading();
                view.removeDevice(position);
            }

            @Override
            public void onFailure(int code, String message) {
                view.dismissLoading();
            }

            @Override
            public void onStart() {
                view.showLoading();
            }
        });
    }

}
