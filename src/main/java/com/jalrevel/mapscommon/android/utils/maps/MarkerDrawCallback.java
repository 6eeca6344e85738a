/*
 * Draw callback that initLayers registers on the canvas view. On each draw, it paints every
 * overlay in the handle's list in list order, with shadow set to false.
 */
package com.jalrevel.mapscommon.android.utils.maps;

import android.graphics.Canvas;

import com.jalrevel.common.java.utils.Callback;

class MarkerDrawCallback extends Callback<Canvas> {
    final MapViewHandle mOwner;

    MarkerDrawCallback(final MapViewHandle holder) {
        mOwner = holder;
    }

    public Void drawOverlays(final Canvas canvas) {
        // The list must not change during this loop, or ArrayList's iterator throws
        // ConcurrentModificationException.
        for (final Overlay overlay : mOwner.mOverlays) {
            overlay.draw(canvas, mOwner, false);
        }
        return null;
    }

    @Override
    public Void apply(final Canvas t) {
        return drawOverlays(t);
    }
}
