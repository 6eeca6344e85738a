package com.jalrevel.common.java.utils.weather.jma2;

import com.jalrevel.common.java.utils.weather.cache2.CityWeatherData;
import com.jalrevel.common.java.utils.weather.cache2.CurrentForecastCache;
import com.jalrevel.common.java.utils.weather.cache2.ThreeHourForecastCache;
import com.jalrevel.common.java.utils.weather.cache2.ThreeHoursForecastCache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * One update of the weather-service data, a map for each of the four caches.
 */
public class WsDataUpdate {
    public final ConcurrentHashMap<String, CurrentForecastCache> currentMap;
    /**
     * This holds ThreeHoursForecastCache, with an s. The weekly map holds ThreeHourForecastCache,
     * which is a different class.
     */
    public final ConcurrentHashMap<String, ThreeHoursForecastCache> threeHourMap;
    public final ConcurrentHashMap<String, CityWeatherData> twoDaysMap;
    public final ConcurrentHashMap<String, ThreeHourForecastCache> weeklyMap;

    /**
     * The maps are stored as given, with no copy and no null check. Whoever filled them can still
     * change what this update holds.
     */
    public WsDataUpdate(ConcurrentHashMap<String, CurrentForecastCache> currentMap,
                        ConcurrentHashMap<String, ThreeHoursForecastCache> threeHourMap,
                        ConcurrentHashMap<String, CityWeatherData> twoDaysMap,
                        ConcurrentHashMap<String, ThreeHourForecastCache> weeklyMap) {
        this.currentMap = currentMap;
        this.threeHourMap = threeHourMap;
        this.twoDaysMap = twoDaysMap;
        this.weeklyMap = weeklyMap;
    }
}
