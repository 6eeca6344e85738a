/*
 * Rebuilds, publishes and reads back a merged forecast file. refreshForecasts lists stored
 * forecast records and reduces them with LatestForecastIndex. It downloads each kept record in
 * parallel through ForecastDownloadTask and fetchEntry, merges the results into one proto, and
 * uploads it under a fixed latest name and a date-hour history name. fetchDisplayForecasts reads
 * that latest file over HTTP from the public bucket and parses it. prefetchStaleQueries asks the
 * server to redownload forecasts older than two hours, and refreshForecasts and
 * prefetchStaleQueries each start a TaskNode and stop it when done.
 */
package com.jalrevel.common.java.utils.weather.cache;

import com.jalrevel.common.java.utils.cloudstorage.CloudStorageUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Pair3;
import com.jalrevel.common.java.utils.QuadKey;
import com.jalrevel.common.java.utils.ResponseTriple;
import com.jalrevel.common.java.utils.SleepUtil;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.cloudstorage.CloudQueryBuilder;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.fileutils.HttpFetcher;
import com.jalrevel.common.java.utils.fileutils.TimeoutPolicy;
import com.jalrevel.common.java.utils.postcard.PostcardStorage;
import com.jalrevel.common.java.utils.profiling.Stopwatch;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.java.utils.weather.ForecastUtils;
import com.jalrevel.common.java.utils.weather.cache3.ForecastQueryRecord;
import com.jalrevel.common.java.utils.weather.cache3.LatestForecastIndex;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CacheType;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$FileProto;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.forecast.ForecastProto$MultipleDisplayWeatherForecastsProto;
import com.jalrevel.common.proto.forecast.ForecastProto$MultipleWeatherForecastQueryProto;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastQueryProto;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastsProto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * To sync forecast.
 * <p>
 */
public class ForecastSync {
    /**
     * If true, prints debug message.
     */
    private static final boolean DBG = false;
    /**
     * These debug switches are all fixed to false. TRACE goes to the node factory in
     * prefetchStaleQueries, and LOGGING goes to the logError calls.
     */
    private static final boolean VERBOSE = false;
    private static final boolean TRACE = false;
    private static final boolean LOGGING = false;
    static final String TAG = ForecastSync.class.getSimpleName();

    // Number of rows to fetch to get download set.
    private static final int MAX_ROWS = 100 * 1000;

    // Age used when filtering the latest entries.
    private static final long FILTER_AGE_MS = 3 * 60 * 60 * 1000L;
    // Thread pool size for prefetch.
    private static final int PREFETCH_POOL_SIZE = 4 * 6;
    // If cache is older than two hours, we do prefetch.
    private static final long PREFETCH_AGE_MS = 2 * 60 * 60 * 1000L;
    private static final long CACHE_AGE_MS = 20 * 60 * 1000L;
    /**
     * Threads used by refreshForecasts to download records in parallel, 16 in all.
     */
    private static final int DOWNLOAD_POOL_SIZE = 2 * 8;
    /**
     * Evaluates to "dwf_MSX", and every file name below uses this prefix whatever source is passed
     * to the methods.
     */
    private static final String FILE_PREFIX = "dwf_" + ForecastProto$ForecastSourceType.MSX.name();
    /**
     * The history file name becomes FILE_PREFIX, a slash, this prefix, an underscore and the UTC
     * date-hour, so the prefix appears twice in the path.
     */
    private static final String HISTORY_PREFIX = "history/" + FILE_PREFIX;
    private static final String LATEST_NAME = "LATEST";
    /**
     * fetchEntry tries this many times, sleeping one second between failed attempts.
     */
    private static final int MAX_ENTRY_ATTEMPTS = 10;
    /**
     * Three minutes, used for the list query, each single-record query and both uploads.
     */
    private static final long TIMEOUT_MS = 3 * 60 * 1000L;

    /**
     * @param total Total forecasts in cache.
     * @return Number of objects to prefetch.
     */
    private static int prefetchStaleQueries(
            HashMap<QuadKey<ForecastProto$ForecastSourceType, String, String, Boolean>, ResponseTriple<Long, String, ForecastQueryRecord>> total,
            StringBuilder sb, Stopwatch stopwatch) {
        // This node is separate from any other, started here and stopped just before returning.
        TaskNode client = CloudStorageNodeFactory.createBuiltNode(TRACE);
        client.start();

        // List up to-be-prefetched
        final long currentMillis = System.currentTimeMillis();
        final int[] downloads = new int[1];

        ExecutorService pool = Executors.newFixedThreadPool(PREFETCH_POOL_SIZE);
        // Pair[entry.createdTimeMillis, queryProto].
        List<Pair3<Long, ForecastProto$WeatherForecastQueryProto>> keys = new ArrayList<Pair3<Long, ForecastProto$WeatherForecastQueryProto>>();

        for (ResponseTriple<Long, String, ForecastQueryRecord> entry : total.values()) {
            final ForecastQueryRecord fe = entry.get2();
            final long entryCreatedTime = fe.getCreatedTimeMillis();
            // Only records at least PREFETCH_AGE_MS old are requested. With two hours, a record
            // created 90 minutes ago is skipped and one created three hours ago is kept.
            if (currentMillis - entryCreatedTime < PREFETCH_AGE_MS) {
                continue;
            }

            // The new query copies source, msid, locale and unit flag from the stored key and
            // stamps the current time.
            ForecastProto$WeatherForecastQueryProto query = ForecastProto$WeatherForecastQueryProto.newBuilder()
                    .setSourceId(fe.getKeyValueProto().getSourceId())
                    .setMsid(fe.getKeyValueProto().getMsid())
                    .setLocale(fe.getKeyValueProto().getLocale())
                    .setIsFahrenheit(fe.getKeyValueProto().getIsFahrenheit())
                    .setQueryTimeMillis(System.currentTimeMillis())
                    .build();
            final Pair3<Long, ForecastProto$WeatherForecastQueryProto> key = new Pair3<Long, ForecastProto$WeatherForecastQueryProto>(entryCreatedTime, query);
            keys.add(key);
        }
        // Sorted by record creation time ascending, so the oldest forecasts come first in the
        // batch.
        Collections.sort(keys, new QueryAgeComparator());
        stopwatch.lap("call prefetch uri");
        {
            // Purge the pending queue before requesting.
            String queueName = TimeoutPolicy.getQueueName(MethodIds.downloadAndSaveDisplayWeatherForecastAsync);
            BackendLog.debug(TAG, "--- purge queue: " + queueName);
            client.sendBlocking(MethodIds.purgeTaskQueue, ProtoUtils.stringProto(queueName), 3 * 60 * 1000L);
            // The one-second sleep separates the purge from the batch request that follows.
            SleepUtil.sleep(1000);
        }
        final ForecastProto$MultipleWeatherForecastQueryProto.Builder wfquery = ForecastProto$MultipleWeatherForecastQueryProto.newBuilder();
        BackendLog.info(TAG, "--- requesting multiple queue: " + keys.size());
        for (Pair3<Long, ForecastProto$WeatherForecastQueryProto> entry : keys) {
            wfquery.addQuery(entry.get1());
        }
        // All queries go in one request. The method returns 0 on failure, otherwise the number of
        // queries sent, which counts requests and not finished downloads.
        BasicProto$ResultProto result = (BasicProto$ResultProto) client.sendBlocking(MethodIds.downloadAndSaveDisplayWeatherForecastMultiple, wfquery.build(), 3 * 60 * 1000L).get();
        if (!result.getSuccess()) {
            BackendLog.logError(TAG, "--- failed to call prefetch: " + result.getFailureMessage(), LOGGING);
        } else {
            downloads[0] = keys.size();
        }
        client.stop();
        return downloads[0];
    }

    /**
     * Fetch forecasts for end user devices.
     *
     * @return Forecast proto if forecast successfully fetched.
     */
    public static ForecastProto$MultipleDisplayWeatherForecastsProto fetchDisplayForecasts(ForecastProto$ForecastSourceType source) {
        // Only MSX is accepted. Any other source fails the assertion and returns null.
        if (!Assertions.assertTrue(source == ForecastProto$ForecastSourceType.MSX)) {
            return null;
        }
        CloudStorageProto$CloudStorageDatabaseMetaProto meta = PostcardStorage
                .buildDatabaseMeta(ForecastUtils.getDisplayDatabaseDir(source), CloudStorageProto$CacheType.NO_CACHE);
        final String bucketName = meta.getPublicBucket();
        String path = FILE_PREFIX + "/" + LATEST_NAME;
        // The storage host comes from a system property with a default, and the path matches the
        // latest file name that refreshForecasts uploads.
        final String urlStr = System.getProperty(CloudStorageUtils.STORAGE_URL_PROPERTY, "https://storage.googleapis.com") + "/" + bucketName + "/public_files/" + path;
        try {
            byte[] bytes = HttpFetcher.queryBytes(urlStr);
            // A null or empty body returns null, as does a fetch or parse exception caught below.
            if (bytes == null || bytes.length == 0) {
                if (Config.isLoggingEnabled()) {
                    BackendLog.logError(TAG, "--- empty. failed to get data: " + urlStr, LOGGING);
                }
                return null;
            }
            ForecastProto$MultipleDisplayWeatherForecastsProto proto =
                    ForecastProto$MultipleDisplayWeatherForecastsProto.newBuilder()
                            .mergeFrom(bytes)
                            .build();
            return proto;
        } catch (SqException | InvalidProtocolBufferException e) {
            if (Config.isLoggingEnabled()) {
                BackendLog.error(TAG, "--- failed to get data: " + urlStr, e);
            }
            return null;
        }
    }

    /**
     * Refresh forecast list.
     *
     * @param dryRun    Flag used when creating the task node.
     * @param sourceBit Source to pick.
     * @param sb        To append debugging info.
     */
    public static void refreshForecasts(boolean dryRun, ForecastProto$ForecastSourceType sourceBit, StringBuilder sb) {
        // An empty array serves only as the monitor shared with every download task.
        final Object[] lock = new Object[0];
        TaskNode client = CloudStorageNodeFactory.createBasicNode(dryRun);
        client.start();

        Stopwatch stopwatch = Stopwatch.createWithName(10, "init");
        CloudStorageProto$CloudStorageDatabaseMetaProto dbMeta = PostcardStorage.buildDatabaseMeta(
                ForecastUtils.getDisplayDatabaseDir(sourceBit),
                CloudStorageProto$CacheType.NO_CACHE);

        CloudQueryBuilder<ForecastQueryRecord> builder = new CloudQueryBuilder<ForecastQueryRecord>(dbMeta, MAX_ROWS, ForecastQueryRecord.class);
        builder.setTimePrefix6();

        stopwatch.lap("Query list");
        List<ForecastQueryRecord> result = builder.query(client, TIMEOUT_MS);

        // Up to MAX_ROWS listed records are reduced, using FILTER_AGE_MS, to at most one entry per
        // QuadKey. Only these entries are downloaded.
        HashMap<QuadKey<ForecastProto$ForecastSourceType, String, String, Boolean>, ResponseTriple<Long, String, ForecastQueryRecord>> latest =
                LatestForecastIndex.buildLatestMap(result, FILTER_AGE_MS);

        BackendLog.info(TAG, "All result = " + result.size() + ", filtered = " + latest.keySet().size());
        sb.append("All result = " + result.size() + ", filtered = " + latest.size() + "\n");

        ExecutorService pool = Executors.newFixedThreadPool(DOWNLOAD_POOL_SIZE);

        ForecastProto$MultipleDisplayWeatherForecastsProto.Builder builderFinal = ForecastProto$MultipleDisplayWeatherForecastsProto.newBuilder();
        final int[] total = new int[1];
        final int[] fail = new int[1];
        stopwatch.lap("Download forecasts");
        //---- Download stage ----
        for (ResponseTriple<Long, String, ForecastQueryRecord> entry : latest.values()) {
            // Every task shares the lock, the counters and the builder, so the order in which
            // tasks finish decides the order of forecasts in the merged proto.
            pool.execute(new ForecastDownloadTask(lock, total, client, dbMeta, entry, fail, builderFinal));
        }
        pool.shutdown();
        try {
            // Waits at most 30 minutes. An interrupt is only logged, and the builder is then built
            // with whatever has been appended by that point.
            pool.awaitTermination(30, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            if (Config.isLoggingEnabled()) {
                BackendLog.error(TAG, "failed", e);
            }
        }
        stopwatch.lap("finalize");
        ForecastProto$MultipleDisplayWeatherForecastsProto forecastProtoFinal = builderFinal.build();

        BackendLog.info(TAG, "--- proto size = " + forecastProtoFinal.getSerializedSize());
        sb.append("proto size = " + forecastProtoFinal.getSerializedSize() + "\n");

        long currentMillis = System.currentTimeMillis();

        // Upload
        String historyName = FILE_PREFIX + "/" + HISTORY_PREFIX + "_"
                + TimeUtils.formatDateHour(TimeUtils.utcZone, currentMillis);
        // The same bytes are uploaded twice: first as the latest file that fetchDisplayForecasts
        // reads, then under the history name.
        String latestname = FILE_PREFIX + "/" + LATEST_NAME;
        BackendLog.info(TAG, "--- filename = " + historyName);
        sb.append("filename = " + historyName + "\n");

        CloudStorageProto$FileProto fileProto = CloudStorageProto$FileProto.newBuilder()
                .setFileName(latestname)
                .setBytes(forecastProtoFinal.toByteString())
                .build();
        // The upload's success flag goes to Assertions.assertTrue, and its returned boolean is not
        // checked, so the history upload follows either way.
        Assertions.assertTrue(((BasicProto$ResultProto) client.sendBlocking(
                MethodIds.uploadPublicSharedFileUnsafe,
                fileProto,
                TIMEOUT_MS).get()).getSuccess());

        fileProto = CloudStorageProto$FileProto.newBuilder()
                .setFileName(historyName)
                .setBytes(forecastProtoFinal.toByteString())
                .build();
        Assertions.assertTrue(((BasicProto$ResultProto) client.sendBlocking(
                MethodIds.uploadPublicSharedFileUnsafe,
                fileProto,
                TIMEOUT_MS).get()).getSuccess());
        client.stop();
        Pair3 stopwatchSummary = stopwatch.stopWithSummary();
        sb.append(stopwatchSummary.get1());
        BackendLog.info(TAG, "--- success!\n" + stopwatchSummary.get1());
    }

    /**
     * Requests a forecast download, retrying up to the given number of times.
     *
     * @return true if a forecast with an msid was returned.
     */
    private static boolean downloadForecastsWithRetry(TaskNode client,
                                                      ForecastProto$WeatherForecastQueryProto query,
                                                      int retry) {
        // Sends the request up to retry times with no pause. A non-null reply with a non-empty
        // msid returns true at once, and a retry of zero or less returns false without sending.
        ForecastProto$WeatherForecastsProto proto = null;
        for (int i = 0; i < retry; ++i) {
            proto = (ForecastProto$WeatherForecastsProto) client.sendBlocking(MethodIds.downloadAndSaveDisplayWeatherForecast, query, 3 * 60 * 1000L).get();
            if (proto != null && !StringUtils.isEmpty(proto.getMsid())) {
                return true;
            }
            BackendLog.logError(TAG, "--- failed to download, retry", LOGGING);
        }
        return false;
    }

    /**
     * Fetch single entries with retry.
     */
    static ForecastQueryRecord fetchEntry(TaskNode client,
                                          CloudStorageProto$CloudStorageDatabaseMetaProto meta2,
                                          ForecastQueryRecord ent) {
        // Each attempt queries one record whose prefix is the entry id, under the
        // weather_forecasts path. A null or empty result sleeps one second, except after the last
        // attempt, and then tries again.
        for (int i = 0; i < MAX_ENTRY_ATTEMPTS; ++i) {
            CloudQueryBuilder<ForecastQueryRecord> builder = new CloudQueryBuilder<ForecastQueryRecord>(meta2, 1, ForecastQueryRecord.class);

            builder.setPrefix(ent.getEntryId());
            builder.addPath("weather_forecasts");

            List<ForecastQueryRecord> result = builder.query(client, TIMEOUT_MS);
            if (result == null || result.isEmpty()) {
                BackendLog.logError(TAG, "--- failed to download, retry: " + ent.getEntryId(), LOGGING);
                if (i < MAX_ENTRY_ATTEMPTS - 1) {
                    SleepUtil.sleep(1000);
                }
                continue;
            }

            // The query limit is one row, so a non-empty result is expected to hold exactly one
            // record.
            Assertions.assertTrue(result.size() == 1);
            return result.get(0);
        }
        // After every attempt fails, an assertion message is raised and null is returned, which
        // ForecastDownloadTask counts as a failure.
        Assertions.failAssertionMessage("Failed to download...");
        return null;
    }
}
