/*
 * UI-thread task that re-enables the seek bar and play button. It does nothing while automatic
 * playback is running, so the playing state keeps the bar disabled.
 */
package org.syvorio.gweather.map;

/** インジケータ有効化タスク(子). */
class EnableIndicatorTask implements Runnable {
  /** 親タスク. */
  final IndicatorPostTask postTask;

  /**
   * コンストラクタ.
   * @param parent 親タスク
   */
  EnableIndicatorTask(final IndicatorPostTask parent) {
    postTask = parent;
  }

  /**
   * メイン処理.
   */
  @Override
  public void run() {
    if (postTask.controller.autoProgressThread == null
          || !postTask.controller.autoProgressThread.playing) {
      postTask.controller.setControlsEnabled(true);
    }
  }
}
