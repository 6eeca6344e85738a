// Stand-in for com.google.android.gms.maps.model.MarkerOptions of Google Play services
// (play-services-maps), which is not served here: the settings a marker is added with.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    private LatLng position = null;
    private boolean visible = true;
    private String title = null;

    public MarkerOptions position(final LatLng latLng) {
        this.position = latLng;
        return this;
    }

    public MarkerOptions visible(final boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions title(final String title) {
        this.title = title;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getTitle() {
        return title;
    }
}
