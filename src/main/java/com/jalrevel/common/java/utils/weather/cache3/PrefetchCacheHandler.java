/*
 * Runs the one-time warm-up of the forecast cache from cloud storage. The first call sets
 * WeatherForecastCache.initialized, fetches the list of stored entries with a blocking call
 * through the primary node, and delivers them in batches of ten to
 * loadMultipleForecastsFromStorage, where CacheMultipleForecastsHandler loads each entry. Later
 * calls only bump a counter and return, because the flag is set before the fetch and nothing here
 * clears it.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.google.protobuf.Message;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.ProtoCallback;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.proto.basic.BasicProto$VoidProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoListDbProto;
import com.jalrevel.common.proto.forecast.ForecastProto$MultipleCacheForecastInfoListDbProto;

class PrefetchCacheHandler extends ProtoCallback {
    final WeatherForecastCache cacheService;

    PrefetchCacheHandler(WeatherForecastCache cr) {
        cacheService = cr;
    }

    public void handlePrefetch(BasicProto$VoidProto arg) {
        if (WeatherForecastCache.initialized) {
            WeatherForecastCache.stats.increment("[FI] prefetch already handled");
            return;
        }
        // Setting the flag before the fetch means a later call returns early even if the fetch
        // below did not complete.
        WeatherForecastCache.initialized = true;
        ForecastProto$MultipleCacheForecastInfoListDbProto entries = cacheService.primary.get().sendBlocking(MethodIds.getWeatherForecastListFromCloudStorage, BasicProto$VoidProto.getDefaultInstance(), 20000L).get();
        // The total is needed to flush the last batch when the entry count is not a multiple of
        // ten.
        final int totalCount = entries.getEntryCount();
        int sentItemCount = 0;
        ForecastProto$MultipleCacheForecastInfoListDbProto.Builder builder = ForecastProto$MultipleCacheForecastInfoListDbProto.newBuilder();
        if (Config.isLoggingEnabled()) {
            BackendLog.info(WeatherForecastCache.TAG, "--- load cached " + entries.getEntryCount() +
                    " forecasts.");
        }
        WeatherForecastCache.stats.increment("fetch cache from storage");
        WeatherForecastCache.stats.addCount("fetch cache  from storage count", entries.getEntryCount());

        // Send the entries in batches of 10
        for (ForecastProto$CacheForecastInfoListDbProto entry : entries.getEntryList()) {
            BackendLog.info(WeatherForecastCache.TAG, "--- add entry for load " +
                    entry.getMsid());
            builder.addEntry(entry);
            sentItemCount++;
            // Example with 23 entries: batches go out at 10, 20 and 23, holding 10, 10 and 3
            // entries. With 20 entries the last batch goes out once, at 20. With none, the loop
            // does not run and nothing is delivered.
            if ((sentItemCount > 0 && sentItemCount % 10 == 0)
                    || sentItemCount == totalCount) {
                if (Config.isLoggingEnabled()) {
                    BackendLog.info(WeatherForecastCache.TAG, "--- sending batch(" + sentItemCount + "/" + totalCount);
                }
                cacheService.primary.get().deliver(MethodIds.loadMultipleForecastsFromStorage, builder.build());
                // A new builder is needed for the next batch; without it, the second batch of 23
                // entries would carry entries 1 to 20 instead of 11 to 20.
                if (sentItemCount < totalCount) {
                    builder = ForecastProto$MultipleCacheForecastInfoListDbProto.newBuilder();
                }
            }
        }

    }

    @Override
    public void run(Message arg) {
        handlePrefetch((BasicProto$VoidProto) arg);
    }

}
