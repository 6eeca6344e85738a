/*
 * Small background-task base built on an ExecutorService. execute calls onPreExecute on the
 * calling thread, then hands a runnable wrapping this task and its params to the executor.
 * publishProgress posts values to the main thread through a Handler.
 */
package com.jalrevel.common.android.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyncTasker<Params, Progress, Retval> {

    private final ExecutorService executor;

    /**
     * One cached pool for every instance built with shared=true; shutdown on any of them shuts
     * that pool for all of them.
     */
    private static final ExecutorService sharedExecutor = Executors.newCachedThreadPool();

    public AsyncTasker() {
        this(false);
    }

    public AsyncTasker(
            final boolean shared) {
        // Without sharing, each instance owns a new cached pool that lives until shutdown is
        // called.
        executor = shared ? sharedExecutor : Executors.newCachedThreadPool();
    }

    final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected final void publishProgress(
            final Progress... values) {
        mainHandler.post(new ProgressUpdateRunnable(this, values));
    }

    protected abstract Retval doInBackground(
            Params... params);

    public final AsyncTasker<Params, Progress, Retval> execute(
            final Params... params) {
        onPreExecute();
        executor.execute(new BackgroundTaskRunnable(this, params));
        return this;
    }

    protected abstract void onPostExecute(
            Retval result);

    protected abstract void onPreExecute();

    protected void onProgressUpdate(
            final Progress... values) {
    }

    public void shutdown() {
        executor.shutdown();
    }
}
