/*
 * Posted once per frame by the auto-progress thread to keep the seek bar disabled on the UI
 * thread.
 */
package org.syvorio.gweather.map;

/** シークバー無効化タスク. */
class DisableSeekBarTask implements Runnable {
  /** 親タスク. */
  final AutoProgressThread thread;

  /**
   * コンストラクタ.
   * @param parent 親タスク
   */
  DisableSeekBarTask(final AutoProgressThread parent) {
    this.thread = parent;
  }

  /**
   * メイン処理.
   */
  @Override
  public void run() {
    thread.seekBar.setEnabled(false);
  }
}
