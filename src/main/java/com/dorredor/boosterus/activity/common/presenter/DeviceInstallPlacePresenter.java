/*
 * Manages the install place of the device shown on the detail screen: it turns a map point into an
 * address name, opens an editor for the place, and saves the place to the server. The view's
 * locationModel holds the place, with data1 as the name, data2 as the longitude and data3 as the
 * latitude, as the LatLng built in openEditPlace and the arguments to saveInstallPlace show. The
 * device id, name and donor come from the static DeviceDetailActivity.currentDevice, which must be
 * set before a save.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.util.ToastUtil;

import com.google.android.gms.maps.model.LatLng;
import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.common.DeviceInstallPlaceActivity;
import com.dorredor.boosterus.activity.common.model.DeviceUpdateModel;
import com.dorredor.boosterus.activity.toolbox.UpdateInstallPlaceActivity;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.LocationUtil;

public class DeviceInstallPlacePresenter extends BasePresenter<DeviceInstallPlaceActivity, DeviceUpdateModel>
{
    public void resolveAddress(LatLng latLng)
    {
        final LocationUtil.LocationCallback<String> callback = new LocationUtil.LocationCallback<String>() {
            @Override
            public void onResult(String address) {
                // The lookup can finish after the screen is gone, so results for a destroyed
                // activity are dropped.
                if (view.isDestroyed()) {
                    return;
                }
                // The user may already have cancelled the dialog, so it is dismissed only while it
                // is still showing.
                if (view.isLoadingShowing()) {
                    view.dismissLoading();
                }
                view.setLocationName(address);
            }
        };
        // Cancelling the loading dialog cancels the pending lookup
        view.showLoading(dialog -> callback.cancel());
        LocationUtil.getAddress(context, latLng, callback);
    }

    public void openEditPlace(final View view)
    {
        // The edit screen reads its start values from the static placeData, so it must be filled
        // before the activity starts. Its result returns with request code
        // REQUEST_CODE_EDIT_PLACE.
        UpdateInstallPlaceActivity.placeData.setData1(this.view.locationModel.getData1());
        // Double.valueOf throws NumberFormatException when data3 or data2 is not numeric, so both
        // must hold coordinates before the editor opens.
        UpdateInstallPlaceActivity.placeData.setObject(new LatLng(Double.valueOf(this.view.locationModel.getData3()), Double.valueOf(this.view.locationModel.getData2())));
        this.view.startActivityForResult(new Intent(context, UpdateInstallPlaceActivity.class), UpdateInstallPlaceActivity.REQUEST_CODE_EDIT_PLACE);
    }

    public void onSaveClick(final View view) {
        // A save needs only a place name; the coordinates are not checked here.
        if (TextUtils.isEmpty(this.view.locationModel.getData1())) {
            ToastUtil.showShortText(context, context.getString(R.string.please_device_install_place));
        } else {
            saveInstallPlace(DeviceDetailActivity.currentDevice.getId(),
                    this.view.locationModel.getData3(),
                    this.view.locationModel.getData2(),
                    this.view.locationModel.getData1(),
                    DeviceDetailActivity.currentDevice.getName(),
                    DeviceDetailActivity.currentDevice.getDonor());
        }
    }

    public void saveInstallPlace(String deviceId, String latitude, String longitude,
                                 String location, String name, String donor)
    {
        model.updateDevice(deviceId, latitude, longitude, location, name, donor, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                view.dismissLoading();
                // The view saves the location only after the server succeeds; a failure just hides
                // loading.
                view.saveLocation();
            }

            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
            }
        });
    }
}
