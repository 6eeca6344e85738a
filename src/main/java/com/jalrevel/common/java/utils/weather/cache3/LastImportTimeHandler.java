package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.proto.basic.BasicProto$Int64Proto;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceTypeProto;

/**
 * Reports a time in milliseconds: lastTimeMillis in standalone mode, where import times are not
 * recorded, else the stored last import time for the source.
 */
class LastImportTimeHandler extends RpcHandler<ForecastProto$ForecastSourceTypeProto, BasicProto$Int64Proto> {
    final ForecastCacheManager owner;

    LastImportTimeHandler(ForecastCacheManager forecastCacheManager) {
        this.owner = forecastCacheManager;
    }

    @Override
    public void handleRequest(ForecastProto$ForecastSourceTypeProto forecastSourceTypeProto, ResultCallback<BasicProto$Int64Proto> resultCallback) {
        resultCallback.onResult(StatusOr.success(ProtoUtils.int64Proto(Config.isJavaAppMode() ? ForecastCacheManager.lastTimeMillis : ForecastCacheManager.getLastImportTime(forecastSourceTypeProto.getSource()))));
    }
}
