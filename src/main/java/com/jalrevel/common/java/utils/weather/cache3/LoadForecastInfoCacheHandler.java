/*
 * Serves a forecast through WeatherForecastCache.loadCachedForecast, which returns the cached
 * forecast together with a freshness flag. A miss yields an empty CacheForecastInfoProto; a hit is
 * converted with toProto and counted toward the load success rate. When the request sets
 * setOwmApiKeyIfOld and the flag says the entry is not fresh, the reply is a copy of that proto
 * with an OWM API key from OwmKeyPool added. The status is always success.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.Pair3;
import com.jalrevel.common.java.utils.weather.cache2.CachedForecastInfo;
import com.jalrevel.common.java.utils.weather.owm.OwmKeyPool;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.forecast.ForecastProto$LoadForecastInfoCacheArgsProto;

class LoadForecastInfoCacheHandler extends
        RpcHandler<ForecastProto$LoadForecastInfoCacheArgsProto, ForecastProto$CacheForecastInfoProto> {
    final WeatherForecastCache cacheService;

    LoadForecastInfoCacheHandler(WeatherForecastCache cr) {
        cacheService = cr;
    }

    @Override
    public void handleRequest(ForecastProto$LoadForecastInfoCacheArgsProto request,
                              ResultCallback<ForecastProto$CacheForecastInfoProto> callback) {
        WeatherForecastCache.stats.increment("[FI]load cache requested count");
        String msid = request.getMsid();
        ForecastProto$ForecastSourceType source = request.getSource();
        // get0 of the pair is the forecast, possibly null, and get1 is the freshness flag read
        // below.
        Pair3<CachedForecastInfo, Boolean> ret = cacheService.loadCachedForecast(msid, source);
        CachedForecastInfo fi = ret.get0();
        ForecastProto$CacheForecastInfoProto infoProto = null;
        StatusOr<ForecastProto$CacheForecastInfoProto> status;
        if (fi == null) {
            infoProto = ForecastProto$CacheForecastInfoProto.newBuilder().build();
        } else {
            WeatherForecastCache.stats.increment("[FI]load cache success count");
            infoProto = fi.toProto();
        }
        // isFresh is a boxed Boolean, and !isFresh unboxes it, so loadCachedForecast must return a
        // non-null flag whenever the request sets setOwmApiKeyIfOld; the && skips the unboxing
        // otherwise.
        Boolean isFresh = ret.get1();
        // Example: setOwmApiKeyIfOld true and isFresh false gives a key even on a miss, added to
        // the empty proto; setOwmApiKeyIfOld false never adds a key.
        if (request.getSetOwmApiKeyIfOld() && !isFresh) {
            if (Config.isVerbose()) {
                BackendLog.debug(WeatherForecastCache.TAG, "--- Owm is not fresh.  Set key.");
            }
            // Protobuf messages are immutable, so adding the key needs a builder copied from
            // infoProto.
            ForecastProto$CacheForecastInfoProto.Builder newProtoBuilder = ForecastProto$CacheForecastInfoProto.newBuilder(infoProto);
            OwmKeyPool.getInstance().getKey();
            newProtoBuilder.setOwmApiKey(OwmKeyPool.getInstance().getKey());
            status = StatusOr.success(newProtoBuilder.build());
        } else {
            status = StatusOr.success(infoProto);
        }
        callback.onResult(status);
    }
}
