/*
 * Turns a style-readiness report into a result for one icon. A success with a known style delivers
 * the cache key built from style, icon id and night flag. A success with an unknown style falls
 * back to WeatherIconResolver loading the icon by id. A failure report calls nothing on the
 * wrapped callback.
 */
package org.syvorio.gweather.icon.cache;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.fileutils.DownloadCallback;

import java.io.File;

class IconDownloadCallback implements IconDownloadListener {
    final int iconId;
    final boolean isNight;
    /**
     * Passed through to deliverIconPath, which builds the key from style, icon id and night flag
     * only.
     */
    final File tmpDir;
    final DownloadCallback callback;

    IconDownloadCallback(final int iconId, final boolean isNight,
                         final File tmpDir, final DownloadCallback callback) {
        this.iconId = iconId;
        this.isNight = isNight;
        this.tmpDir = tmpDir;
        this.callback = callback;
    }

    @Override
    public void onIconReady(final boolean success, final int style) {
        if (success) {
            if (IconCache.isKnownStyle(style)) {
                IconDownloader.deliverIconPath(style, iconId, isNight, tmpDir, callback);
            } else {
                if (Config.isRpcEnabled()) {
                    BackendLog.d(IconDownloader.TAG, "--- icon is not downloadable: " + style);
                }
                WeatherIconResolver.getInstance().loadIconById(iconId, isNight, callback);
            }
        }
    }
}
