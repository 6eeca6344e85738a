/*
 * Holds what the downloader needs for one KML frame of one provider and history index: URL key and
 * path, output directory and file, layer, timestamp and order, all read through getters. On
 * success it stores the overlays in the shared cache, asks the cache to show the most recently
 * requested frame, and posts a marker update. On failure it marks the slot FAILED and posts an
 * error task. As a Runnable it only asks the map view to redraw.
 */
package org.syvorio.gweather.map;

import java.io.File;
import java.util.ArrayList;

import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.kml.KmlDownloadListener;
import com.jalrevel.common.java.utils.kml.RainMapProvider;
import com.jalrevel.common.java.utils.kml.RainMapSource;

class KmlTaskRunner implements Runnable, OverlayListener {
  /**
   * Two page references. page supplies the context, the loading animation and the history
   * indicator. mapPage serves as the download listener, the cache display target and the poster
   * for the failure task. Both may be the same instance.
   */
  final MapPage page;
  final MapPage mapPage;
  private final RainMapProvider radarType;
  /**
   * Slot index within the provider's cache array. It is also the history marker index.
   */
  final int index;
  private final String urlKey;
  private final String urlPath;
  private final String directory;
  private final String fileName;
  private final RainMapSource layerType;
  private final long lastModified;
  private final int sequence;
  private final boolean historyFlag;

  /**
   * コンストラクタ.
   * @param associatedMap 関係するマップクラスインスタンス
   */
  public KmlTaskRunner(final MapPage associatedMap, final MapPage map, final RainMapProvider type,
                        final int historyIndex,
                       final String url, final String path, final String outDirectory,
                       final String outFile, final RainMapSource layer, final long time,
                       final int order, final boolean history) {
    super();
    page = associatedMap;
    mapPage = map;
    radarType = type;
    index = historyIndex;
    urlKey = url;
    urlPath = path;
    directory = outDirectory;
    fileName = outFile;
    layerType = layer;
    lastModified = time;
    sequence = order;
    historyFlag = history;
  }

  public int getSequence() {
    return sequence;
  }

  public long getLastModified() {
    return lastModified;
  }

  public KmlDownloadListener getPage() {
    return mapPage;
  }

  public RainMapSource getLayerType() {
    return layerType;
  }

  /**
   * Joined with a slash. For example, directory "a" and file "b.kml" give "a/b.kml".
   */
  public File getFile() {
    return new File(directory + "/" + fileName);
  }

  public String getDirectory() {
    return directory;
  }

  public String getFileName() {
    return fileName;
  }

  public String getUrlPath() {
    return urlPath;
  }

  public String getUrlKey() {
    return urlKey;
  }

  /**
   * Marks the slot FAILED before posting the error. requestOverlay does not restart FAILED slots
   * until clearCacheFor or clearCacheEntry resets them to NOT_DOWNLOADING.
   */
  public void onDownloadFailed() {
    if (Config.isRpcEnabled()) {
      BackendLog.error(MapPage.TAG, "Files download didn't completed. "
        + CallerInfo.currentStackTrace());
    }
    MapPage.sOverlayCacheManager.markFailed(radarType, index);
    mapPage.runOnUiThread(new DownloadFailedTask(this));
  }

  /**
   * Records in the account settings that the NASA or JAXA root file is valid, whichever source's
   * root KML URL matches urlKey. Any other URL changes nothing.
   */
  public void showStorageWarning() {
    final RainMapSource nasaSource = RainMapSource.getNasaSource();

    if (nasaSource.isRootKmlUrl(urlKey)) {
      AccountUtils.setNasaFileValid(page.getContext(), true);
    } else if (RainMapSource.getJaxaSource().isRootKmlUrl(urlKey)) {
      AccountUtils.setJaxaFileValid(page.getContext(), true);
    }
  }

  public boolean isHistory() {
    return historyFlag;
  }

  @Override
  public void onOverlaysReady(final ArrayList<BaseOverlay> overlays, final long requestId) {
    if (Config.DBG) {
      BackendLog.debug(MapPage.TAG, "=== MPFO receive" + radarType.toString() + "," + index);
    }
    // Stores the overlays and sets FINISHED first. showLatestTask then displays the slot of the
    // most recently requested frame. If that frame is a different index, this data set just waits
    // in the cache.
    MapPage.sOverlayCacheManager.putDataSet(radarType, index, overlays, requestId);
    MapPage.sOverlayCacheManager.showLatestTask(mapPage);
    // Posted through page, while the failure path posts through mapPage.
    page.runOnUiThread(new HistoryIndicatorUpdateTask(this));
  }

  @Override
  public void run() {
    // Only invalidates the map view so it redraws.
    mapPage.getMapView().invalidateViews();
  }

}
