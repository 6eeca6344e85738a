/*
 * Removes the widget from the board view, then from config and stored data through the page, and
 * only then closes the dialog.
 */
package org.syvorio.gweather.totalactivity;

class DeleteWidgetRunnable implements Runnable {
  final DeleteWidgetClickListener owner;

  DeleteWidgetRunnable(final DeleteWidgetClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.page.mMatrixView.boardView.removeWidget(owner.widgetId);
    // The id is narrowed to int because removeWidget takes int.
    owner.page.removeWidget((int)owner.widgetId);
    owner.dialog.dismiss();
  }
}
