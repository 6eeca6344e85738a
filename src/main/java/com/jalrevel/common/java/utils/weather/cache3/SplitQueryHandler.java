/*
 * Fans out a multiple forecast query. A list of at most maxDirectQueries goes to the query node as
 * single async downloads. A longer list is cut into batchSplitCount parts, and each part is sent
 * back under the async multiple method id registered to this handler. Parts are cut again until
 * each is small enough.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.google.protobuf.Message;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.rpc.client.ProtoCallback;
import com.jalrevel.common.proto.forecast.ForecastProto$MultipleWeatherForecastQueryProto;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastQueryProto;

class SplitQueryHandler extends ProtoCallback {
    final ForecastCacheManager manager;

    SplitQueryHandler(ForecastCacheManager manager) {
        this.manager = manager;
    }


    public void dispatchQueries(ForecastProto$MultipleWeatherForecastQueryProto request) {
        final int totalCount = request.getQueryCount();
        // Example: 4 queries are sent one by one, while 5 are split.
        if (totalCount <= ForecastCacheManager.maxDirectQueries) {
            for (ForecastProto$WeatherForecastQueryProto query :
                    request.getQueryList()) {
                manager.queryNode.get().deliver(MethodIds.downloadAndSaveDisplayWeatherForecastAsync, query);
            }
            return;
        }
        // Split
        for (int batch = 0; batch < ForecastCacheManager.batchSplitCount; batch ++) {
            // Example with 10 queries: step is 3, so the parts are [0,3), [3,6) and [6,10). With 5
            // queries, step is 1 and the parts are [0,1), [1,2) and [2,5), so the last part of 3
            // comes back and is sent as singles.
            final int step = totalCount / ForecastCacheManager.batchSplitCount;
            final int begin = batch * step;
            // The last batch also takes the remainder.
            final int end = batch == ForecastCacheManager.batchSplitCount - 1
                    ? totalCount : Math.min(totalCount, step * (batch + 1));
            final ForecastProto$MultipleWeatherForecastQueryProto.Builder reqBuilder =
                    ForecastProto$MultipleWeatherForecastQueryProto.newBuilder();
            reqBuilder.addAllQuery(request.getQueryList().subList(begin, end));
            manager.queryNode.get().deliver(MethodIds.downloadAndSaveDisplayWeatherForecastMultipleAsync, reqBuilder.build());
        }
    }

    @Override
    public void run(Message message) {
        dispatchQueries((ForecastProto$MultipleWeatherForecastQueryProto) message);
    }
}
