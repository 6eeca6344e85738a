/*
 * Serves a forecast query only from the owner's loadForecastsForQuery and never downloads. A miss
 * is answered with the default, empty WeatherForecastsProto under a success status, so callers can
 * tell a hit only by its content. Two counters track requests and hits.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastQueryProto;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastsProto;

class LoadCacheHandler extends RpcHandler<ForecastProto$WeatherForecastQueryProto, ForecastProto$WeatherForecastsProto> {
    final ForecastCacheManager owner;

    LoadCacheHandler(ForecastCacheManager forecastCacheManager) {
        this.owner = forecastCacheManager;
    }

    @Override
    public void handleRequest(ForecastProto$WeatherForecastQueryProto weatherForecastQueryProto, ResultCallback<ForecastProto$WeatherForecastsProto> resultCallback) {
        ForecastCacheManager.metrics.increment("[DWF]load cache requested count");
        ForecastProto$WeatherForecastsProto loadCachedForecasts = this.owner.loadForecastsForQuery(weatherForecastQueryProto);
        if (loadCachedForecasts != null) {
            ForecastCacheManager.metrics.increment("[DWF]load cache success count");
        } else {
            // Replacing null means onResult never receives a null payload.
            loadCachedForecasts = ForecastProto$WeatherForecastsProto.getDefaultInstance();
        }
        resultCallback.onResult(StatusOr.success(loadCachedForecasts));
    }
}
