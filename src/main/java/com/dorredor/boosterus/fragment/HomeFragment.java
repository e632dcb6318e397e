/*
 * Shows a dashboard of device totals and plots each device as a colored marker on an embedded
 * Google map. The presenter's loadDashboard runs at view setup, on pull-to-refresh and on certain
 * EventBus events, and its result comes back through updateDashboard, which replaces the device
 * list and the markers. The map arrives asynchronously, so the devices and markers lists are
 * shared state: showDevices draws only once the map exists, and onMapReady draws any devices that
 * arrived first. Tapping a marker or the map opens GoogleMapActivity with the whole device list.
 * EventBus registration in createContentView is paired with unregistration in onDestroyView.
 */
package com.dorredor.boosterus.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brinolin.common.base.BaseFragment;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.GoogleMapActivity;
import com.dorredor.boosterus.activity.common.presenter.HomeFragmentPresenter;
import com.dorredor.boosterus.activity.common.model.HomeDeviceDashboardModel;
import com.dorredor.boosterus.bean.HomeDeviceDashboard;
import com.dorredor.boosterus.databinding.FragmentHomeBinding;
import com.dorredor.boosterus.util.SwipeRefreshHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseFragment<HomeFragmentPresenter, HomeDeviceDashboardModel> implements OnMapReadyCallback {

    private static String TAG = "HomeFragment";
    public FragmentHomeBinding binding;

    private Context context;

    private GoogleMap googleMap;
    /**
     * Latest devices from the dashboard, kept so onMapReady can draw devices that loaded before
     * the map and so taps can pass them to GoogleMapActivity.
     */
    private List<HomeDeviceDashboard.DeviceBean> devices = new ArrayList<>();
    /**
     * Markers currently on the map, one per device added by showDevices; updateDashboard removes
     * and clears them before each redraw.
     */
    private List<Marker> markers = new ArrayList<>();
    public static final String REGION_ID_EXTRA = "REGION_ID";
    public static final String SHARE_EXTRA = "SHARE";

    public void showLoading() {
        binding.refreshLayout.setRefreshing(true);
    }

    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Stops the refresh spinner even when dashboard is null, in which case the counts, devices and
     * markers are left as they were.
     */
    public void updateDashboard(HomeDeviceDashboard dashboard) {
        binding.refreshLayout.setRefreshing(false);
        if (dashboard != null) {

            binding.alarmNumberView.setText(String.valueOf(dashboard.getAlarmTotal()));
            binding.onlineNumberView.setText(String.valueOf(dashboard.getOnlineTotal()));
            binding.offlineNumberView.setText(String.valueOf(dashboard.getOfflineTotal()));
            binding.shareView.setText(String.valueOf(dashboard.getShareTotal()));

            // The list is replaced rather than appended to, so a refresh with fewer devices drops
            // the stale ones.
            devices.clear();
            devices.addAll(dashboard.getDevices());
            // Old markers are taken off the map first; otherwise each refresh would stack a new
            // marker on top of the previous one.
            if (markers != null && markers.size() > 0) {
                for (Marker marker : markers) {
                    marker.remove();
                }
                markers.clear();
            }

            showDevices(devices);

        }

    }

    private void showDevices(List<HomeDeviceDashboard.DeviceBean> list) {

        // If the map is not ready yet nothing is drawn here; onMapReady later draws from the saved
        // devices list.
        if (googleMap != null && !isDetached() ) {
            // Add a marker for every device to the map.
            List<MarkerOptions> markerOptionList = new ArrayList<>();
            for (HomeDeviceDashboard.DeviceBean item : list) {
                LatLng position = new LatLng(item.getLatitude(), item.getLongitude());
                MarkerOptions options = new MarkerOptions().position(position);
                // A null state is mapped to an empty string because switching on a null String
                // throws NullPointerException; null or unrecognized states keep the default marker
                // icon.
                switch (item.getState() == null ? "" : item.getState()) {
                    case "NORMAL":
                        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_sign_green));
                        break;
                    case "ALERT":
                        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_sign_red));
                        break;
                    case "OFFLINE":
                        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_sign_gray));
                }
                markerOptionList.add(options);
                markers.add(googleMap.addMarker(options));
            }


            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            try {
                // With two or more devices the camera fits their bounding box with 200 px padding,
                // and if that leaves the zoom above 15 (devices very close together) it is brought
                // back to 15. With one device the camera centers on it at zoom 15; with none it
                // stays where it is.
                if (markerOptionList.size() > 1) {
                    for (MarkerOptions markerOption : markerOptionList) {
                        builder.include(markerOption.getPosition());
                    }
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));
                    CameraPosition cameraPosition = googleMap.getCameraPosition();
                    if (cameraPosition.zoom > (float) 15) {
                        zoomToDefault();
                    }

                } else if (markerOptionList.size() == 1) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(markerOptionList.get(0).getPosition()));
                    zoomToDefault();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void refreshData() {
        presenter.loadDashboard();
    }

    /**
     * Returning true consumes the click, so the map's default marker behavior does not run; any
     * marker opens the same full map with every device.
     */
    private boolean onMarkerTapped(Marker marker) {
        Intent intent = new Intent(context, GoogleMapActivity.class);
        intent.putExtra(GoogleMapActivity.EXTRA_DEVICE_LIST, (Serializable) devices);
        startActivity(intent);
        return true;
    }

    private void onMapTapped(LatLng latLng) {
        Intent intent = new Intent(context, GoogleMapActivity.class);
        intent.putExtra(GoogleMapActivity.EXTRA_DEVICE_LIST, (Serializable) devices);
        startActivity(intent);
    }

    /**
     * Keeps the current center and animates only the zoom level to 15.
     */
    private void zoomToDefault() {
        float currentZoom = 15;
        //zoom to level 15
        CameraUpdate center = CameraUpdateFactory.zoomTo(currentZoom);
        googleMap.animateCamera(center);
    }


    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false);
        context = getActivity();

        // Paired with unregister in onDestroyView, so events are delivered only while the view and
        // binding exist.
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    @Override
    protected void initViews() {

        binding.setHandler(presenter);
        SwipeRefreshHelper.styleSwipeRefresh(binding.refreshLayout);

        FragmentManager fragmentManager = getChildFragmentManager();
        // Reuses a map fragment already held by the child fragment manager, such as one restored
        // from saved state, instead of adding a second one.
        SupportMapFragment mapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.map);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            FragmentTransaction ratingTransaction = fragmentManager.beginTransaction();
            ratingTransaction.add(R.id.map, mapFragment);
            ratingTransaction.commit();
        }
        // onMapReady may run before or after the dashboard result arrives, which is why both paths
        // can draw the markers.
        mapFragment.getMapAsync(this);

        presenter.loadDashboard();

        binding.refreshLayout.setOnRefreshListener(() -> refreshData());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        // Only tags 769 and 1026 reload the dashboard; every other tag is ignored.
        switch (eventMessage.getTag()) {
            case 769:
            case 1026:
                presenter.loadDashboard();
                break;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Scroll, rotate and zoom gestures are off, so the map acts as a fixed preview while taps
        // still reach the click listeners.
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setScrollGesturesEnabled(false);
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        googleMap.getUiSettings().setZoomGesturesEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.setOnMarkerClickListener(marker -> {
            return onMarkerTapped(marker);
        });
        googleMap.setOnMapClickListener(latLng -> {
            onMapTapped(latLng);
        });
        // Draws devices that loaded before the map was ready; otherwise centers the camera on a
        // fixed default coordinate.
        if (devices.size() > 0) {
            showDevices(devices);
        } else {
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(37.458017, -97.597733)));
        }
    }
}
