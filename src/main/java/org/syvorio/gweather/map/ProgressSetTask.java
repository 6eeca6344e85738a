package org.syvorio.gweather.map;

/** プログレスバー更新タスク. */
class ProgressSetTask implements Runnable {
  /** 親タスク. */
  final AutoProgressThread thread;
  /** シークバー位置. */
  final int progress;

  /**
   * コンストラクタ.
   * @param parent 親タスク
   * @param progress 位置
   */
  ProgressSetTask(final AutoProgressThread parent, final int progress) {
    this.thread = parent;
    this.progress = progress;
  }

  /**
   * メイン処理.
   */
  @Override
  public void run() {
    // Posted to the UI thread because Android views may only be changed there.
    thread.seekBar.setProgress(progress);
  }
}
