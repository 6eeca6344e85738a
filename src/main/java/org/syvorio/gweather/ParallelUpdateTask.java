/*
 * Runs a clock-only draw of one widget on a worker thread, then counts itself as done in a counter
 * shared with the other tasks of the same pass, which AllTasksDoneCheck compares against the
 * widget count.
 */
package org.syvorio.gweather;

import android.content.Context;

class ParallelUpdateTask implements Runnable {
    final UpdateStats stats;
    final Context context;
    final WidgetSettings request;
    final boolean gray;
    final Object[] syncLock;
    final UpdateQueue updateQueue;
    final WidgetStateManager callback;
    final int[] completedCount;

    ParallelUpdateTask(UpdateStats stats, Context context, WidgetSettings request, boolean gray,
                       Object[] syncLock, UpdateQueue updateQueue, WidgetStateManager callback, int[] completedCount) {
        this.stats = stats;
        this.context = context;
        this.request = request;
        this.gray = gray;
        this.syncLock = syncLock;
        this.updateQueue = updateQueue;
        this.callback = callback;
        this.completedCount = completedCount;
    }

    @Override
    public void run() {
        // The increment sits in finally so a draw that throws still counts; otherwise the waiting
        // updateClock would only stop at its timeout.
        try {
            AppWidgetUpdater.updateWidget(stats, context, request.widgetId, request, true, gray, syncLock, updateQueue, callback);
        } finally {
            // The counter is shared by all tasks, so lock on it rather than on this task.
            synchronized (completedCount) {
                completedCount[0]++;
            }
        }
    }
}
