/*
 * Listens for a city-data computation started by PrioritizedCitiesOverlay. It reports that failure
 * is allowed, ignores failures, and on completion tells the overlay's listener that the cities
 * changed.
 */
package org.syvorio.gweather.map;

import com.jalrevel.common.java.utils.weather.CityEntry;
import com.jalrevel.common.java.utils.weather.MSDataArraySamplingForMap;

class CityDataCallback implements MSDataArraySamplingForMap.CityDataListener {
    final PrioritizedCitiesOverlay layer;

    CityDataCallback(PrioritizedCitiesOverlay layer) {
        this.layer = layer;
    }

    @Override
    public boolean canFail() {
        return true;
    }

    @Override
    public void onCalculationFailed(int count) {
    }

    @Override
    public void onCalculationFinished(int count, CityEntry[] cityList) {
        // The computed list is not used here; the listener is expected to trigger a redraw that
        // fetches the data again.
        layer.listener.onCitiesChanged();
    }
}
