// Stand-in for com.google.android.gms.maps.UiSettings of Google Play services (play-services-maps),
// which is not served here: which gestures the stand-in map view answers.
package com.google.android.gms.maps;

public final class UiSettings {
    private volatile boolean zoomControlsEnabled = true;
    private volatile boolean zoomGesturesEnabled = true;
    private volatile boolean scrollGesturesEnabled = true;
    private volatile boolean tiltGesturesEnabled = true;
    private volatile boolean rotateGesturesEnabled = true;

    UiSettings() {
    }

    /**
     * Only stored: this stub draws no zoom buttons, which Play services shows when enabled.
     */
    public void setZoomControlsEnabled(final boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setZoomGesturesEnabled(final boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public void setScrollGesturesEnabled(final boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public void setTiltGesturesEnabled(final boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    public void setRotateGesturesEnabled(final boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGesturesEnabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }
}
