package org.syvorio.gweather;

import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.weather.MSDataArrayUtils;

/**
 * Fills in the rain zone id and time zone of a position that has none, keeping the place name.
 */
class ReverseGeocodeThread extends Thread {
    final ConfigureActivity activity;
    final String countryCode;
    final double lat;
    final double lon;

    ReverseGeocodeThread(final ConfigureActivity activity, final String countryCode, final double lat, final double lon) {
        this.activity = activity;
        this.countryCode = countryCode;
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public void run() {
        final MSDataArrayUtils.MSZone zone = MSDataArrayUtils.getMSZone(lat, lon, countryCode);
        // No zone or an empty id means nothing to fill in; the location stays as it was.
        if (zone == null || StringUtils.isEmpty(zone.mId)) {
            return;
        }
        // Still off the UI thread; uses the zone's country code rather than the one passed in.
        final String timeZone = AccountLabels.getTimeZone(activity.getResources(), lat, lon, zone.mCc);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Provider is null; the zone id takes the slot LocationUpdateThread fills with the
                // city name.
                activity.updateCurrentLocation(null, lat, lon, zone.mId, timeZone);
            }
        });
    }
}
