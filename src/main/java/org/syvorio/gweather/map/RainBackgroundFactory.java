/*
 * Cancellation check that reports cancelled whenever the map view is in satellite mode.
 */
package org.syvorio.gweather.map;

class RainBackgroundFactory implements CancellableCheck {
  final MapPage page;

  RainBackgroundFactory(final MapPage page) {
    this.page = page;
  }

  public boolean isCancelled() {
    return page.getMapView().isSatelliteMode();
  }
}
