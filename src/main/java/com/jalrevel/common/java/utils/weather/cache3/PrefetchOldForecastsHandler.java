/*
 * Queues refresh requests for forecasts that the OWM cache's refresh limiter reports as stale. It
 * takes the stale (msid, source) keys with takeStaleKeys(600) and, for each key, delivers a
 * LoadWeatherForecastArgsProto stamped with the current time to prefetchForecastInfo on the
 * secondary node. The deliveries are independent and nothing waits for their results. Counters
 * record each call and the number of keys taken.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.google.protobuf.Message;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.ProtoCallback;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Pair3;
import com.jalrevel.common.java.utils.weather.owm.OwmForecastCache;
import com.jalrevel.common.proto.basic.BasicProto$VoidProto;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.forecast.ForecastProto$LoadWeatherForecastArgsProto;

import java.util.List;

class PrefetchOldForecastsHandler extends ProtoCallback {
    final WeatherForecastCache cacheService;

    PrefetchOldForecastsHandler(WeatherForecastCache cacheService) {
        this.cacheService = cacheService;
    }

    public void prefetchOldForecasts(BasicProto$VoidProto arg) {
        WeatherForecastCache.stats.increment("prefetch multiple old forecast requested.");

        List<Pair3<String, ForecastProto$ForecastSourceType>> forecastInfos = OwmForecastCache
                .getInstance().getRefreshLimiter()
                .takeStaleKeys(600);

        if (Config.isLoggingEnabled()) {
            BackendLog
                    .debug(WeatherForecastCache.TAG,
                            "--- start prefetching... "
                                    + forecastInfos.size());
        }
        // Adds the list size, so 37 stale keys add 37; an empty list adds 0 and the loop below
        // sends nothing.
        WeatherForecastCache.stats.addCount("total prefetch count", forecastInfos.size());

        for (Pair3<String, ForecastProto$ForecastSourceType> entry : forecastInfos) {
            if (Config.isLoggingEnabled()) {
                BackendLog.debug(WeatherForecastCache.TAG,
                        "--- prefetch old forecast " + entry.get0() + ", "
                                + entry.get1());
            }
            ForecastProto$LoadWeatherForecastArgsProto.Builder builder = ForecastProto$LoadWeatherForecastArgsProto
                    .newBuilder();
            builder.setMsid(entry.get0());
            builder.setSource(entry.get1());
            // The time is read separately for each entry as it is built, so entries later in a
            // long list carry slightly later times.
            builder.setRequestedTimeMillis(System.currentTimeMillis());
            // One delivery per stale key, each with its own args proto.
            cacheService.secondary.get().deliver(MethodIds.prefetchForecastInfo, builder.build());
        }
    }

    @Override
    public void run(Message arg) {
        prefetchOldForecasts((BasicProto$VoidProto) arg);
    }
}
