/*
 * Takes each position reading in updateLocation, counts readings in a row that fall within 0.0001
 * degrees of the last reported position, and geocodes only a new position or while no name is
 * known yet. A new position gets a zone id and a time zone and goes to every listener through
 * onLocationUpdate; a repeat only raises the count. onGpsFixed stores the last result as the
 * current location and calls listeners only when the place name changed. end reports whether any
 * reading arrived and drops all listeners.
 */
package org.syvorio.gweather.clock;

import android.content.Context;
import android.location.Location;

import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.android.utils.vendor.Place;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Pair2;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.weather.MSDataArrayUtils;
import com.jalrevel.common.java.utils.weather.MsIdValidityUtils;

import org.syvorio.gweather.AccountLabels;
import org.syvorio.gweather.GeocodeResult;
import org.syvorio.gweather.UpdateService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracks the latest reading of one location session, its geocoded name and its zone, and reports
 * them to its listeners. updateLocation and onGpsFixed are synchronized; end is not.
 */
public class GpsData {

    private static final String TAG = "GPSData";

    /**
     * Empty until a geocode returns a label; onGpsFixed does nothing while it is empty.
     */
    private String placeName = "";
    private String query = "";
    private String mCountryCode = "";
    private String zoneId = "";
    private String mTimeZone = "";

    /**
     * 1 for a position that is new against the last reported one, raised by one per repeat, and 0
     * before any reading with a non-null context.
     */
    private int fixCount;
    /**
     * Copy-on-write, so each callback loop walks a snapshot that listeners added or cleared
     * meanwhile do not change.
     */
    private final List<GpsDataListener> listeners = new CopyOnWriteArrayList<GpsDataListener>();
    private boolean reported = false;
    /**
     * After the first fix with a changed place it forces one weather update and is cleared, so it
     * fires at most once; end clears it too.
     */
    private boolean notifyOnFix = false;

    /**
     * Double.MIN_VALUE is the smallest positive double, so these start at about 0,0, not at a
     * large negative value.
     */
    private double mLat = Double.MIN_VALUE;
    private double mLon = Double.MIN_VALUE;
    /**
     * Repeats are measured against the last reported position, not the previous reading, so slow
     * drift counts as new once either coordinate has moved 0.0001 degrees.
     */
    private double lastLat = Double.MIN_VALUE;
    private double lastLon = Double.MIN_VALUE;

    public GpsData(final GpsDataListener listener, final boolean asap) {
        init(listener, asap);
    }

    private void init(final GpsDataListener listener, final boolean asap) {
        if (Config.DBG) {
            BackendLog.debug(TAG, "--- start init");
        }

        if (listener != null) {
            listeners.add(listener);
        }
        notifyOnFix = asap;

        fixCount = 0;
    }

    synchronized public int updateLocation(final Context context, final Location location, final String query) {
        if (Config.isLoggingEnabled()) {
            BackendLog.debug(TAG, "--- on location changed :"
                    + location.getLatitude()
                    + "," + location.getLongitude() + "," + location.getAccuracy());
        }
        if (context == null) {
            if (Config.DBG) {
                BackendLog.error(TAG, "--- context is null.");
            }
            // Returns -1 with no state changed.
            return -1;
        }

        final double lat = location.getLatitude();
        final double lon = location.getLongitude();
        mLat = lat;
        mLon = lon;

        // Example: last reported 35.00000,139.00000 and a reading 35.00005,139.00003 differ by
        // under 0.0001 in both, so fixCount goes from 1 to 2; a reading 35.00020,139.00000 resets
        // it to 1.
        if ((Math.abs(lastLat - mLat) < 0.0001) && (Math.abs(lastLon - mLon) < 0.0001)) {
            if (Config.DBG) {
                BackendLog.debug(TAG, "--- same count is incremented.");
            }
            ++fixCount;
        } else {
            fixCount = 1;
        }
        if (StringUtils.isEmpty(placeName) || fixCount <= 1) {
            final GeocodeResult geocodeResult = AccountLabels.geocode(context, lat, lon, query);
            final String countryCode = geocodeResult.getCountryCode();
            final String label = geocodeResult.getName();
            // An empty label keeps the old name and query, so this.query holds the query that last
            // produced a name, and onGpsFixed passes that one on.
            if (!StringUtils.isEmpty(label)) {
                placeName = label;
                this.query = query;
            }
            if (!StringUtils.isEmpty(countryCode)) {
                mCountryCode = countryCode;
            }
        }

        // Repeated readings of the same position are not reported again.
        if (fixCount > 1) {
            return fixCount;
        }
        lastLat = mLat;
        lastLon = mLon;
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- location:" + String.format("%s:(%s)" + "\n" + "%.2f, %.2f", "GPS", placeName, mLat, mLon));
        }
        {
            // Recomputed only for new positions; the zone lookup takes the geocoded country code
            // and the time zone takes the zone's own code.
            final MSDataArrayUtils.MSZone msZone = MSDataArrayUtils.getMSZone(mLat, mLon, mCountryCode);
            zoneId = msZone.mId;
            mTimeZone = AccountLabels.getTimeZone(context.getResources(), mLat, mLon, msZone.mCc);
        }
        for (final GpsDataListener listener : listeners) {
            // Listeners get this call's query argument, not the stored this.query.
            listener.onLocationUpdate(placeName, mLat, mLon, zoneId, mTimeZone, query);
        }
        reported = true;

        return fixCount;
    }

    synchronized public void onGpsFixed(final Context context) {
        if (fixCount > 0 && !StringUtils.isEmpty(placeName) && context != null) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- GPS is fixed. " + mLat + "," + mLon + "," + placeName + "," + zoneId);
            }
            // Read before setCurrentLocation overwrites it, so the check below compares with the
            // previously stored place.
            final Place alreadySetLocation = AccountUtils.getCurrentLocation(context);

            if (Config.isRpcEnabled()) {
            	FileLogger.log(TAG + "--- GPS is fixed. " + mLat + "," + mLon + "," + placeName + "," + zoneId);
			}
            // The renewed values replace mLat and mLon themselves, so both the stored location and
            // the listeners get them.
            if (!MsIdValidityUtils.isValidLatLon(mLat, mLon)) {
                final Pair2<Double, Double> latlon = MsIdValidityUtils.renewLatLon(mLat, mLon);
                mLat = latlon.first().doubleValue();
                mLon = latlon.second().doubleValue();
            }

            AccountUtils.setCurrentLocation(context, placeName, String.valueOf(mLat),
                    String.valueOf(mLon),
                    String.valueOf(System.currentTimeMillis()), zoneId, mTimeZone);
            // Same title: the location is still saved above, but listeners are skipped and
            // notifyOnFix stays set.
            if (alreadySetLocation != null && placeName.equals(alreadySetLocation.mTitle)) {
                if (Config.DBG) {
                    BackendLog.debug(TAG, "--- Location was same. Stop to notify and update weather.");
                }
                return;
            }

            for (final GpsDataListener listener : listeners) {
                listener.onGpsFixed(placeName, mLat, mLon, zoneId, mTimeZone, query);
            }
            if (notifyOnFix) {
                // force update, and call update appwidget.
                AccountUtils.setUpdateNow(context, true);

                UpdateService.startServiceNow(context);

                notifyOnFix = false; 
            }
        } else {
            if (Config.DBG) {
                BackendLog.debug(TAG, "--- GPS can't be fixed. ");
            }
        }
    }

    /**
     * A caller that finds this lookup running joins it. Callers that already had a result leave,
     * and the next reading counts as new, so the new caller gets a result of its own even where
     * the position did not change.
     */
    synchronized public void addListener(final GpsDataListener listener) {
        if (reported) {
            listeners.clear();
            reported = false;
            lastLat = Double.MIN_VALUE;
            lastLon = Double.MIN_VALUE;
        }
        listeners.add(listener);
    }

    public void end() {
        if (Config.DBG) {
            BackendLog.debug(TAG, "--- start destruct");
        }
        notifyOnFix = false;

        for (final GpsDataListener listener : listeners) {
            // true once any reading with a non-null context came in, even when no name was found.
            listener.onGpsEnded(fixCount > 0 ? true : false);
        }
        // With the listeners gone, a second end() call and any later update notify no one.
        listeners.clear();
    }

}
