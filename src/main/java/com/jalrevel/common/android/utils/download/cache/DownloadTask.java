/*
 * Loads a KML document from a URL and hands its resources to a ResourceCache that saves or
 * downloads them under a cache directory. Another thread can then wait until both steps are done.
 * execute does the loading and builds the cache. waitForDownload first polls the started flag,
 * which execute sets last, then spends the rest of its time budget in the cache's
 * waitForDownloads. The parsed root stays available through getResult.
 */
package com.jalrevel.common.android.utils.download.cache;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.kml.KmlDownloadListener;
import com.jalrevel.common.java.utils.kml.KmlLoader;
import com.jalrevel.common.java.utils.kml.RainMapSource;
import com.jalrevel.common.java.utils.kml.ResourceRewriter;
import com.jalrevel.common.java.utils.markup.nodes.Visitable;

import java.io.File;

public class DownloadTask {
    private static final long WAIT_STEP_MS = 1000;

    private static final String TAG = DownloadTask.class.getSimpleName();

    private final File cacheDir;
    private final String cacheKey;
    private String url;

    private ResourceCache cache;

    /**
     * Set by execute only after the tree has been visited; a failed load never sets it.
     */
    private boolean started;

    private final boolean overwrite;

    private KmlDownloadListener childrenListener;
    private RainMapSource urlResolver;

    private Visitable result;
    
    public DownloadTask(final File cacheDir, final String series, final String url, final boolean overwrite) {
        this.cache = null;
        this.started = false;
        this.cacheDir = cacheDir;
        this.cacheKey = series;
        this.url = url;
        this.overwrite = overwrite;
    }

    public DownloadTask(final File cacheDir, final String series, final boolean overwrite) {
        this.cache = null;
        this.started = false;
        this.url = null;
        this.cacheDir = cacheDir;
        this.cacheKey = series;
        this.overwrite = overwrite;
    }

    public void setChildrenListener(final KmlDownloadListener cl) {
        this.childrenListener = cl;
    }

    public void setUrlResolver(final RainMapSource urlResolver) {
        this.urlResolver = urlResolver;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    /**
     * Both waits share one budget. With res 2500, if started turns true after one 1000 ms step,
     * the cache gets the remaining 1500 ms. If execute never succeeds, res 500 sleeps 500 ms,
     * drops to -500 and returns false.
     */
    public boolean waitForDownload(final long res) {
        long waitMs = res;

        while (!started) {
            try {
                if (Config.DBG) {
                    BackendLog.debug(TAG, "===WaitDownload. Res" + waitMs + "," + cacheKey);
                }
                Thread.sleep(waitMs > WAIT_STEP_MS ? WAIT_STEP_MS : waitMs);
            } catch (final InterruptedException ex) {
            }
            waitMs -= WAIT_STEP_MS;
            if (waitMs < 0) {
                return false;
            }
        }

        boolean downloadedMap = true;

        // 全てのダウンロードを待つ
        if (cache != null) {
            downloadedMap = cache.waitForDownloads(waitMs);
            if (!downloadedMap) {
                if (Config.isRpcEnabled()) {
                    BackendLog.error(TAG, "--- Download timeout!");
                }
            }
            // Clearing the cache means a later call, once started is set, returns true without
            // waiting again.
            cache = null;
        }

        return downloadedMap;
    }

    public Visitable getResult() {
        return result;
    }
    
    /**
     * An exception from loading or parsing, or a null root, returns early and leaves result, cache
     * and started unchanged, so waitForDownload times out.
     */
    public void execute() {
        KmlLoader loader;
        Visitable root;

        try {
            loader = new KmlLoader(url);
            root = loader.getRootFeature();
        } catch (final Exception ex) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- " + CallerInfo.stackTraceOf(ex));
            }
            return;
        }

        if (root == null) {
            if (Config.isRpcEnabled()) {
                BackendLog.error(TAG, "===exec error");
            }
            return;
        }

        result = root;

        // リソースのローカルパスも解決
        cache = new ResourceCache(cacheDir, cacheKey, overwrite, childrenListener, urlResolver);

        root.accept(new ResourceRewriter(cache, null, null, loader.getEntries()));
        
        // started is set only after cache is assigned and the visit has run, which is the order
        // waitForDownload relies on.
        started = true;
    }

}
