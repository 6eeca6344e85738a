/*
 * Fetches one URL into one file on a worker line and reports the outcome to a DownloadCallback.
 * The fetch is skipped when the file is already present or the callback is cancelled. Otherwise it
 * tries the main URL, then each backup URL in order, writes the bytes and reports the file's URI.
 * On failure it removes any file left behind and reports null.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.fileutils.DownloadCallback;
import com.jalrevel.common.java.utils.fileutils.FileUtils;
import com.jalrevel.common.java.utils.fileutils.HttpFetcher;

import java.io.File;
import java.util.List;

/* package */class DownloadTask implements Runnable {

    final String url;
    final File file;
    final DownloadCallback callback;
    /**
     * A raw list whose non-null entries are cast to String. A null or empty list means only the
     * main URL is tried.
     */
    final List backupUrls;

    DownloadTask(final String url, final File file, final DownloadCallback cb, final List backupUrls) {
        this.url = url;
        this.file = file;
        this.callback = cb;
        this.backupUrls = backupUrls;
    }

    /**
     * Every path ends in exactly one onDownloadFinished call: the file URI on success or skip, null on
     * failure.
     */
    @Override
    public void run() {
        if (Config.DBG) {
            BackendLog.debug(FileDownloader.TAG, "--- start download: " + url + "," + file.exists());
        }

        // A cancelled callback is also handed the file URI, even when the file was never
        // downloaded.
        if (file.exists() || callback.isCancelled()) {
            if (Config.isDebugMode()) {
                BackendLog.debug(FileDownloader.TAG, "--- file already exists. skip download: " + url);
            }
            callback.onDownloadFinished(file.toURI().toString());
            return;
        }

        try {
            callback.onDownloadStarted();
            byte[] data = null;
            try {
                data = HttpFetcher.queryBytes(url);
                if (Config.isDebugMode()) {
                    BackendLog.debug(FileDownloader.TAG, "--- Download finished.");
                }
            } catch (final SqException e) {
                // With backups [null, b], index 0 rethrows the main error. The inner catch
                // swallows it because index 0 is not the last index, and b is then fetched. An
                // error on the last index escapes to the outer catch and ends as a failed
                // download.
                if (backupUrls != null && backupUrls.size() != 0) {
                    for (int i = 0; i < backupUrls.size(); i++) {
                        try {
                            if (backupUrls.get(i) != null) {
                                data = HttpFetcher.queryBytes((String) backupUrls.get(i));
                                // the first backup that succeeds is used
                                break;
                            } else {
                                if (Config.isDebugMode()) {
                                    BackendLog.error(FileDownloader.TAG, "--- backup url is accidentialy null!!!");
                                }
                                throw e;
                            }
                        } catch (final SqException ex) {
                            if (i == backupUrls.size() - 1) {
                                throw ex;
                            }
                        }
                    }
                } else {
                    throw e;
                }
            }

            FileUtils.writeBytes(file, data);
            callback.onDownloadFinished(file.toURI().toString());
        } catch (final SqException e) {
            if (Config.isDebugMode()) {
                BackendLog.debug(FileDownloader.TAG, "Download didn't completed. " + url);
            }
            // The delete keeps a partly written file from looking finished, because a later run
            // skips any file that exists.
            if (file.exists()) {
                file.delete();
            }
            callback.onDownloadFinished(null);
        }
    }
}
