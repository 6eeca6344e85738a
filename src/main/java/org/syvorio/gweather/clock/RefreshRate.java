package org.syvorio.gweather.clock;

/*
 * Refresh rate of the weather data, in hours.
 */
public enum RefreshRate {
    /**
     * Ordinals 0 to 3 match the refresh rate codes WeatherFlags keeps in bits 7 and 8.
     */
    RR1,
    RR3,
    RR6,
    RR12
}
