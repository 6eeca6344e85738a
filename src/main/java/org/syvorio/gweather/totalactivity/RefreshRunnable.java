/*
 * Persists the board's current widget order through the page's widget updater.
 */
package org.syvorio.gweather.totalactivity;

class RefreshRunnable implements Runnable {
  final WidgetBoardListener holder;

  RefreshRunnable(final WidgetBoardListener holder) {
    this.holder = holder;
  }

  @Override
  public void run() {
    holder.page.mMatrixView.saveWidgetOrder();
  }
}
