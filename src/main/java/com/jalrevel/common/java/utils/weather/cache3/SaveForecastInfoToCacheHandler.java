/*
 * RPC front end for WeatherForecastCache.saveForecastToCache. It saves the incoming forecast,
 * counts the request and its outcome, and answers with a ResultProto that holds either success or
 * a failure message. Like CacheMultipleForecastsHandler, it treats a null return from
 * saveForecastToCache as failure.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.java.utils.weather.cache2.CachedForecastInfo;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProto;

class SaveForecastInfoToCacheHandler extends
        RpcHandler<ForecastProto$CacheForecastInfoProto, BasicProto$ResultProto> {
    final WeatherForecastCache cacheService;

    SaveForecastInfoToCacheHandler(WeatherForecastCache cr) {
        cacheService = cr;
    }

    /**
     * Saves into the cache and reports the outcome in the BasicProto$ResultProto; the RPC status itself is
     * always success.
     */
    @Override
    public void handleRequest(ForecastProto$CacheForecastInfoProto request,
                              ResultCallback<BasicProto$ResultProto> callback) {
        // The save runs before any counter changes; the order does not affect the totals, since
        // each call adds one to requested and one to either failed or succeeded.
        CachedForecastInfo fi = cacheService.saveForecastToCache(request);
        BasicProto$ResultProto result = null;
        StatusOr<BasicProto$ResultProto> status;
        WeatherForecastCache.stats.increment("Save forecast info to cache requested");
        if (fi == null) {
            if (Config.isLoggingEnabled()) {
                BackendLog.debug(WeatherForecastCache.TAG,
                        "--- failed to save forecast to cloud storage for "
                                + request.getMsid());
            }
            WeatherForecastCache.stats.increment("Save forecast info to cache failed");
            // The failure text is fixed, so callers cannot tell from the reply why
            // saveForecastToCache returned null.
            result = ProtoUtils.failResult("Forecast info is null");
        } else {
            WeatherForecastCache.stats.increment("Save forecast info to cache succeeded");
            result = ProtoUtils.successResult();
        }
        status = StatusOr.success(result);
        callback.onResult(status);
    }
}
