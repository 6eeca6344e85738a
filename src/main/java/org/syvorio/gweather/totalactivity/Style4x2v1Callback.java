/*
 * Style-chooser callback: it writes W4x2v1 into the page's shared total-widget config, then asks
 * the updater to redraw the board asynchronously.
 */
package org.syvorio.gweather.totalactivity;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogShownListener;

class Style4x2v1Callback implements DialogShownListener {
  final TotalWidgetPage page;

  Style4x2v1Callback(final TotalWidgetPage totalWidgetPage) {
    this.page = totalWidgetPage;
  }

  @Override
  public void onDialogShown(final Class<?> dialogClass, final Dialog dialog) {
    page.mConf.setType(WidgetSize.W4x2v1);
    page.mMatrixView.updateWidgetsAsync();
  }
}
