/*
 * Callback interface through which a detail loader hands over a loaded WeatherData.
 */
package org.syvorio.gweather.detailtabsactivity;

import org.syvorio.gweather.WeatherData;

public interface DetailDataListener {
    void onDataLoaded(WeatherData data);
}
