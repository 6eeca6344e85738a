/*
 * Button listener for the add-location dialog: it opens the shared how-to-add help page through
 * TotalTabPage.showHowToAdd, using the activity's resources and context, then dismisses the
 * dialog.
 */
package org.syvorio.gweather.totalactivity;

import android.app.Activity;
import android.view.View;

import org.syvorio.gweather.ActionMenuDialog;

class AddViaWidgetClickListener implements View.OnClickListener {
  final TotalWidgetPage page;
  final Activity context;
  final ActionMenuDialog dialog;

  @Override
  public void onClick(final View arg0) {
    TotalTabPage.showHowToAdd(context.getResources(), page, context);
    dialog.dismiss();
  }

  AddViaWidgetClickListener(final TotalWidgetPage totalWidgetPage, final Activity context, final ActionMenuDialog dialog) {
    this.page = totalWidgetPage;
    this.context = context;
    this.dialog = dialog;
  }
}
