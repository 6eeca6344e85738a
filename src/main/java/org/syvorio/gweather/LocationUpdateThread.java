package org.syvorio.gweather;

import org.syvorio.gweather.utils.TextState;
import org.syvorio.gweather.utils.TextStateUtils;

/**
 * Applies a located position to the configure screen on the UI thread: keeps it as the last GPS
 * state, shows it as a GPS title or as the place name, and stores it as the current location.
 */
class LocationUpdateThread extends Thread {
    final ConfigureActivity activity;
    final LocationInfo info;

    LocationUpdateThread(final ConfigureActivity activity, final String provider, final double lat, final double lon,
            final String cityName, final String timeZone, final boolean autoLocate, final String language) {
        this.activity = activity;
        // The first LocationInfo flag is always true for a fix from this thread.
        this.info = new LocationInfo(true, provider, lat, lon, cityName, timeZone, autoLocate, language);
    }

    @Override
    public void run() {
        // This thread only hands over; every view and field write happens on the UI thread, which
        // views require.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Saved before the branch, whatever the location type.
                activity.mLastGpsState = info;
                if (activity.mLocationType == LocationType.TYPE_GPS) {
                    TextStateUtils.setStateText(activity.mAddressText, TextState.VALID,
                            String.format("%s: %s\n%.2f, %.2f", "GPS", info.provider, info.mLat, info.mLon));
                    TextStateUtils.setStateText(activity.mTitleText, TextState.VALID, "GPS");
                } else {
                    TextStateUtils.setStateText(activity.mAddressText, TextState.VALID, info.provider);
                    TextStateUtils.setStateText(activity.mTitleText, TextState.VALID, info.provider);
                }
                activity.updateCurrentLocation(info.provider, info.mLat, info.mLon, info.cityName, info.mTimeZone);
            }
        });
    }
}
