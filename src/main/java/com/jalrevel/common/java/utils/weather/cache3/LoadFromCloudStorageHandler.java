/*
 * Looks up stored display forecasts in cloud storage for the query's source. The query targets the
 * source's display database directory with NO_CACHE, under the "weather_forecasts" path, and
 * requires exact matches on msid, unit flag, locale and source id. A blocking query on the owner's
 * queryNode returns a list of ForecastQueryRecord. The reply uses the first record's forecasts, or
 * the default WeatherForecastsProto when the list is empty, so a miss still replies with success.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.cloudstorage.CloudQueryBuilder;
import com.jalrevel.common.java.utils.postcard.PostcardStorage;
import com.jalrevel.common.java.utils.weather.ForecastUtils;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CacheType;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastQueryProto;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastsProto;

import java.util.List;

class LoadFromCloudStorageHandler extends RpcHandler<ForecastProto$WeatherForecastQueryProto, ForecastProto$WeatherForecastsProto> {
    final ForecastCacheManager owner;

    LoadFromCloudStorageHandler(ForecastCacheManager forecastCacheManager) {
        this.owner = forecastCacheManager;
    }

    @Override
    public void handleRequest(ForecastProto$WeatherForecastQueryProto weatherForecastQueryProto, ResultCallback<ForecastProto$WeatherForecastsProto> resultCallback) {
        ForecastCacheManager.metrics.increment("[DFW] Load info from cloud storage");
        // ForecastSourceType.valueOf maps the query's numeric source id to the enum that
        // ForecastUtils uses to pick the display database directory.
        CloudQueryBuilder cloudQueryBuilder = new CloudQueryBuilder(PostcardStorage.buildDatabaseMeta(ForecastUtils.getDisplayDatabaseDir(ForecastProto$ForecastSourceType.valueOf(weatherForecastQueryProto.getSourceId())), CloudStorageProto$CacheType.NO_CACHE), 1, ForecastQueryRecord.class);
        cloudQueryBuilder.setTimePrefix6();
        cloudQueryBuilder.addPath("weather_forecasts");
        // All four filters must match, so a forecast differing only in locale or unit is a
        // separate record; this mirrors the four-part key used by LatestForecastIndex.
        cloudQueryBuilder.addFilter("msid", weatherForecastQueryProto.getMsid(), CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType.ExactMatch);
        cloudQueryBuilder.addFilter("is_fahrenheit", Boolean.valueOf(weatherForecastQueryProto.getIsFahrenheit()), CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType.ExactMatch);
        cloudQueryBuilder.addFilter("locale", weatherForecastQueryProto.getLocale(), CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType.ExactMatch);
        cloudQueryBuilder.addFilter("source_id", Integer.valueOf(weatherForecastQueryProto.getSourceId()), CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType.ExactMatch);
        // Runs on the owner's queryNode, the same node that SaveDisplayToStorageHandler inserts
        // records through.
        List<ForecastQueryRecord> query = cloudQueryBuilder.query(this.owner.queryNode.get(), 20000);
        // Only the first element of the list is read, so when several records match, the rest are
        // ignored.
        StatusOr result = StatusOr.success(query.isEmpty() ? ForecastProto$WeatherForecastsProto.getDefaultInstance() : query.get(0).getContentsProto().getWeatherForecasts());
        resultCallback.onResult(result);
    }
}
