package com.jalrevel.common.java.utils.weather.jma2;

import com.jalrevel.common.java.utils.weather.cache2.CityWeatherData;
import com.jalrevel.common.java.utils.weather.cache2.CurrentForecastCache;
import com.jalrevel.common.java.utils.weather.cache2.ThreeHourForecastCache;
import com.jalrevel.common.java.utils.weather.cache2.ThreeHoursForecastCache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The four sections of one parsed JMA data set, each keyed by location id.
 */
public class JmaForecasts {
    public final ConcurrentHashMap<String, CurrentForecastCache> currentForecasts;
    /**
     * This holds ThreeHoursForecastCache, with an s. The weekly map below holds
     * ThreeHourForecastCache, which is a different class.
     */
    public final ConcurrentHashMap<String, ThreeHoursForecastCache> threeHourForecasts;
    public final ConcurrentHashMap<String, CityWeatherData> twoDayForecasts;
    public final ConcurrentHashMap<String, ThreeHourForecastCache> weeklyForecasts;

    /**
     * The maps are kept by reference, with no copy and no null check. Later changes made by the
     * caller show through here. Only the field references are final, not the map contents.
     */
    public JmaForecasts(final ConcurrentHashMap<String, CurrentForecastCache> currentForecasts,
                        final ConcurrentHashMap<String, ThreeHoursForecastCache> threeHourForecasts,
                        final ConcurrentHashMap<String, CityWeatherData> twoDayForecasts,
                        final ConcurrentHashMap<String, ThreeHourForecastCache> weeklyForecasts) {
        this.currentForecasts = currentForecasts;
        this.threeHourForecasts = threeHourForecasts;
        this.twoDayForecasts = twoDayForecasts;
        this.weeklyForecasts = weeklyForecasts;
    }
}
