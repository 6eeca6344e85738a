/*
 * Downloads and caches forecasts for one query in the background. It drops requests older than
 * prefetchMaxAgeMillis and skips the download when the in-memory copy is under 20 minutes old.
 * Otherwise it downloads, puts the result in the in-memory store, counts a success and forwards it
 * to the cache node to be saved. A failed download only logs in debug mode.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.google.protobuf.Message;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.rpc.client.ProtoCallback;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.weather.cache.ForecastCacheStore;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastQueryProto;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastsProto;

class PrefetchRequestHandler2 extends ProtoCallback {
    final ForecastCacheManager manager;

    PrefetchRequestHandler2(ForecastCacheManager manager) {
        this.manager = manager;
    }


    public void prefetch(ForecastProto$WeatherForecastQueryProto v2Request) {
        if (Config.isDebugMode()) {
            BackendLog.debug(ForecastCacheManager.TAG, "--- download and save async");
        }

        ForecastCacheManager.metrics.increment(ForecastCacheManager.prefetchRequestMetric);

        // Age is measured from the query's own time, not from when it arrives here. Example: a
        // query made 16 minutes ago is dropped, and one made 14 minutes ago goes ahead.
        if (System.currentTimeMillis() - v2Request.getQueryTimeMillis() > ForecastCacheManager.prefetchMaxAgeMillis) {
            if (Config.isDebugMode()) {
                BackendLog.debug(ForecastCacheManager.TAG, "--- too old prefetch request.  Just return");
            }
            return;
        }
        final long now = System.currentTimeMillis();
        ForecastProto$WeatherForecastsProto forecasts = ForecastCacheManager.loadCachedForecasts(v2Request);
        if (forecasts != null
                && now - forecasts.getObtainedTimeMillis() < 20 * 60 * 1000) {
            // キャッシュが新しければダウンロードしない
            return;
        }

        forecasts = ForecastCacheManager.downloadForecasts(v2Request);
        if (forecasts == null) {
            if (Config.isDebugMode()) {
                BackendLog.debug(ForecastCacheManager.TAG, "--- async Download failed");
            }
            return;
        }

        // Stored in memory before the cache node save, so loadCachedForecasts sees it at once.
        ForecastCacheStore.getInstance().put(forecasts);
        ForecastCacheManager.metrics.increment(ForecastCacheManager.prefetchSuccessMetric);
        manager.cacheNode.get().deliver(MethodIds.saveDisplayForecastToCache, forecasts);
    }

    @Override
    public void run(Message message) {
        prefetch((ForecastProto$WeatherForecastQueryProto) message);
    }
}
