/*
 * Delete-dialog listener that does not delete on click: it queues a DeleteWidgetRunnable on the
 * page's executor at low priority, and that runnable reads these fields.
 */
package org.syvorio.gweather.totalactivity;

import android.view.View;

import org.syvorio.gweather.ActionMenuDialog;

class DeleteWidgetClickListener implements View.OnClickListener {
  final TotalWidgetPage page;
  final long widgetId;
  final ActionMenuDialog dialog;

  @Override
  public void onClick(final View v) {
    page.mUIExecutor.executeLowPriority(new DeleteWidgetRunnable(this));
  }

  DeleteWidgetClickListener(final TotalWidgetPage totalWidgetPage, final long widgetId, final ActionMenuDialog dialog) {
    this.page = totalWidgetPage;
    this.widgetId = widgetId;
    this.dialog = dialog;
  }
}
