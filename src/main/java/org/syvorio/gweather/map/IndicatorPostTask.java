/*
 * Hide-timer task that moves to the UI thread to re-enable the indicator controls. It is skipped
 * while the indicator has no seek bar yet.
 */
package org.syvorio.gweather.map;

/** シークバー有効化タスク(親). */
class IndicatorPostTask implements Runnable {
  /** 対象インジケータ. */
  final HistoryDownloadIndicator controller;

  /**
   * コンストラクタ.
   * @param con 対象インジケータ
   */
  IndicatorPostTask(final HistoryDownloadIndicator con) {
    controller = con;
  }

  /**
   * メイン処理.
   */
  @Override
  public void run() {
    if (controller.seekBar != null) {
      controller.mapPage.runOnUiThread(new EnableIndicatorTask(this));
    }
  }
}
