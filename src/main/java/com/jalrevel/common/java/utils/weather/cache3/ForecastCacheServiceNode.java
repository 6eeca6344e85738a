/*
 * Lifecycle node that registers two weather-service methods, a unary update of all weather service
 * data and a bidirectional query for the last update time, each served by a handler object given
 * this node. It holds its task node only through a weak reference and reports statistics through a
 * counter that every instance shares.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.g.lifecycle.Startable;
import com.jalrevel.common.java.rpc.client.HandlerRegistry;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.utils.InfoSectionBuilder;
import com.jalrevel.common.java.utils.StatsCounter;

import java.lang.ref.WeakReference;

public class ForecastCacheServiceNode extends Startable {
    static final Object[] EMPTY_ARGS = new Object[0];
    static final StatsCounter logger = new StatsCounter();
    /**
     * Static, so this flag and lastUpdateMillis below are shared by every instance and by the
     * handlers that read them.
     */
    static boolean loggingEnabled = false;
    static long lastUpdateMillis = 0;

    private final WeakReference<TaskNode> nodeRef;

    public ForecastCacheServiceNode(TaskNode node) {
        this.nodeRef = new WeakReference<TaskNode>(node);

    }

    @Override
    public void handleEvent(HandlerRegistry registry) {
        registry.registerUnary(MethodIds.updateAllWeatherServiceData, new WsUpdateHandler(this));
        registry.registerBidi(MethodIds.getWeatherServiceDataUpdatedTime, new LastUpdateTimeHandler(this));
    }

    @Override
    public boolean handleMessage(InfoSectionBuilder sb) {
        // Delegates to the shared static counter, so every instance reports the same figures.
        return ForecastCacheServiceNode.logger.report(sb);
    }
}
