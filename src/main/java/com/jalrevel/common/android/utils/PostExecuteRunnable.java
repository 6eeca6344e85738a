/*
 * Posted to the main handler by BackgroundTaskRunnable; delivers the background result to the
 * parent's AsyncTasker through onPostExecute.
 */
package com.jalrevel.common.android.utils;

class PostExecuteRunnable implements Runnable {
    final BackgroundTaskRunnable parent;
    final Object result;

    PostExecuteRunnable(BackgroundTaskRunnable parent, Object result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public void run() {
        parent.tasker.onPostExecute(result);
    }
}
