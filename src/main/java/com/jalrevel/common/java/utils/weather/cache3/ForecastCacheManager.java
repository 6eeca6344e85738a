/*
 * A Startable that serves display weather forecasts from an in-memory ForecastCacheStore and from
 * cloud storage. handleEvent binds method ids to handler classes, each holding this manager so
 * that it can reach the five task nodes held here. Data enters in two ways: downloadForecasts
 * pulls it from MsXParser, and fetchEntry queries cloud storage. Either way it is put into the
 * store and then delivered to the cache or store node. The handlers share static state with this
 * class: counters, prefetch statistics and the prefetchFinished flag. handleMessage reports all of
 * these.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.g.lifecycle.Startable;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.rpc.client.ForwardingTask;
import com.jalrevel.common.java.rpc.client.HandlerRegistry;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.fileutils.CacheFactory;
import com.jalrevel.common.java.utils.InfoSectionBuilder;
import com.jalrevel.common.java.utils.ListenerRegistry;
import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.StatsCounter;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.cloudstorage.CloudQueryBuilder;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.postcard.PostcardStorage;
import com.jalrevel.common.java.utils.weather.Forecast;
import com.jalrevel.common.java.utils.weather.ForecastUtils;
import com.jalrevel.common.java.utils.weather.MsXParser;
import com.jalrevel.common.java.utils.weather.WeatherForecastValues;
import com.jalrevel.common.java.utils.weather.cache.ForecastCacheStore;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CacheType;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;
import com.jalrevel.common.proto.forecast.ForecastProto$DisplayWeatherForecastContentsProto;
import com.jalrevel.common.proto.forecast.ForecastProto$DisplayWeatherForecastEntryIdProto;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastQueryProto;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastsProto;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

public class ForecastCacheManager extends Startable {
    static final String TAG = ForecastCacheManager.class.getSimpleName();

    /**
     * Timeout in milliseconds for the cloud storage queries in fetchEntry and PrefetchAllHandler
     * (20 s).
     */
    static final long loadTimeoutMillis = 20000L;
    /**
     * SplitQueryHandler sends a request with at most this many queries on as single queries; a
     * larger one is cut into batchSplitCount parts.
     */
    static final int maxDirectQueries = 4;
    /**
     * Number of parts SplitQueryHandler cuts a large multiple query into; the last part also takes
     * the remainder.
     */
    static final int batchSplitCount = 3;
    /**
     * PrefetchRequestHandler2 drops a request whose query time is more than 15 minutes before now.
     */
    static final long prefetchMaxAgeMillis = 15 * 60 * 1000L;
    /**
     * PrefetchAllHandler sends entry ids to the download node in batches of this size.
     */
    static final int batchFlushSize = 8;
    /**
     * Counters shared by the manager and its handlers; handleMessage reports them and derives
     * rates from pairs of them.
     */
    static final StatsCounter metrics = new StatsCounter();
    /**
     * These three start at -1, and handleMessage shows them unchanged until a value is written;
     * PrefetchAllHandler writes the first two on each prefetch.
     */
    static int recentMsidCount = -1;
    static int uniqueRecentMsidCount = -1;
    static int lastPrefetchObsoleteCount = -1;
    /**
     * Set by PrefetchAllHandler as soon as a prefetch starts, so later prefetch calls return
     * early; ResetPrefetchHandler clears it. It is volatile, so a write on one thread is seen on
     * others.
     */
    static volatile boolean prefetchFinished = false;
    static long lastTimeMillis = -1;

    /**
     * Weak references, so this manager does not keep the nodes alive. Callers dereference get()
     * directly, so each node must stay reachable elsewhere while its methods are used.
     */
    final WeakReference<TaskNode> queryNode;
    final WeakReference<TaskNode> fetchNode;
    final WeakReference<TaskNode> downloadNode;
    final WeakReference<TaskNode> cacheNode;
    final WeakReference<TaskNode> storeNode;
    /**
     * A forwarding task created for each manager, tagged CloudStorageNode.
     */
    ForwardingTask cloudStorageNode = new CacheManagerInitializer(this, "CloudStorageNode");

    /**
     * storeForecasts skips an update when the cached copy was obtained less than 20 minutes before
     * the new one.
     */
    private static final long staleThresholdMillis = 20 * 60 * 1000;

    /**
     * handleMessage pairs several of these names as numerator and denominator for the rates it
     * reports.
     */
    private static final String loadCacheRequestedMetric = "[DWF]load cache requested count";
    private static final String loadCacheSuccessMetric = "[DWF]load cache success count";
    private static final String downloadRequestMetric = "[DWF] Download request";
    private static final String downloadCacheSuccessMetric = "[DWF] Download cache success";
    private static final String downloadSuccessMetric = "[DWF] Download success";
    static final String prefetchRequestMetric = "[DWF] Prefetch request";
    static final String prefetchSuccessMetric = "[DWF] Prefetch success";
    private static final String asyncPrefetchMetric = "[DWF] Call async prefetch on download";

    /**
     * Each construction also registers a new ForecastStatsReporter under TAG.
     */
    public ForecastCacheManager(TaskNode queryNode, TaskNode fetchNode,
                                TaskNode downloadNode,
                                TaskNode cacheNode,
                                TaskNode storeNode) {
        this.queryNode = new WeakReference<>(queryNode);
        this.fetchNode = new WeakReference<>(fetchNode);
        this.downloadNode = new WeakReference<>(downloadNode);
        this.cacheNode = new WeakReference<>(cacheNode);
        this.storeNode = new WeakReference<>(storeNode);
        ListenerRegistry.register(TAG, new ForecastStatsReporter(this));
    }

    /**
     * Returns the record with the newest obtained time. Records without contents or forecasts are
     * skipped, and on a tie the first one seen wins. Returns null if no record qualifies or if the
     * newest one is more than three hours old. Example at 12:00: records obtained at 08:30 and
     * 10:00 give the 10:00 record; if the newest were 08:30, the result is null.
     */
    private ForecastQueryRecord selectLatestEntry(List<ForecastQueryRecord> records) {
        ForecastQueryRecord latest = null;
        for (ForecastQueryRecord record : records) {
            final ForecastProto$DisplayWeatherForecastContentsProto contents = record.getContentsProto();
            if (contents == null || !contents.hasWeatherForecasts()) {
                continue;
            }
            final ForecastProto$WeatherForecastsProto forecasts = contents.getWeatherForecasts();
            if (latest == null || forecasts.getObtainedTimeMillis()
                    > latest.getContentsProto().getWeatherForecasts().getObtainedTimeMillis()) {
                latest = record;
            }
        }
        if (latest != null && latest.getContentsProto().getWeatherForecasts().getObtainedTimeMillis()
                < System.currentTimeMillis() - 3 * 3600 * 1000) {
            // too old. That will not help.
            return null;
        }
        return latest;
    }

    /**
     * Loads the newest stored forecast for one entry id from cloud storage, puts it in the
     * in-memory store and forwards it to the cache node to be saved. An empty id, no record, or
     * only stale records just bump a failure metric and return.
     */
    void fetchEntry(ForecastProto$DisplayWeatherForecastEntryIdProto request) {
        final long startTime = System.currentTimeMillis();
        metrics.increment("[DWF] fetch requested count");

        if (StringUtils.isEmpty(request.getEntryId())) {
            BackendLog.logError(TAG, "--- invalid entry id", false);
            metrics.increment("[DWF] fetch invalid id count");
            return;
        }
        // The database directory is chosen by the request's source.
        final CloudStorageProto$CloudStorageDatabaseMetaProto db = PostcardStorage.buildDatabaseMeta(
                ForecastUtils.getDisplayDatabaseDir(
                        request.getSource()), CloudStorageProto$CacheType.NO_CACHE);
        final CloudQueryBuilder<ForecastQueryRecord> builder = new CloudQueryBuilder<>(db, 10000,
                ForecastQueryRecord.class);
        // Matches keys starting with the entry id under the weather_forecasts path; the query runs
        // on the download node.
        builder.setPrefix(request.getEntryId());

        builder.addPath("weather_forecasts");
        final List<ForecastQueryRecord> result = builder.query(downloadNode.get(), loadTimeoutMillis);
        final ForecastQueryRecord forecast = selectLatestEntry(result);
        if (forecast == null) {
            metrics.increment("[DWF] fetch failed count");
            return;
        }
        metrics.addTime("[DWF] fetch succeeded count", startTime);
        final ForecastProto$WeatherForecastsProto forecasts = forecast.getContentsProto().getWeatherForecasts();
        // The in-memory store is updated before the cache node is told, so loads in this process
        // see the forecast at once.
        ForecastCacheStore.getInstance().put(forecasts);
        cacheNode.get().deliver(MethodIds.saveDisplayForecastToCache, forecasts);
    }


    /**
     * One hour in milliseconds; PrefetchAllHandler passes twice this as its staleness limit.
     */
    static final long oneHourMillis = 60 * 60 * 1000;
    /**
     * CacheFactory keys are this prefix plus the source enum name, one per source, e.g.
     * DWFC_LAST_IMPORT_TIME_MSX.
     */
    private static final String lastImportTimeKeyPrefix = "DWFC_LAST_IMPORT_TIME_";

    /**
     * Downloads forecasts for one query through MsXParser, which handles both the MSX and TEST
     * sources, and converts them to a single proto stamped with the current time. Returns null for
     * an empty msid, any other source, an empty or null download, or an SqException.
     */
    static ForecastProto$WeatherForecastsProto downloadForecasts(ForecastProto$WeatherForecastQueryProto query) {
        final String msid = query.getMsid();
        if (query == null || StringUtils.isEmpty(msid)) {
            BackendLog.logError(TAG, "--- empty msid.", false);
            return null;
        }
        final boolean fahrenheit = !query.getIsFahrenheit();
        final Locale locale = LocaleUtils.parseLocale(query.getLocale());
        final ForecastProto$ForecastSourceType sourceType = ForecastProto$ForecastSourceType.valueOf(query.getSourceId());
        try {
            final List<Forecast> forecasts;
            if (sourceType == ForecastProto$ForecastSourceType.MSX
                    || sourceType == ForecastProto$ForecastSourceType.TEST) {
                forecasts = MsXParser.getForecasts(locale, msid, fahrenheit);
            } else {
                BackendLog.logError(TAG, "--- invalid source type", false);
                return null;
            }
            if (forecasts == null || forecasts.isEmpty()) {
                BackendLog.logError(TAG, "--- failed to download ms", false);
                return null;
            }

            // The raw forecasts become a list of values first; toProto then adds the source, msid,
            // locale and currentTime.
            final List<WeatherForecastValues> values = WeatherForecastValues.createFromForecasts(forecasts);
            final long currentTime = System.currentTimeMillis();
            final ForecastProto$WeatherForecastsProto saved =
                    WeatherForecastValues.toProto(sourceType,
                            values, !fahrenheit, msid, locale, currentTime);
            return saved;
        } catch (SqException e) {
            BackendLog.errorWithCause(TAG, "--- exception", e);
            return null;
        }
    }

    /**
     * Reads back the time that setLastImportTime stored for this source.
     */
    static long getLastImportTime(ForecastProto$ForecastSourceType sourceType) {
        return CacheFactory.getLong(
                lastImportTimeKeyPrefix + sourceType.name());
    }

    /**
     * Returns the in-memory cached forecasts for the query. Returns null if the query's msid is
     * empty, nothing is cached, or the cached entry has no msid.
     */
    ForecastProto$WeatherForecastsProto loadForecastsForQuery(
            ForecastProto$WeatherForecastQueryProto query) {
        if (StringUtils.isEmpty(query.getMsid())) {
            BackendLog.logError(TAG, "msid is empty.", false);
            return null;
        }

        final ForecastProto$WeatherForecastsProto cached = loadCachedForecasts(query);
        if (cached == null || StringUtils.isEmpty(cached.getMsid())) {
            return null;
        }
        return cached;
    }

    /**
     * Puts the forecasts into the in-memory store and delivers them to the store node for cloud
     * storage, unless an existing cached copy is recent enough. Returns false only when the msid
     * is empty; a skipped update still returns true. Example: cached copy obtained at 10:05, new
     * one at 10:20; 10:05 is after 10:20 minus 20 minutes (10:00), so the update is skipped. A new
     * one at 10:30 would be stored.
     */
    boolean storeForecasts(ForecastProto$WeatherForecastsProto forecasts) {
        if (StringUtils.isEmpty(forecasts.getMsid())) {
            BackendLog.logError(TAG, "msid is empty.", false);
            return false;
        }

        final ForecastProto$ForecastSourceType sourceId = forecasts.getSource();
        final String msid = forecasts.getMsid();
        final Locale locale = LocaleUtils.parseLocale(forecasts.getLocale());
        final boolean fahrenheit = forecasts.getIsFahrenheit();
        // 20分以内の更新はスキップする
        if (ForecastCacheStore.getInstance().contains(forecasts)) {
            // The existing copy is looked up by source, msid, locale and unit, all read from the
            // new forecasts.
            final ForecastProto$WeatherForecastsProto currentCache =
                    ForecastCacheStore.getInstance().get(sourceId, msid, locale, fahrenheit);
            if (currentCache != null
                    && currentCache.getObtainedTimeMillis()
                    > forecasts.getObtainedTimeMillis() - staleThresholdMillis) {
                if (Config.isDebugMode()) {
                    BackendLog.warning(TAG, "-- skip updating: " + msid);
                }
                metrics.increment("[DWF] skip store");
                return true;
            }
        }

        ForecastCacheStore.getInstance().put(forecasts);
        storeNode.get().deliver(MethodIds.saveDisplayForecastToCloudStorage, forecasts);
        return true;
    }

    /**
     * Looks up the in-memory store by the query's source, msid, locale and unit. Returns null for
     * an empty msid or for a cached entry without an msid. It is static and
     * PrefetchRequestHandler2 calls it directly.
     */
    static ForecastProto$WeatherForecastsProto loadCachedForecasts(ForecastProto$WeatherForecastQueryProto query) {
        final String msid = query.getMsid();
        if (query == null || StringUtils.isEmpty(msid)) {
            BackendLog.logError(TAG, "--- empty msid.", false);
            return null;
        }
        final Locale locale = LocaleUtils.parseLocale(query.getLocale());
        final ForecastProto$ForecastSourceType sourceType = ForecastProto$ForecastSourceType.valueOf(query.getSourceId());
        final boolean fahrenheit = query.getIsFahrenheit();
        final ForecastProto$WeatherForecastsProto forecasts =
                ForecastCacheStore.getInstance().get(sourceType, msid, locale, fahrenheit);
        if (forecasts == null || StringUtils.isEmpty(forecasts.getMsid())) {
            return null;
        }
        return forecasts;
    }

    /**
     * Stores the current time as the import time for the source, under the key built from
     * lastImportTimeKeyPrefix.
     */
    static void setLastImportTime(ForecastProto$ForecastSourceType sourceType) {
        CacheFactory.put(
                lastImportTimeKeyPrefix + sourceType.name(), System.currentTimeMillis());
    }


    /**
     * Binds each method id to a handler that holds this manager. Of the handlers shown, those
     * registered as unary take a message through run, and those registered as bidi reply through a
     * ResultCallback.
     */
    @Override
    public void handleEvent(HandlerRegistry registry) {
        registry.registerUnary(MethodIds.saveDisplayForecastToCloudStorage, new SaveDisplayToStorageHandler(this));
        registry.registerBidi(MethodIds.notifyUploadDisplayWeatherForecastToCloudStorageFinished, new UploadCompletedHandler(this));
        registry.registerUnary(MethodIds.saveDisplayForecastToCache, new SaveDisplayToCacheHandler(this));
        registry.registerUnary(MethodIds.saveDisplayForecastToCloudStorageAndCache, new SaveDisplayToStorageAndCacheHandler(this));
        registry.registerBidi(MethodIds.loadDisplayForecastFromCacle, new LoadCacheHandler(this));
        registry.registerBidi(MethodIds.loadDisplayForecastFromCloudStorage, new LoadFromCloudStorageHandler(this));
        registry.registerUnary(MethodIds.fetchMultipleDisplayForecastToCache, new RemoveEntriesHandler(this));
        registry.registerUnary(MethodIds.prefetchRecentDisplayForecastToCache, new PrefetchAllHandler(this));
        registry.registerBidi(MethodIds.deleteAllDisplayForecastFromCacle, new ResetPrefetchHandler(this));

        // The async download chain: MultipleQueryHandler forwards a multiple request to the query
        // node; SplitQueryHandler cuts it into parts until each is small; each single query then
        // reaches PrefetchRequestHandler2.
        registry.registerUnary(MethodIds.downloadAndSaveDisplayWeatherForecastAsync, new PrefetchRequestHandler2(this));
        registry.registerUnary(MethodIds.downloadAndSaveDisplayWeatherForecastMultipleAsync, new SplitQueryHandler(this));
        registry.registerBidi(MethodIds.downloadAndSaveDisplayWeatherForecastMultiple, new MultipleQueryHandler(this));

        registry.registerBidi(MethodIds.downloadAndSaveDisplayWeatherForecast, new DownloadForecastHandler(this));
        registry.registerUnary(MethodIds.prefetchAllObsoleteDisplayWeatherForecasts, new PrefetchHandler(this));
        registry.registerUnary(MethodIds.importLatestDisplayWeatherForecasts, new ImportDisplayForecastsHandler(this));
        registry.registerBidi(MethodIds.getLastImportLatestDisplayWeatherForecastsTime, new LastImportTimeHandler(this));
    }

    static int pendingCount = 0;

    /**
     * Adds the metric report, derived rates and prefetch statistics to result. Returns false and
     * adds nothing more if the metrics report fails.
     */
    @Override
    public boolean handleMessage(InfoSectionBuilder result) {
        final boolean success = metrics.report(result);
        if (!success) {
            return false;
        }
        // Each rate divides the first counter by the second, e.g. download cache successes per
        // download request.
        result.addPair("[DWF]download cache hit rate", metrics.percent(
                downloadCacheSuccessMetric, downloadRequestMetric) + "%");
        result.addPair("[DWF]load cache success rate", metrics.percent(
                loadCacheSuccessMetric, loadCacheRequestedMetric) + "%");

        result.addPair("[DWF]total recent msid count", recentMsidCount);
        result.addPair("[DWF]unique recent msid count", uniqueRecentMsidCount);
        final ForecastCacheStore cacheStore =
                ForecastCacheStore.getInstance();
        result.addPair("[DWF]update requested msid keys", cacheStore.getUpdateRequestedMsidKeys());
        result.addPair("[DWF] last prefetch obsolete count", lastPrefetchObsoleteCount);
        final long lastAutoImportTimeMillis = getLastImportTime(ForecastProto$ForecastSourceType.MSX);
        // The age is shown in whole minutes since the stored MSX import time, e.g. 150000 ms ago
        // gives "2 min before".
        result.addPair("[DWF]Last imported time", (System.currentTimeMillis() - lastAutoImportTimeMillis)
                / (1000 * 60) + " min before");

        result.addPair("[DWF] prefetch async rate",
                metrics.formatPercent(asyncPrefetchMetric,
                        downloadRequestMetric));
        return true;
    }
}
