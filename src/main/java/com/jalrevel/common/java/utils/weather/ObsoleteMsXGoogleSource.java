/*
 * Fetches forecasts from MsXParser by locale, city name and unit, retrying once, then passes the
 * result and a calibration key to TempCaribrator. getForecasts is the public entry and always
 * calls fetchForecasts with dontCalibrate set. A failed or empty fetch returns null, with logging
 * and error reporting only in debug mode.
 */
package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.config.DebugFlags;
import com.jalrevel.common.java.utils.ErrorReporter;
import com.jalrevel.common.java.utils.SqLog;
import com.jalrevel.common.java.utils.compat.SqException;

import java.util.List;
import java.util.Locale;

public class ObsoleteMsXGoogleSource {
    private static final int MAX_ATTEMPTS;
    private static final int SINGLE_ATTEMPT;
    private static final String TAG;

    public ObsoleteMsXGoogleSource() {
    }

    static {
        TAG = ObsoleteMsXGoogleSource.class.getSimpleName();
        // SINGLE_ATTEMPT must equal MAX_ATTEMPTS - 1 for the last attempt's exception to be
        // rethrown.
        MAX_ATTEMPTS = 2;
        SINGLE_ATTEMPT = 1;
    }

    static List<Forecast> fetchForecasts(double lat, double lon, int count, Locale locale, int option, String cityName, boolean useC, boolean extended, boolean dontCalibrate) throws SqException {
        List<Forecast> forecasts = null;
        // Retry once after a short pause; the last failure is rethrown
        for (int i = 0; i < MAX_ATTEMPTS; i++) {
            try {
                forecasts = MsXParser.getForecasts(locale, cityName, useC);
            } catch (SqException e) {
                // Index 1 is the second and last pass, so a first failure pauses for 100 ms and
                // retries, while a second failure goes to the caller.
                if (i == SINGLE_ATTEMPT) {
                    throw e;
                }
                try {
                    // An interrupt only cuts the pause short, and the retry still runs.
                    Thread.sleep(100);
                } catch (InterruptedException e2) {
                }
            }
            // An empty list with no exception also triggers the second attempt, but without the
            // pause.
            if (forecasts != null && forecasts.size() > 0) {
                break;
            }
        }
        // Because getForecasts passes dontCalibrate as true, this block runs on every call through
        // it, so the debug message is logged even on success.
        if (dontCalibrate || forecasts == null || forecasts.size() <= 0) {
            if (DebugFlags.isDebug()) {
                SqLog.debug(TAG, "--- google is not supported for: " + locale);
            }
            boolean failed;
            if (forecasts != null && forecasts.size() != 0) {
                failed = false;
            } else {
                failed = true;
            }
            if (failed) {
                if (DebugFlags.isDebug()) {
                    String message = "--- failed to get forecast for lat = " + lat + ", lon = " + lon + ", locale = " + locale + ", rainZone = " + cityName + ", unit = " + useC;
                    SqLog.error(TAG, message);
                    if (!DebugFlags.isReportSuppressed()) {
                        ErrorReporter.report(TAG, message);
                    }
                }
                // An empty list becomes null, so callers need only a null check.
                forecasts = null;
            } else if (failed) {
                forecasts = null;
            }
        }
        return forecasts;
    }

    public static List<Forecast> getForecasts(double lat, double lon, int count, Locale locale, int option, String cityName, boolean useC, boolean extended, String calibrationKey) throws SqException {
        // Only locale, cityName and useC select the data that is fetched.
        List<Forecast> fetchForecasts = fetchForecasts(lat, lon, count, locale, option, cityName, useC, extended, true);
        // The list may be null here when the fetch got nothing.
        TempCaribrator.cariblateTemperature(fetchForecasts, calibrationKey);
        return fetchForecasts;
    }
}
