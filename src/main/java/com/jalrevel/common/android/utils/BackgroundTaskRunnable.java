/*
 * Runs an AsyncTasker's background work on whichever thread executes this runnable, then posts the
 * result to the tasker's main handler so onPostExecute runs there.
 */
package com.jalrevel.common.android.utils;

class BackgroundTaskRunnable implements Runnable {
    final AsyncTasker tasker;
    final Object[] params;

    BackgroundTaskRunnable(AsyncTasker tasker, Object[] params) {
        this.tasker = tasker;
        this.params = params;
    }

    @Override
    public void run() {
        Object result = tasker.doInBackground(params);
        tasker.mainHandler.post(new PostExecuteRunnable(this, result));
    }
}
