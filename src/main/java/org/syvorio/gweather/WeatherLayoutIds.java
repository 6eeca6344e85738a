package org.syvorio.gweather;

/**
 * isReady starts false, and every array stays null until something assigns it.
 */
public class WeatherLayoutIds {
    public boolean isReady = false;
    public int scaleIndex;
    public int[] textIds;
    public int[] iconIds;
    public int[] dimenIds;
    public int[] rainLevels;
    public int[] humidityLevels;
    public int[] windLevels;
}
