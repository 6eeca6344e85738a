/*
 * Answers an RPC that removes one forecast entry from the OWM forecast cache and reports whether
 * anything was removed. Only the OWM source is looked up; for any other source the lookup stays
 * null, so nothing is touched and the reply is false. The reply is always a successful StatusOr
 * carrying a BoolProto: true when an entry was found and removed, false otherwise.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.java.utils.weather.cache2.CachedForecastInfo;
import com.jalrevel.common.java.utils.weather.owm.OwmForecastCache;
import com.jalrevel.common.proto.basic.BasicProto$BoolProto;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.forecast.ForecastProto$LoadForecastInfoCacheArgsProto;

class ClearCachedForecastInfoHandler extends
        RpcHandler<ForecastProto$LoadForecastInfoCacheArgsProto, BasicProto$BoolProto> {
    final WeatherForecastCache cacheService;

    ClearCachedForecastInfoHandler(WeatherForecastCache cr) {
        cacheService = cr;
    }

    @Override
    public void handleRequest(ForecastProto$LoadForecastInfoCacheArgsProto request,
                              ResultCallback<BasicProto$BoolProto> callback) {
        // The log line does its own getData lookup just to print "null" or "found"; the lookup
        // that decides the outcome is the one below.
        if (Config.isLoggingEnabled()) {
            BackendLog
                    .debug(WeatherForecastCache.TAG,
                            "--- clear cached forecast info: "
                                    + request.getMsid() + ", "
                                    + ((OwmForecastCache.getInstance().getData(request.getMsid(), false)
                                    == null) ? "null" : "found"));
        }
        OwmForecastCache cache = null;
        String msid = request.getMsid();
        ForecastProto$ForecastSourceType source = request.getSource();
        CachedForecastInfo fi = null;
        // cache is assigned only in this branch, and fi can only become non-null here too, which
        // keeps cache.remove below from running on a null cache.
        if (source == ForecastProto$ForecastSourceType.OWM) {
            cache = OwmForecastCache.getInstance();
            fi = cache.getData(msid, false);
        }
        BasicProto$BoolProto result = null;
        StatusOr<BasicProto$BoolProto> status;
        // Example: msid present with source OWM gives remove and true; the same msid with another
        // source gives false and the cache is left unchanged.
        if (fi == null) {
            result = ProtoUtils.boolProto(false);
        } else {
            cache.remove(msid);
            result = ProtoUtils.boolProto(true);
        }
        // A missing entry is not an RPC error: the status is success either way, and the caller
        // reads the bool.
        status = StatusOr.success(result);
        callback.onResult(status);
    }
}
