/*
 * Refreshes stale entries of the display forecast cache. Each stale key becomes a download query,
 * and the queries are delivered in groups to the owner's fetchNode. Keys come from the cache
 * index's takeStaleKeys with 1000 passed, and their count is stored in lastPrefetchObsoleteCount
 * before any filtering. Keys whose msid is empty produce no query.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.google.protobuf.Message;
import com.jalrevel.common.java.rpc.client.ProtoCallback;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.utils.QuadKey;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.weather.cache.DisplayForecastCache;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceTypeProto;
import com.jalrevel.common.proto.forecast.ForecastProto$MultipleWeatherForecastQueryProto;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastQueryProto;

import java.util.List;
import java.util.Locale;

class PrefetchHandler extends ProtoCallback {
    final ForecastCacheManager owner;

    PrefetchHandler(ForecastCacheManager forecastCacheManager) {
        this.owner = forecastCacheManager;
    }

    public void prefetch(ForecastProto$ForecastSourceTypeProto forecastSourceTypeProto) {
        List<QuadKey<ForecastProto$ForecastSourceType, String, Locale, Boolean>> obsoleteEntries = DisplayForecastCache.getInstance().getIndex().takeStaleKeys(1000);
        int size = obsoleteEntries.size();
        // The stored count includes keys that are later skipped for an empty msid.
        ForecastCacheManager.lastPrefetchObsoleteCount = size;
        ForecastProto$MultipleWeatherForecastQueryProto.Builder newBuilder = ForecastProto$MultipleWeatherForecastQueryProto.newBuilder();
        int i = 0;
        // Queries are sent in batches of four; whatever is left goes out at the end.
        for (QuadKey<ForecastProto$ForecastSourceType, String, Locale, Boolean> quadKey : obsoleteEntries) {
            // i counts every key, skipped ones included, so the i == size test below fires only
            // when the last key is valid.
            i++;
            if (!StringUtils.isEmpty(quadKey.get1())) {
                ForecastCacheManager.metrics.increment("[DWFCT] Prefetch obsolete request");
                // Each query is stamped with the current time, and the Locale is stored in its
                // toString form.
                newBuilder.addQuery(ForecastProto$WeatherForecastQueryProto.newBuilder().setSourceId(quadKey.get0().getNumber()).setMsid(quadKey.get1()).setLocale(quadKey.getThird().toString()).setIsFahrenheit(quadKey.getFourth().booleanValue()).setQueryTimeMillis(System.currentTimeMillis()).build());
                // With six valid keys, the first group of four is sent at i = 4 and the remaining
                // two at i = 6 through i == size.
                if (newBuilder.getQueryCount() >= 4 || i == size) {
                    this.owner.fetchNode.get().deliver(MethodIds.downloadAndSaveDisplayWeatherForecastMultipleAsync, newBuilder.build());
                    newBuilder = ForecastProto$MultipleWeatherForecastQueryProto.newBuilder();
                }
            }
        }
        // Sends a partial group left over when the last key had an empty msid; for example, three
        // keys with the third skipped leave two queries to send here.
        if (newBuilder.getQueryCount() > 0) {
            this.owner.fetchNode.get().deliver(MethodIds.downloadAndSaveDisplayWeatherForecastMultipleAsync, newBuilder.build());
        }
    }

    @Override
    public void run(Message message) {
        prefetch((ForecastProto$ForecastSourceTypeProto) message);
    }
}
