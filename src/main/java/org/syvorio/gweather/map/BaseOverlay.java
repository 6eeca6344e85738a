package org.syvorio.gweather.map;

import android.graphics.Canvas;

import com.jalrevel.mapscommon.android.utils.maps.MapViewHandle;
import com.jalrevel.mapscommon.android.utils.maps.Overlay;

/**
 * Map overlay base class. Subclasses must provide listener wiring, drawing, and resource release.
 */
public abstract class BaseOverlay extends Overlay {

    public static final int LAYER_ID = 3;

    public BaseOverlay() {
    }

    abstract public void setListener(BaseOverlay value);

    /**
     * This is redeclared abstract so every subclass must supply its own drawing.
     */
    @Override
    abstract public void draw2(Canvas canvas, MapViewHandle mapView, boolean draw, boolean shadow);

    abstract public void release();
}
