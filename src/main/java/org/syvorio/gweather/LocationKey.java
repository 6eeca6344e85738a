/*
 * Remembers the latitude, longitude, zoom level and label that a location was last keyed on, so
 * callers can ask isChanged whether new values differ.
 */
package org.syvorio.gweather;

import com.jalrevel.common.java.utils.StringUtils;

class LocationKey {
    private final int zoom;
    private final double mLat;
    private final double mLon;
    private final String label;

    public LocationKey(double lat, double lon, int zoomLevel, String label) {
        this.mLat = lat;
        this.mLon = lon;
        this.zoom = zoomLevel;
        this.label = label;
    }

    public boolean isChanged(double lat, double lon, int zoomLevel, String label) {
        // Doubles are compared exactly, so 35.0 and 35.000001 count as a change; labels are
        // compared through StringUtils.isEqual rather than ==.
        if (mLat != lat || mLon != lon || zoom != zoomLevel || !StringUtils.isEqual(this.label, label)) {
            return true;
        } else {
            return false;
        }
    }
}
