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
    final long mRequestId;
    final File mFile;
    final String mDownloadUrl;

    KmlDownloadCallback(KmlTask task, long requestId, File file, String downloadUrl) {
        mTask = task;
        mRequestId = requestId;
        mFile = file;
        mDownloadUrl = downloadUrl;
    }

    @Override
    public void onDownloadComplete(String path) {
        final long t = System.currentTimeMillis();
        try {
            URL url = new URL(path);
            File file = new File(url.getPath());

            // Encrypted kme files are first turned into a kml file beside them, and the path
            // changes to match.
            if (path.endsWith(".kme")) {
                file = KmeConverter.convertKmeToKml(file);
                path = path.replace(".kme", ".kml");
            }

            // A missing file or one of 1024 bytes or less counts as failed; the save directory is
            // deleted and the callback told of failure.
            if (file == null || !file.exists() || file.length() <= 1024) {
                if (Config.isLogEnabled()) {
                    BackendLog.error(KmlTask.TAG, "===kml file not downloaded: " + (file == null ? "null" : "path = " + file.getAbsoluteFile()));
                }
                com.jalrevel.common.java.utils.fileutils.FileUtils.deleteDir(mFile, "");
                mTask.mCallback.onKmlLoaded(mTask, false);
            } else {
                if (Config.isLogEnabled()) {
                    BackendLog.debug(KmlTask.TAG, "=== " + path + " length is " + file.length());
                }
                mTask.mDownloader.setKmlUrl(path);
                mTask.mDownloader.parse();
                mTask.mKmlResult = mTask.mDownloader.getKmlResult();
                mTask.mLastModified = file.lastModified();
                // Success passes whether the parsed result changed for this request id.
                mTask.mCallback.onKmlLoaded(mTask, mTask.mDownloader.isUpdated(mRequestId));
            }
            if (Config.isLogEnabled()) {
                BackendLog.debug(KmlTask.TAG, "--- PROF: kml tasks finished: " + (System.currentTimeMillis() - t) + "ms");
            }
        } catch (MalformedURLException e) {
            if (Config.isLogEnabled()) {
                BackendLog.error(KmlTask.TAG, "===kml file uri is strange.");
            }
            com.jalrevel.common.java.utils.fileutils.FileUtils.deleteDir(mFile, "");
            mTask.mCallback.onKmlLoaded(mTask, false);
        }
    }

    @Override
    public void onMessage(String s) {
    }
    @Override
    public void onProgress(int progress) {
    }
    @Override
    public void onFinish() {
    }

    @Override
    public void onStartDownload() {
        if (Config.DBG) {
            BackendLog.debug(KmlTask.TAG, "=== onStartDownload:" + mDownloadUrl);
        }
        mTask.mListener.onStartRootKmlDownload(mTask.mUrl);
    }

    @Override
    public boolean shouldShowProgress() {
        return true;
    }

    @Override
    public boolean isRetryEnabled() {
        // Retries are off; the backup URL gives the only second try.
        return false;
    }

    @Override
    public boolean isCacheAllowed() {
        return true;
    }
}
