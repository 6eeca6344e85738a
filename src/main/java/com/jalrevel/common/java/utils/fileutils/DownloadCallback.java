/*
 * Receives download lifecycle events and answers polls about cancel, pause and running state.
 */
package com.jalrevel.common.java.utils.fileutils;

public interface DownloadCallback {
    public void onDownloadFinished(String path);

    public void onDownloadError(String error);

    public void onDownloadFinishedResId(int errorMessageResId);

    public void onDownloadStarted();

    public void onDownloadCancelled();

    public boolean isCancelled();

    public boolean isPaused();

    public boolean isRunning();
}
