/*
 * Delivers the stored progress values to an AsyncTasker's onProgressUpdate on whatever thread runs
 * it.
 */
package com.jalrevel.common.android.utils;

class ProgressUpdateRunnable implements Runnable {
    final AsyncTasker tasker;
    final Object[] values;

    ProgressUpdateRunnable(AsyncTasker tasker, Object[] values) {
        this.tasker = tasker;
        this.values = values;
    }

    @Override
    public void run() {
        tasker.onProgressUpdate(values);
    }
}
