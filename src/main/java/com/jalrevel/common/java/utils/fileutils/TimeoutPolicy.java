/*
 * Dispatches one-way RPC tasks to background queues. In App Engine mode it calls enqueue or purge,
 * looked up by reflection on a class loaded by name. Otherwise it submits an OnewayRpcTask to a
 * thread pool chosen by queue name. A static map from method URI to a queue name and a persistence
 * flag drives queue choice, isPersistent and purgeAllQueues. A StatsCounter tracks task events:
 * the log methods increment it and getSlaveReplicationStats reads it back.
 */
package com.jalrevel.common.java.utils.fileutils;

import com.google.protobuf.Message;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.g.task.TaskSinkUri;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.LazyInstance2;
import com.jalrevel.common.java.utils.ListenerRegistry;
import com.jalrevel.common.java.utils.Pair3;
import com.jalrevel.common.java.utils.ReflectUtils;
import com.jalrevel.common.java.utils.StatsCounter;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.proto.taskinfrastructure.TaskInfrastructureProto;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.jalrevel.common.proto.taskinfrastructure.TaskInfrastructureProto$SlaveReplicationStatsProto;

/** Facade for appengine API's for scheduling tasks in the background.
 *
 */
public class TimeoutPolicy {

    static final String TAG = TimeoutPolicy.class.getSimpleName();

    private static final String LOG_DISPATCHED = "[ORTQ] Slave task dispatched";
    private static final String LOG_ENQUEUED = "[ORTQ] Slave task enqueued";
    private static final String LOG_STARTED = "[ORTQ] Slave task started";
    private static final String LOG_COMPLETED = "[ORTQ] Slave task completed";

    /**
     * Resolved once at class load; the static block checks that enqueue was found only in App
     * Engine mode.
     */
    private static final Class<?> TASK_QUEUE_CLASS = ReflectUtils.classForName("com.jalrevel.appengine.compat.OnewayRpcTaskQueueUtilsBase");
    private static final Method enqueueMethod = ReflectUtils.getMethod(TASK_QUEUE_CLASS, "enqueue", String.class, String.class, TaskSinkUri.class, Message.class);
    private static final Method purgeMethod = ReflectUtils.getMethod(TASK_QUEUE_CLASS, "purge", new Class[]{String.class});

    /**
     * Null in App Engine mode; enqueue reaches it only outside that mode, for tasks with an empty
     * queue name. It is built on first use, with the four-thread pool from ExecutorFactory.
     */
    private static final LazyInstance2<ExecutorService> executorHolder = Config.isAppEngineMode() ? null : new LazyInstance2<>(new ExecutorFactory());
    /**
     * One pool per queue name, created on first use by getExecutor and kept for the life of the
     * class.
     */
    private static final ConcurrentHashMap<String,ExecutorService> executorsByQueue = new ConcurrentHashMap<>();

    private static final int RPC_TIMEOUT_MS = 20 * 1000;
    /**
     * Each named queue gets its own four threads, so eight mapped queues can run up to 32 tasks at
     * once.
     */
    private static final int THREAD_POOL_SIZE = 4;

    /** Stats counter. */
    private static final StatsCounter logger = new StatsCounter(TAG);
    /**
     * Filled only in the static block and only read afterwards. get0 is the queue name and get1
     * the persistence flag. Three of the eight URIs are marked persistent.
     */
    private static final Map<String, Pair3<String, Boolean>> queueInfoByUri = new HashMap<String, Pair3<String, Boolean>>();

    /** Register loggers for all events and static initializers. */
    static {
        queueInfoByUri.put(MethodIds.downloadAndSaveDisplayWeatherForecastAsync.getUri(), new Pair3<String, Boolean>("downloadAndSaveDisplayWeatherForecastAsync", false));
        queueInfoByUri.put(MethodIds.saveDisplayForecastToCloudStorage.getUri(), new Pair3<String, Boolean>("saveDisplayForecastToCloudStorage", true));
        queueInfoByUri.put(MethodIds.downloadAndSaveDisplayWeatherForecastMultipleAsync.getUri(), new Pair3<String, Boolean>("downloadAndSaveDisplayWeatherForecastAsyncMultiple", false));
        queueInfoByUri.put(MethodIds.saveDisplayForecastToCache.getUri(), new Pair3<String, Boolean>("saveDisplayForecastToCache", false));
        queueInfoByUri.put(MethodIds.prefetchMultipleOldForecastInfo.getUri(), new Pair3<String, Boolean>("prefetchMultipleOldForecastInfo", false));
        queueInfoByUri.put(MethodIds.saveForecastInfoToCloudStorage.getUri(), new Pair3<String, Boolean>("saveForecastInfoToCloudStorage", true));
        queueInfoByUri.put(MethodIds.prefetchForecastInfo.getUri(), new Pair3<String, Boolean>("prefetchForecastInfo", false));
        queueInfoByUri.put(MethodIds.addNumberWithSleepForTaskNodeTest.getUri(), new Pair3<String, Boolean>("default", true));

        // Registers the stats counter under TAG with ListenerRegistry.
        ListenerRegistry.registerFunction(TAG, logger, -15);

        if (Config.isAppEngineMode()) {

            // The check runs only in App Engine mode, the only mode that calls enqueueMethod.
            if (enqueueMethod == null) {
                Assertions.failAssertionMessage("Failed to instanciate TaskQueue: " + TASK_QUEUE_CLASS);
            }
        }
    }

    /** Get slave replication stats proto. */
    public static TaskInfrastructureProto$SlaveReplicationStatsProto getSlaveReplicationStats() {
        // The dispatched count is kept but not included in this proto.
        final int enqueued = logger.getCount(LOG_ENQUEUED);
        final int started = logger.getCount(LOG_STARTED);
        final int completed = logger.getCount(LOG_COMPLETED);
        return TaskInfrastructureProto$SlaveReplicationStatsProto.newBuilder()
                .setHostname(Config.getBackendHost())
                .setEnqueuedTask(enqueued)
                .setStartedTask(started)
                .setCompletedTask(completed)
                .build();
    }

    /** Purge all queues */
    public static void purgeAllQueues() {
        // Purges the default queue (null), then the two forwarder queues, then every mapped queue.
        // Outside App Engine, purge does nothing, so this call has no effect there.
        purge(null);
        purge("rpcforwarder");
        purge("rpclocalforwarder");

        for (Pair3<String, Boolean> info : queueInfoByUri.values()) {
            purge(info.get0());
        }
    }

    /** Get executor */
    private static ExecutorService getExecutor(Pair3<String, Boolean> info) {
        // Returns null in App Engine mode; enqueue never calls this method in that mode.
        if (Config.isAppEngineMode()) {
            return null;
        }
        final String queueName = info.get0();
        ExecutorService exec;

        // The first check skips the lock when a pool already exists. The second check under the
        // lock stops two threads that race on a new name from both creating a pool.
        if (!executorsByQueue.containsKey(queueName)) {
            synchronized (executorsByQueue) {
                if (!executorsByQueue.containsKey(queueName)) {
                    exec = Executors.newFixedThreadPool(THREAD_POOL_SIZE);
                    executorsByQueue.put(queueName, exec);
                } else {
                    exec = executorsByQueue.get(queueName);
                }
            }
        } else {
            exec = executorsByQueue.get(queueName);
        }
        return exec;
    }

    /** Enqueue. */
    public static void enqueue(final String backendHostname, final String queueName, final TaskSinkUri request, final Message message) {

        // An explicit queue name wins and gets persistence false. Otherwise the request URI is
        // looked up, and an unmapped URI gives null. For example, a null name with the
        // prefetchForecastInfo URI gives ("prefetchForecastInfo", false).
        final Pair3<String, Boolean> info = queueName == null ? findQueueInfo(request) : new Pair3<String, Boolean>(queueName, false);

        final String actualQueueName = info == null ? null : info.get0();

        if (Config.isAppEngineMode()) {
            // A reflective call with the hostname, queue name (null when unmapped), request and
            // message.
            ReflectUtils.invokeMethod(null, null, enqueueMethod,
                    new Object[]{backendHostname, info == null ? null : actualQueueName, request, message});
        } else {
            // A null or empty name goes to the shared lazy pool; any other name gets its own pool.
            // For example, an explicit "" becomes ("", false) and uses the shared pool.
            final ExecutorService exec =
                    StringUtils.isEmpty(actualQueueName) ? executorHolder.getInstance() : getExecutor(info);
            final OnewayRpcTask task = new OnewayRpcTask(backendHostname, request, message);
            // Returns at once; failures inside the task are logged by the task and never reach the
            // caller.
            exec.execute(task);
        }
    }

    /** Purge queue. */
    public static void purge(final String queueName) {
        // Does nothing outside App Engine mode, where queued tasks sit in local pools that this
        // method never touches.
        if (Config.isAppEngineMode()) {
            ReflectUtils.invokeMethod(null, null, purgeMethod, new Object[]{queueName});
        }
    }

    /** Get queue info for uri. */
    private static Pair3<String, Boolean> findQueueInfo(TaskSinkUri request) {
        // A null request is treated the same as an unmapped URI.
        if (request == null) {
            return null;
        }
        final String uri = request.getUri();
        return queueInfoByUri.containsKey(uri) ? queueInfoByUri.get(uri) : null;
    }

    /** Get queue name for uri. */
    public static String getQueueName(final TaskSinkUri request) {
        final Pair3<String, Boolean> info = findQueueInfo(request);
        // Null for a null request or an unmapped URI.
        return info == null ? null : info.get0();
    }

    /** Log data slave task completed. */
    public static void logCompleted(final TaskSinkUri request) {
        // The request is ignored; each call adds one to the event count, whatever the URI.
        logger.increment(LOG_COMPLETED);
    }

    /** Log data slave task dispatched. */
    public static void logDispatched(final TaskSinkUri request) {
        logger.increment(LOG_DISPATCHED);
    }

    /** Log data slave task enqueued. */
    public static void logEnqueued(final TaskSinkUri request) {
        logger.increment(LOG_ENQUEUED);
    }

    /** Log data slave task started. */
    public static void logStarted(final TaskSinkUri request) {
        logger.increment(LOG_STARTED);
    }

    /** Is uri request persistent. */
    public static boolean isPersistent(TaskSinkUri request) {
        final Pair3<String, Boolean> info = findQueueInfo(request);
        // An unmapped or null request counts as not persistent.
        return info == null ? false : info.get1();
    }
}
