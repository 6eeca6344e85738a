// Stand-in for com.google.android.gms.maps.model.VisibleRegion of Google Play services
// (play-services-maps), which is not served here: the corners of the visible map area.
package com.google.android.gms.maps.model;

public final class VisibleRegion {
    public final LatLng nearLeft;
    public final LatLng nearRight;
    public final LatLng farLeft;
    public final LatLng farRight;
    public final LatLngBounds latLngBounds;

    public VisibleRegion(final LatLng nearLeft, final LatLng nearRight, final LatLng farLeft,
                         final LatLng farRight, final LatLngBounds latLngBounds) {
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.latLngBounds = latLngBounds;
    }
}
