/*
 * An immutable point stored as whole millionths of a degree, which converts to and from the Maps
 * LatLng type.
 */
package com.jalrevel.mapscommon.android.utils.maps;

import com.google.android.gms.maps.model.LatLng;

public class MicroGeoPoint {
    private final int microLat;
    private final int microLon;

    public MicroGeoPoint(final int lat, final int lon) {
        microLat = lat;
        microLon = lon;
    }

    public MicroGeoPoint(final LatLng latlng) {
        // Scaling by 1e6 truncates toward zero, so digits past the sixth decimal are lost and
        // toLatLng returns only the truncated value.
        microLat = (int) (latlng.latitude * 1e6);
        microLon = (int) (latlng.longitude * 1e6);
    }

    public int getMicroLon() {
        return microLon;
    }

    public LatLng toLatLng() {
        return new LatLng(microLat / 1e6, microLon / 1e6);
    }

    public int getMicroLat() {
        return microLat;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj instanceof MicroGeoPoint) {
            final MicroGeoPoint that = (MicroGeoPoint) obj;
            return microLat == that.getMicroLat() && microLon == that.getMicroLon();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This is consistent with equals, though points with swapped values such as (1, 2) and (2,
        // 1) share a hash.
        return microLat + microLon;
    }

    @Override
    public String toString() {
        return "Lat = " + (microLat / 1e6) + ", Lon = " + (microLon / 1e6);
    }
}
