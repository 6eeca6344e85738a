/*
 * Holds, for each rain-map provider, an array of overlay bundles and an array of download states.
 * Both arrays are sized by the provider's refresh interval and indexed by provider ordinal, then
 * frame index. requestOverlay is the entry point. It records the frame as nextTask and releases
 * other providers' data. It clears the provider's cache when forced or after more than two seconds
 * without a request. It then shows the frame if it is ready and claims slots for download. Results
 * come back through putDataSet or markFailed, after which showLatestTask displays the nextTask
 * frame on the UI thread. A slot goes from NOT_DOWNLOADING to EXECUTING to FINISHED or FAILED, and
 * only clearCacheFor or clearCacheEntry set it back.
 */
package org.syvorio.gweather.map;

import java.util.ArrayList;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.kml.RainMapProvider;
import com.jalrevel.common.java.utils.kml.RainMapSource;

class OverlayCacheManager {

  /**
   * Most recently requested frame. showLatestTask reads it.
   */
  InternalTask nextTask;
  /**
   * Frame last switched to. Only switchTask sets it.
   */
  InternalTask currentTask;

  final OverlayBundle[][] dataSets;
  final DownloadState[][] downloadStates;
  /**
   * Time of the last request for each provider, in milliseconds from RainMapSource's calendar. It
   * is 0 after clearCacheFor.
   */
  long[] lastUpdateTimes;

  public OverlayCacheManager() {
    final RainMapProvider[] providers = RainMapProvider.values();
    final int typeCount = providers.length;
    dataSets = new OverlayBundle[typeCount][];
    downloadStates = new DownloadState[typeCount][];
    lastUpdateTimes = new long[typeCount];

    for (int i = 0; i < typeCount; i++) {
      // The provider's refresh interval value is used as its number of frame slots.
      final int size = RainMapSource.getSource(providers[i]).getRefreshInterval();
      dataSets[i] = new OverlayBundle[size];
      downloadStates[i] = new DownloadState[size];
      for (int j = 0; j < size; j++) {
        dataSets[i][j] = null;
        downloadStates[i][j] = DownloadState.NOT_DOWNLOADING;
      }
    }
  }

  /**
   * 指定インデックスと現在のタスク以外のデータセットを解放.
   * @param task 現在のタスク
   */
  private void cancelOtherTasks(final RainMapProvider type, final int index,
                                final InternalTask task) {
    // Recycles other slots of this provider and always keeps index. If task belongs to this
    // provider, its slot is kept too. If task belongs to another provider, nothing is recycled.
    // With no task, every other non-null slot is recycled.
    final int max = RainMapSource.getSource(type).getRefreshInterval();
    for (int i = 0; i < max; i++) {
      if (index == i) {
        continue;
      }
      final OverlayBundle dataSet = dataSets[type.ordinal()][i];
      if (dataSet != null
            && (task == null || i != task.tileIndex && type == task.source)) {
        dataSet.recycleAll();
      }
    }
  }

  final void forEachDataSet(final RainMapProvider type, final ProgressListener callback) {
    final int max = RainMapSource.getSource(type).getRefreshInterval();
    for (int i = 0; i < max; i++) {
      final OverlayBundle dataSet = dataSets[type.ordinal()][i];
      if (dataSet != null) {
        // Every non-null bundle is reset. The callback, when given, receives each reset index, and
        // a null callback only resets.
        dataSet.reset();
        if (callback != null) {
          callback.onProgress(i);
        }
      }
    }
  }

  /**
   * When current and next are different frames of the same provider, each overlay of the next
   * bundle gets the overlay at the same position in the current bundle as its listener. If the
   * current bundle has fewer overlays, every listener is null. With 5 current and 3 next,
   * positions 0 to 2 are linked. nextTask and nextSet must be non-null.
   */
  private void switchTask(final OverlayBundle nextSet) {

    if (currentTask != null
          && currentTask.source == nextTask.source
          && currentTask.tileIndex != nextTask.tileIndex) {

      final OverlayBundle cur = dataSets[currentTask.source.ordinal()][currentTask.tileIndex];
      if (cur != null && cur.overlays != null && nextSet.overlays != null) {
        final int curSize = cur.overlays.size();
        final int nextSize = nextSet.overlays.size();
        for (int x = 0; x < nextSet.overlays.size(); x++) {
          final BaseOverlay nextOverlay = nextSet.overlays.get(x);
          // The size comparison keeps get(x) within the current list.
          final BaseOverlay curOverlay = curSize < nextSize ? null : cur.overlays.get(x);
          nextOverlay.setListener(curOverlay);
        }
      }
    }
    // currentTask advances even when no overlays were linked.
    currentTask = nextTask;
  }

  private void clearCacheFor(final RainMapProvider type) {
    if (Config.isRpcEnabled()) {
      BackendLog.debug(MapPage.TAG, "=== clearCache " + type);
    }

    // Locked so the download callbacks putDataSet and markFailed cannot interleave with the reset.
    synchronized (this) {
      // data一覧を削除
      final int max = RainMapSource.getSource(type).getRefreshInterval();
      for (int j = 0; j < max; j++) {
        final OverlayBundle dataSet = dataSets[type.ordinal()][j];
        if (dataSet != null) {
          dataSet.recycleAll();
          dataSets[type.ordinal()][j] = null;
        }
        // Every slot is reset, including EXECUTING and FAILED ones, which lets them be downloaded
        // again.
        downloadStates[type.ordinal()][j] = DownloadState.NOT_DOWNLOADING;
      }
      // A zero time makes the next requestOverlay for this provider clear it again.
      lastUpdateTimes[type.ordinal()] = 0L;
    }
  }

  private void refreshIndicatorsOnUi(final MapPage mapPage, final RainMapProvider type) {
    mapPage.runOnUiThread(new IndicatorRefreshTask(this, type, mapPage));
  }

  /**
   * Calls recycleAll on each bundle but leaves the array entries and download states as they are.
   */
  private void releaseDataSets(final RainMapProvider type) {
    final int max = RainMapSource.getSource(type).getRefreshInterval();
    for (int i = 0; i < max; i++) {
      final OverlayBundle dataSet = dataSets[type.ordinal()][i];
      if (dataSet != null) {
        dataSet.recycleAll();
      }
    }
  }

  /**
   * Resets every provider the same way, then stops the tile worker thread.
   */
  final void clearCache() {
    if (Config.isRpcEnabled()) {
      BackendLog.debug(MapPage.TAG, "=== clearCache All");
    }

    for (final RainMapProvider type : RainMapProvider.values()) {
      clearCacheFor(type);
    }
    UrlTileOverlay.stopWorkerThread();
  }

  /**
   * 指定タイプ以外のデータセットを解放.
   */
  private void cancelOtherTypes(final RainMapProvider type) {

    // equals on enum constants compares identity, like ==.
    for (final RainMapProvider ot : RainMapProvider.values()) {
      if (type.equals(ot)) {
        continue;
      }
      releaseDataSets(ot);
    }
  }

  private void releaseStates(final RainMapProvider type) {
    forEachDataSet(type, null);
  }

  /**
   * State and bundle are written under one lock, so a FINISHED slot is seen together with its
   * bundle.
   */
  public void putDataSet(final RainMapProvider type, final int id, final ArrayList<BaseOverlay> ols,
                         final long time) {
    synchronized (this) {
      downloadStates[type.ordinal()][id] = DownloadState.FINISHED;
      dataSets[type.ordinal()][id] = new OverlayBundle(this, ols, time);
    }
  }

  public void requestOverlay(final MapPage mapPage, final boolean force, final RainMapProvider type,
                             final int id, final boolean historyDownload) {
    // Read before any other step and used both for the age check and the new timestamp.
    final long currentTime = RainMapSource.getCurrentCalendar().getTimeInMillis();
    // nextTask is replaced first, so showLatestTask called from a download callback shows this
    // frame.
    nextTask = new InternalTask(this, type, id);
    mapPage.mCurrentRadarType = type;
    if (Config.DBG) {
      BackendLog.debug(MapPage.TAG,
        "=== OCM nextTask:" + nextTask.source.toString() + "," + nextTask.tileIndex);
    }
    // 他タイプの解放
    cancelOtherTypes(type);

    // Other frames of this provider are recycled only in the SHRINKSIZING overlay mode.
    if (MapPage.OVERLAY_TYPE == OverlayType.SHRINKSIZING) {
      // 他日数タスクのオーバーレイをキャンセル
      cancelOtherTasks(type, id, currentTask);
    }

    // 時間経過のチェック
    if (force || Math.abs(currentTime - lastUpdateTimes[type.ordinal()]) > 2000) {
      // キャッシュを削除
      clearCacheFor(type);
    }

    // インジケータ更新
    refreshIndicatorsOnUi(mapPage, type);

    // マップに設定(データが存在するなら)
    if (downloadStates[type.ordinal()][id] == DownloadState.FINISHED) {
      // FINISHED is set together with a non-null bundle in putDataSet, and both are reset together
      // by the clearing methods.
      if (Config.DBG) {
        BackendLog.debug(MapPage.TAG, "=== OCM exists:" + type.toString() + "," + id);
      }
      final OverlayBundle dataSet = dataSets[type.ordinal()][id];
      // switchTask runs before the overlays are set, so the new overlays are already linked to the
      // previous frame's.
      switchTask(dataSet);
      mapPage.setGroundOverlay(dataSet.overlays);
      mapPage.showLastUpdate(dataSet.requestId, type, id);
    }

    // Stamped after the age check, so requests less than 2000 ms apart keep the cache. For
    // example, requests at 0 and 1500 ms keep it, while requests at 0 and 2500 ms make the second
    // clear it.
    lastUpdateTimes[type.ordinal()] = currentTime;

    // 数日分のファイルをネットワークから取得
    if (historyDownload) {
      // Every slot of the provider is considered, not just id.
      final int max = RainMapSource.getSource(type).getRefreshInterval();
      boolean execFlag;
      for (int i = 0; i < max; i++) {
        execFlag = false;
        if (Config.DBG) {
          BackendLog.debug(MapPage.TAG,
            "=== setOverlay AllHistoryDownload. " + downloadStates[type.ordinal()][i]);
        }

        // Double-checked claim. The unlocked test skips busy slots cheaply, and the re-test under
        // the lock lets only one caller move a slot to EXECUTING.
        if (downloadStates[type.ordinal()][i] == DownloadState.NOT_DOWNLOADING) {
          synchronized (this) {
            if (downloadStates[type.ordinal()][i] == DownloadState.NOT_DOWNLOADING) {
              execFlag = true;
            }

            if (execFlag) {
              downloadStates[type.ordinal()][i] = DownloadState.EXECUTING;
            }
          }
          if (execFlag) {
            // Called outside the lock, so a long task start does not block the callbacks.
            mapPage.execKmlTasks(force, type, i);
          }
        }
      }
    } else {
      // Same claim as above, for the single requested slot.
      if (downloadStates[type.ordinal()][id] == DownloadState.NOT_DOWNLOADING) {
        boolean execFlag = false;
        synchronized (this) {
          if (downloadStates[type.ordinal()][id] == DownloadState.NOT_DOWNLOADING) {
            execFlag = true;
          }
          if (execFlag) {
            downloadStates[type.ordinal()][id] = DownloadState.EXECUTING;
          }
        }
        if (execFlag) {
          mapPage.execKmlTasks(force, type, id);
        }
      }
    }
  }

  /**
   * Each call starts a new thread running CacheTaskRunnable.
   */
  public void runTaskAsync(final RefreshAnimation mapPage, final RainMapProvider type,
                           final ProgressListener callback) {
    final Thread th = new Thread(new CacheTaskRunnable(this, mapPage, type, callback));
    th.start();
  }

  /**
   * Resets one slot as clearCacheFor resets all. lastUpdateTimes is not changed.
   */
  public void clearCacheEntry(final RainMapProvider type, final int id) {
    if (Config.isRpcEnabled()) {
      BackendLog.debug(MapPage.TAG, "=== clearCache " + type);
    }

    synchronized (this) {
      final OverlayBundle dataSet = dataSets[type.ordinal()][id];
      if (dataSet != null) {
        dataSet.recycleAll();
        dataSets[type.ordinal()][id] = null;
      }
      downloadStates[type.ordinal()][id] = DownloadState.NOT_DOWNLOADING;
    }
  }

  /**
   * FAILED slots are skipped by requestOverlay until cleared.
   */
  public void markFailed(final RainMapProvider type, final int id) {
    synchronized (this) {
      downloadStates[type.ordinal()][id] = DownloadState.FAILED;
    }
  }

  /**
   * Returns true if any slot of the provider is EXECUTING. The loop always checks every slot.
   */
  public boolean hasActiveDownloads(final RainMapProvider type) {
    final int max = RainMapSource.getSource(type).getRefreshInterval();
    boolean canceled = false;
    for (int i = 0; i < max; i++) {
      final boolean isDownloading = downloadStates[type.ordinal()][i] == DownloadState.EXECUTING;
      canceled = canceled || isDownloading;
    }
    return canceled;
  }

  public void showLatestTask(final MapPage mapPage) {
    if (Config.DBG) {
      BackendLog.debug(MapPage.TAG, "=== OCM latest task");
    }

    final InternalTask latestTask = nextTask;
    // Nothing to show before the first request.
    if (latestTask == null) {
      if (Config.DBG) {
        BackendLog.debug(MapPage.TAG, "=== OCM task is null");
      }
      return;
    }
    if (Config.DBG) {
      BackendLog.debug(MapPage.TAG,
        "=== OCM Task:" + nextTask.source.toString() + "," + nextTask.tileIndex);
    }
    final OverlayBundle dataSet = dataSets[nextTask.source.ordinal()][nextTask.tileIndex];
    // Nothing to show while the requested frame has no bundle.
    if (dataSet == null) {
      if (Config.DBG) {
        BackendLog.debug(MapPage.TAG, "=== OCM DataSet is null");
      }
      return;
    }

    // Resets this provider's bundles and releases the other providers. It then reads whether any
    // download is still running, which decides between the loading animation and the last-update
    // text.
    releaseStates(latestTask.source);
    cancelOtherTypes(latestTask.source);
    final boolean isLoading = hasActiveDownloads(latestTask.source);

    switchTask(dataSet);
    mapPage.runOnUiThread(
      new OverlayDisplayTask(this, mapPage, dataSet, isLoading, latestTask)
      );
  }


  /**
   * Recycles every provider's bundles but, unlike clearCache, keeps the states, times and array
   * entries.
   */
  public void recycle() {
    if (Config.isRpcEnabled()) {
      BackendLog.debug(MapPage.TAG, "=== Cache recycling.");
    }
    // data一覧を削除
    for (final RainMapProvider type : RainMapProvider.values()) {
      releaseDataSets(type);
    }
  }
}
