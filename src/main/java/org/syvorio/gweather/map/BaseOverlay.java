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
     * Every subclass must supply its own drawing; useFallback lets it draw the listener overlay
     * while its own content is loading.
     */
    abstract public void drawOverlay(Canvas canvas, MapViewHandle mapView, boolean fast, boolean useFallback);

    abstract public void release();
}
