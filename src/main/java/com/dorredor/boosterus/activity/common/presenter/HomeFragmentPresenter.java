/*
 * Loads the home dashboard summary through the model and forwards it to the fragment. It also
 * turns taps on four status tiles into launches of the device list. Each tile handler passes a
 * fixed filter string to DeviceActivity.start and ignores the tapped View.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.view.View;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceActivity;
import com.dorredor.boosterus.activity.common.model.HomeDeviceDashboardModel;
import com.dorredor.boosterus.bean.HomeDeviceDashboard;
import com.dorredor.boosterus.fragment.HomeFragment;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

public class HomeFragmentPresenter extends BasePresenter<HomeFragment, HomeDeviceDashboardModel> {
    public void loadDashboard() {
        try {
            // The observer is bound to the host activity rather than the fragment. The catch below
            // covers only exceptions thrown while the request is issued, not errors reported later
            // through onFailure.
            model.getDashboard(new ApiObserver<HttpResponse<HomeDeviceDashboard>>(view.getActivity()) {
                @Override
                public void onStart() {
                    view.showLoading();
                }

                @Override
                public void onSuccess(HttpResponse<HomeDeviceDashboard> data) {
                    view.updateDashboard(data.getData());
                }

                @Override
                public void onFailure(int code, String msg) {
                    view.hideLoading();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            view.hideLoading();
        }
    }

    public void onAlertClick(View v) {
        DeviceActivity.start(context, "ALERT");
    }

    public void onNormalClick(View v) {
        DeviceActivity.start(context, "NORMAL");
    }

    public void onOfflineClick(View v) {
        DeviceActivity.start(context, "OFFLINE");
    }

    public void onShareClick(View v) {
       DeviceActivity.start(context, "SHARE");
    }
}
