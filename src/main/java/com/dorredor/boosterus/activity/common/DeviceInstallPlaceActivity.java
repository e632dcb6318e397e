/*
 * Shows where a device is installed on a Google map and lets the user change that place. The place
 * is kept in locationModel as name (data1), longitude (data2) and latitude (data3). It is seeded
 * from the shared DeviceDetailActivity.currentDevice and bound to the layout together with the
 * presenter. A map fragment is added at startup, and drawMarker runs once the map is ready and
 * again whenever a picked place comes back through onActivityResult. saveLocation copies the model
 * into currentDevice and posts event 769, which this screen also receives to refresh the shown
 * name.
 */
package com.dorredor.boosterus.activity.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.util.ToastUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.common.model.DeviceUpdateModel;
import com.dorredor.boosterus.activity.common.presenter.DeviceInstallPlacePresenter;
import com.dorredor.boosterus.activity.toolbox.UpdateInstallPlaceActivity;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.databinding.ActivityDeviceInstallPlaceBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备安装位置
 */
public class DeviceInstallPlaceActivity extends BaseActivity<DeviceInstallPlacePresenter, DeviceUpdateModel> implements OnMapReadyCallback {
    private ActivityDeviceInstallPlaceBinding binding;
    private static String TAG = DeviceInstallPlaceActivity.class.getSimpleName();

    private Context context;

    private GoogleMap googleMap;
    private MarkerOptions markerOptions;
    private Marker marker;

    public void setLocationName(String locationName) {
        // Stores an empty string for null or empty input, so the bound name field always holds a
        // string.
        locationModel.setData1(TextUtils.isEmpty(locationName) ? "" : locationName);
    }

    public void saveLocation() {
        dismissLoading();
        ToastUtil.showShortText(context, getString(R.string.change_successfully));
        // Latitude is read from data3 and longitude from data2. This matches how initViews and
        // onActivityResult fill the model, so the pairing must stay the same in all three places.
        DeviceDetailActivity.currentDevice.setLatitude(locationModel.getData3());
        DeviceDetailActivity.currentDevice.setLongitude(locationModel.getData2());
        DeviceDetailActivity.currentDevice.setLocation(locationModel.getData1());

        // Screens subscribed to tag 769 then read the updated currentDevice. This activity's own
        // onEvent receives it too.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(769));
    }

    //选址返回后，更新安装位置
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is applied only when its code is RESULT_PLACE_UPDATED and placeData and its
        // coordinates are non-null; anything else leaves the place unchanged. The picked place
        // comes from a static field of UpdateInstallPlaceActivity, not from the result intent.
        if (resultCode != UpdateInstallPlaceActivity.RESULT_PLACE_UPDATED || UpdateInstallPlaceActivity.placeData == null
                || UpdateInstallPlaceActivity.placeData.getObject() == null) return;
        // Coordinates are stored as strings, for example latitude 31.2 becomes "31.2", and
        // drawMarker parses them back to doubles.
        locationModel.setData3(UpdateInstallPlaceActivity.placeData.getObject().latitude + "");
        locationModel.setData2(UpdateInstallPlaceActivity.placeData.getObject().longitude + "");
        locationModel.setData1(UpdateInstallPlaceActivity.placeData.getData1());
        drawMarker();
    }



    @Override
    protected void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getTag() == 769) {
            locationModel.setData1(DeviceDetailActivity.currentDevice.getLocation());
        }
    }

    @Override
    protected void initViews() {
        DeviceDetailBean deviceDetailBean = DeviceDetailActivity.currentDevice;
        // With no current device the model stays empty and the binding gets neither model nor
        // presenter. drawMarker also returns early in that case.
        if (deviceDetailBean != null) {
            locationModel.setData1(deviceDetailBean.getLocation());
            // An empty coordinate falls back to "0", so Double.valueOf in drawMarker has a number
            // to parse.
            locationModel.setData2(TextUtils.isEmpty(DeviceDetailActivity.currentDevice.getLongitude()) ? "0" : String.valueOf(DeviceDetailActivity.currentDevice.getLongitude()));
            locationModel.setData3(TextUtils.isEmpty(DeviceDetailActivity.currentDevice.getLatitude()) ? "0" : String.valueOf(DeviceDetailActivity.currentDevice.getLatitude()));
            binding.setModel(locationModel);
            binding.setPresenter(presenter);
        }

        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.map, mapFragment);
        transaction.commit();
        // The map arrives later through onMapReady. Until then googleMap is null and drawMarker
        // does nothing.
        mapFragment.getMapAsync(this);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_install_place);
        EventBus.getDefault().register(this);
        context = this;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        drawMarker();
    }

    public CommonDataModel locationModel = new CommonDataModel();

    private void drawMarker() {
        // Skipped until the map is ready, when there is no current device, or after destroy. A
        // place picked before the map was ready is still drawn, because onMapReady calls this
        // again with the model's values.
        if (googleMap == null||DeviceDetailActivity.currentDevice == null || isDestroyed()) return;
        // Only one marker is kept: the old one is removed before the new one is added.
        if (marker != null)
            marker.remove();

        LatLng latLng = new LatLng(Double.valueOf(locationModel.getData3()), Double.valueOf(locationModel.getData2()));
        markerOptions = new MarkerOptions().position(latLng);
        // A null state becomes an empty string so the String switch cannot throw. States other
        // than NORMAL, ALERT and OFFLINE keep the map's default marker icon.
        switch (DeviceDetailActivity.currentDevice.getState() == null ? "" : DeviceDetailActivity.currentDevice.getState()) {
            case "NORMAL":
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_sign_green));
                break;
            case "ALERT":
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_sign_red));
                break;
            case "OFFLINE":
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_sign_gray));
                break;
        }
        marker = googleMap.addMarker(markerOptions);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
    }
}
