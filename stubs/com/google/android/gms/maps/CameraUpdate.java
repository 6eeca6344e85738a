// Stand-in for com.google.android.gms.maps.CameraUpdate of Google Play services (play-services-maps),
// which is not served here: a change of camera, made by CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;

    /** A null target keeps the current one; a NaN zoom keeps the current zoom. */
    CameraUpdate(final LatLng target, final float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition applyTo(final CameraPosition current) {
        return new CameraPosition(target != null ? target : current.target,
                Float.isNaN(zoom) ? current.zoom : zoom, current.tilt, current.bearing);
    }
}
