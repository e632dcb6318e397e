/*
 * Lets the user pick an install location on a Google map and edit its name, working on the static
 * placeData model that the layout is bound to. initParams inflates the binding, and initViews adds
 * a map fragment and asks for the map. Once the map is ready, a draggable marker is placed at the
 * stored point. Dropping the marker stores the new point and starts an address lookup whose result
 * is written into placeData. The confirm title ends the activity with RESULT_PLACE_UPDATED and an
 * empty intent, leaving the chosen values in placeData.
 */
package com.dorredor.boosterus.activity.toolbox;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brinolin.common.base.PermissionActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.databinding.ActivityUpdateInstallPlaceBinding;
import com.dorredor.boosterus.util.LocationUtil;

public class UpdateInstallPlaceActivity extends PermissionActivity implements OnMapReadyCallback, View.OnClickListener {
    public static final int REQUEST_CODE_EDIT_PLACE = 1001;
    public static final int RESULT_PLACE_UPDATED = 1002;
    /**
     * Static, so the values written here outlive this activity instance; the result intent carries
     * none of them.
     */
    public static CommonDataModel<LatLng> placeData = new CommonDataModel<>();
    /**
     * Time of the last focus change on the name field, used to ignore an edit click that arrives
     * within 200 ms of it.
     */
    private long lastClickTime;

    private GoogleMap map;
    private Marker marker;
    private MarkerOptions markerOptions;
    private ActivityUpdateInstallPlaceBinding binding;

    /**
     * Draws the single marker for placeData's point. It does nothing until the map is ready and a
     * point exists, and it removes any previous marker so only one is shown.
     */
    private void refreshMarker() {
        if (placeData.getObject() == null || isDestroyed() || map == null)
            return;
        if (marker != null)
            marker.remove();
        markerOptions = new MarkerOptions().position(placeData.getObject())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_sign_green))
                .title(getString(R.string.mark_dragging_hint));
        markerOptions.draggable(true);
        marker = map.addMarker(markerOptions);
        marker.showInfoWindow();
        // The point (0, 0) is treated as unset and shown at zoom 0, the whole world; any other
        // point is shown close up at zoom 15.
        float zoom = (placeData.getObject().latitude == 0) && (placeData.getObject().longitude == 0) ? 0f : 15f;
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(placeData.getObject(), zoom));
    }

    /**
     * Stores the point at once, then asks LocationUtil for its address. The callback writes the
     * address into placeData's data1 later, or never if the loading dialog is cancelled.
     */
    private void reverseGeocode(LatLng latLng) {
        placeData.setObject(latLng);
        LocationUtil.LocationCallback<String> callback = new LocationUtil.LocationCallback<String>() {
            @Override
            public void onResult(String address) {
                // The lookup may finish after the activity is gone; the result is then dropped and
                // data1 keeps its old value.
                if (isDestroyed())
                    return;
                if (isLoadingShowing()) {
                    dismissLoading();
                }
                placeData.setData1(address);
            }
        };
        // cancelling the loading dialog cancels the address lookup
        showLoading(dialog -> callback.cancel());
        LocationUtil.getAddress(this, latLng, callback);
    }

    /**
     * Only records the time; onClickEditPlace compares against it.
     */
    private void onEditFocusChanged(View v, boolean hasFocus) {
        lastClickTime = System.currentTimeMillis();
    }

    @Override
    protected void initViews() {
        // init google map
        final SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        FragmentTransaction fragmentTransaction =
                getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.map, mapFragment);
        fragmentTransaction.commit();
        // onMapReady runs once the map is available, so the marker is drawn there, not here.
        mapFragment.getMapAsync(this);
        // binding is set by initParams, which has to run before this method.
        binding.setPlace(placeData);
        binding.setActivity(this);

        binding.nameEdit.addTextChangedListener(new TextLengthWatcher());
        binding.nameEdit.setOnFocusChangeListener(this::onEditFocusChanged);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_install_place);
        binding.titleView.setRightTitle(getResources().getString(R.string.determine), this);
    }

    @Override
    public void onClick(View v) {
        // Confirm leaves with an intent that has no extras; the edited values are only in
        // placeData.
        if (v.getId() == R.id.tv_top_right_title) {
            setResult(RESULT_PLACE_UPDATED, new Intent());
            finish();
        }
    }

    public void onClickEditPlace(View view) {
        // A click within 200 ms of a focus change on the name field is treated as part of that
        // focus change and ignored.
        if (System.currentTimeMillis() - lastClickTime < 200)
            return;
        placeData.setFlag1(true);
        binding.nameEdit.setFocusable(true);
        binding.nameEdit.setFocusableInTouchMode(true);
        binding.nameEdit.requestFocus();
        // Puts the cursor after the current name; getData1() must not be null here, or length()
        // throws.
        binding.nameEdit.setSelection(placeData.getData1().length());
        showKeyboard(binding.nameEdit);
    }

    /**
     * Keeps the trimmed name within 100 UTF-8 bytes by cutting it at a character boundary.
     */
    class TextLengthWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The limit is measured on the trimmed text, so leading and trailing spaces do not
            // count, and the cut text written back is trimmed as well.
            String text = s.toString().trim();
            if (TextUtils.isEmpty(text))
                return;
            int maxLength = 100;// max length 100 bytes
            byte[] bytes = ByteUtil.utf8ToBytes(text);
            if (bytes.length > maxLength) {
                byte[] subBytes = ByteUtil.subBytes(bytes, 0, maxLength);
                String subString = ByteUtil.bytesToUtf8(subBytes);
                int subStringEnd;
                // Decoding the first 100 bytes can yield more characters than the text holds; in
                // that case the text is cut by one character.
                if (subString.length() > text.length()) {
                    subStringEnd = text.length() - 1;
                } else {
                    // The text prefix with the decoded length is re-encoded, and the cut steps
                    // back one character if that prefix is over the limit. For 40 three-byte
                    // characters (120 bytes), if decoding the first 100 bytes gives 34 characters,
                    // the 34-character prefix is 102 bytes, so the cut lands at 33 characters, or
                    // 99 bytes.
                    byte[] bs = ByteUtil.utf8ToBytes(text.substring(0, subString.length()));
                    subStringEnd = subString.length();
                    if (bs.length > maxLength) {
                        --subStringEnd;
                    }
                }
                String target = text.substring(0, subStringEnd);
                // setText calls this watcher again; the shorter text is then within the limit, so
                // this branch is skipped.
                binding.nameEdit.setText(target);
                // The cursor is moved to the end only while the user is typing in the field.
                if (binding.nameEdit.isFocused()) {
                    binding.nameEdit.setSelection(target.length());
                }
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        UiSettings mapSettings = googleMap.getUiSettings();
        mapSettings.setMapToolbarEnabled(false);
        mapSettings.setZoomControlsEnabled(false);
        map.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker marker) {

            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                // address parsing
                LatLng latLng = marker.getPosition();
                // Only the final position triggers a lookup; intermediate drag events do nothing.
                reverseGeocode(latLng);
            }

            @Override
            public void onMarkerDragStart(Marker marker) {

            }
        });
        refreshMarker();
    }
}
