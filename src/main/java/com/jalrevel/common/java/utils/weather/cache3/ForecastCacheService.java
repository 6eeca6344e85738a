/*
 * Startable service that keeps weak references to three task nodes and registers the
 * prefetchForecastInfo handler when handleEvent receives the registry. saveForecastInfo forwards a
 * forecast to the save node as a blocking saveForecastInfoCache call and returns early on null
 * input. handleMessage reports the service's StatsCounter into an info section. Because the nodes
 * are held through WeakReference, get() returns null once a node has been garbage collected, so
 * the nodes must be kept alive elsewhere for as long as this service uses them.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.HandlerRegistry;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.g.lifecycle.Startable;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.InfoSectionBuilder;
import com.jalrevel.common.java.utils.StatsCounter;
import com.jalrevel.common.java.utils.weather.cache2.CachedForecastInfo;

import java.lang.ref.WeakReference;

public class ForecastCacheService extends Startable {
    static final String TAG = ForecastCacheService.class.getSimpleName();
    static final StatsCounter logger = new StatsCounter(TAG);
    /**
     * 15 * 60 * 1000 = 900000 ms, i.e. 15 minutes; it is public, so other classes can compare ages
     * against it.
     */
    public static final long staleAgeMillis = 15 * 60 * 1000;
    /**
     * The stale age plus 10 more minutes: 900000 + 600000 = 1500000 ms, i.e. 25 minutes.
     */
    private static final long maxStaleAgeMillis = staleAgeMillis + 10 * 60
            * 1000;
    private final WeakReference<TaskNode> loadRequester;
    /**
     * キャッシュへの保存先Node。
     */
    private final WeakReference<TaskNode> saveRequester;
    /**
     * 20000 ms, i.e. 20 seconds, the timeout passed to the blocking save call.
     */
    private static final long requestTimeoutMillis = 20000;
    private final WeakReference<TaskNode> prefetchRequester;
    private static final boolean freshCheckEnabled = true;

    public ForecastCacheService(TaskNode loadRequester,
                                TaskNode saveRequester, TaskNode prefetchRequester) {
        this.loadRequester = new WeakReference<TaskNode>(loadRequester);
        this.saveRequester = new WeakReference<TaskNode>(saveRequester);
        this.prefetchRequester = new WeakReference<>(prefetchRequester);
    }

    final void saveForecastInfo(CachedForecastInfo cachedForecastInfo) {
        // A null forecast is dropped here before toProto could be called on it.
        if (cachedForecastInfo == null) {
            if (Config.isLoggingEnabled()) {
                BackendLog.debug(TAG,
                        "--- forecast info is null.");
            }
            return;
        }
        // Blocks until the save node answers or the timeout passes; the returned value is not
        // examined.
        saveRequester.get().sendBlocking(
                MethodIds.saveForecastInfoCache,
                cachedForecastInfo.toProto(),
                requestTimeoutMillis);
    }

    @Override
    public void handleEvent(HandlerRegistry registry) {
        // Prefetch requests can only be handled after this registry event has arrived; the handler
        // receives this service instance.
        registry.registerUnary(MethodIds.prefetchForecastInfo, new PrefetchRequestHandler(this));
    }

    @Override
    public boolean handleMessage(InfoSectionBuilder sectionBuilder) {
        // Delegates to the static StatsCounter, so every instance reports the same shared
        // counters.
        return logger.report(sectionBuilder);
    }
}
