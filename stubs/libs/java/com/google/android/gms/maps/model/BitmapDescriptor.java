// Stand-in for Google Maps (play-services-maps 17): see LatLng.
package com.google.android.gms.maps.model;

/** A marker's picture: a drawable resource of the app. */
public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
