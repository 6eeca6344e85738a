/*
 * Prefetches recent display forecasts once per reset. It queries the cloud storage directory for
 * the requested source, keeps one latest record per four-part key, and sends the entry ids in
 * batches to the download node's fetchMultiple method. The manager's static prefetchFinished flag
 * turns later calls into no-ops until ResetPrefetchHandler clears it. Each run also writes the
 * recent and unique counts that the manager reports.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.google.protobuf.Message;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.rpc.client.ProtoCallback;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.QuadKey;
import com.jalrevel.common.java.utils.ResponseTriple;
import com.jalrevel.common.java.utils.cloudstorage.CloudQueryBuilder;
import com.jalrevel.common.java.utils.postcard.PostcardStorage;
import com.jalrevel.common.java.utils.weather.ForecastUtils;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CacheType;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceTypeProto;
import com.jalrevel.common.proto.forecast.ForecastProto$MultipleDisplayWeatherForecastEntryIdProto;
import com.jalrevel.common.proto.forecast.ForecastProto$DisplayWeatherForecastEntryIdProto;

import java.util.HashMap;
import java.util.List;

class PrefetchAllHandler extends ProtoCallback {
    final ForecastCacheManager manager;

    PrefetchAllHandler(ForecastCacheManager manager) {
        this.manager = manager;
    }

    public void prefetchAll(ForecastProto$ForecastSourceTypeProto request) {
        if (ForecastCacheManager.prefetchFinished) {
            if (Config.isDebugMode()) {
                BackendLog.debug(ForecastCacheManager.TAG, "--- prefetch is already finished.");
            }
            ForecastCacheManager.metrics.increment("[WDF] prefetch already finished.");
            return;
        }
        if (Config.isDebugMode()) {
            BackendLog.debug(ForecastCacheManager.TAG, "--- start prefetching recent...");
        }
        // The flag is set before the source check and the query, so a request without a source
        // still blocks later prefetches.
        ForecastCacheManager.prefetchFinished = true;
        ForecastCacheManager.metrics.increment("[WDF] prefetch all recent display weather");
        if (!request.hasSource()) {
            BackendLog.logError(ForecastCacheManager.TAG, "--- no souce set.", false);
            return;
        }

        final String prefix = ForecastUtils.getDisplayDatabaseDir(
                request.getSource());
        final CloudStorageProto$CloudStorageDatabaseMetaProto db = PostcardStorage.buildDatabaseMeta(
                prefix, CloudStorageProto$CacheType.NO_CACHE);
        final CloudQueryBuilder<ForecastQueryRecord> builder = new CloudQueryBuilder<>(db, 10000, ForecastQueryRecord.class);

        builder.setTimePrefix6();
        if (Config.isDebugMode()) {
            BackendLog.debug(ForecastCacheManager.TAG, "--- start prefetching: "
                    + request.getSource() + ", " + prefix);
        }

        // The query runs on the cache node with the shared 20-second timeout.
        final List<ForecastQueryRecord> result = builder.query(manager.cacheNode.get(),
                ForecastCacheManager.loadTimeoutMillis);
        if (Config.isDebugMode()) {
            BackendLog.debug(ForecastCacheManager.TAG, "--- prefetch recent forecasts: " + result.size());
        }
        ForecastCacheManager.recentMsidCount = result.size();
        // A two-hour limit is passed to buildLatestMap, which returns one value per four-part key;
        // get1 of each value is the entry id sent below.
        final long staleThresholdMillis = 2 * ForecastCacheManager.oneHourMillis;
        final HashMap<QuadKey<ForecastProto$ForecastSourceType, String, String, Boolean>,
                ResponseTriple<Long, String, ForecastQueryRecord>>
                latestForecasts = LatestForecastIndex.buildLatestMap(result, staleThresholdMillis);

        // Number of distinct keys; it is used as the end point for the final, partly filled batch.
        final int total = latestForecasts.keySet().size();
        ForecastCacheManager.uniqueRecentMsidCount = total;

        int count = 0;
        ForecastProto$MultipleDisplayWeatherForecastEntryIdProto.Builder batchBuilder =
                ForecastProto$MultipleDisplayWeatherForecastEntryIdProto.newBuilder();
        for (QuadKey<ForecastProto$ForecastSourceType, String, String, Boolean> key : latestForecasts.keySet()) {
            count++;
            final ForecastProto$DisplayWeatherForecastEntryIdProto.Builder entryIdBuilder = batchBuilder.addEntryBuilder();
            entryIdBuilder.setSource(request.getSource());
            entryIdBuilder.setEntryId(latestForecasts.get(key).get1());
            entryIdBuilder.build();
            // Flushes after every batchFlushSize entries and once more at the last key, and starts
            // a fresh builder only if keys remain. Example: 19 keys give batches of 8, 8 and 3.
            // With no keys the loop never runs and nothing is sent.
            if (count % ForecastCacheManager.batchFlushSize == 0 || count == total) {
                manager.downloadNode.get().deliver(MethodIds.fetchMultipleDisplayForecastToCache, batchBuilder.build());
                if (count < total) {
                    batchBuilder = ForecastProto$MultipleDisplayWeatherForecastEntryIdProto.newBuilder();
                }
            }
        }
    }

    @Override
    public void run(Message message) {
        prefetchAll((ForecastProto$ForecastSourceTypeProto) message);
    }
}
