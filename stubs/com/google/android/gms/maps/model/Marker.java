// Stand-in for com.google.android.gms.maps.model.Marker of Google Play services (play-services-maps),
// which is not served here: a point on the map, drawn by the stand-in map view while visible.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final GoogleMap map;
    private volatile LatLng position;
    private volatile boolean visible;
    private volatile String title;

    /** Made by GoogleMap.addMarker. */
    public Marker(final GoogleMap map, final MarkerOptions options) {
        this.map = map;
        this.position = options.getPosition();
        this.visible = options.isVisible();
        this.title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(final LatLng position) {
        this.position = position;
        map.invalidate();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
        map.invalidate();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void remove() {
        map.removeMarker(this);
    }
}
