/*
 * Dispatches Runnables either to one of four SerialExecutor queues, one per Priority line, or to a
 * shared fixed pool of four threads for the parallel line. executeOnLine and postOnLine pick the
 * target by line, and postOnLine uses executePrioritized. drainLine clears a line's queue. All
 * state is static and shared by every caller in the process.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class TaskExecutor {
    public static final Priority mainLine = Priority.LINE0;
    private static final Priority uiLine = Priority.LINE1;
    public static final Priority backgroundLine = Priority.LINE2;
    public static final Priority ioLine = Priority.LINE3;
    public static final Priority parallelLine = Priority.PRIORITIZED_PARALLEL;
    static final String TAG = TaskExecutor.class.getSimpleName();
    private static final SerialExecutor lineQueue0 = new SerialExecutor();
    private static final SerialExecutor lineQueue1 = new SerialExecutor();
    private static final SerialExecutor lineQueue2 = new SerialExecutor();
    private static final SerialExecutor lineQueue3 = new SerialExecutor();
    private static final SerialExecutor[] lineQueues = new SerialExecutor[]{lineQueue0, lineQueue1, lineQueue2, lineQueue3};
    /**
     * Runs every parallel-line task; at most four run at once, and further tasks wait in the
     * pool's queue.
     */
    private static final ExecutorService parallelPool = Executors.newFixedThreadPool(4);

    /**
     * Lines LINE0 to LINE3 map to queues 0 to 3. Any other line, including the parallel line if
     * passed to drainLine, throws when RPC is enabled and otherwise falls back to queue 0.
     */
    private static SerialExecutor queueFor(Priority line) {
        if (line.equals(mainLine)) {
            return lineQueues[0];
        }
        if (line.equals(uiLine)) {
            return lineQueues[1];
        }
        if (line.equals(backgroundLine)) {
            return lineQueues[2];
        }
        if (line.equals(ioLine)) {
            return lineQueues[3];
        }
        if (Config.isRpcEnabled()) {
            throw new AlreadyInitializedException("Invalid executor line: " + line);
        }
        return lineQueues[0];
    }

    public static void executeOnLine(Runnable r, Priority executorLine) {
        if (executorLine == parallelLine) {
            runParallel(r);
        } else {
            queueFor(executorLine).execute(r);
        }
    }

    public static void drainLine(Priority executorLine) {
        queueFor(executorLine).clearQueues();
    }

    public static void postOnLine(Runnable r, Priority executorLine) {
        if (executorLine == parallelLine) {
            runParallel(r);
        } else {
            queueFor(executorLine).executePrioritized(r);
        }
    }

    /**
     * Ignores a null task rather than passing it to the pool, whose execute would throw
     * NullPointerException.
     */
    public static void runParallel(Runnable r) {
        if (r != null) {
            parallelPool.execute(r);
        }
    }

    public static void runOnLine1(Runnable r) {
        executeOnLine(r, uiLine);
    }

    public static void postOnLine1(Runnable r) {
        postOnLine(r, uiLine);
    }

    public static String poolStatus() {
        if (Config.isAppEngineMode()) {
            return "<n/a>";
        }
        // getTaskCount is the approximate total of tasks ever scheduled, so the value labelled
        // current is cumulative.
        if (parallelPool instanceof ThreadPoolExecutor) {
            ThreadPoolExecutor fp = (ThreadPoolExecutor) parallelPool;
            return "max = " + fp.getMaximumPoolSize() + ", active = " + fp.getActiveCount() + ", current = " + fp.getTaskCount();
        }
        return parallelPool.toString();
    }

    /**
     * Each call creates a new single-thread pool; the caller owns it and must shut it down for its
     * thread to stop.
     */
    public static ExecutorService newSingleExecutor() {
        return Executors.newFixedThreadPool(1);
    }
}
