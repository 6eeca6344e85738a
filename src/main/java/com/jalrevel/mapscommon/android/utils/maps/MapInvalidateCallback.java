/*
 * Draw callback that initLayers registers on the overlay layer. Each time that layer calls it with
 * a canvas, it invalidates the owner's canvas view so the marker layer redraws as well.
 */
package com.jalrevel.mapscommon.android.utils.maps;

import android.graphics.Canvas;

import com.jalrevel.common.java.utils.Callback;

class MapInvalidateCallback extends Callback<Canvas> {
    final MapViewHandle mOwner;

    MapInvalidateCallback(final MapViewHandle holder) {
        mOwner = holder;
    }

    public Void invalidateMap(final Canvas canvas) {
        mOwner.mCanvasView.invalidate();
        return null;
    }

    @Override
    public Void apply(final Canvas t) {
        return invalidateMap(t);
    }
}
