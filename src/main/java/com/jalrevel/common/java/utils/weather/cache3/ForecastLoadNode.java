/*
 * Lifecycle node that registers three bidirectional load methods: the latest forecast for an msid,
 * the list of uploaded forecasts, and one forecast picked by a list record. Each handler is given
 * this node and runs its storage queries through the task node held here by weak reference.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.g.lifecycle.Startable;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.rpc.client.HandlerRegistry;
import com.jalrevel.common.java.rpc.client.TaskNode;

import java.lang.ref.WeakReference;

public class ForecastLoadNode extends Startable {
    private static final boolean DBG = true;
    static final String TAG = ForecastUploadNode.class.getSimpleName();
    static int requestCount = 0;
    private static final int MAX_ENTRIES = 10000;
    private static final long TIMEOUT_MILLIS = 10000;

    /**
     * Six hours in milliseconds: 6 * 60 * 60 * 1000 = 21,600,000.
     */
    private static final long CACHE_MAX_AGE_MILLIS = 6 * 60 * 60 * 1000L;

    /**
     * Package-visible so the three load handlers can reach the task node they query through.
     */
    final WeakReference<TaskNode> nodeRef;

    public ForecastLoadNode(TaskNode node) {
        this.nodeRef = new WeakReference<TaskNode>(node);
    }

    @Override
    public void handleEvent(HandlerRegistry registry) {
        registry.registerBidi(MethodIds.loadForecastInfoFromCloudStorage, new LoadForecastByMsidHandler(this));
        registry.registerBidi(MethodIds.getWeatherForecastListFromCloudStorage, new RecentForecastListHandler(this));
        registry.registerBidi(MethodIds.loadForecastByListEntryFromCloudStorage, new LoadForecastByEntryHandler(this));
    }
}
