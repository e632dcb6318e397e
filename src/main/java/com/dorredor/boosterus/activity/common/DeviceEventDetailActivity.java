/*
 * Detail screen for one device event, showing its fields and a Google Map marker at its position.
 * If the intent carries a shared notification, the screen binds it, counts down to its expiry and
 * loads share details; otherwise it loads the event by id. The map and the data arrive
 * asynchronously in either order. So bindEvent, bindShareDetail and onMapReady all try to place
 * the marker, and updateMarker does nothing until the map is ready.
 */
package com.dorredor.boosterus.activity.common;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.util.Logger;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.ShareModel;
import com.dorredor.boosterus.activity.common.presenter.DeviceEventDetailPresenter;
import com.dorredor.boosterus.bean.DeviceEventBean;
import com.dorredor.boosterus.bean.NotificationsBean;
import com.dorredor.boosterus.bean.ShareDetailBean;
import com.dorredor.boosterus.databinding.ActivityDeviceEventDetailBinding;
import com.dorredor.boosterus.util.DateUtil;
import com.dorredor.boosterus.util.TextCountDownTimer;

import java.util.Date;

public class DeviceEventDetailActivity extends BaseActivity<DeviceEventDetailPresenter, ShareModel> implements OnMapReadyCallback {

    /**
     * EXTRA_EVENT_ID is the key DeviceEventActivity uses when opening this screen.
     */
    public static final String EXTRA_EVENT_ID = "EVENT_ID";
    public static final String EXTRA_SHARE = "SHARE";
    private final static String TAG = "DeviceEventDetailActivity";
    private ActivityDeviceEventDetailBinding binding;
    private String eventId;
    /**
     * Non-null only when the intent carries a ListBean under EXTRA_SHARE; that choice selects
     * share mode.
     */
    private NotificationsBean.ListBean notification;
    private GoogleMap googleMap;
    private DeviceEventBean eventBean;
    private ShareDetailBean shareDetail;
    private TextCountDownTimer timer;

    /**
     * update marker of google map
     */
    private void updateMarker(String latStr, String lngStr, String status) {
        // Before the map is ready this returns, and onMapReady later draws from the stored bean.
        if (googleMap == null) {
            return;
        }

        if (isDestroyed())
            return;

        // Coordinates that fail to parse stay 0. For example, a latStr of "abc" puts the marker at
        // latitude 0 instead of throwing.
        double lat = 0;
        double lng = 0;
        try {
            lat = Double.valueOf(latStr);
        } catch (Exception ex) {
            // do nothing
        }

        try {
            lng = Double.valueOf(lngStr);
        } catch (Exception ex) {
            // do nothing
        }

        LatLng loc = new LatLng(lat, lng);
        MarkerOptions mo = new MarkerOptions();
        mo.position(loc);

        int res;
        // status must be non-null, because a switch on a null String throws NullPointerException.
        // "ALERT" gives red, "OFFLINE" gray and any other value green.
        switch (status) {

            case "ALERT":
                res = R.drawable.map_sign_red;
                break;
            case "OFFLINE":
                res = R.drawable.map_sign_gray;
                break;
            default:
                res = R.drawable.map_sign_green;
        }

        mo.icon(BitmapDescriptorFactory.fromResource(res));
        googleMap.addMarker(mo);

        // Centres the camera on the marker at zoom level 15.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(loc, 15f));
    }

    @Override
    protected void initViews() {
        eventId = getIntent().getStringExtra(EXTRA_EVENT_ID);
        notification = (NotificationsBean.ListBean) getIntent().getSerializableExtra(EXTRA_SHARE);

        // The map fragment is added into the R.id.map container; getMapAsync calls onMapReady once
        // the map can be used.
        SupportMapFragment map = SupportMapFragment.newInstance();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.map, map);
        fragmentTransaction.commit();
        map.getMapAsync(this);

        if (notification != null) {

            binding.setListBean(notification);
            Date expiredOn = DateUtil.parseIsoDate(notification.getExpiredOn());
            // Milliseconds left until expiry, or 0 if the date can't be parsed. For example, an
            // expiry 90 s ahead gives 90000, counting down in 1000 ms ticks.
            long timeDifference = expiredOn == null ? 0 : expiredOn.getTime() - System.currentTimeMillis();
            timer = new TextCountDownTimer(binding.detailText22, "", timeDifference, 1000);
            timer.start();

            // Both modes use the id from the intent; only the kind of data requested differs.
            presenter.loadShareDetail(eventId);
        } else {
            presenter.loadDeviceEvent(eventId);
        }

        Logger.error(TAG, "mEventId：" + eventId);
    }

    @Override
    protected void onDestroy() {
        // Cancelled so the countdown stops updating the text once the screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_event_detail);
    }

    public void bindEvent(DeviceEventBean eventBean) {
        // A null result is ignored, keeping whatever was shown before.
        if (eventBean != null) {
            this.eventBean = eventBean;
            binding.setDeviceEvent(eventBean);

            updateMarker(eventBean.getLatitude(), eventBean.getLongitude(), eventBean.getKind());

        }
    }

    public void bindShareDetail(ShareDetailBean shareDetail) {
        if (shareDetail != null) {
            this.shareDetail = shareDetail;
            binding.setShareDetail(shareDetail);
            // The coordinates are turned into strings so share data goes through the same parsing
            // path as event data.
            updateMarker(shareDetail.getLatitude() + "", shareDetail.getLongitude() + "", shareDetail.getState());
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        String lat;
        String lng;
        String state;
        // Event data wins when both are present. With neither, nothing is drawn here and the bind
        // methods place the marker later.
        if (eventBean != null) {

            lat = eventBean.getLatitude();
            lng = eventBean.getLongitude();
            state = eventBean.getKind();
        } else if (shareDetail != null) {
            lat = shareDetail.getLatitude() + "";
            lng = shareDetail.getLongitude() + "";
            state = shareDetail.getState();
        } else {
            return;
        }
        updateMarker(lat, lng, state);
    }
}
