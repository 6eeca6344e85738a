/*
 * Reads OWM forecasts for a station id (msid) from the in-process OwmForecastCache, and separately
 * fetches fresh ones from OwmFetcher. getForecastWithRetry wraps getCachedForecast in up to three
 * attempts with a 100 ms pause, and lets checked failures escape as SqException only on the last
 * attempt. getForecastResult maps the msid to a numeric OWM id through OwmIdMap and reports an
 * unmapped id as a StatusOr failure instead of throwing.
 */
package com.jalrevel.common.java.utils.weather.webservice;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.exceptions.SqServiceException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.ErrorReporter;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.weather.Forecast;
import com.jalrevel.common.java.utils.weather.cache2.CachedForecastInfo;
import com.jalrevel.common.java.utils.weather.owm.OwmFetcher;
import com.jalrevel.common.java.utils.weather.owm.OwmForecastCache;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class OwmSource {
    /**
     * Total attempts in getForecastWithRetry, including the first.
     */
    private static final int MAX_ATTEMPTS = 3;

    private static final String TAG = OwmSource.class.getSimpleName();

    private static List<Forecast> getCachedForecast(final Locale locale, final String msid)
            throws SqException, SqServiceException {
        // A null entry becomes an empty list, which the retry loop treats as a failed attempt.
        final CachedForecastInfo cache = (CachedForecastInfo) OwmForecastCache.getInstance().getCachedData(msid);
        if (cache == null) {
            if (Config.isLoggingEnabled()) {
                // The failure message is built only when logging is on, so the OwmIdMap lookup is
                // skipped otherwise.
                final String message = OwmFetcher.getFailureMessage(locale, msid, OwmIdMap.getOwmId(msid));
                BackendLog.warning(TAG, "--- " + message);
            }
            return Collections.emptyList();
        }
        if (Config.isLoggingEnabled()) {
            BackendLog.debug(TAG, "--- owm forecast cached: " + msid);
        }
        return cache.getAllForecasts(locale);
    }

    public static List<Forecast> getForecastWithRetry(final Locale locale, final String msid) throws SqException {

        List<Forecast> forecast = null;

        for (int retry = 0; retry < MAX_ATTEMPTS; ++retry) {
            // Checked exceptions are swallowed on earlier attempts and propagate only from this
            // last one.
            final boolean bLastTry = (retry == (MAX_ATTEMPTS - 1));

            try {
                forecast = getCachedForecast(locale, msid);
            } catch (SqException e) {
                if (bLastTry) {
                    throw e;
                }
            } catch (SqServiceException e) {
                if (bLastTry) {
                    // Wrapped so that callers only need to handle SqException.
                    throw new SqException(e);
                }
            } catch (Throwable t) {
                // Any other throwable ends the loop at once without retrying; the result is null
                // if no earlier attempt completed, otherwise the empty list from that attempt.
                ErrorReporter.report("--- Exception in OwmSource");
                return forecast;
            }

            if ((null != forecast) && (0 < forecast.size())) {
                return forecast;
            }

            // Runs after each empty or swallowed attempt, including the last, so a full miss adds
            // about 300 ms.
            try {
                Thread.sleep(100);
            } catch (InterruptedException iex) {

            }
        }

        // Reached only when the final attempt returned an empty list, so the result here is that
        // empty list.
        return forecast;
    }

    // Fetches the forecasts for the OWM id mapped to the msid; fails when no id is mapped.
    public static StatusOr<CachedForecastInfo> getForecastResult(
            final String msid, final String lang, final String admin) {

        // An id of 0 is treated as having no mapping.
        final int owmId = OwmIdMap.getOwmId(msid);
        if (owmId == 0) {
            if (Config.isLoggingEnabled()) {
                BackendLog.debug(TAG, "--- owmId is null for " + msid);
            }
            return StatusOr.messageFailure("OwmId is null for " + msid);
        }
        // lang and admin are passed through to OwmFetcher unchanged.
        return StatusOr.success(OwmFetcher.fetchForecasts(msid, owmId, lang, admin));
    }

}
