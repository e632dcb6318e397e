// Stand-in for Google Maps (play-services-maps 17): see LatLng.
package com.google.android.gms.maps.model;

/** Where the camera looks (the centre of the map) and its zoom level. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt = 0;
    public final float bearing = 0;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
