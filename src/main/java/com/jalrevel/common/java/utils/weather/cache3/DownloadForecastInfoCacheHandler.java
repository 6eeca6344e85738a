/*
 * Serves a forecast straight from the OWM forecast cache, returning it only when
 * ForecastUtils.isGoodWeatherForecastProto accepts it. Unlike the load handler, it reads the cache
 * with getCached rather than going through WeatherForecastCache.loadCachedForecast, and it never
 * attaches an API key. A miss, a non-OWM source or a failed check all produce the default empty
 * CacheForecastInfoProto under a success status, so callers must inspect the content. Its two
 * counters feed the download success rate in ForecastCacheStats.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.weather.ForecastUtils;
import com.jalrevel.common.java.utils.weather.cache2.CachedForecastInfo;
import com.jalrevel.common.java.utils.weather.owm.OwmForecastCache;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.forecast.ForecastProto$LoadForecastInfoCacheArgsProto;

class DownloadForecastInfoCacheHandler extends
        RpcHandler<ForecastProto$LoadForecastInfoCacheArgsProto, ForecastProto$CacheForecastInfoProto> {
    final WeatherForecastCache cacheService;

    DownloadForecastInfoCacheHandler(WeatherForecastCache cr) {
        cacheService = cr;
    }

    @Override
    public void handleRequest(ForecastProto$LoadForecastInfoCacheArgsProto request,
                              ResultCallback<ForecastProto$CacheForecastInfoProto> callback) {
        // This counter and the success counter below form the pair that ForecastCacheStats
        // divides; both key strings must stay exactly as written there.
        WeatherForecastCache.stats.increment("[FI]download fi requested count");
        String msid = request.getMsid();
        ForecastProto$ForecastSourceType source = request.getSource();
        CachedForecastInfo fi = null;
        if (source == ForecastProto$ForecastSourceType.OWM) {
            fi = OwmForecastCache.getInstance().getCached(msid);
        }
        ForecastProto$CacheForecastInfoProto infoProto = null;
        StatusOr<ForecastProto$CacheForecastInfoProto> status;
        // The check runs only when fi is non-null, so a miss never reaches
        // isGoodWeatherForecastProto.
        if (fi == null || !ForecastUtils.isGoodWeatherForecastProto(fi).isSuccess()) {
            infoProto = ForecastProto$CacheForecastInfoProto.getDefaultInstance();
        } else {
            WeatherForecastCache.stats.increment("[FI]download fi cache success count");
            infoProto = fi.toProto();
        }
        status = StatusOr.success(infoProto);
        callback.onResult(status);
    }
}
