/*
 * Hands out one key taken from the OwmKeyPool singleton in reply to a no-argument RPC, wrapped in
 * a StringProto under a success status. Which key comes back, and whether repeated calls rotate
 * through the pool, is decided by OwmKeyPool.getKey.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.java.utils.weather.owm.OwmKeyPool;
import com.jalrevel.common.proto.basic.BasicProto$StringProto;
import com.jalrevel.common.proto.basic.BasicProto$VoidProto;

class GetOwmApiKeyHandler extends RpcHandler<BasicProto$VoidProto, BasicProto$StringProto> {
    final WeatherForecastCache cacheService;

    GetOwmApiKeyHandler(WeatherForecastCache cr) {
        cacheService = cr;
    }

    @Override
    public void handleRequest(BasicProto$VoidProto request,
                              ResultCallback<BasicProto$StringProto> callback) {
        String key = OwmKeyPool.getInstance().getKey();
        BasicProto$StringProto proto = ProtoUtils.stringProto(key);
        // The status is success whatever the key string holds; callers must judge the key
        // themselves.
        StatusOr<BasicProto$StringProto> status = StatusOr.success(proto);
        callback.onResult(status);
    }
}
