/*
 * Hands a load, defined by a subclass's onStartLoading and onFinishLoading, to a task and lets the
 * calling thread wait a bounded time for it. startLoading passes this loader and the current
 * thread to DelayedLoadUtils.executeLoader and keeps the returned task for cancel. waitLoading
 * polls the finished flag between sleeps.
 */
package com.jalrevel.common.android.utils;

import android.os.AsyncTask;

public abstract class DelayedLoadUtils$DelayedLoader<T> {
    public static final int FIRST_WAIT_INTERVAL = 100;
    public static final int WAIT_INTERVAL = 40;
    public static final int ANR_SAFE_MILLIS = 800;
    public final int mWaitMaxTimes;
    boolean finished = false;
    private DelayedLoadTask<T> loadTask;

    public DelayedLoadUtils$DelayedLoader() {
        this(ANR_SAFE_MILLIS);
    }

    public DelayedLoadUtils$DelayedLoader(final int maxLoadTimeMillis) {
        // With the default 800 ms this gives 20 sleeps: one of 100 ms, then 19 of 40 ms, so about
        // 860 ms at most.
        mWaitMaxTimes = maxLoadTimeMillis / WAIT_INTERVAL;
    }

    public abstract T onStartLoading();

    public abstract void onFinishLoading(T result);

    public void cancel() {
        // Does nothing before startLoading or once the task has finished.
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancel(true);
        }
    }

    public final boolean isFinished() {
        return finished;
    }

    public final void startLoading() {
        loadTask = DelayedLoadUtils.executeLoader(this, Thread.currentThread());
    }

    public final void waitLoading() {
        int waitCount = 0;
        while (waitCount < mWaitMaxTimes) {
            if (finished) {
                break;
            }

            final long interval = waitCount == 0 ? FIRST_WAIT_INTERVAL : WAIT_INTERVAL;
            try {
                Thread.sleep(interval);
            } catch (InterruptedException e) {
                // An interrupt ends the wait only if loading has finished; otherwise the attempt
                // still counts and polling goes on.
                if (finished) {
                    break;
                }
            }
            ++waitCount;
        }
    }
}
