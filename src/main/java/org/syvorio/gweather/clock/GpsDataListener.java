/*
 * Receives GpsData results: each new position, the saved place when it changed, and the session
 * end with whether any reading came.
 */
package org.syvorio.gweather.clock;

public interface GpsDataListener {

    /**
     * Called with each newly geocoded location.
     */
    public void onLocationUpdate(String placeName, double lat, double lon,
            String zoneId, String timeZone, String query);

    public void onGpsFixed(String placeName, double lat, double lon,
            String zoneId, String timeZone, String query);

    public void onGpsEnded(boolean success);

}
