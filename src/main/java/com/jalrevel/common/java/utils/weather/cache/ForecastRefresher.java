package com.jalrevel.common.java.utils.weather.cache;

import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.utils.profiling.Stopwatch;
import com.jalrevel.common.proto.basic.BasicProto$VoidProto;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;

/**
 * To refresh forecast.
 * <p>
 */
public class ForecastRefresher {
    /**
     * Thirty seconds for the single blocking call.
     */
    private static final long TIMEOUT_MS = 30 * 1000L;
    /**
     * Refresh forecast list.
     *
     * @param dryRun     Flag used when creating the task node.
     * @param sourceType Source to pick.
     * @param sb         To append debugging info.
     */
    public static void triggerRefresh(boolean dryRun, ForecastProto$ForecastSourceType sourceType, StringBuilder sb) {
        TaskNode client = CloudStorageNodeFactory.createBasicNode(dryRun);
        client.start();
        try {
            // Query most recent forecasts.
            Stopwatch stopwatch = Stopwatch.createWithName(10, "init");
            // Blocks until the list call replies or times out. The reply is not inspected, and nothing
            // is appended to sb.
            client.sendBlocking(
                    MethodIds.getWeatherForecastListFromCloudStorage, BasicProto$VoidProto.getDefaultInstance(), TIMEOUT_MS
            ).get();
        } finally {
            client.stop();
        }
    }
}
