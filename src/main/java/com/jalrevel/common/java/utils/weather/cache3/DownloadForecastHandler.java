/*
 * Answers a forecast query from the cache if it can, and downloads only when the cache misses. The
 * reply always carries a success status. A fresh download is put into DisplayForecastCache and
 * then delivered to the owner's storeNode and cacheNode for saving. A cache hit is returned
 * without being saved again. When the download returns null, the reply carries the default, empty
 * WeatherForecastsProto and nothing is stored. The request and cache-hit counters here are the
 * ones ForecastStatsReporter divides to get its cache success rate.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.weather.cache.DisplayForecastCache;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastQueryProto;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastsProto;

class DownloadForecastHandler extends RpcHandler<ForecastProto$WeatherForecastQueryProto, ForecastProto$WeatherForecastsProto> {
    /**
     * Supplies the storeNode and cacheNode that a freshly downloaded forecast is delivered to.
     */
    final ForecastCacheManager owner;

    DownloadForecastHandler(ForecastCacheManager forecastCacheManager) {
        this.owner = forecastCacheManager;
    }

    @Override
    public void handleRequest(ForecastProto$WeatherForecastQueryProto weatherForecastQueryProto, ResultCallback<ForecastProto$WeatherForecastsProto> resultCallback) {
        StatusOr result;
        ForecastCacheManager.metrics.increment("[DWF] Download request");
        System.currentTimeMillis();
        if (Config.isDebugMode()) {
            BackendLog.debug(ForecastCacheManager.TAG, "--- download and save");
        }
        ForecastProto$WeatherForecastsProto loadCachedForecasts = ForecastCacheManager.loadCachedForecasts(weatherForecastQueryProto);
        // Only this branch bumps "Download cache success", so the counter measures cache hits
        // against all download requests.
        if (loadCachedForecasts != null) {
            ForecastCacheManager.metrics.increment("[DWF] Download cache success");
            result = StatusOr.success(loadCachedForecasts);
        } else {
            loadCachedForecasts = ForecastCacheManager.downloadForecasts(weatherForecastQueryProto);
            if (loadCachedForecasts == null) {
                // A failed download is still answered with success, so callers see an empty proto
                // rather than an error.
                loadCachedForecasts = ForecastProto$WeatherForecastsProto.getDefaultInstance();
            } else {
                ForecastCacheManager.metrics.increment("[DWF] Download success");
                // The in-memory cache is updated before either deliver call, so later lookups can
                // hit it whatever the two saves do.
                DisplayForecastCache.getInstance().put(loadCachedForecasts);
                this.owner.storeNode.get().deliver(MethodIds.saveDisplayForecastToCloudStorage, loadCachedForecasts);
                this.owner.cacheNode.get().deliver(MethodIds.saveDisplayForecastToCache, loadCachedForecasts);
            }
            result = StatusOr.success(loadCachedForecasts);
        }
        resultCallback.onResult(result);
    }
}
