package org.syvorio.gweather.map;

import com.jalrevel.common.java.config.Config;

/**
 * Zooms the page's map in one step; when Config.isRpcEnabled() is true, it then shows the new zoom
 * level through page.setMessage.
 */
class ZoomInTask implements Runnable {
  final MapPage page;

  ZoomInTask(final MapPage page) {
    this.page = page;
  }

  public void run() {
    page.getMapView().zoomIn();
    if (Config.isRpcEnabled()) {
      page.setMessage("z = " + page.getMapView().getZoom());
    }
  }
}
