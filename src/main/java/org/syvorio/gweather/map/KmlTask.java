package org.syvorio.gweather.map;

import com.jalrevel.common.android.utils.download.cache.DownloadTask;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.FileDownloader;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.kml.KmlDownloadListener;
import com.jalrevel.common.java.utils.kml.RainMapSource;
import com.jalrevel.common.java.utils.markup.nodes.Visitable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads the kml file and keeps the results.
 * Call {@link #startDownload(long)} to start the download.
 *
 */
public class KmlTask {
    static final String TAG = KmlTask.class.getSimpleName();

    final String mUrl;

    private final String mExtraUrl;
    private final String mCacheDir;

    /** Name of target kml file. */
    private final String mFileName;

    DownloadTask mDownloader;
    final KmlCallback mCallback;

    /** Should we get kml resource from network? */
    private final boolean mForce;

    /** The time of the last modified. */
    long mLastModified;

    /** The result of the kml resource. */
    Visitable mKmlResult;

    final KmlDownloadListener mListener;
    private final RainMapSource mProgressListener;

    /**
     * Constructor of {@link KmlTask}.
     *
     * @param cacheDir The path of the cache directory.
     * @param fileName The file name of kml file to be saved.
     * @param url The url of kml file to be downloaded.
     * @param backupUrl The backup url of kml file, or null.
     * @param force Force to download without checking.
     * @param listener Listener for downloading.
     * @param callback Callback that is called when the file downloaded.
     * @param progressListener The source that resolves the links of the kml file.
     */
    public KmlTask(String cacheDir, String fileName, String url, String backupUrl, boolean force,
            KmlDownloadListener listener, KmlCallback callback,
            RainMapSource progressListener) {
        mCacheDir = cacheDir;
        mFileName = fileName;
        mUrl = url;
        mExtraUrl = backupUrl;
        mForce = force;
        mListener = listener;
        mCallback = callback;
        mProgressListener = progressListener;
    }

    public KmlTask(String cacheDir, String fileName, String url, boolean force,
            KmlDownloadListener listener, KmlCallback callback,
            RainMapSource progressListener) {
        this(cacheDir, fileName, url, null, force, listener, callback, progressListener);
    }

    /**
     * Starts downloading the kml file in the url.
     */
    public void startDownload(long requestId) {
        final String url = mUrl;
        final File dir = new File(mCacheDir);
        if (!dir.exists()) {
            if (Config.DBG) {
            	BackendLog.debug(TAG, "===" + dir.getAbsolutePath() +"is not found.");
            }
            dir.mkdirs();
        }

        final File saveDir = new File(mCacheDir + "/" + mFileName);
        saveDir.mkdirs();
        // A URL the listener marks as valid forces a fresh download, like mForce.
        final boolean userSpecifiedFile =  mListener.isUrlFileValid(url);

        if (Config.DBG) {
        	BackendLog.debug(TAG, "===KmlTask input " + dir + "  "  + saveDir + " " + url);
        }

        mDownloader = new DownloadTask(dir, mFileName, mForce);
        mDownloader.setChildrenListener(mListener);
        mDownloader.setUrlResolver(mProgressListener);

        if (Config.DBG) {
            BackendLog.debug(TAG, "===start download kml.");
            if (!mForce && !userSpecifiedFile) {
                BackendLog.debug(TAG, "===Download may be skipped because the current kml is valid.");
            }
        }

        // An empty URL reports failure with a null task, not this one.
        if (StringUtils.isEmpty(url)) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "=== Url is null.");
            }
            mCallback.onKmlLoaded(null, false);
            return;
        }

        List<String> backups = new ArrayList<String>();
        // The backup list holds mExtraUrl even when it is null; it is only passed on when
        // non-null.
        backups.add(mExtraUrl);
        // Result handling continues in KmlDownloadCallback, which fills mKmlResult and
        // mLastModified.
        FileDownloader.downloadWithBackups(dir, mFileName, url, mExtraUrl != null ? backups : null, mForce || userSpecifiedFile, new KmlDownloadCallback(
                this, requestId, saveDir, url));
    }

    public long getLastModified() {
        return mLastModified;
    }

    public Visitable getKmlResult() {
        return mKmlResult;
    }
}
