package org.syvorio.gweather.map;

/** オーバーレイ画面表示タスク. */
class OverlayDisplayTask implements Runnable {
  /** 所属キャッシュ. */
  final OverlayCacheManager cache;
  /** 対象Map画面. */
  final MapPage page;
  /** データーセット. */
  final OverlayBundle dataSet;
  /** ローディング中可否. */
  final boolean loading;
  /** 処理対象タスク. */
  final InternalTask task;

  /**
   * コントラクタ.
   * @param cach キャッシュ
   * @param last 対象画面
   * @param bundle オーバーレイデーター
   * @param isLoading ローディング中可否
   * @param tsk 処理対象タスク
   */
  OverlayDisplayTask(final OverlayCacheManager cach, final MapPage last, final OverlayBundle bundle,
      final boolean isLoading, final InternalTask tsk) {
    cache = cach;
    page = last;
    dataSet = bundle;
    loading = isLoading;
    task = tsk;
  }

  /**
   * メイン処理.
   */
  @Override
  public void run() {
    // The overlays are set even while loading. The last update time is shown only once no slot of
    // the type is downloading.
    page.setGroundOverlay(dataSet.overlays);
    if (loading) {
      page.mRefreshAnimation.showLoading();
    } else {
      page.mRefreshAnimation.hideLoading();
      page.showLastUpdate(dataSet.requestId, task.source, task.tileIndex);
    }
  }
}
