/*
 * UI-thread task that marks the history marker of every frame of one provider whose download state
 * is FINISHED, so the markers match the cache after a request.
 */
package org.syvorio.gweather.map;

import com.jalrevel.common.java.utils.kml.RainMapProvider;

/** インジケータ更新タスク. */
class IndicatorRefreshTask implements Runnable {
  /** 対象キャッシュ. */
  final OverlayCacheManager cache;
  /** 対象タイプ. */
  final RainMapProvider radarType;
  /** 対象ページ. */
  final MapPage page;

  /**
   * コンストラクタ.
   * @param cach 対象キャッシュ
   * @param type 対象タイプ
   * @param mapPage 対象ページ
   */
  IndicatorRefreshTask(final OverlayCacheManager cach, final RainMapProvider type,
      final MapPage mapPage) {
    cache = cach;
    radarType = type;
    page = mapPage;
  }

  /**
   * メイン処理.
   */
  @Override
  public void run() {
    // Iterates over the provider's whole slot array. Indices at or above the indicator's limit of
    // seven are dropped by markHistorySelected.
    for (int i = 0; i < cache.dataSets[radarType.ordinal()].length; i++) {
      final DownloadState downloadState = cache.downloadStates[radarType.ordinal()][i];
      if (downloadState == DownloadState.FINISHED) {
        page.mHistoryDownloadIndicator.markHistorySelected(i);
      }
    }
  }
}
