/*
 * Follows a stream of location fixes during a scan, reverse-geocoding each to a city and counting
 * how many consecutive fixes stay within 0.0001 degrees of the run's first fix in the same city.
 * locationChanged updates this state and reports each new position to the notifier. commitLocation
 * later saves the latest fix to shared preferences; if the city differs from the stored one, it
 * reports a fixed location and may start an immediate weather update. end reports whether any fix
 * arrived and detaches the notifier. Only locationChanged and commitLocation are synchronized.
 */
package org.syvorio.gweather.utils;

import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import com.jalrevel.common.android.defines.Flags;
import com.jalrevel.common.android.utils.ForecastSPUtils;

import org.syvorio.gweather.ForecastUtils;
import org.syvorio.gweather.UpdateService;

public class GPSData {
    private static final String TAG = "GPSData";

    private String mCityName = "";

    private String mRainZoneId = "";

    private String mTimeZone = "";

    private GPSLocationNotifier mGPSLocationNotifier;
    /**
     * One-shot: cleared after commitLocation starts an update, and by end.
     */
    private boolean mUpdateNow = false;
    /**
     * Count of consecutive matching fixes; 0 means no fix yet, and commitLocation does nothing
     * until it is positive.
     */
    private int mSameCount;
    private double mLat = Double.MIN_VALUE, mLon = Double.MIN_VALUE;
    /**
     * Position of the fix that started the current run; matching fixes leave it unchanged, so
     * drift is measured from there, not from the latest fix.
     */
    private double mOldGpsLat = Double.MIN_VALUE, mOldGpsLon = Double.MIN_VALUE;

    public GPSData(final GPSLocationNotifier locationNotifier, final boolean updateNow) {
        init(locationNotifier, updateNow);
    }

    private void init(final GPSLocationNotifier locationNotifier, final boolean updateNow) {
        if (Flags.DBG) {
            Log.d(TAG, "--- start init");
        }
        mGPSLocationNotifier = locationNotifier;
        mUpdateNow = updateNow;
        mSameCount = 0;
    }

    public void end() {
        if (Flags.DBG) {
            Log.d(TAG, "--- start destruct");
        }
        mUpdateNow = false;
        if (mGPSLocationNotifier != null) {
            // Passes true when at least one fix arrived; the notifier is then dropped, so later
            // commits notify no one.
            mGPSLocationNotifier.endScanning(mSameCount > 0);
        }
        mGPSLocationNotifier = null;
    }

    public synchronized void commitLocation(final Context context) {
        if (!(mSameCount <= 0 || TextUtils.isEmpty(mCityName) || context == null)) {
            if (Flags.DBG) {
                Log.d(TAG, "--- GPS is fixed. " + mLat + "," + mLon + "," + mCityName + "," + mRainZoneId);
            }
            // Read before setCurrentLocation overwrites it, so the comparison below sees the
            // previously stored city.
            final String[] cityData = ForecastSPUtils.getCurrentLocation(context);
            if (Flags.DBG) {
                LogUtils
                        .d("GPSData" + "--- GPS is fixed. " + mLat + "," + mLon + "," + mCityName + "," + mRainZoneId);
            }
            // Coordinates and time are saved on every commit, even when the city is unchanged.
            ForecastSPUtils.setCurrentLocation(context, mCityName, String.valueOf(mLat), String.valueOf(mLon),
                    String.valueOf(System.currentTimeMillis()), mRainZoneId, mTimeZone);
            // The first entry of the stored location is the city name
            if (cityData.length <= 0 || !mCityName.equals(cityData[0])) {
                if (mGPSLocationNotifier != null) {
                    mGPSLocationNotifier.fixedCurrentLocation(mCityName, mLat, mLon, mRainZoneId, mTimeZone);
                }
                if (mUpdateNow) {
                    ForecastSPUtils.setUpdateNow(context, true);
                    // mUpdateNow is cleared so later commits in the same scan do not start the
                    // service again.
                    UpdateService.startServiceNow(context, false);
                    mUpdateNow = false;
                }
            } else if (Flags.DBG) {
                Log.d(TAG, "--- Location was same. Stop to notify and update weather.");
            }
        } else if (Flags.DBG) {
            Log.d(TAG, "--- GPS can't be fixed. ");
        }
    }

    /**
     * Returns -1 without a context, otherwise the current run length, which is at least 1.
     * location must be non-null, and the geocoded city name must be non-null for the equals check.
     */
    public synchronized int locationChanged(final Context context, final Location location) {
        if (Flags.DBG) {
            Log.d(TAG, "--- on location changed :" + location.getLatitude() + "," + location.getLongitude() + ","
                    + location.getAccuracy());
        }
        if (context == null) {
            if (Flags.DBG) {
                Log.e(TAG, "--- context is null.");
            }
            return -1;
        }
        final double lat = location.getLatitude();
        final double lon = location.getLongitude();
        final ForecastUtils.CityName cn = ForecastUtils.getReversedLocationName(context, lat, lon);
        final String countryCode = cn.getCountryCode();
        final String cityName = cn.getCityName();
        mLat = lat;
        mLon = lon;
        // Example: a run start at 35.00000 and a new fix at 35.00006 in the same city differ by
        // 0.00006, under 0.0001, so the count goes from 1 to 2. A move of 0.0002 restarts it at 1.
        if (Math.abs(mOldGpsLat - mLat) < 0.0001 && Math.abs(mOldGpsLon - mLon) < 0.0001
                && cityName.equals(mCityName)) {
            if (Flags.DBG) {
                Log.d(TAG, "--- same count is incremented.");
            }
            mSameCount++;
        } else {
            mSameCount = 1;
            mCityName = cityName;
            mOldGpsLat = mLat;
            mOldGpsLon = mLon;
            if (Flags.DBG) {
                Log.d(TAG, "--- location:"
                        + String.format("%s: %s\n%.2f, %.2f", "GPS", cityName, mLat, mLon));
            }
            final Resources res = context.getResources();
            // Rain zone and time zone are looked up only when a run starts; matching fixes keep
            // these values.
            mRainZoneId = ForecastUtils.getMSZone(res, mLat, mLon, countryCode);
            mTimeZone = ForecastUtils.getTimeZone(res, mLat, mLon, countryCode);
            if (mGPSLocationNotifier != null) {
                mGPSLocationNotifier.updateCurrentLocation(mCityName, mLat, mLon, mRainZoneId, mTimeZone);
            }
        }
        return mSameCount;
    }

    /**
     * updateCurrentLocation is called for each new run, fixedCurrentLocation when a commit finds a
     * new city, and endScanning from end.
     */
    public interface GPSLocationNotifier {
        public void updateCurrentLocation(final String cityName, final double lat, final double lon,
                final String rainZoneId, final String timeZone);

        public void fixedCurrentLocation(final String cityName, final double lat, final double lon,
                final String rainZoneId, final String timeZone);

        public void endScanning(final boolean locationFixed);
    }

}
