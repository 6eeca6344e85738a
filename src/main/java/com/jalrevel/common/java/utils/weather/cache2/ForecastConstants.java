/*
 * Shared constants for the cache classes: a debug flag, a zero loop start, Integer.MIN_VALUE
 * markers for unset values and temperatures, and one shared empty forecast list.
 */
package com.jalrevel.common.java.utils.weather.cache2;

import com.jalrevel.common.java.utils.weather.Forecast;

import java.util.ArrayList;

public class ForecastConstants {
    public static final boolean DEBUG = false;
    public static final int ZERO = 0;
    public static final int UNSET_VALUE = Integer.MIN_VALUE;
    public static final int UNSET_TEMP = Integer.MIN_VALUE;
    public static final ArrayList<Forecast> EMPTY_FORECASTS = new ArrayList<Forecast>();
}
