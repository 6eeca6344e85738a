/*
 * Centers the page's map on a fixed coordinate at zoom level 2, replacing the current center and
 * zoom.
 */
package org.syvorio.gweather.map;

import com.google.android.gms.maps.model.LatLng;
import com.jalrevel.mapscommon.android.utils.maps.MicroGeoPoint;

class ShowNoWidgetsRunnable implements Runnable {
  final MapPage page;

  ShowNoWidgetsRunnable(final MapPage page) {
    this.page = page;
  }

  public void run() {
    page.getMapView().setCenterAndZoom(new MicroGeoPoint(new LatLng(51.5, -0.127)), 2);
  }
}
