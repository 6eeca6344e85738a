/*
 * Loads one batch of stored forecast list entries into the in-memory forecast cache. For each
 * entry it makes a blocking call through the node in cacheService.primary to fetch the full
 * forecast from cloud storage. It then passes the returned forecast to
 * WeatherForecastCache.saveForecastToCache. An entry whose fetch returns null or reports no
 * success is skipped, and a null save result is only logged, so one bad entry does not stop the
 * rest of the batch. run casts the incoming message to the multiple-list proto, so any other
 * message type fails with ClassCastException.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.google.protobuf.Message;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.ProtoCallback;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoListDbProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$LoadWeatherForecastReturnProto;
import com.jalrevel.common.proto.forecast.ForecastProto$MultipleCacheForecastInfoListDbProto;

class CacheMultipleForecastsHandler extends ProtoCallback {
    final WeatherForecastCache cacheService;

    CacheMultipleForecastsHandler(WeatherForecastCache cr) {
        cacheService = cr;
    }

    public void cacheLoadedForecasts(ForecastProto$MultipleCacheForecastInfoListDbProto arg) {
        // The counter grows by the number of entries in this batch rather than by one, so over
        // several batches it totals the entries loaded; for example, batches of 10, 10 and 3 add
        // 23.
        WeatherForecastCache.stats.addCount("load multiple from storage count",
                arg.getEntryCount());

        for (ForecastProto$CacheForecastInfoListDbProto info : arg.getEntryList()) {
            if (Config.isLoggingEnabled()) {
                BackendLog
                        .debug(WeatherForecastCache.TAG,
                                "--- load forecast info to cache: "
                                        + info.getMsid());
            }
            // Entries are fetched one after another, each with its own 20000 ms timeout, so the
            // time this callback blocks grows with the batch size.
            ForecastProto$LoadWeatherForecastReturnProto result = cacheService.primary
                    .get()
                    .sendBlocking(MethodIds.loadForecastByListEntryFromCloudStorage, info,
                            20000L)
                    .get();
            // A failed fetch for one entry must not end the loop, hence continue instead of
            // return.
            if (result == null || !result.getSuccess()) {
                if (Config.isLoggingEnabled()) {
                    BackendLog
                            .debug(WeatherForecastCache.TAG,
                                    "--- skip cache. "
                                            + info.getMsid());
                }
                continue;
            }
            ForecastProto$CacheForecastInfoProto forecastInfoProto = result
                    .getWeatherForecasts();
            // A null return is how saveForecastToCache signals that nothing was cached; the loop
            // only warns and goes on to the next entry.
            if (cacheService.saveForecastToCache(forecastInfoProto) == null) {
                BackendLog
                        .warning(WeatherForecastCache.TAG,
                                "--- failed to cache forecast.");
            }
        }
    }

    @Override
    public void run(Message arg) {
        cacheLoadedForecasts((ForecastProto$MultipleCacheForecastInfoListDbProto) arg);
    }

}
