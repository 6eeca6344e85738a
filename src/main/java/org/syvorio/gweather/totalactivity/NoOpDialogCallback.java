/*
 * Callback for the summary row of the delete dialog. It keeps a page reference but does nothing,
 * so that row changes no state.
 */
package org.syvorio.gweather.totalactivity;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogShownListener;

class NoOpDialogCallback implements DialogShownListener {
  final TotalWidgetPage page;

  @Override
  public void onDialogShown(final Class<?> dialogClass, final Dialog dialog) {
    // 特にやることなし
  }

  NoOpDialogCallback(final TotalWidgetPage totalWidgetPage) {
    this.page = totalWidgetPage;
  }
}
