package org.syvorio.gweather.map;

/** プレイモード設定タスク. */
class SetPlayingTask implements Runnable {
  /** 親タスク. */
  final AutoProgressThread thread;

  /**
   * コンストラクタ.
   * @param parent 親タスク
   */
  SetPlayingTask(final AutoProgressThread parent) {
    this.thread = parent;
  }

  /**
   * メイン処理.
   */
  @Override
  public void run() {
    // Sets playing, disables the seek bar and shows the stop image, all on the UI thread.
    thread.setPlaying(true);
  }
}
