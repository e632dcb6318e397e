/*
 * Tracks the device position through the platform LocationManager, looks up an address for a
 * coordinate, and shifts GPS coordinates into the offset system used by maps in mainland China.
 * startLocation registers one shared LocationListener on the GPS and network providers. Each fix
 * overwrites latitude and longitude on the main looper and then notifies the optional change
 * listener. stopLocation detaches that listener from all providers, and the address lookup and
 * coordinate shift are static.
 */
package com.dorredor.boosterus.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The phone's position from the platform LocationManager (GPS and network), plus reverse
 * geocoding and the WGS-84 to GCJ-02 shift used for maps inside mainland China.
 * The caller must hold a location permission before starting updates.
 */
public class LocationUtil {

    /** Told when a new fix has been stored; read it with getLatitude / getLongitude. */
    public interface OnLocationChangedListener {
        void onLocationChanged();
    }

    /** Result of an asynchronous lookup, delivered on the main thread unless cancelled first. */
    public abstract static class LocationCallback<T> {
        /**
         * Volatile because cancel may run on any thread while the main thread reads the flag just
         * before delivering.
         */
        private volatile boolean cancelled;

        public abstract void onResult(T result);

        public void cancel() {
            cancelled = true;
        }

        public boolean isCancelled() {
            return cancelled;
        }
    }

    private final Context context;
    private final LocationManager locationManager;
    /**
     * 0.0 until a fix arrives, or until the two-argument constructor seeds it from a last-known
     * fix.
     */
    private double latitude;
    private double longitude;
    private OnLocationChangedListener onLocationChangedListener;

    /**
     * Only onLocationChanged acts; provider enable and disable events are ignored, so a provider
     * switched on after startLocation gets no request until startLocation runs again.
     */
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            if (onLocationChangedListener != null) {
                onLocationChangedListener.onLocationChanged();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationUtil(Context context) {
        this(context, false);
    }

    /**
     * @param seedWithLastKnown true to start from the newest last-known fix of any provider, so
     *                          getLatitude/getLongitude answer before the first update
     */
    public LocationUtil(Context context, boolean seedWithLastKnown) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (seedWithLastKnown) {
            Location last = getLastKnownLocation();
            if (last != null) {
                latitude = last.getLatitude();
                longitude = last.getLongitude();
            }
        }
    }

    /**
     * Picks the fix with the newest timestamp among the enabled providers, so a network fix newer
     * than a GPS fix wins. A SecurityException ends the scan and returns the best fix found so
     * far, or null if there is none.
     */
    @SuppressLint("MissingPermission")
    private Location getLastKnownLocation() {
        if (locationManager == null) {
            return null;
        }
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            try {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            } catch (SecurityException e) {
                return best;
            }
        }
        return best;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setOnLocationChangedListener(OnLocationChangedListener onLocationChangedListener) {
        this.onLocationChangedListener = onLocationChangedListener;
    }

    /** True when GPS or network location is switched on. */
    public boolean isLocationEnabled() {
        return locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** Asks every enabled provider (GPS, network) for updates every 2 s / 10 m. */
    @SuppressLint("MissingPermission")
    public void startLocation() {
        if (locationManager == null) {
            return;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                try {
                    // At least 2000 ms and 10 m between updates, with callbacks on the main
                    // looper. A provider refused for lack of permission is only logged, and the
                    // other provider is still tried.
                    locationManager.requestLocationUpdates(provider, 2000, 10, listener, Looper.getMainLooper());
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void stopLocation() {
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
        }
    }

    public static void openLocationSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Looks up the address of latLng on a worker thread and hands the first address line
     * (or "" when none is found) to the callback on the main thread.
     */
    public static void getAddress(Context context, LatLng latLng, LocationCallback<String> callback) {
        // Only the application context goes to the worker thread, so the passed context, for
        // example an activity, is not held while the lookup runs.
        final Context appContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String address = lookupAddress(appContext, latLng);
            // The result is posted back to the main thread and dropped if the callback was
            // cancelled in the meantime; the geocoder call itself is not interrupted.
            main.post(() -> {
                if (!callback.isCancelled()) {
                    callback.onResult(address);
                }
            });
        }, "reverse-geocode").start();
    }

    /**
     * Runs the blocking geocoder lookup. It returns "" for a null coordinate, when no geocoder is
     * present, when there is no result, or on an IOException or IllegalArgumentException such as a
     * latitude outside -90..90.
     */
    static String lookupAddress(Context context, LatLng latLng) {
        if (latLng == null || !Geocoder.isPresent()) {
            return "";
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses == null || addresses.isEmpty()) {
                return "";
            }
            Address address = addresses.get(0);
            // getMaxAddressLineIndex is -1 when there are no address lines; the text is then built
            // from the non-empty parts joined by ", ". For example, only locality A and country B
            // give "A, B".
            if (address.getMaxAddressLineIndex() >= 0 && address.getAddressLine(0) != null) {
                return address.getAddressLine(0);
            }
            StringBuilder sb = new StringBuilder();
            for (String part : new String[]{address.getThoroughfare(), address.getLocality(),
                    address.getAdminArea(), address.getCountryName()}) {
                if (part != null && !part.isEmpty()) {
                    if (sb.length() > 0) {
                        sb.append(", ");
                    }
                    sb.append(part);
                }
            }
            return sb.toString();
        } catch (IOException | IllegalArgumentException e) {
            return "";
        }
    }

    // Krasovsky 1940 ellipsoid, as used by the GCJ-02 transform.
    private static final double A = 6378245.0;
    /**
     * In convertCoordinate, A serves as the equatorial radius and EE as the squared eccentricity
     * in the two curvature radii.
     */
    private static final double EE = 0.00669342162296594323;

    /**
     * A GPS (WGS-84) coordinate as maps inside mainland China expect it (GCJ-02); coordinates
     * outside China are returned unchanged.
     */
    public static LatLng convertCoordinate(LatLng wgs) {
        // Points outside the outOfChina rectangle pass through unchanged; for example (0, 0) does,
        // since its longitude is below 72.004.
        if (outOfChina(wgs.latitude, wgs.longitude)) {
            return wgs;
        }
        // Both series take the degree differences from the reference point 105°E, 35°N and yield
        // distance offsets, which the lines below turn into degrees.
        double dLat = transformLat(wgs.longitude - 105.0, wgs.latitude - 35.0);
        double dLng = transformLng(wgs.longitude - 105.0, wgs.latitude - 35.0);
        double radLat = wgs.latitude / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        // magic becomes 1 - EE·sin²(lat). The north offset is divided by the meridian radius A(1 -
        // EE)/magic^1.5 and the east offset by the parallel radius A/sqrt(magic)·cos(lat), and
        // both are scaled by 180/π into degrees.
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new LatLng(wgs.latitude + dLat, wgs.longitude + dLng);
    }

    /**
     * A plain latitude/longitude rectangle tested with strict inequalities, so values exactly on
     * its edges count as inside.
     */
    static boolean outOfChina(double lat, double lng) {
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    /**
     * Series in x (east difference) and y (north difference) giving the north offset; transformLng
     * is its east counterpart with different terms, so the two are not interchangeable.
     */
    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
