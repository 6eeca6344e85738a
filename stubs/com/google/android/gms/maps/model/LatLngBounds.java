// Stand-in for com.google.android.gms.maps.model.LatLngBounds of Google Play services (play-services-maps),
// which is not served here: a rectangle given by its south-west and north-east corners.
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * A south corner above the north corner is kept here; Play services throws
     * IllegalArgumentException.
     */
    public LatLngBounds(final LatLng southwest, final LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    /** The middle of the rectangle; a rectangle across the 180th meridian is measured eastwards. */
    public LatLng getCenter() {
        final double lat = (southwest.latitude + northeast.latitude) / 2.0;
        final double west = southwest.longitude;
        final double east = northeast.longitude;
        final double lon = west <= east ? (west + east) / 2.0 : (west + east + 360.0) / 2.0;
        return new LatLng(lat, lon);
    }

    public boolean contains(final LatLng point) {
        if (point.latitude < southwest.latitude || point.latitude > northeast.latitude) {
            return false;
        }
        final double west = southwest.longitude;
        final double east = northeast.longitude;
        return west <= east
                ? west <= point.longitude && point.longitude <= east
                : west <= point.longitude || point.longitude <= east;
    }

    @Override
    public String toString() {
        return "LatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}";
    }
}
