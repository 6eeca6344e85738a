/*
 * Counts asynchronous downloads still in flight for one ResourceCache so that callers can block
 * until they finish or a deadline passes. The cache calls increment before starting each download
 * and passes this object as that download's callback. onDownloadFinished then lowers the count,
 * and waitAll polls it.
 */
package com.jalrevel.common.android.utils.download.cache;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.fileutils.DownloadCallback;
import com.jalrevel.common.java.utils.kml.KmlDownloadListener;

class DownloadCounter implements DownloadCallback {
    final ResourceCache owner;

    int pendingCount;

    private KmlDownloadListener listener;

    DownloadCounter(final ResourceCache parent) {
        this.owner = parent;
        this.listener = null;
        this.pendingCount = 0;
    }

    DownloadCounter(final ResourceCache parent, final KmlDownloadListener listener) {
        this.owner = parent;
        this.listener = listener;
        this.pendingCount = 0;
    }

    @Override
    public void onDownloadFinished(final String path) {
        decrement();
    }

    @Override
    public void onDownloadError(final String path) {
    }

    @Override
    public void onDownloadFinishedResId(int networkType) {
    }

    /**
     * Polls in steps of up to 500 ms and returns true once the count is zero, or false when the
     * budget runs out. Each pass subtracts a full 500 even when the last sleep was shorter. With
     * maxMs 1200 it sleeps 500, 500 and 200, then returns false with rem at -300 if downloads
     * remain. A count that is already zero returns true at once.
     */
    public boolean waitAll(final long maxMs) {
        long rem = maxMs;

        while (pendingCount > 0) {
            final long w = rem > 500 ? 500 : rem;

            // An interrupt is ignored, so the pass still uses up a full step of the budget.
            try {
                Thread.sleep(w);
            } catch (final InterruptedException ex) {
            }

            rem -= 500;

            if (Config.DBG) {
                BackendLog.debug(ResourceCache.TAG, "--- waitAll " + pendingCount);
            }
            if (rem < 0) {
                return false;
            }
        }

        return true;
    }

    public synchronized void decrement() {
        pendingCount--;

        if (Config.DBG) {
            BackendLog.debug(ResourceCache.TAG, "--- decr" + pendingCount);
        }
    }

    public synchronized void increment() {
        pendingCount++;

        if (Config.DBG) {
            BackendLog.debug(ResourceCache.TAG, "--- incr" + pendingCount);
        }
    }

    @Override
    public void onDownloadStarted() {
    }

    @Override
    public void onDownloadCancelled() {
        final KmlDownloadListener listener = this.listener;
        if (listener != null) {
            listener.onStartKmlChildrenDownload();
        }
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public boolean isRunning() {
        return true;
    }
}
