/*
 * Hands one display forecast to the owner's storeForecasts and counts requests and successes; how
 * the forecast is stored is decided there. In debug mode the forecast's msid and source are
 * logged.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.google.protobuf.Message;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.ProtoCallback;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastsProto;

class SaveDisplayToStorageAndCacheHandler extends ProtoCallback {
    final ForecastCacheManager owner;

    SaveDisplayToStorageAndCacheHandler(ForecastCacheManager forecastCacheManager) {
        this.owner = forecastCacheManager;
    }

    public void saveToStorageAndCache(ForecastProto$WeatherForecastsProto weatherForecastsProto) {
        ForecastCacheManager.metrics.increment("save display forecast request");
        if (Config.isDebugMode()) {
            BackendLog.debug(ForecastCacheManager.TAG, "--- save display weather forecast to storage and cache: " + weatherForecastsProto.getMsid() + ", " + weatherForecastsProto.getSource());
        }
        // Only a true return bumps "save display forecast success". SaveDisplayToStorageHandler
        // bumps the same counter, so the two paths share one success total.
        if (this.owner.storeForecasts(weatherForecastsProto)) {
            ForecastCacheManager.metrics.increment("save display forecast success");
        }
    }

    @Override
    public void run(Message message) {
        saveToStorageAndCache((ForecastProto$WeatherForecastsProto) message);
    }
}
