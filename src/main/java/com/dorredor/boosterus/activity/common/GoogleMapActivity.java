/*
 * Shows the devices passed in the intent as markers on a Google map. initViews reads the list and
 * requests the map asynchronously, and onMapReady adds the markers and positions the camera. With
 * several markers the camera fits their bounds, with one it centres and zooms on it, and with none
 * it moves to a fixed coordinate.
 */
package com.dorredor.boosterus.activity.common;

import android.text.TextUtils;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.HomeDeviceDashboard;

import java.util.ArrayList;
import java.util.List;

public class GoogleMapActivity extends BaseActivity implements OnMapReadyCallback {
    private GoogleMap googleMap;
    private static String TAG = "GoogleMapActivity";
    public static String EXTRA_DEVICE_LIST="device_map";
    private List<HomeDeviceDashboard.DeviceBean> devices=new ArrayList<>();

    /**
     * Makes the bounds fit happen once; later camera changes leave the view where the user puts
     * it.
     */
    private boolean cameraFitted;

    private void addMarkers(List<HomeDeviceDashboard.DeviceBean> data) {
        List<MarkerOptions> markerOptionsList=new ArrayList<>();
        for (HomeDeviceDashboard.DeviceBean deviceBean:data){
            LatLng sydney = new LatLng(deviceBean.getLatitude(), deviceBean.getLongitude());
            MarkerOptions markerOptions=new MarkerOptions();
            markerOptions.position(sydney);
            // Without a donor the marker title is the bare name; with one, the title and snippet
            // carry labelled name and donor text.
            if(TextUtils.isEmpty(deviceBean.getDonor())) {
                markerOptions.title(deviceBean.getName());
            }else {
                markerOptions.title(getString(R.string.device_name)+":"+deviceBean.getName());
                markerOptions.snippet(getString(R.string.donor)+":"+deviceBean.getDonor());
            }
            // A null state is mapped to "" because switching on a null String throws a
            // NullPointerException. States other than the three listed keep the default marker
            // icon.
            switch (deviceBean.getState() == null ? "" : deviceBean.getState()) {
                case "OFFLINE":
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_sign_gray));
                    break;
                case "ALERT":
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_sign_red));
                    break;
                case "NORMAL":
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_sign_green));
                    break;
            }
            markerOptionsList.add(markerOptions);
            googleMap.addMarker(markerOptions);
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if(markerOptionsList.size()>1) {
            for (MarkerOptions markerOptions : markerOptionsList) {
                builder.include(markerOptions.getPosition());
            }
            // The bounds move is deferred to the first camera-change callback instead of being
            // done here.
            googleMap.setOnCameraChangeListener(position -> fitCameraToBounds(builder,position));
        }else if(markerOptionsList.size()==1){
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(markerOptionsList.get(0).getPosition()));
            zoomToDevice();
        }
    }
    private void fitCameraToBounds(LatLngBounds.Builder builder,final CameraPosition cameraPosition){
        if(!cameraFitted) {
            // The bounds are padded by 200 pixels. If this leaves the map zoomed in past level 15,
            // as it can when the markers are very close together, it is animated back out to 15.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));
            if (googleMap.getCameraPosition().zoom > 15) {
                zoomToDevice();
            }
            cameraFitted = true;
        }
    }
    private void zoomToDevice(){
        CameraUpdate zoom = CameraUpdateFactory.zoomTo(15);
        googleMap.animateCamera(zoom);
    }
    @Override
    protected void initParams() {
        setContentView(R.layout.activity_google_map);
    }

    @Override
    protected void initViews() {
        devices=(List<HomeDeviceDashboard.DeviceBean>) getIntent().getSerializableExtra(EXTRA_DEVICE_LIST);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored before addMarkers runs, because addMarkers and the camera helpers read the field.
        this.googleMap = googleMap;
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);

        if(devices!=null&&devices.size()>0) {
            addMarkers(devices);
        }else{
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(37.458017, -97.597733)));
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
