package org.syvorio.gweather.map;

import android.view.View;

import org.syvorio.gweather.detailtabsactivity.DetailTabsHelper;

/**
 * Inflates the map widget for the page and stores it in views[0]; the one-slot array serves as an
 * out-parameter, so it needs length at least 1.
 */
class ViewReadyCallback implements Runnable {
  final MapPage page;
  final View[] views;

  ViewReadyCallback(final MapPage page, final View[] views) {
    this.page = page;
    this.views = views;
  }

  public void run() {
    views[0] = DetailTabsHelper.inflateMapWidget(page);
  }
}
