package org.syvorio.gweather.map;

import com.jalrevel.common.java.config.Config;

/**
 * Zooms the page's map out one step; when Config.isRpcEnabled() is true, it then shows the new
 * zoom level through page.setMessage.
 */
class ZoomOutTask implements Runnable {
  final MapPage page;

  ZoomOutTask(final MapPage page) {
    this.page = page;
  }

  public void run() {
    page.getMapView().zoomOut();
    if (Config.isRpcEnabled()) {
      page.setMessage("z = " + page.getMapView().getZoom());
    }
  }
}
