/*
 * Picks and combines forecast sources for a location id, and counts each outcome in a shared
 * StatsCounter. fetchForecasts branches on ForecastUtils.shouldUseJma. Those ids go to
 * CombinedForecastLoader and fall back to OWM when a full fetch comes back empty. Other ids try
 * the MSX source (skipped for ids in MSDataArray's "JP" list), drop MSX data that isWeeklyFresh
 * rejects, then take OWM data and merge the two. In cache-only mode only local caches are read and
 * the method returns early. Paths that reach the end trim weekly forecasts for mode 3 and
 * calibrate temperatures. The static block registers the counter and a CacheStatsProvider with
 * ListenerRegistry when the class loads.
 */
package com.jalrevel.common.java.utils.weather.webservice;

import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.ListenerRegistry;
import com.jalrevel.common.java.utils.StatsCounter;
import com.jalrevel.common.java.utils.weather.Forecast;
import com.jalrevel.common.java.utils.weather.ForecastUtils;
import com.jalrevel.common.java.utils.weather.MSDataArray;
import com.jalrevel.common.java.utils.weather.TempCaribrator;
import com.jalrevel.common.java.utils.weather.source.ForecastSourceManager;
import com.jalrevel.common.java.utils.weather.webservice.cache.CombinedForecastLoader;
import com.jalrevel.common.java.utils.weather.owm.OwmForecastCache;
import com.jalrevel.common.java.utils.weather.cache2.CachedForecastInfo;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.forecast.ForecastProto$LoadForecastInfoCacheArgsProto;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ForecastRequestRouter {
    private static final boolean MERGE_FORECASTS = true;
    /**
     * Timeout for the blocking RPC in fetchFromOwm, 20 seconds.
     */
    private static final long FETCH_TIMEOUT_MS = 20000L;
    /**
     * 172800000 ms is 48 hours. isWeeklyFresh rejects a list whose first weekly entry started more
     * than this long ago.
     */
    private static final long MAX_FIRST_FORECAST_GAP_MS = 172800000L;

    static final String TAG = ForecastRequestRouter.class.getSimpleName();
    static final StatsCounter stats = new StatsCounter(TAG);

    /**
     * CacheStatsProvider repeats these exact strings to divide success counts by request counts.
     */
    private static final String JP_CACHE_REQUEST_LABEL = "[MWOS] Jp Cache Request";
    private static final String JP_CACHE_SUCCESS_LABEL = "[MWOS] Jp Cache Success";
    private static final String NON_JP_CACHE_REQUEST_LABEL = "[MWOS] Non-Jp Cache Request";
    private static final String NON_JP_CACHE_SUCCESS_LABEL = "[MWOS] Non-Jp Cache Success";
    static {
        ListenerRegistry.register(TAG, stats, 0);
        ListenerRegistry.register(TAG + "(rate)", new CacheStatsProvider());
    }

    /**
     * May return null: in cache-only mode when the JMA loader gives null or the OWM cache misses,
     * and on the fetch path when MSX and OWM both yield nothing. SqException propagates from the
     * OWM RPC.
     */
    public static List<Forecast> fetchForecasts(int mode, Locale locale, String msid,
                                                boolean forceRefresh, boolean isSunlight, String sunlightStationId, boolean append3h,
                                                TaskNode rpcClient,
                                                TaskNode owmTaskNode,
                                                TaskNode msxTaskNode,
                                                boolean cacheOnly,
                                                StatsCounter tempStatsCounter) throws SqException {
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- get msx ws owm source for " + msid + ", " + locale +
                    ", " + ForecastUtils.shouldUseJma(msid) + ", " + cacheOnly);
        }

        List<Forecast> forecasts = null;
        stats.increment("Total request");
        if (cacheOnly) {
            stats.increment("Total cache request");
        }

        // A false append3h is only logged. The request still proceeds, and on the fetch path it
        // also causes 3-hour entries to be filtered out.
        if (!append3h) {
            BackendLog.logError(TAG, "--- invalid arguments. requesting non-append3h", false);
        }

        if (ForecastUtils.shouldUseJma(msid)) {
            forecasts = CombinedForecastLoader.loadForecasts(locale, msid, true, cacheOnly);
            // In cache-only mode the JMA result is returned as it is, even null or empty, with no
            // OWM fallback.
            if (cacheOnly) {
                stats.increment(JP_CACHE_REQUEST_LABEL);
                stats.increment((forecasts != null && !forecasts.isEmpty()) ? JP_CACHE_SUCCESS_LABEL : "Jp cache request failure");
                if (Config.isDebugMode() && forecasts == null) {
                    BackendLog.warning(TAG, "--- WS: forecasts are null for " + msid);
                }
                return forecasts;
            }

            stats.increment("Jp request");

            // Only a full fetch falls back to OWM. Because fetchFromOwm can itself return null,
            // forecasts may still be null after this.
            if (forecasts == null || forecasts.isEmpty()) {
                stats.increment("Jp request failed and use owm");
                forecasts = fetchFromOwm(rpcClient, owmTaskNode, locale, msid);
            } else {
                stats.increment("Jp request ws success");
            }
        } else {
            if (cacheOnly) {
                stats.increment(NON_JP_CACHE_REQUEST_LABEL);
                List<Forecast> msForecast = null;
                // For ids in the "JP" list MSX is never consulted. msForecast stays null and the
                // OWM cache alone supplies the result.
                if (!MSDataArray.containsId("JP", msid)) {
                    // The last argument is !forceRefresh, so a forced refresh passes false here.
                    msForecast = ForecastSourceManager.getInstance().getCachedForecasts(ForecastProto$ForecastSourceType.MSX, msid, locale, !forceRefresh);
                    if (!isWeeklyFresh(msForecast)) {
                        if (Config.isDebugMode()) {
                            BackendLog.debug(TAG, ((msForecast != null && !msForecast.isEmpty()) ?
                                    "--- use cache only: invalid ms forecst. " :
                                    "--- use cache only for ms: ms is empty. ") + msid);
                        }
                        msForecast = null;
                    }
                }

                List<Forecast> owmForecasts = null;
                // The OWM cache is read whenever append3h is set or MSX gave nothing. Otherwise an
                // empty list is used, so the merge below adds nothing.
                if (append3h || msForecast == null || msForecast.isEmpty()) {
                    if (Config.isDebugMode()) {
                        BackendLog.debug(TAG, "--- Get owm cache in cache. for " + msid);
                    }
                    CachedForecastInfo ccdIn = OwmForecastCache.getInstance().getData(msid, true);
                    // A cached entry is used only when its msid equals the requested one; a
                    // mismatch counts as a miss.
                    if (ccdIn != null && StringUtils.isEqual(ccdIn.getMsid(), msid)) {
                        owmForecasts = ccdIn.getAllForecasts(locale);
                    }
                } else {
                    owmForecasts = Collections.emptyList();
                }

                // Null here means the OWM cache was consulted and missed. The cache-only request
                // then fails even when usable MSX data exists.
                if (owmForecasts == null) {
                    if (Config.isDebugMode()) {
                        BackendLog.warning(TAG, "--- owm forecasts are null for " + msid +
                                ", cache not found.");
                    }
                    return null;
                }

                // When the merge reports failure, the OWM list is returned instead of the MSX
                // list. Without MSX data, the OWM list simply becomes the result.
                if (msForecast != null) {
                    if (MERGE_FORECASTS &&
                            !ForecastUtils.mergeForecasts(msForecast, owmForecasts, locale, true)) {
                        if (Config.isDebugMode()) {
                            BackendLog.warning(TAG, "--- failed to merge forecasts from cache.  " +
                                    msid + ".  Return owm.");
                        }
                        return owmForecasts;
                    }
                } else {
                    msForecast = owmForecasts;
                    if (Config.isDebugMode()) {
                        BackendLog.debug(TAG, "--- ms forecasts are null, use owm.");
                    }
                }

                // Only mode 3 triggers trimming of duplicated and old weekly entries.
                if (mode == 3) {
                    ForecastUtils.trimAndRemoveDuplicatedAndOldWeeklyForecast(msForecast, mode);
                }

                // The success counter is incremented only after calibration, on the one path that
                // returns data.
                TempCaribrator.cariblateTemperature(msForecast, sunlightStationId);
                stats.increment(NON_JP_CACHE_SUCCESS_LABEL);
                return msForecast;
            }
            stats.increment("Non Jp request with fetching data.");

            if (!MSDataArray.containsId("JP", msid)) {
                if (Config.isVerbose()) {
                    BackendLog.debug(TAG, "--- Get MSX for " + msid);
                }
                forecasts = ForecastSourceManager.getInstance().fetchForecasts(ForecastProto$ForecastSourceType.MSX, msid,
                        locale, !forceRefresh, rpcClient, owmTaskNode, msxTaskNode);
                if (isWeeklyFresh(forecasts)) {
                    if (Config.isDebugMode()) {
                        BackendLog.debug(TAG, "--- MSX forecast is fresh.  " + msid);
                    }
                } else {
                    if (Config.isDebugMode()) {
                        BackendLog.debug(TAG, "--- Downloaded MSX forecast is invalid: " + msid);
                    }

                    forecasts = null;
                }
            }

            List<Forecast> owmForecasts = null;
            // This mirrors the cache-only selection but downloads: OWM is fetched when append3h is
            // set or MSX produced nothing.
            if (append3h || forecasts == null || forecasts.isEmpty()) {
                owmForecasts = fetchFromOwm(rpcClient, owmTaskNode, locale, msid);
            } else {
                owmForecasts = Collections.emptyList();
            }

            // This filter is reached only when append3h is false. In that case OWM was fetched
            // only because MSX gave nothing.
            if (!append3h) {
                ForecastUtils.filterOut3hForecasts(owmForecasts);
            }

            // Without MSX data, a non-empty OWM list is returned as it is and skips the trim and
            // calibration below. If OWM is empty too, the result is null.
            if (forecasts == null) {
                if (Config.isDebugMode()) {
                    BackendLog.debug(TAG, "Failed to obtain msn source for msid = " + msid);
                }
                if (owmForecasts != null && !owmForecasts.isEmpty()) {
                    return owmForecasts;
                }
                if (Config.isDebugMode()) {
                    BackendLog.warning(TAG, "--- forecasts are null for " + msid +
                            ", failed to fetch ms owm");
                }

                return null;
            }
            // Unlike the cache-only path, a failed merge keeps the MSX forecasts rather than
            // switching to OWM.
            if (MERGE_FORECASTS &&
                    !ForecastUtils.mergeForecasts(forecasts, owmForecasts, locale, true)) {
                // Keep current m/s forecasts.
            }
        }

        // This shared tail handles the JMA full-fetch path and the non-JP path when MSX data was
        // present.
        if (mode == 3) {
            ForecastUtils.trimAndRemoveDuplicatedAndOldWeeklyForecast(forecasts, mode);
        }

        TempCaribrator.cariblateTemperature(forecasts, sunlightStationId);
        return forecasts;
    }

    /**
     * Without an OWM task node, forecasts come straight from OwmForecastLoader. Otherwise the OWM
     * cache is refreshed over RPC when it needs it, or read as it stands, and all of its forecasts
     * for the locale are returned.
     */
    private static List<Forecast> fetchFromOwm(
            TaskNode rpcClient, TaskNode owmTaskNode, Locale locale, final String msid) throws SqException {
        if (owmTaskNode == null) {
            return OwmForecastLoader.loadForecasts(locale, msid);
        }

        CachedForecastInfo ccdIn;
        if (OwmForecastCache.getInstance().needsRefresh(msid)) {
            ForecastProto$LoadForecastInfoCacheArgsProto.Builder request = ForecastProto$LoadForecastInfoCacheArgsProto.newBuilder();
            request.setMsid(msid);
            request.setSource(ForecastProto$ForecastSourceType.OWM);

            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "Download owm for " + msid);
            }
            // The call blocks for up to FETCH_TIMEOUT_MS and waits on the reply with get().
            ForecastProto$CacheForecastInfoProto ccd = (ForecastProto$CacheForecastInfoProto)
                    rpcClient.sendBlocking(MethodIds.loadForecastInfoCache, request.build(), FETCH_TIMEOUT_MS).get();
            // A missing reply or one with an empty msid returns null without touching the cache.
            if (ccd == null || StringUtils.isEmpty(ccd.getMsid())) {
                return null;
            }

            ccdIn = new CachedForecastInfo(ccd);
            // The new entry is stored immediately, so the next call for this msid can read it from
            // the cache without another RPC.
            OwmForecastCache.getInstance().putWithoutDelay(msid, ccdIn);
        } else {
            ccdIn = OwmForecastCache.getInstance().getData(msid, false);
        }

        return ccdIn.getAllForecasts(locale);
    }

    /**
     * Returns false for null or empty input, and true when there is no weekly entry at all.
     * Otherwise it checks the start of the first weekly entry. Example: a start three days ago
     * gives a gap of 259200000 ms, which exceeds 172800000, so it returns false. A start in the
     * future gives a negative gap and returns true.
     */
    private static boolean isWeeklyFresh(List<Forecast> mssms) {
        if(mssms == null || mssms.isEmpty())
            return false;
        Forecast firstDay = null;
        for (Forecast each : mssms) {
            if (each.isWeekly()) {
                firstDay = each;
                break;
            }
        }
        if (firstDay == null) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- forecast doesn't have weekly forecast");
            }
            return true;
        }
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- first forecast = " + Forecast.getForecastSummary(firstDay));
            BackendLog.debug(TAG, "---  valid start = " +
                    TimeUtils.format(TimeUtils.utcZone, firstDay.getValidStartWithTimeZoneOffset()));
        }

        long startMsec = firstDay.getValidStartWithTimeZoneOffset();
        long now = System.currentTimeMillis();
        if (now - startMsec > MAX_FIRST_FORECAST_GAP_MS) {
            if (Config.isDebugMode()) {
                BackendLog.warning(TAG, "--- too large gap in the first forecast: " +
                        (double)(now - startMsec) / 8.64E07 + " days.");
            }
            return false;
        }

        return true;
    }
}
