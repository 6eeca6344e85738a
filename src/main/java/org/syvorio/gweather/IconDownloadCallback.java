/*
 * Listener handed to IconDownloader.loadIcon by SaveAndPrefetchTask; it takes no action on the
 * download result.
 */
package org.syvorio.gweather;

import org.syvorio.gweather.icon.cache.IconDownloadListener;

class IconDownloadCallback implements IconDownloadListener {
    final SaveAndPrefetchTask task;

    IconDownloadCallback(SaveAndPrefetchTask task) {
        super();
        this.task = task;
    }

    @Override
    public void onIconReady(final boolean b, final int n) {
        // Nothing to do when the download finishes.
    }
}
