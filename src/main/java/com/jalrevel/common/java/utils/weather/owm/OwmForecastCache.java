/*
 * Keeps one process-wide cache of forecast entries keyed by msid, built on BaseCache, and reports
 * each entry's obtained or start time to refreshLimiter whenever an entry is read or stored.
 * Entries arrive in three ways: downloadCache bulk-loads a serialized multi-forecast proto from
 * public cloud storage through cacheAll, loadForecastIntoCache asks a backend node over RPC, and
 * updateForecast fetches directly through OwmFetcher. When the backend also returns an API key,
 * loadForecastWithUpdate fetches fresh data with that key, stores it and sends it back to the
 * backend. putWithDelay, putWithoutDelay and updateForecast first merge the previously cached
 * entry into the new one through supplyOldData. uploadHistory pulls every entry from another node
 * and writes it both to the shared data file and to a dated copy in the history bucket.
 */
package com.jalrevel.common.java.utils.weather.owm;

import com.jalrevel.common.java.utils.cloudstorage.CloudStorageUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.exceptions.FetchException;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.BaseCache;
import com.jalrevel.common.java.utils.ListenerRegistry;
import com.jalrevel.common.java.utils.MemcacheConfig;
import com.jalrevel.common.java.utils.Pair3;
import com.jalrevel.common.java.utils.SleepUtil;
import com.jalrevel.common.java.utils.StatsCounter;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.fileutils.HttpFetcher;
import com.jalrevel.common.java.utils.postcard.PostcardStorage;
import com.jalrevel.common.java.utils.weather.webservice.OwmIdMap;
import com.jalrevel.common.java.utils.weather.cache2.CachedForecastInfo;
import com.jalrevel.common.java.utils.weather.cache3.PrefetchTracker;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.basic.BasicProto$VoidProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CacheType;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$FileProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.forecast.ForecastProto$LoadForecastInfoCacheArgsProto;
import com.jalrevel.common.proto.forecast.ForecastProto$MultiCacheForecastInfoProto;

import java.util.Collection;
import java.util.HashMap;

public class OwmForecastCache extends BaseCache {
    private static final long ONE_MINUTE_MILLIS = 60 * 1000L;
    public static final long MIN_REFRESH_MILLIS = 15 * ONE_MINUTE_MILLIS;
    /**
     * Three hours, or 10,800,000 ms; returned by getMaxAgeMs, and half of it (5,400,000 ms) goes
     * to refreshLimiter.
     */
    public static final long MAX_AGE_MILLIS = 3 * 60 * ONE_MINUTE_MILLIS;
    public static final long HALF_MAX_AGE_MILLIS = MAX_AGE_MILLIS / 2;
    private static final long RPC_TIMEOUT_MILLIS = 20 * 1000;
    /**
     * 90% of MAX_AGE_MILLIS: 10,800,000 * 0.9 = 9,720,000 ms (162 minutes), which fits in the int
     * cast.
     */
    private static final long STALE_MILLIS = (int)(MAX_AGE_MILLIS * 0.9);
    private static final int MAX_RETRIES = 5;
    private static final long ONE_DAY_MILLIS = 24 * 60 * ONE_MINUTE_MILLIS;
    private static final String DATA_FILE_NAME = "owm_data";
    private static final String DATA_FILE_PATH = DATA_FILE_NAME + "/" + DATA_FILE_NAME;
    private static final String HISTORY_BUCKET = "wwc_weather_data_history";
    private static final boolean FORCE_FAIL = false;
    private static final String CACHE_NAME = DATA_FILE_NAME;
    private static final ForecastKeyPolicy KEY_POLICY = new ForecastKeyPolicy();
    private static final ForecastProto$ForecastSourceType SOURCE_TYPE = ForecastProto$ForecastSourceType.OWM;
    private static final boolean VERBOSE = true;
    private final StatsCounter log;
    static final String TAG = OwmForecastCache.class.getSimpleName();
    /**
     * Declared after TAG, which is not a compile-time constant, so TAG is already set when this
     * constructor runs during class initialization.
     */
    private static final OwmForecastCache INSTANCE = new OwmForecastCache();

    /**
     * Keyed by the (msid, source type) pair and told the obtained or start time of each entry this
     * cache reads or stores.
     */
    final PrefetchTracker<Pair3<String,ForecastProto$ForecastSourceType>> refreshLimiter;

    private OwmForecastCache() {
        this.log = new StatsCounter(TAG);
        // Takes the 90-minute half max age and the 15-minute MIN_REFRESH_MILLIS, and shares the
        // same StatsCounter as this cache.
        this.refreshLimiter = new TimedCache(this, "[FI]", log, HALF_MAX_AGE_MILLIS, MIN_REFRESH_MILLIS);
        ListenerRegistry.register(TAG + "(rate)", new UsageReporter(this));
        ListenerRegistry.registerFunction(TAG, this.log, 0);
    }

    public static void downloadCache() {
        long start = System.currentTimeMillis();
        // Joins the storage base URL (the system property, else the default Google Cloud Storage
        // host), the public bucket of the database meta for CACHE_NAME, the public_files folder
        // and DATA_FILE_PATH, which is owm_data/owm_data.
        String fullPath = System.getProperty(CloudStorageUtils.STORAGE_URL_PROPERTY, "https://storage.googleapis.com") + "/"
                + PostcardStorage.buildDatabaseMeta(CACHE_NAME, CloudStorageProto$CacheType.NO_CACHE).getPublicBucket()
                + "/public_files/" + DATA_FILE_PATH;
        try {
            byte[] result = HttpFetcher.queryBytes(fullPath);
            // A null or empty body counts as a failed download; the cache is left untouched and
            // only the event is logged.
            if (result == null || result.length == 0) {
                if (Config.isDebugMode()) BackendLog.logError(TAG, "--- empty. failed to get data: " + fullPath, false);
                logOwmEvent("Failed to download all forecasts.");
                return;
            }
            // Bytes that do not parse throw InvalidProtocolBufferException, which the catch below
            // logs, so nothing is cached from a corrupt file.
            final ForecastProto$MultiCacheForecastInfoProto proto = ForecastProto$MultiCacheForecastInfoProto.newBuilder().mergeFrom(result).build();
            getInstance().cacheAll(proto);
            long end = System.currentTimeMillis();
            logOwmEvent("[" + Config.getInstanceName() + "] Successfully downloaded owm cache: " + proto.getInfoCount() + ", time = " + (end - start) + "ms");

        } catch (SqException | InvalidProtocolBufferException e) {
            if (Config.isDebugMode()) BackendLog.errorWithCause(TAG, "--- failed to get data: " + fullPath, e);
            logOwmEvent("Failed to download all forecasts: " +e);
        }
    }

    public static OwmForecastCache getInstance() {
        return INSTANCE;
    }

    /**
     * Returns (success, API key). The key is null when the cache was fresh and no RPC was made,
     * and it may be set even on failure so that callers can still fetch for themselves.
     */
    private static Pair3<Boolean,String> loadForecastIntoCache(final TaskNode backendNode, final String msid, boolean setApiKey) {
        if (Config.isDebugMode()) BackendLog.d(TAG, "--- load forecast info to cache: " + msid);
        // A fresh local entry short-circuits the RPC and is reported as success with no key.
        if (!getInstance().needsRefresh(msid)) {
            if (Config.isDebugMode()) BackendLog.d(TAG, "--- skip loading forecast info from remote node.  Cache is new. " + msid);
            return new Pair3<>(true, null);
        }
        final ForecastProto$LoadForecastInfoCacheArgsProto.Builder args = ForecastProto$LoadForecastInfoCacheArgsProto.newBuilder();
        args.setMsid(msid);
        args.setSource(SOURCE_TYPE);
        // Asks the backend to include its API key in the reply when that key is old.
        if (setApiKey) {
            args.setSetOwmApiKeyIfOld(true);
        }

        ForecastProto$CacheForecastInfoProto sfi = null;
        // up to MAX_RETRIES attempts, one second apart.
        for (int i = 0; i < MAX_RETRIES; ++i) {
            // A null reply is retried; the one-second sleep also runs after the fifth failure, so
            // a total failure adds five seconds of sleep on top of the RPC waits.
            sfi = (ForecastProto$CacheForecastInfoProto) backendNode.sendBlocking(MethodIds.loadForecastInfoCache, args.build(), RPC_TIMEOUT_MILLIS).get();
            if (sfi != null) break;
            if (Config.isDebugMode()) BackendLog.w(TAG, "--- Failed to call RPC for loading cache.  Retry after 1sec...");
            SleepUtil.sleep(1000L);
        }
        if (sfi == null) {
            if (Config.isDebugMode()) BackendLog.d(TAG, "--- can't get sqs for " + msid + " from remote node, null.");
            return new Pair3<>(false, null);
        }
        // A reply with an empty msid carries no forecast, but its API key is still handed back so
        // the caller can fetch directly.
        if (StringUtils.isEmpty(sfi.getMsid())) {
            if (Config.isDebugMode()) {
                BackendLog.d(TAG, "--- can't get sqs for "
                    + msid + " from remote node, empty.");
            }
            return new Pair3<>(false, sfi.getOwmApiKey());
        }
        final CachedForecastInfo cachedForecastInfo = new CachedForecastInfo(sfi);
        final long obtained = cachedForecastInfo.getStartTime();
        if (Config.isDebugMode()) BackendLog.d(TAG, "--- cache successfully loaded from remote node = " + TimeUtils.formatTime(obtained));
        // Stored straight through BaseCache, so unlike the put methods below, no older data is
        // merged in here.
        getInstance().putAsync(msid, cachedForecastInfo, false);
        return new Pair3<>(true, sfi.getOwmApiKey());
    }

    /**
     * Loads from the backend, then, if the backend sent an API key, fetches fresh data with it,
     * stores it and sends it back; returns the stored entry, or null when it is missing, still
     * stale or the fetch failed.
     */
    public static CachedForecastInfo loadForecastWithUpdate(TaskNode backendNode, String msid) {
        long start = System.currentTimeMillis();
        Pair3<Boolean, String> loadForecastIntoCacheResult = loadForecastIntoCache(backendNode, msid, true);
        boolean cachedSucceeded = loadForecastIntoCacheResult.get0();
        String apiKey = loadForecastIntoCacheResult.get1();
        long loadDone = System.currentTimeMillis();

        CachedForecastInfo updated = null;
        // Age-checked read, so an entry that is still stale after the load comes back null.
        CachedForecastInfo cached = getInstance().getData(msid, true);
        // Without a key, the caller gets whatever the backend load left in the cache.
        if (apiKey == null || apiKey.isEmpty()) {
            if (Config.isDebugMode() && cachedSucceeded) BackendLog.d(TAG,  cached != null
                    ? "--- cache successfully updated for " + msid
                    : "--- cache downloaded but null for " + msid);
            updated = cached;
        } else {
            if (Config.isVerbose()) BackendLog.d(TAG, "--- (loadForecastInfoToCacheWithUpdateByBackendApiKey) OwmApiKey received.  Update " + msid);
            // The same key is passed as both the backup key and the key to omit; isFetchMode false
            // makes a failed fetch return null instead of the stale entry.
            updated = getInstance().updateForecast(msid, cached, apiKey, apiKey, false);
            if (updated == null) {
                if (Config.isVerbose()) BackendLog.d(TAG, "--- failed to update owm: " + msid);
            } else {
                long fetchDone = System.currentTimeMillis();
                getInstance().putWithoutDelay(msid, updated);
                if (getInstance().needsRefresh(msid)) {
                    if (Config.isDebugMode()) BackendLog.w(TAG, "--- Still needs to update? " + msid);
                }
                else if (Config.isVerbose()) {
                    long obtained = updated.getStartTime();
                    long diff = System.currentTimeMillis() - obtained;
                    BackendLog.d(TAG, "--- Update success.  Send updated info to backend: " + msid + ", diff = " + (diff/1000L) + "sec");
                }
                // The reply of this save RPC is not checked; the updated entry is returned either
                // way.
                backendNode.sendBlocking(MethodIds.saveForecastInfoCache, (ForecastProto$CacheForecastInfoProto)updated.toProto(), RPC_TIMEOUT_MILLIS);
                if (Config.isVerbose()) {
                    long end = System.currentTimeMillis();
                    BackendLog.d(TAG, "--- load cache: " + (loadDone - start) + "ms. Update: " + (fetchDone - loadDone) + "ms. Send back: "
                            + (end - fetchDone) + "ms.");
                }
            }
        }
        return updated;
    }


    /**
     * Returns the newly fetched entry with old data merged in. On a fetch failure it returns
     * currentData when isFetchMode is true, else null; an msid with no id mapping (0) always gives
     * null.
     */
    private CachedForecastInfo updateForecast(String msid, CachedForecastInfo currentData, String backupApiKey, String omitApiKey, boolean isFetchMode) {
        final int owmId = OwmIdMap.getOwmId(msid);
        if (owmId == 0) {
            if (Config.isDebugMode()) BackendLog.d(TAG, "--- owmId is null for " + msid);
           return null;
        }
        final CachedForecastInfo owmSqs = OwmFetcher.fetchForecasts(msid, owmId, backupApiKey, omitApiKey);
        if (Config.isDebugMode()) BackendLog.d(TAG, "--- onupdate key: " + msid + ", start supply.");
        if (owmSqs == null) {
            if (Config.isDebugMode()) BackendLog.w(TAG, "--- Failed to update for " + msid);
            return isFetchMode ? currentData : null;
        }
        // Reads the old entry without an age check, so even stale data is offered to the new
        // entry.
        supplyOldData(msid, owmSqs);
        return owmSqs;
    }

    /**
     * The dated history copy is written only after the main upload succeeds, so a failed main
     * upload leaves both copies unchanged.
     */
    public static void uploadHistory(TaskNode backendNode, TaskNode whetherNode) {
        ForecastProto$MultiCacheForecastInfoProto cache = (ForecastProto$MultiCacheForecastInfoProto) whetherNode.sendBlocking(MethodIds.getAllOwmForecastCache,
                BasicProto$VoidProto.getDefaultInstance(), 60 * 1000L).get();
        if (cache == null) {
            logHistoryEvent("Failed to upload owm history.  null");
            return;
        }
        // Uses the same DATA_FILE_PATH name that downloadCache reads back.
        CloudStorageProto$FileProto file = CloudStorageProto$FileProto.newBuilder().setFileName(DATA_FILE_PATH).setBytes(cache.toByteString()).build();
        BasicProto$ResultProto result = (BasicProto$ResultProto) backendNode.sendBlocking(MethodIds.uploadPublicSharedFileUnsafe, file, RPC_TIMEOUT_MILLIS).get();
        if (result == null) {
            logHistoryEvent("Failed to upload owm history.  null");
            return;
        }
        if (!result.getSuccess()) {
            logHistoryEvent("Failed to upload logs: " + result.getFailureMessage() + ", " + cache.getInfoCount() + ", byte size = " + cache.getSerializedSize());
            return;
        }
        logHistoryEvent("Successfully uploaded: " + cache.getInfoCount() + ", byte size = " + cache.getSerializedSize());

        // History failures below are logged only in debug mode and never reach the OwmHistory
        // sheet.
        final String historyPath = TimeUtils.buildDatedPath(TimeUtils.DEFAULT_ZONE, System.currentTimeMillis(), DATA_FILE_NAME);
        CloudStorageProto$FileProto historyFile = CloudStorageProto$FileProto.newBuilder().setFileName(historyPath).setBucket(HISTORY_BUCKET).setBytes(cache.toByteString()).build();
        BasicProto$ResultProto historyResult = (BasicProto$ResultProto) backendNode.sendBlocking(MethodIds.uploadPublicSharedFileUnsafe, historyFile, RPC_TIMEOUT_MILLIS).get();
        if (historyResult == null) {
            if (Config.isDebugMode()) {
                BackendLog.error(TAG, "--- Failed to upload logs");
            }
            return;
        }
        if (!historyResult.getSuccess()) {
            if (Config.isDebugMode()) {
                BackendLog.d(TAG, "--- Failed to upload logs: " + historyResult.getFailureMessage());
            }
            return;
        }
    }

    /**
     * Runs the backend load without asking for an API key and drops the returned key.
     */
    public static boolean loadForecastCacheSucceeded(TaskNode backendNode, String msid) {
        return (boolean)loadForecastIntoCache(backendNode, msid, false).get0();
    }

    private static void supplyOldData(String key, CachedForecastInfo sqs) {
        if (sqs == null) return;
        // Passing false skips the age check; getData still updates refreshLimiter as a side
        // effect. old is null when nothing is cached for key.
        CachedForecastInfo old = getInstance().getData(key, false);
        if (Config.isDebugMode()) BackendLog.d(TAG, "--- supplying old data: " + key);
        sqs.supply(old);
    }

    public static void logHistoryEvent(String log) {
        HashMap<String, String> msg = new HashMap<>();
        msg.put("event", log);
        BackendLog.logToSpreadsheet("OwmHistory", msg.toString());
    }

    private static void logOwmEvent(String log) {
        HashMap<String, String> msg = new HashMap<>();
        msg.put("event", log);
        BackendLog.logToSpreadsheet("OwmLog", msg.toString());
        if (Config.isDebugMode()) {
            BackendLog.d(TAG, "--- owm log: " + log);
        }
    }

    @Override
    public long getMaxAgeMs() {
        return MAX_AGE_MILLIS;
    }

    @Override
    public long getMinRefreshIntervalMs() {
        // 10 minutes, shorter than the 15-minute MIN_REFRESH_MILLIS given to refreshLimiter.
        return 10 * ONE_MINUTE_MILLIS;
    }

    public PrefetchTracker<Pair3<String, ForecastProto$ForecastSourceType>> getRefreshLimiter() {
        return refreshLimiter;
    }

    /**
     * Generic BaseCache puts take the delayed path; key and data must be a String and a
     * CachedForecastInfo, or the casts throw.
     */
    @Override
    public void put(Object key, Object data) {
        putWithDelay((String)key, (CachedForecastInfo)data);
    }

    /**
     * Builds a proto of the cached forecasts that are at most one day old.
     */
    public ForecastProto$MultiCacheForecastInfoProto buildRecentProto() {
        Collection<CachedForecastInfo> data = getValues();
        ForecastProto$MultiCacheForecastInfoProto.Builder builder = ForecastProto$MultiCacheForecastInfoProto.newBuilder();
        try {
            long now = System.currentTimeMillis();
            for (CachedForecastInfo sqs : data) {
                long age = now - sqs.getStartTime();
                // Ages strictly over 86,400,000 ms are skipped: an entry started 25 hours ago is
                // left out, one exactly 24 hours old is kept.
                if (age > ONE_DAY_MILLIS) continue;

                builder.addInfo(sqs.toProto());
            }
            builder.getResultBuilder().setSuccess(true);
        } catch (Exception e) {
            // Entries added before the exception stay in the builder, so a failed result can still
            // carry a partial list.
            builder.getResultBuilder().setSuccess(false);
            if (e.getMessage() != null) {
                builder.getResultBuilder().setFailureMessage(e.getMessage());
            }
        }
        return builder.build();
    }

    @Override
    protected MemcacheConfig<String> getConfig() {
        return KEY_POLICY;
    }

    /**
     * A stale entry is reloaded through the backend, which may return null; a fresh one is read
     * straight from the local cache.
     */
    public CachedForecastInfo getForecast(String msid, TaskNode backendNode) {
        CachedForecastInfo forecastInfo = null;
        if (getInstance().needsRefresh(msid)) {
            // try to load and update from backend.
            forecastInfo = loadForecastWithUpdate(backendNode, msid);
        } else {
            // get from local cache.
            forecastInfo = (CachedForecastInfo) super.peek(msid);
        }
        // A missing entry or proto is reported with onLoad; otherwise the obtained time is
        // recorded only if the pair is not tracked yet.
        if (forecastInfo != null && forecastInfo.getProto() != null) {
            refreshLimiter.addIfAbsent(new Pair3<>(msid, SOURCE_TYPE), forecastInfo.getProto().getObtainedTimeMillis());

        } else {
            refreshLimiter.onLoad(new Pair3<String,ForecastProto$ForecastSourceType>(msid, SOURCE_TYPE));
        }
        return forecastInfo;
    }

    @Override
    public String getCacheName() {
        return TAG;
    }

    public Object get(Object key) {
        return getCached((String)key);
    }

    public CachedForecastInfo getCached(String msid) {
        return getData(msid, true);
    }

    /**
     * checkAge false returns whatever is cached, however old; checkAge true returns null for an
     * entry that needs refresh.
     */
    public CachedForecastInfo getData(String msid, boolean checkAge) {
        CachedForecastInfo data = null;
        if (!checkAge || !getInstance().needsRefresh(msid)) {
            data = (CachedForecastInfo) super.peek(msid);
        } else {
            if (Config.isDebugMode()) BackendLog.d(TAG, "--- data is too old.  returning null.");
        }
        if (data != null && data.getProto() != null) {
            refreshLimiter.addIfAbsent(new Pair3<>(msid, SOURCE_TYPE), data.getProto().getObtainedTimeMillis());
        } else {
            refreshLimiter.onLoad(new Pair3<String,ForecastProto$ForecastSourceType>(msid, SOURCE_TYPE));
        }
        return data;
    }

    /**
     * Only a FetchException is retried, with a 10 ms pause; a null result returns at once, and any
     * other throwable gives null. With attemptsLeft 3, attempts run at 3, 2 and 1 remaining, and a
     * third FetchException is rethrown; attemptsLeft of 0 or less returns null without trying.
     */
    public CachedForecastInfo fetchWithRetry(String msid, int attemptsLeft) {
        int remainingAttempts = attemptsLeft;
        while (remainingAttempts > 0) {
            CachedForecastInfo data = null;
            try {
                // fetch goes through putAndUpdate with no current data, so a failed fetch yields
                // null rather than an old entry.
                data = (CachedForecastInfo) getInstance().fetch(msid, null);
                if (data != null) {
                    if (remainingAttempts < attemptsLeft && Config.isDebugMode())
                        BackendLog.d(TAG, "--- Successfully get owm data " + msid);
                    return data;
                } else {
                    if (Config.isDebugMode()) BackendLog.d(TAG, "--- couldn't get owm data " + msid);
                    return null;
                }
            } catch (FetchException e) {
                // retry.
                if (remainingAttempts == 1) {
                    if (Config.isDebugMode())
                        BackendLog.urgentLog(TAG, "--- Couldn't fetch owm data. " + (attemptsLeft - remainingAttempts));
                    throw e;
                }
                if (Config.isDebugMode())
                    BackendLog.d(TAG, "--- Failed to get owm data. " + msid + ", try again." + (attemptsLeft - remainingAttempts));
                try {
                    Thread.sleep(10L);
                } catch (InterruptedException e2) {
                    // ignore
                }
            } catch (Throwable e3) {
                if (Config.isDebugMode())
                    BackendLog.logUrgentWithCause(TAG, "--- Unexpected Exception in OwmSource", e3);
                return null;
            }

            --remainingAttempts;
        }
        if (Config.isDebugMode()) BackendLog.d(TAG, "--- Failed to get owm data. abort...");
        return null;
    }

    @Override
    public Object fetch(Object key, Object data) {
        return putAndUpdate((String)key, (CachedForecastInfo)data);
    }

    public CachedForecastInfo putAndUpdate(String msid, CachedForecastInfo sfi) {
        return updateForecast(msid, sfi, null, null, true);
    }

    /**
     * Each entry is stored under its own msid, in list order, through the full put path.
     */
    public void cacheAll(final ForecastProto$MultiCacheForecastInfoProto cache) {
        for (ForecastProto$CacheForecastInfoProto sfi: cache.getInfoList()) {
            CachedForecastInfo cachedForecastInfo = new CachedForecastInfo(sfi);
            putWithoutDelay(cachedForecastInfo.getMsid(), cachedForecastInfo);
        }
    }

    /**
     * Warns on every call in debug mode, since this path is meant for data not known to be fresh.
     */
    public void putWithDelay(String msid, CachedForecastInfo sfi) {
        if (Config.isDebugMode()) BackendLog.w(TAG, "-- putting owm weather with delay.  If you are not sure it's fresh data putDataWithoutDelay instead.");
        supplyOldData(msid, sfi);
        super.put(msid, sfi);
        // The limiter key comes from the entry's own msid, not from the msid argument.
        refreshLimiter.updateTimestamp(new Pair3<>(sfi.getMsid(), SOURCE_TYPE), sfi.getStartTime());
    }

    public void putWithoutDelay(String msid, CachedForecastInfo sfi) {
        if (sfi == null) {
            if (Config.isDebugMode()) BackendLog.d(TAG, "--- failed to put data: " + msid + ", data is null.");
            return;
        }
        if (Config.isDebugMode()) {
            BackendLog.d(TAG, "--- putting data without delay for " + msid + ", " + getInstance().getDebugInfo(msid));
        }
        supplyOldData(msid, sfi);
        // The re-read below only feeds the debug log.
        super.putAsync(msid, sfi, false);
        CachedForecastInfo data = (CachedForecastInfo) super.peek(msid);
        if (Config.isDebugMode()) BackendLog.d(TAG, "--- putData done: " + msid + ", " + data);
        refreshLimiter.updateTimestamp(new Pair3<>(sfi.getMsid(), SOURCE_TYPE), sfi.getStartTime());
    }

    /**
     * Describes the cached entry of msid for the log.
     */
    String getDebugInfo(String msid) {
        // size() counts every cached entry, not just the one for msid.
        return "stale = " + needsRefresh(msid) + ", cached = " + size();
    }
}
