/*
 * Handles the blocking request to download multiple forecasts. It forwards the whole query list to
 * the query node under the async multiple method id, where SplitQueryHandler picks it up, and
 * replies success straight away. The reply therefore says nothing about whether any download
 * worked.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.forecast.ForecastProto$MultipleWeatherForecastQueryProto;

class MultipleQueryHandler extends RpcHandler<ForecastProto$MultipleWeatherForecastQueryProto, BasicProto$ResultProto> {
    final ForecastCacheManager manager;

    MultipleQueryHandler(ForecastCacheManager manager) {
        this.manager = manager;
    }

    @Override
    public void handleRequest(ForecastProto$MultipleWeatherForecastQueryProto request,
                              ResultCallback<BasicProto$ResultProto> callback) {
        // Forward to the query node to be split.
        manager.queryNode.get().deliver(MethodIds.downloadAndSaveDisplayWeatherForecastMultipleAsync, request);
        // Success is sent before any query has been split or downloaded.
        callback.onResult(StatusOr.success(ProtoUtils.successResult()));
    }
}
