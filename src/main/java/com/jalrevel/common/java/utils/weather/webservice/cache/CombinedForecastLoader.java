/*
 * Combines the weekly, current, three-hour and two-day JMA forecast caches for one msid into a
 * single list. The weekly data is always required; the current, three-hour and two-day lists are
 * required only in peek-only mode, where any missing part makes the result null. Without the
 * extended flag, the current forecast is just put in front of the weekly list; with it, all four
 * go to JmaForecastParser for merging.
 */
package com.jalrevel.common.java.utils.weather.webservice.cache;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.weather.Forecast;
import com.jalrevel.common.java.utils.weather.ForecastUtils;
import com.jalrevel.common.java.utils.weather.cache2.CachedForecastInfo;
import com.jalrevel.common.java.utils.weather.jma2.JmaForecastParser;
import com.jalrevel.common.java.utils.weather.jma2.StationCodes;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;

import java.util.List;
import java.util.Locale;

public class CombinedForecastLoader {
    private static final String TAG = CombinedForecastLoader.class.getSimpleName();
    private static final boolean VERBOSE_LOGGING = false;
    private static final boolean TRACE_LOGGING = false;

    public static List<Forecast> getCombinedForecasts(final Locale loc, final String msid, final boolean getExtended, final boolean peekOnly) {
        if (Config.isVerbose()) {
            BackendLog.debug(TAG, "--- get forecasts for msid = " + msid + ", wsid = " + StationCodes.synopIdToCode.get(msid));
        }

        // Weekly data is read first because nothing can be returned without it; null or empty ends
        // the call with null in both modes.
        final List<Forecast> weeklyForecast = WsWeeklyCache.getInstance().getForecastsForMsid(msid, loc, peekOnly);
        if (weeklyForecast == null || weeklyForecast.isEmpty()) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- weekly forecast is empty for " + msid);
            }
            return null;
        }
        final Forecast currentForecast = WsCurrentForecastCache.getInstance().getCurrentForecast(msid, loc, peekOnly);
        // Outside peek-only mode a missing current forecast is tolerated and simply left out.
        if (peekOnly && currentForecast == null) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- current forecast is empty for " + msid);
            }
            return null;
        }
        final StringBuilder sb = new StringBuilder();
        if (currentForecast != null) {
            Forecast.dumpForecastDetails(sb, currentForecast);
        } else if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- current forecast is null for " + msid);
        }

        // Short form: the current forecast, when present, becomes element 0 of the list the weekly
        // cache returned, which is modified in place.
        if (!getExtended) {
            if (currentForecast != null) {
                weeklyForecast.add(0, currentForecast);
            }
            return weeklyForecast;
        }

        final List<Forecast> threeHourForecast = WsThreeHourCache.getInstance().getForecastsForMsid(msid, loc, peekOnly);
        if (peekOnly && (threeHourForecast == null || threeHourForecast.isEmpty())) {
            if (Config.isDebugMode()) {
                BackendLog.warning(TAG, "--- 3h forecast cache is empty for " + msid);
            }
            return null;
        }

        final List<Forecast> twoDaysForecast = WsTwoDaysCache.getInstance().getForecastsForMsid(msid, loc, peekOnly);
        if (peekOnly && (twoDaysForecast == null || twoDaysForecast.isEmpty())) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- 2d forecast is empty for " + msid);
            }
            return null;
        }

        // Outside peek-only mode an empty three-hour list still reaches the merge; it is logged
        // and, with strict checks, asserted.
        if (threeHourForecast != null && threeHourForecast.isEmpty()) {
            BackendLog.warning(TAG, "Failed to obtain 3H in WsSource: " + loc + ", ms = " + msid + ", ws = " + StationCodes.wsIdToMsid.get(msid) + ", cache only = " + peekOnly);
            if (Config.isStrictChecks()) {
                Assertions.assertCondition(false, "3h forecasts are empty!");
            }
        }

        return JmaForecastParser.mergeWeatherForecasts(msid, currentForecast, threeHourForecast, twoDaysForecast, weeklyForecast);
    }

    /**
     * Always asks for the extended merge in the US locale, passing the flag through as peekOnly; a
     * null result from getCombinedForecasts goes to ForecastUtils unchanged.
     */
    public static CachedForecastInfo getForecastInfo(final String msid, final boolean loadDataFromSiteIfNotAvailable) {
        // Obtain all forecasts
        final List<Forecast> forecasts = getCombinedForecasts(LocaleUtils.US_LOCALE, msid, true, loadDataFromSiteIfNotAvailable);

        return ForecastUtils.getForecastInfoFromForecastList(msid, forecasts, ForecastProto$ForecastSourceType.JMA);
    }
}
