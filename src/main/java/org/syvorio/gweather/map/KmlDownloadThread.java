/*
 * Runnable that downloads the KML for one KmlTaskRunner request. It copies the URL, target
 * directory and file name, history flag, layer type and page listener from the request into a
 * KmlTask and starts it. The task reports back through a DownloadCallback, which reads this
 * object's request and index fields.
 */
package org.syvorio.gweather.map;

import com.jalrevel.common.java.utils.kml.KmlDownloadListener;
import com.jalrevel.common.java.utils.kml.RainMapSource;

class KmlDownloadThread implements Runnable {
    final KmlTaskRunner request;
    final MapPage page;
    final int index;

    KmlDownloadThread(MapPage page, KmlTaskRunner request, int index) {
        this.page = page;
        this.request = request;
        this.index = index;
    }

    public void downloadWith(KmlCallback callback) {
        final String urlKey = request.getUrlKey();
        final String urlPath = request.getUrlPath();
        final RainMapSource layerType = request.getLayerType();
        final KmlDownloadListener kmlDownloadListener = request.getPage();
        final boolean isHistory = request.isHistory();
        final String downloadPath = request.getDirectory();
        final String downloadedFileName = request.getFileName();
        final KmlTask task = new KmlTask(downloadPath, downloadedFileName, urlKey, urlPath, isHistory, kmlDownloadListener, callback, layerType);
        // Passing the request's last-modified value lets the download compare it with the server
        // copy.
        task.startDownload(request.getLastModified());
    }

    @Override
    public void run() {
        download();
    }

    public void download() {
        // A fresh callback is built for each call, so every download reports against this thread's
        // request and index.
        this.downloadWith(new DownloadCallback(this));
    }
}
