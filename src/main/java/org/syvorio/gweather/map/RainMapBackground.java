/*
 * Background overlay that fills the whole map view with one color, but only while the given check
 * reports cancelled. Otherwise it draws nothing.
 */
package org.syvorio.gweather.map;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.jalrevel.mapscommon.android.utils.maps.MapViewHandle;
import com.jalrevel.mapscommon.android.utils.maps.Overlay;

public class RainMapBackground extends Overlay {

  private final int mColor;
  private final CancellableCheck visibilityCheck;

  RainMapBackground(final int color, final CancellableCheck visCk) {
    mColor = color;
    visibilityCheck = visCk;
    setBackground(true);
  }

  @Override
  public void draw(final Canvas canvas, final MapViewHandle mapView, final boolean shadow) {
    if (visibilityCheck.isCancelled()) {
      final int height = mapView.getHeight();
      final int width = mapView.getWidth();
      // A new Paint is built on each draw. The rectangle spans from the origin to the view's width
      // and height.
      final Paint paint = new Paint();
      paint.setColor(mColor);
      canvas.drawRect(0, 0, width, height, paint);
    }
  }
}
