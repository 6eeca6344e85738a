/*
 * Creates and starts the task for a DelayedLoader, together with the thread that waits on it.
 */
package com.jalrevel.common.android.utils;

public class DelayedLoadUtils {
    private static final String TAG = DelayedLoadUtils.class.getSimpleName();
    private static final boolean DEBUG_LOAD = false;
    private static final boolean DEBUG_WAIT = false;
    private static final boolean DBG = false;

    /**
     * Called from startLoading; the task is executed at once and returned so the loader can cancel
     * it.
     */
    static <T> DelayedLoadTask<T> executeLoader(final DelayedLoadUtils$DelayedLoader<T> loader, final Thread waiter) {
        final DelayedLoadTask<T> task = new DelayedLoadTask<>(loader, waiter);
        task.execute();
        return task;
    }
}
