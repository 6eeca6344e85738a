/*
 * Handles a forecast proto delivered as a callback: it wraps it in CachedForecastInfo and, if
 * ForecastUtils.isGoodWeatherForecastProto accepts it, forwards it to the tertiary node as a
 * blocking saveForecastInfoCache call with a 20000 ms timeout. A rejected forecast is counted and
 * dropped, since a callback has no result to return. Three counters track requested, failed and
 * succeeded.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.google.protobuf.Message;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.ProtoCallback;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.weather.ForecastUtils;
import com.jalrevel.common.java.utils.weather.cache2.CachedForecastInfo;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProto;

class SaveForecastInfoAsyncHandler extends ProtoCallback {
    final WeatherForecastCache cacheService;

    SaveForecastInfoAsyncHandler(WeatherForecastCache cr) {
        cacheService = cr;
    }

    public void saveForecastInfoAsync(ForecastProto$CacheForecastInfoProto arg) {
        // The proto is wrapped first so the check and the later toProto work on the same object.
        CachedForecastInfo cachedForecastInfo = new CachedForecastInfo(arg);
        WeatherForecastCache.stats.increment("Save forecast info async requested");
        if (!ForecastUtils.isGoodWeatherForecastProto(cachedForecastInfo)
                .isSuccess()) {
            if (Config.isLoggingEnabled()) {
                BackendLog.debug(WeatherForecastCache.TAG,
                        "--- failed to save forecast to cloud storage for "
                                + arg.getMsid());
            }
            WeatherForecastCache.stats.increment("Save forecast info async failed");
            return;
        }
        // Counted after the check but before the send, so this counts forecasts that passed the
        // check, not saves that completed.
        WeatherForecastCache.stats.increment("Save forecast info async succeeded");
        if (Config.isLoggingEnabled()) {
            BackendLog.debug(WeatherForecastCache.TAG,
                    "--- save forecast to cloud storage for " + arg.getMsid());
        }
        if (Config.isLoggingEnabled()) {
            BackendLog.error(WeatherForecastCache.TAG,
                    "--- deprecated! Calling save forecast info to cache!");
        }
        // Blocks for up to 20000 ms; the reply is not examined, so a failed save leaves no trace
        // here.
        cacheService.tertiary
                .get()
                .sendBlocking(
                        MethodIds.saveForecastInfoCache,
                        cachedForecastInfo.toProto(),
                        20000L);
    }

    @Override
    public void run(Message arg) {
        saveForecastInfoAsync((ForecastProto$CacheForecastInfoProto) arg);
    }
}
