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
    /**
     * Forecast line slots of the WLPlus and v3 widgets; index i of each array is slot i.
     */
    public int[] holderIds;
    public int[] conditionIds;
    public int[] rainIds;
    public int[] temperatureHighIds;
    public int[] temperatureLowIds;
    public int extrasHeight;
    public boolean showExtras;
}
