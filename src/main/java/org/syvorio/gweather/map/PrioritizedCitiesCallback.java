/*
 * Reacts to priority-city changes for a MapPage: a city change redraws the map views, and a new
 * city list reaches the balloon manager only when page locations exist and report ready.
 */
package org.syvorio.gweather.map;

import java.util.ArrayList;

class PrioritizedCitiesCallback implements PriorityCityListener {
  final MapPage page;

  PrioritizedCitiesCallback(final MapPage page) {
    this.page = page;
  }

  @Override
  public void onCitiesChanged() {
    page.getMapView().invalidateViews();
  }

  @Override
  public void showPriorityCities(ArrayList<String> ar) {
    // This guard meets onBalloonsUpdated's assumption that mMapPageLocations is non-null.
    if (page.mMapPageLocations == null) return;
    if (page.mMapPageLocations.isReady()) {
      page.mDelayedBalloonsAsyncManager.onBalloonsUpdated(ar);
    }
  }

}
