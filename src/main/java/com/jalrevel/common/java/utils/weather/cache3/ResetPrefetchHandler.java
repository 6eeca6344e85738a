/*
 * Empties the in-memory forecast store and clears the manager's prefetchFinished flag, so the next
 * PrefetchAllHandler call runs in full, then replies with an empty VoidProto.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.weather.cache.ForecastCacheStore;
import com.jalrevel.common.proto.basic.BasicProto$VoidProto;

class ResetPrefetchHandler extends RpcHandler<BasicProto$VoidProto, BasicProto$VoidProto> {
    final ForecastCacheManager manager;

    ResetPrefetchHandler(ForecastCacheManager manager) {
        this.manager = manager;
    }

    @Override
    public void handleRequest(BasicProto$VoidProto empty,
                              ResultCallback<BasicProto$VoidProto> result) {
        final ForecastCacheStore cacheStore =
                ForecastCacheStore.getInstance();
        cacheStore.reset();
        // This flag is the only check that stops PrefetchAllHandler, so clearing it lets the next
        // prefetch query cloud storage again.
        ForecastCacheManager.prefetchFinished = false;
        result.onResult(StatusOr.success(BasicProto$VoidProto.getDefaultInstance()));
    }
}
