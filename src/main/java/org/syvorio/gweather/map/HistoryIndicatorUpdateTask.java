/*
 * UI-thread task posted after a frame's overlays are cached. It marks that frame's marker through
 * the page's history indicator.
 */
package org.syvorio.gweather.map;

/** 履歴インジケータ更新タスク. */
class HistoryIndicatorUpdateTask implements Runnable {

  /** 対象となる親タスク. */
  final KmlTaskRunner task;

  /**
   * コンストラクタ.
   * @param tsk 親タスク
   */
  HistoryIndicatorUpdateTask(final KmlTaskRunner tsk) {
    task = tsk;
  }

  /**
   * メイン処理.
   */
  @Override
  public void run() {
    task.page.mHistoryDownloadIndicator.markHistorySelected(task.index);
  }
}
