/*
 * Serves cached weather forecasts over RPC: it loads a cached forecast with a freshness flag and
 * validates and stores incoming forecasts. Both paths go only to the OWM cache singleton when the
 * source type is OWM; other sources are neither read nor stored. handleEvent binds each forecast
 * method id to a handler that holds this instance, so those handlers reach loadCachedForecast and
 * saveForecastToCache through it. handleMessage adds load-rate figures to a status section using
 * the class-wide StatsCounter, which the constructor registers as a listener.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.HandlerRegistry;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.g.lifecycle.Startable;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.InfoSectionBuilder;
import com.jalrevel.common.java.utils.ListenerRegistry;
import com.jalrevel.common.java.utils.Pair3;
import com.jalrevel.common.java.utils.ResultResponse;
import com.jalrevel.common.java.utils.StatsCounter;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.weather.ForecastUtils;
import com.jalrevel.common.java.utils.weather.cache2.CachedForecastInfo;
import com.jalrevel.common.java.utils.weather.cache2.CachedForecastString;
import com.jalrevel.common.java.utils.weather.owm.OwmForecastCache;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;

import java.lang.ref.WeakReference;

public class WeatherForecastCache extends Startable {
    private static final long TIMEOUT_MILLIS = 20000;
    static final String TAG = WeatherForecastCache.class.getSimpleName();
    private static final boolean VERBOSE_LOGGING = false;
    private static final int MAX_ENTRIES = 10;
    private static final boolean DBG = true;
    private static final boolean STATS_ENABLED = true;
    private static final int MAX_AGE_SECONDS = 600;
    private static final String DOWNLOAD_REQUESTED_KEY = "[FI]download fi requested count";
    private static final String DOWNLOAD_CACHE_SUCCESS_KEY = "[FI]download fi cache success count";
    private static final String LOAD_CACHE_REQUESTED_KEY = "[FI]load cache requested count";
    private static final String LOAD_CACHE_SUCCESS_KEY = "[FI]load cache success count";
    static boolean initialized = false;
    final static StatsCounter stats = new StatsCounter(TAG);
    /**
     * Weak references do not keep the task nodes alive, so get() on these may return null once a
     * node has been collected.
     */
    final WeakReference<TaskNode> primary;
    final WeakReference<TaskNode> secondary;
    final WeakReference<TaskNode> tertiary;
    private final WeakReference<TaskNode> quaternary;
    /**
     * Static, so it is shared by every instance; it counts each OWM forecast that
     * saveForecastToCache writes to the cache.
     */
    static int savedOwmCount = 0;

    public WeatherForecastCache(final TaskNode primary, final TaskNode secondary,
                                final TaskNode tertiary, final TaskNode quaternary) {
        this.primary = new WeakReference<TaskNode>(primary);
        this.secondary = new WeakReference<TaskNode>(secondary);
        this.tertiary = new WeakReference<TaskNode>(tertiary);
        this.quaternary = new WeakReference<TaskNode>(quaternary);
        ListenerRegistry.register(TAG, new ForecastCacheStats(this));
    }

    /**
     * Loads the cached forecast info of an OWM msid.
     *
     * @return the cached forecast info and a flag telling whether it is fresh.
     */
    final Pair3<CachedForecastInfo, Boolean> loadCachedForecast(final String msid, final ForecastProto$ForecastSourceType sourceType) {

        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- load forecast cache: " + msid + ", " + sourceType.name());
        }

        // These defaults are what a non-OWM source gets back: a null info and false.
        CachedForecastInfo forecastInfo = null;
        boolean isFresh = false;

        if (sourceType == ForecastProto$ForecastSourceType.OWM) {
            forecastInfo = OwmForecastCache.getInstance().getData(msid, true);
            if (forecastInfo != null) {
                // Freshness starts from the cache's own refresh rule and is then capped by age
                // below.
                isFresh = (!OwmForecastCache.getInstance().needsRefresh(msid));
                final long obtainedTimeInfoWritten = forecastInfo.getStartTime();
                // Age is measured from the forecast's start time; for example, a start time four
                // hours ago gives 14,400,000 ms, above the 10,800,000 ms limit, so isFresh becomes
                // false.
                final long diffTime = System.currentTimeMillis() - obtainedTimeInfoWritten;
                // Info older than three hours is never reported as fresh.
                if (isFresh && (diffTime > 10800000L)) {
                    if (Config.isDebugMode()) {
                        BackendLog.warning(TAG, "--- info is marked as fresh but the diff exceeds the limit.");
                    }
                    isFresh = false;
                }
            }
        }

        // The flag is false whenever the info is null, so callers can test the flag alone for a
        // usable fresh entry.
        return new Pair3<CachedForecastInfo, Boolean>(forecastInfo, isFresh);
    }


    /**
     * Converts the proto and, for OWM, stores it in the cache unless it is older than the cached info.
     * Returns null for a bad forecast or an outdated one.
     */
    CachedForecastInfo saveForecastToCache(
            final ForecastProto$CacheForecastInfoProto forecastInfo) {
        // The proto is wrapped first, so validation, the age check and the cache all work on the
        // converted form.
        final CachedForecastInfo proto = new CachedForecastInfo(forecastInfo);
        final ResultResponse result = ForecastUtils.isGoodWeatherForecastProto(proto);
        // A null return means nothing was cached, so callers must treat null as "not saved".
        if (!result.isSuccess()) {
            if (Config.isDebugMode()) {
                BackendLog.warning(TAG, "--- do not cache bad weather forecast: " + result.getErrorMessage());
            }
            return null;
        }
        if (Config.isDebugMode()) {
            // Only the debug log uses the obtained time; the age test below compares start times.
            final long obtainedTimeInfoWritten = forecastInfo.getObtainedTimeMillis();
            final long diffTime = System.currentTimeMillis() - obtainedTimeInfoWritten;
            BackendLog.debug(TAG, "--- save forecast info to cache: " + forecastInfo.getMsid() + ", " + forecastInfo.getSource()
                    + ".  diff = " + diffTime / 1000 + "sec.  PST: "
                    + TimeUtils.formatZoneDateTimeMillis(TimeUtils.losAngelesZone, obtainedTimeInfoWritten));
        }

        final String msid = proto.getMsid();
        if (proto.getSourceType() == ForecastProto$ForecastSourceType.OWM) {
            CachedForecastInfo cacheFcInfo = OwmForecastCache.getInstance().getData(msid, false);
            if (cacheFcInfo != null) {
                // If the new info is not newer than the existing data, skip caching.
                if (cacheFcInfo.getStartTime() >= proto.getStartTime()) {
                    if (Config.isDebugMode()) {
                        BackendLog.warning(CachedForecastString.TAG, "--- new forecast info is old. " + msid);
                    }
                    return null;
                }
                // The older cached info is passed to the new one through supply before the new one
                // is stored.
                proto.supply(cacheFcInfo);
            }
            savedOwmCount++;
            OwmForecastCache.getInstance().putWithoutDelay(msid, proto);
        }
        // A valid non-OWM forecast is returned converted but is not cached here.
        return proto;
    }


    @Override
    public void handleEvent(HandlerRegistry registry) {
        // Each method id is bound to a handler that holds this instance; unary and bidi ids are
        // registered through separate calls.
        registry.registerUnary(MethodIds.saveForecastInfoCacheAndStorageAsync, new SaveForecastInfoAsyncHandler(this));

        registry.registerBidi(MethodIds.saveForecastInfoCache, new SaveForecastInfoToCacheHandler(this));

        registry.registerBidi(MethodIds.loadForecastInfoCache, new LoadForecastInfoCacheHandler(this));

        registry.registerBidi(MethodIds.getAllOwmForecastCache, new GetMultiCacheForecastInfoHandler(this));

        registry.registerBidi(MethodIds.clearForecastInfoCache, new ClearCachedForecastInfoHandler(this));

        registry.registerUnary(MethodIds.cacheForecastInfoStr, new SaveForecastCacheStrHandler(this));

        registry.registerBidi(MethodIds.loadCachedForecastInfoStr, new QueryForecastCacheStrHandler(this));

        registry.registerBidi(MethodIds.getOwmApiKey, new GetOwmApiKeyHandler(this));

        registry.registerUnary(MethodIds.loadRecentCachedForecastFromStorage, new PrefetchCacheHandler(this));

        registry.registerUnary(MethodIds.loadMultipleForecastsFromStorage, new CacheMultipleForecastsHandler(this));

        registry.registerUnary(MethodIds.prefetchMultipleOldForecastInfo, new PrefetchOldForecastsHandler(this));

        registry.registerBidi(MethodIds.downloadAndSaveForecastInfoCache, new DownloadForecastInfoCacheHandler(this));
    }

    @Override
    public boolean handleMessage(final InfoSectionBuilder infoSectionBuilder) {
        // The extra pairs are added only when the counter reports, and its result is passed back
        // unchanged.
        final boolean result = stats.report(infoSectionBuilder);
        if (result) {
            // The rate is LOAD_CACHE_SUCCESS_KEY as a percentage of LOAD_CACHE_REQUESTED_KEY.
            infoSectionBuilder.addPair("[FI]load cache success rate",
                    stats.percent(LOAD_CACHE_SUCCESS_KEY, LOAD_CACHE_REQUESTED_KEY) + "%");

            infoSectionBuilder.addPair("[FI] OWM update requested msid count",
                    OwmForecastCache.getInstance().getRefreshLimiter().getRequestCount());
        }
        return result;
    }
}
