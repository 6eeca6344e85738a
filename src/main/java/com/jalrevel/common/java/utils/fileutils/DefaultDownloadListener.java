/*
 * DownloadCallback that ignores every event except the two finish events, which it logs only when
 * Config.DBG is set. All three state queries return false, so to a caller the download never looks
 * cancelled, paused or running. Errors passed to onDownloadError are dropped without logging, so a
 * caller that needs failures reported must supply its own callback.
 */
package com.jalrevel.common.java.utils.fileutils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

public class DefaultDownloadListener implements DownloadCallback {
    private static final String TAG = DefaultDownloadListener.class.getSimpleName();

    @Override
    public void onDownloadFinished(String path) {
        if (Config.DBG) {
            BackendLog.debug(TAG, "Download finished: " + path);
        }
    }

    @Override
    public void onDownloadError(String error) {
        // ignore
    }

    @Override
    public void onDownloadFinishedResId(int errorMessageResId) {
        if (Config.DBG) {
            BackendLog.debug(TAG, "Download finished res id: " + errorMessageResId);
        }
    }

    @Override
    public void onDownloadStarted() {
        // ignore
    }

    @Override
    public void onDownloadCancelled() {
        // ignore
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
        return false;
    }
}
