/*
 * Counts finished uploads: each request adds one to the shared pendingCount, ignores its empty
 * payload and replies with an empty success. ForecastStatsReporter shows this count as "Upload DWF
 * completed".
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.proto.basic.BasicProto$VoidProto;

class UploadCompletedHandler extends RpcHandler<BasicProto$VoidProto, BasicProto$VoidProto> {
    final ForecastCacheManager owner;

    UploadCompletedHandler(ForecastCacheManager forecastCacheManager) {
        this.owner = forecastCacheManager;
    }

    @Override
    public void handleRequest(BasicProto$VoidProto voidProto, ResultCallback<BasicProto$VoidProto> resultCallback) {
        ForecastCacheManager.pendingCount++;
        resultCallback.onResult(StatusOr.success(BasicProto$VoidProto.getDefaultInstance()));
    }
}
