/*
 * Retries a subclass's forecast lookup: getForecastWithRetries calls the abstract getForecast
 * again and again, pausing between attempts, until it gets a non-empty list or runs out of
 * attempts.
 */
package com.jalrevel.common.java.utils.weather.webservice;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.SleepUtil;
import com.jalrevel.common.java.utils.weather.Forecast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public abstract class ForecastSource {
    private static final String TAG = ForecastSource.class.getSimpleName();

    public ForecastSource() {
    }

    /**
     * Implementations may return null or an empty list; the retry wrapper treats both as a failed
     * attempt.
     */
    public abstract List<Forecast> getForecast(final double lat, final double lon, final int x, final Locale loc,
            final int lang, final String msid, final boolean b, final String hl,
            final boolean e, final boolean t);

    public List<Forecast> getForecastWithRetries(final double lat, final double lon, final int x, final Locale loc,
        final int lang, final String msid, final boolean b, final String hl, final boolean e,
                                          final boolean t,
        final int retryCount, final int retryDelayMillis) {

        List<Forecast> forecast = null;

        for (int retry = 0; retry < retryCount; ++retry) {

            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- getForecastMultiple: " + retry + ", msid = " + msid + ", locale = " + loc);
            }

            // Each attempt overwrites the previous result, so an empty list from the final attempt
            // is returned as is.
            forecast = getForecast(lat, lon, x, loc, lang, msid, b, hl, e, t);

            if ((null != forecast) && (0 < forecast.size())) {
                break;
            }

            // Also runs after the last failed attempt; with retryCount 3 and retryDelayMillis 500,
            // three empty results cost 1500 ms of sleep.
            SleepUtil.sleep(retryDelayMillis);
        }

        // Reached with null when retryCount is zero or negative, or when the final attempt
        // returned null, so callers always get a non-null list.
        if (null == forecast) {
            forecast = Collections.emptyList();
        }

        return forecast;
    }

}
