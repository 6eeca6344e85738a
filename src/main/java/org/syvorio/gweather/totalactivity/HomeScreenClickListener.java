/*
 * Click handler for the get-started button on the empty board; it opens HomeScreenActivity's
 * add-location dialog over the page's tab activity.
 */
package org.syvorio.gweather.totalactivity;

import android.view.View;

import org.syvorio.gweather.HomeScreenActivity;

class HomeScreenClickListener implements View.OnClickListener {
  final TotalWidgetPage page;

  @Override
  public void onClick(final View v) {
    HomeScreenActivity.showAddLocationDialog(page.getJalrevelTabActivity(), page);
  }

  HomeScreenClickListener(final TotalWidgetPage totalWidgetPage) {
    this.page = totalWidgetPage;
  }
}
