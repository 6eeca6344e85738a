/*
 * Button listener for the add-location dialog: it has the page start adding a location directly,
 * then dismisses the dialog that owns this listener.
 */
package org.syvorio.gweather.totalactivity;

import android.app.Activity;
import android.view.View;

import org.syvorio.gweather.ActionMenuDialog;

class AddDirectlyClickListener implements View.OnClickListener {
  final TotalWidgetPage page;
  final Activity context;
  final ActionMenuDialog dialog;

  @Override
  public void onClick(final View arg0) {
    // The dialog is dismissed only after the page has started the configure screen.
    page.startAddLocationDirectly(context);
    dialog.dismiss();
  }

  AddDirectlyClickListener(final TotalWidgetPage totalWidgetPage, final Activity context, final ActionMenuDialog dialog) {
    this.page = totalWidgetPage;
    this.context = context;
    this.dialog = dialog;
  }
}
