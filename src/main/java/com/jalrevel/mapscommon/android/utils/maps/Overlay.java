/*
 * Base type for layers that MarkerDrawCallback paints on the map canvas. Subclasses implement
 * draw, the background flag starts false, and hideAllBalloons does nothing here.
 */
package com.jalrevel.mapscommon.android.utils.maps;

import android.graphics.Canvas;

public abstract class Overlay {
    public abstract void draw(Canvas canvas, MapViewHandle mapView, boolean shadow);

    private boolean mIsBackground = false;

    public boolean isBackground() {
        return mIsBackground;
    }

    public void setBackground(final boolean isBackground) {
        mIsBackground = isBackground;
    }

    public void hideAllBalloons() {
    }
}
