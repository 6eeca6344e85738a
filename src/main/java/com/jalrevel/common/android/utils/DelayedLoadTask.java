/*
 * AsyncTask that runs a loader's onStartLoading off the main thread, marks the loader finished,
 * and interrupts a stored thread. The result is then handed to the loader's onFinishLoading on the
 * main thread.
 */
package com.jalrevel.common.android.utils;

import android.os.AsyncTask;

class DelayedLoadTask<T> extends AsyncTask<Void, Void, T> {
    final Thread thread;
    final DelayedLoadUtils$DelayedLoader<T> loader;

    public DelayedLoadTask(DelayedLoadUtils$DelayedLoader<T> loader, Thread thread) {
        this.loader = loader;
        this.thread = thread;
    }

    protected T loadInBackground(Void... params) {
        if (loader == null) return null;
        final T result = loader.onStartLoading();
        // The flag is set before the interrupt, so the interrupted thread sees finished as true
        // once it notices the interrupt.
        this.loader.finished = true;
        this.thread.interrupt();
        return result;
    }

    @Override
    protected T doInBackground(Void... params) {
        return loadInBackground(params);
    }

    @Override
    protected void onPostExecute(T result) {
        loader.onFinishLoading(result);
    }
}
