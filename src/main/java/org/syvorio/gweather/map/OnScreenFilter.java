/*
 * Predicate handed to MSDataArraySamplingForMap.filterByProjector that keeps a city only if its
 * projected screen point lies inside the map view.
 */
package org.syvorio.gweather.map;

import android.graphics.Point;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.jalrevel.common.java.utils.BinaryPredicate;
import com.jalrevel.mapscommon.android.utils.maps.MapViewHandle;

class OnScreenFilter extends BinaryPredicate<Double, Double, Boolean> {
    final PrioritizedCitiesOverlay layer;
    final Projection projection;
    final MapViewHandle mapView;

    OnScreenFilter(PrioritizedCitiesOverlay layer, Projection projection, MapViewHandle mapView) {
        this.layer = layer;
        this.projection = projection;
        this.mapView = mapView;
    }

    public Boolean isOnScreen(Double lat, Double lon) {
        Point screenPos = projection.toScreenLocation(new LatLng(lat, lon));
        // The bounds are strict on all four edges, so for a width of 1080 only x from 1 to 1079
        // passes; the drawing loop later checks again against the canvas size.
        if (screenPos.x > 0 && screenPos.x < mapView.getWidth() && screenPos.y > 0 && screenPos.y < mapView.getHeight())
            return Boolean.TRUE;
        return Boolean.FALSE;
    }

    @Override
    public Boolean process(Double lat, Double lon) {
        return isOnScreen(lat, lon);
    }
}
