/*
 * Double-tap handler for a map view: a double tap zooms in one step and is consumed, while
 * double-tap motion events and confirmed single taps return false and are left unconsumed.
 */
package org.syvorio.gweather.map;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.jalrevel.common.java.utils.OomRetryRunner;
import com.jalrevel.mapscommon.android.utils.maps.MapViewHandle;

class DoubleTapListener implements GestureDetector.OnDoubleTapListener {
  final MapViewHandle mapView;

  DoubleTapListener(final MapViewHandle mapView) {
    this.mapView = mapView;
  }

  @Override
  public boolean onDoubleTap(MotionEvent e) {
    // The zoom runs through the OomRetryRunner singleton, tagged with MapPage.TAG.
    OomRetryRunner.getInstance().runWithRetry(
      MapPage.TAG,
      new Runnable() {
        public void run() {
          mapView.zoomIn();
        }
      }
    );
    return true;
  }

  @Override
  public boolean onDoubleTapEvent(MotionEvent e) {
    return false;
  }

  @Override
  public boolean onSingleTapConfirmed(MotionEvent e) {
    return false;
  }
}
