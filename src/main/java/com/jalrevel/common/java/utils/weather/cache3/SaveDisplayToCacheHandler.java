/*
 * Puts a single display forecast into DisplayForecastCache when it carries a non-empty msid. Every
 * call bumps one counter, and only accepted saves bump the second. In debug mode each call is
 * logged at error level as deprecated, naming the saveDisplayForecastToCache method id, which
 * DownloadForecastHandler delivers to through cacheNode.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.google.protobuf.Message;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.ProtoCallback;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.weather.cache.DisplayForecastCache;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastsProto;

class SaveDisplayToCacheHandler extends ProtoCallback {
    final ForecastCacheManager owner;

    SaveDisplayToCacheHandler(ForecastCacheManager forecastCacheManager) {
        this.owner = forecastCacheManager;
    }

    public void saveToCache(ForecastProto$WeatherForecastsProto weatherForecastsProto) {
        if (Config.isDebugMode()) {
            BackendLog.error(ForecastCacheManager.TAG, "--- deprecated! Save display weather forecast: " + MethodIds.saveDisplayForecastToCache);
        }
        ForecastCacheManager.metrics.increment("[DWFCT]save display forecast to cache");
        // A forecast with an empty msid is dropped without a log, so the success counter can trail
        // the request counter.
        if (!StringUtils.isEmpty(weatherForecastsProto.getMsid())) {
            ForecastCacheManager.metrics.increment("[DWFCT]save display forecast to success");
            DisplayForecastCache.getInstance().put(weatherForecastsProto);
        }
    }

    @Override
    public void run(Message message) {
        saveToCache((ForecastProto$WeatherForecastsProto) message);
    }
}
