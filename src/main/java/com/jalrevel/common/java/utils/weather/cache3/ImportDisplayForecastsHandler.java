/*
 * Bulk-loads the latest display forecasts for one source into DisplayForecastCache, at most once
 * an hour per source. The throttle reads the stored last import time for the source. Outside Java
 * app mode that time is written before the fetch, so a failed fetch still delays the next attempt.
 * Each fetched forecast is put into the cache one at a time and bumps a counter. lastTimeMillis is
 * set only after the whole list has been imported, and LastImportTimeHandler reports that value in
 * Java app mode.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.google.protobuf.Message;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.ProtoCallback;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.weather.cache.DisplayForecastCache;
import com.jalrevel.common.java.utils.weather.cache.ForecastSync;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceTypeProto;
import com.jalrevel.common.proto.forecast.ForecastProto$MultipleDisplayWeatherForecastsProto;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastsProto;

import java.util.Iterator;

class ImportDisplayForecastsHandler extends ProtoCallback {
    final ForecastCacheManager owner;

    ImportDisplayForecastsHandler(ForecastCacheManager forecastCacheManager) {
        this.owner = forecastCacheManager;
    }

    public void importLatest(ForecastProto$ForecastSourceTypeProto forecastSourceTypeProto) {
        if (Config.isDebugMode()) {
            BackendLog.debug(ForecastCacheManager.TAG, "--- import latest display weather forecasts");
        }
        // 3600000 ms is one hour: with the last import at 0 and now at 3599000 the call is
        // skipped, while at 3600000 it proceeds.
        if (System.currentTimeMillis() - ForecastCacheManager.getLastImportTime(forecastSourceTypeProto.getSource()) < 3600000) {
            if (Config.isDebugMode()) {
                BackendLog.debug(ForecastCacheManager.TAG, "--- skip import, too early.");
                return;
            }
            return;
        }
        if (!Config.isJavaAppMode()) {
            // Recorded before fetching, so a run whose fetch fails still counts as the latest
            // import for the hour-long throttle.
            ForecastCacheManager.setLastImportTime(forecastSourceTypeProto.getSource());
        }
        ForecastProto$MultipleDisplayWeatherForecastsProto forecasts = ForecastSync.fetchDisplayForecasts(forecastSourceTypeProto.getSource());
        // A null fetch logs an error and leaves lastTimeMillis unchanged.
        if (forecasts == null) {
            BackendLog.logError(ForecastCacheManager.TAG, "--- import failed.", false);
            return;
        }
        Iterator it = forecasts.getWeatherForecastsList().iterator();
        int i = 0;
        while (it.hasNext()) {
            ForecastCacheManager.metrics.increment("[DWFCT] Imported dwf count");
            DisplayForecastCache.getInstance().put((ForecastProto$WeatherForecastsProto) it.next());
            i++;
            // In debug mode, progress is logged after every hundredth forecast, for example after
            // the 100th and the 200th.
            if (i % 100 == 0 && Config.isDebugMode()) {
                BackendLog.debug(ForecastCacheManager.TAG, "--- imported " + i + " forecasts");
            }
        }
        ForecastCacheManager.lastTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void run(Message message) {
        importLatest((ForecastProto$ForecastSourceTypeProto) message);
    }
}
