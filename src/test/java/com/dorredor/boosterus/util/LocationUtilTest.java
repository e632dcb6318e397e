/*
 * Checks LocationUtil's coordinate conversion on plain LatLng values without Robolectric: a point
 * outside China comes back unchanged, and a point in Beijing comes back shifted.
 */
package com.dorredor.boosterus.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;

public class LocationUtilTest {

    @Test
    public void coordinatesOutsideChinaStayAsTheyAre() {
        LatLng paris = new LatLng(48.8566, 2.3522);
        LatLng converted = LocationUtil.convertCoordinate(paris);
        // A delta of 0 requires exactly the same double values, not merely close ones.
        assertEquals(paris.latitude, converted.latitude, 0);
        assertEquals(paris.longitude, converted.longitude, 0);
    }

    @Test
    public void coordinatesInChinaAreShiftedToTheMapDatum() {
        LatLng converted = LocationUtil.convertCoordinate(new LatLng(39.9087, 116.3975));
        // The GCJ-02 offset around Beijing is about +0.0014 latitude and +0.0062 longitude.
        assertEquals(39.9101, converted.latitude, 0.0005);
        assertEquals(116.4037, converted.longitude, 0.0005);
        assertTrue(LocationUtil.outOfChina(0, 0));
    }
}
