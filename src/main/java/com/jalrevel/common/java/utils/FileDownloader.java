/*
 * Static entry points that turn a download request into a DownloadTask queued on a TaskExecutor
 * line. The file-based methods resolve the target under a parent and region path, can delete an
 * old copy, enqueue the task and return the file's URI at once, before the download has run. The
 * callback is what reports completion. enqueueDownload is the single gate: it checks arguments,
 * answers paused callbacks whose file already exists, and posts or executes the task under one
 * static lock.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.fileutils.DownloadCallback;
import com.jalrevel.common.java.utils.fileutils.FileUtils;

import java.io.File;
import java.util.List;

@SuppressWarnings("javadoc")
public class FileDownloader {

    private static final boolean DEBUG = false;

    final static String TAG = FileDownloader.class.getSimpleName();
    /**
     * Held while each task is created and handed to TaskExecutor, so enqueue calls from different
     * threads go through one at a time.
     */
    private static Object sThreadLock = new Object();

    private static String downloadToFile(final File parent, final String regionPath, final String url,
            final List<String> backupUrls, final String fnm, final boolean forceUpdate, final DownloadCallback cb) {
        final String realFnm;
        // Both public callers pass a null name, so the URL itself names the file under the region
        // path.
        if (StringUtils.isBlankOrNewlineSpaces(fnm)) {
            realFnm = url;
        } else {
            realFnm = fnm;
        }
        final File file = FileUtils.resolveFile(parent, regionPath, realFnm);
        // The old file has to go first, because DownloadTask skips fetching whenever the file
        // exists.
        if (forceUpdate && file.exists()) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "=== Old download deleted.");
            }
            file.delete();
        }

        enqueueDownload(file, url, backupUrls, cb, TaskExecutor.ioLine);
        // The URI is returned whether or not the download later succeeds; only the callback tells
        // which.
        return file.toURI().toString();
    }

    public static String downloadWithBackups(final File parent, final String regionPath, final String url,
            final List<String> backupUrls, final boolean forceUpdate, final DownloadCallback cb) {
        return downloadToFile(parent, regionPath, url, backupUrls, null, forceUpdate, cb);
    }

    public static String downloadFile(final File parent, final String regionPath, final String url,
            final boolean forceUpdate, final DownloadCallback cb) {
        return downloadToFile(parent, regionPath, url, null, null, forceUpdate, cb);
    }

    /**
     * Uses the IO line and no backup URLs.
     */
    public static void downloadAsync(final File file, final String url, final DownloadCallback cb) {
        enqueueDownload(file, url, null, cb, TaskExecutor.ioLine);
    }

    public static void downloadAsyncWithPriority(final File file, final String url, final DownloadCallback cb, final Priority priority) {
        enqueueDownload(file, url, null, cb, priority);
    }

    private static void enqueueDownload(final File file, final String url, final List<String> backupUrls, final DownloadCallback cb,
            final Priority priority) {
        // Bad arguments are dropped without calling the callback, so the caller hears nothing
        // back.
        if (file == null || cb == null || StringUtils.isBlankOrNewlineSpaces(url)) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "illegal arguments.");
            }
            return;
        }

        // A paused callback is not queued for a file that is already there: it gets that file at once.
        if (cb.isPaused() && file.exists()) {
            cb.onDownloadFinished(file.toURI().toString());
            return;
        }

        synchronized (sThreadLock) {
            final DownloadTask task = new DownloadTask(url, file, cb, backupUrls);
            // A running callback (someone waits on it) goes ahead of the queued downloads.
            if (cb.isRunning()) {
                TaskExecutor.postOnLine(task, priority);
            } else {
                TaskExecutor.executeOnLine(task, priority);
            }
        }
    }

    /**
     * 優先度がコンフィグレーションによってコントロールされることを除いては{@link #downloadAsync(File, String, DownloadCallback)}
     * と同じ。
     */
    public static void downloadAsyncDefault(final File file, final String url, final DownloadCallback cb) {
        enqueueDownload(file, url, null, cb, Config.isAdminMode() ? TaskExecutor.parallelLine: TaskExecutor.backgroundLine);
    }
}
