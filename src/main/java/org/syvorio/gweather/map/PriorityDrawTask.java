/*
 * Draw callback registered on the map view by PrioritizedCitiesOverlay. It redraws the priority
 * cities only when the map center or zoom differs from the last successful draw, which saves a
 * projection pass on every frame.
 */
package org.syvorio.gweather.map;

import android.graphics.Canvas;

import com.jalrevel.common.java.utils.Callback;
import com.jalrevel.common.java.utils.Pair2;
import com.jalrevel.mapscommon.android.utils.maps.MapViewHandle;
import com.jalrevel.mapscommon.android.utils.maps.MicroGeoPoint;

class PriorityDrawTask extends Callback {
    final PrioritizedCitiesOverlay layer;
    final MapViewHandle mapView;

    PriorityDrawTask(PrioritizedCitiesOverlay layer, MapViewHandle mapView) {
        this.layer = layer;
        this.mapView = mapView;
    }

    public Void drawIfChanged(Canvas canvas) {
        final Pair2<MicroGeoPoint, Integer> centerAndZoom = mapView.getCenterAndZoom();
        // No center or zoom means the map is not ready, so nothing is drawn and nothing is
        // recorded.
        if (centerAndZoom == null) {
            return null;
        }
        if (layer.lastViewport == null || !layer.lastViewport.first().equals(centerAndZoom.first()) || !layer.lastViewport.second().equals(centerAndZoom.second())) {
            if (layer.drawPriorityCities(canvas, mapView)) {
                // The viewport is stored only after a successful draw, so a failed draw is tried
                // again on the next frame even if the map has not moved.
                layer.lastViewport = centerAndZoom;
            }
        }
        return null;
    }

    @Override
    public Object apply(Object x) {
        return drawIfChanged((Canvas)x);
    }
}
