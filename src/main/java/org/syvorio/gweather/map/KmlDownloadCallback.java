/*
 * Reacts to the end of a root map-file download: converts an encrypted copy, rejects files of 1024
 * bytes or less, and otherwise hands the URL to the task's downloader to parse it and fetch what
 * it links. The parsed result and the file's modification time are stored back into the task's
 * fields, and the task's callback then reports success or failure. The start event forwards the
 * task URL to the task's listener.
 */
package org.syvorio.gweather.map;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.fileutils.DownloadCallback;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/** Callback used to get data about download events */
class KmlDownloadCallback implements DownloadCallback {

    final KmlTask mTask;
    /**
     * Used only as the argument to waitForDownload.
     */
    final long mRequestId;
    /**
     * Folder passed to deleteDir when the file is rejected or its URL cannot be parsed.
     */
    final File mFile;
    final String mDownloadUrl;

    KmlDownloadCallback(KmlTask task, long requestId, File file, String downloadUrl) {
        mTask = task;
        mRequestId = requestId;
        mFile = file;
        mDownloadUrl = downloadUrl;
    }

    @Override
    public void onDownloadFinished(String path) {
        // Start time for the debug timing log below.
        final long t = System.currentTimeMillis();
        try {
            URL url = new URL(path);
            // Only the URL's path part names the local file; any host or query is dropped.
            File file = new File(url.getPath());

            // After conversion both the file and the URL point at the .kml name, so the downloader
            // below reads the plain copy.
            if (path.endsWith(".kme")) {
                file = KmeConverter.convertKmeToKml(file);
                path = path.replace(".kme", ".kml");
            }

            // A null result from the converter, a missing file, or a file of 1024 bytes or less
            // all count as a failed download.
            if (file == null || !file.exists() || file.length() <= 1024) {
                if (Config.isDebugMode()) {
                    BackendLog.error(KmlTask.TAG, "===kml file not downloaded: " + (file == null ? "null" : "path = " + file.getAbsoluteFile()));
                }
                com.jalrevel.common.java.utils.fileutils.FileUtils.deleteDir(mFile, "");
                mTask.mCallback.onKmlLoaded(mTask, false);
            } else {
                if (Config.isDebugMode()) {
                    BackendLog.debug(KmlTask.TAG, "=== " + path + " length is " + file.length());
                }
                // mKmlResult takes whatever getResult returns right after execute, and
                // lastModified comes from the local, possibly converted, file.
                mTask.mDownloader.setUrl(path);
                mTask.mDownloader.execute();
                mTask.mKmlResult = mTask.mDownloader.getResult();
                mTask.mLastModified = file.lastModified();
                // Success waits up to mRequestId milliseconds for the linked resources.
                mTask.mCallback.onKmlLoaded(mTask, mTask.mDownloader.waitForDownload(mRequestId));
            }
            if (Config.isDebugMode()) {
                BackendLog.debug(KmlTask.TAG, "--- PROF: kml tasks finished: " + (System.currentTimeMillis() - t) + "ms");
            }
        } catch (MalformedURLException e) {
            if (Config.isDebugMode()) {
                BackendLog.error(KmlTask.TAG, "===kml file uri is strange.");
            }
            com.jalrevel.common.java.utils.fileutils.FileUtils.deleteDir(mFile, "");
            mTask.mCallback.onKmlLoaded(mTask, false);
        }
    }

    /**
     * Errors, resource completions and cancellations produce no callback here.
     */
    @Override
    public void onDownloadError(String s) {
    }
    @Override
    public void onDownloadFinishedResId(int progress) {
    }
    @Override
    public void onDownloadCancelled() {
    }

    @Override
    public void onDownloadStarted() {
        if (Config.DBG) {
            BackendLog.debug(KmlTask.TAG, "=== onStartDownload:" + mDownloadUrl);
        }
        mTask.mListener.onStartRootKmlDownload(mTask.mUrl);
    }

    /**
     * Fixed answers: the download is treated as always running, never paused and never cancelled.
     */
    @Override
    public boolean isRunning() {
        return true;
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }
}
