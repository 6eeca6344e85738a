/*
 * UI-thread task run after a KML download fails. It hides the loading animation and shows the
 * download-failed message on the runner's page.
 */
package org.syvorio.gweather.map;

import org.syvorio.gweather.R;

/** ダウンロード失敗タスク. */
class DownloadFailedTask implements Runnable {

  /** 対象親タスク. */
  final KmlTaskRunner task;

  /**
   * コンストラクタ.
   * @param tsk タスク
   */
  DownloadFailedTask(final KmlTaskRunner tsk) {
    task = tsk;
  }

  /**
   * メイン処理.
   */
  @Override
  public void run() {
    task.page.mRefreshAnimation.hideLoading();
    final String error = task.mapPage.getResources().getString(
      R.string.maps_layer_download_failed);
    task.page.setMessage(error);
  }
}
