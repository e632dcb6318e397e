// Stand-in for Google Maps (play-services-maps 17): see model/LatLng.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
