package org.syvorio.gweather.map;

/** ストップモード設定タスク. */
class SetStoppedTask implements Runnable {
  /** 親タスク. */
  final AutoProgressThread thread;

  /**
   * コンストラクタ.
   * @param parent 親タスク
   */
  SetStoppedTask(final AutoProgressThread parent) {
    this.thread = parent;
  }

  /**
   * メイン処理.
   */
  @Override
  public void run() {
    // Clears playing, re-enables the seek bar and restores the play image.
    thread.setPlaying(false);
  }
}
