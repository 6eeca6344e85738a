package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.weather.owm.OwmForecastCache;
import com.jalrevel.common.proto.basic.BasicProto.VoidProto;
import com.jalrevel.common.proto.forecast.ForecastProto.MultiCacheForecastInfoProto;

class GetMultiCacheForecastInfoHandler extends
        RpcHandler<VoidProto, MultiCacheForecastInfoProto> {
    final WeatherForecastCache cacheService;

    GetMultiCacheForecastInfoHandler(WeatherForecastCache cr) {
        cacheService = cr;
    }

    @Override
    public void handleRequest(VoidProto request,
                              ResultCallback<MultiCacheForecastInfoProto> callback) {
        // Returns the OWM cache's recent entries; this handler has no failure path.
        MultiCacheForecastInfoProto proto = OwmForecastCache.getInstance()
                .buildRecentProto();
        StatusOr<MultiCacheForecastInfoProto> status = StatusOr.success(proto);
        callback.onResult(status);
    }
}
