/*
 * Answers a no-argument RPC with the proto built by OwmForecastCache.buildRecentProto, always
 * wrapped in a success status. Only the OWM cache singleton is consulted, so the reply reflects
 * whatever that cache holds at the time of the call.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.weather.owm.OwmForecastCache;
import com.jalrevel.common.proto.basic.BasicProto$VoidProto;
import com.jalrevel.common.proto.forecast.ForecastProto$MultiCacheForecastInfoProto;

class GetMultiCacheForecastInfoHandler extends
        RpcHandler<BasicProto$VoidProto, ForecastProto$MultiCacheForecastInfoProto> {
    final WeatherForecastCache cacheService;

    GetMultiCacheForecastInfoHandler(WeatherForecastCache cr) {
        cacheService = cr;
    }

    @Override
    public void handleRequest(BasicProto$VoidProto request,
                              ResultCallback<ForecastProto$MultiCacheForecastInfoProto> callback) {
        // The proto is built fresh on each call from the cache's current state, so two calls can
        // return different contents as entries are added or removed.
        ForecastProto$MultiCacheForecastInfoProto proto = OwmForecastCache.getInstance()
                .buildRecentProto();
        StatusOr<ForecastProto$MultiCacheForecastInfoProto> status = StatusOr.success(proto);
        callback.onResult(status);
    }
}
