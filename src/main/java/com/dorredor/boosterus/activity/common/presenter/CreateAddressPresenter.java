/*
 * Loads region data through AddressRegionApi for the CreateAddressActivity view, with a loading
 * indicator that is hidden on both outcomes; searchAddresses trims its input and reuses the same
 * request.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.common.CreateAddressActivity;
import com.dorredor.boosterus.activity.common.model.AddressRegionApi;
import com.dorredor.boosterus.bean.AddressManageBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

public class CreateAddressPresenter extends BasePresenter<CreateAddressActivity, AddressRegionApi> {

    public void fetchAddresses(String region) {
        model.loadRegions(region,  new ApiObserver<HttpResponse<List<AddressManageBean>>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<List<AddressManageBean>> response) {
                view.dismissLoading();
                // The loaded list is not handed over; notifyAndClose takes no arguments.
                view.notifyAndClose();
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                view.dismissLoading();
            }
        });
    }

    public void searchAddresses(String city) {
        // city must be non-null because trim is called on it; for example " Lyon " is sent as
        // "Lyon".
        String keyword = city.trim();
        fetchAddresses(keyword);
    }

}
