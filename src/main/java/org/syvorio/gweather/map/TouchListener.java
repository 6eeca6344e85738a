package org.syvorio.gweather.map;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that feeds every touch event to the wrapped GestureDetector and returns its
 * result as the consumed flag.
 */
class TouchListener implements View.OnTouchListener {
  final GestureDetector gestureDetector;

  TouchListener(final GestureDetector gestureDetector) {
    this.gestureDetector = gestureDetector;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return gestureDetector.onTouchEvent(event);
  }
}
