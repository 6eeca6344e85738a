/*
 * Reads the raw JMA text feeds out of the stored public web-service data and hands them to
 * JmaForecastParser, and drives the four web-service caches together. Each raw getter loads the
 * data store again and returns an empty string when nothing is stored, so no call here shares
 * loaded state with another. The fetch methods pick a feed, parse it into an id-keyed map and pass
 * peekOnly through to the parser; the cache methods refresh, clear or load maps into the caches in
 * a fixed order.
 */
package com.jalrevel.common.java.utils.weather.webservice.cache;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.weather.cache2.CityWeatherData;
import com.jalrevel.common.java.utils.weather.cache2.CurrentForecastCache;
import com.jalrevel.common.java.utils.weather.cache2.ThreeHourForecastCache;
import com.jalrevel.common.java.utils.weather.cache2.ThreeHoursForecastCache;
import com.jalrevel.common.java.utils.weather.jma.JmaWsDataStore;
import com.jalrevel.common.java.utils.weather.jma2.JmaForecastParser;
import com.jalrevel.common.java.utils.weather.jma2.WsDataUpdate;
import com.jalrevel.common.proto.jma.JmaProto$WsDataProto;

import java.util.concurrent.ConcurrentHashMap;

public class WsForecastLoader {
    private static final String TAG = WsForecastLoader.class.getSimpleName();

    /**
     * Alias: three-hour forecasts are parsed from the point feed.
     */
    public static String get3hForecastData() {
        return getPointData();
    }

    public static String getSynopForecastData() {
        return getSynopData();
    }

    /**
     * Returns the point field of a freshly loaded data proto, or an empty string when the store
     * has none.
     */
    public static String getPointData() {
        final JmaProto$WsDataProto wsData = JmaWsDataStore.loadPublicWsData();
        if (wsData == null) {
            return "";
        }
        return wsData.getPoint();
    }

    public static String getSynopData() {
        final JmaProto$WsDataProto wsData = JmaWsDataStore.loadPublicWsData();
        if (wsData == null) {
            return "";
        }
        return wsData.getSynop();
    }

    public static String getSyukanData() {
        final JmaProto$WsDataProto wsData = JmaWsDataStore.loadPublicWsData();
        if (wsData == null) {
            return "";
        }
        return wsData.getSyukan();
    }

    /**
     * Alias: the two-day feed is the yohou field.
     */
    public static String getYohouForecastData() {
        return getYohouData();
    }

    /**
     * Alias: the weekly feed is the syukan field.
     */
    public static String getWeeklyForecastData() {
        return getSyukanData();
    }

    public static String getYohouData() {
        final JmaProto$WsDataProto wsData = JmaWsDataStore.loadPublicWsData();
        if (wsData == null) {
            return "";
        }
        return wsData.getYohou();
    }

    /**
     * Two-day forecasts come from the yohou feed; an empty string still goes to parseYohou, since
     * only null returns early.
     */
    public static ConcurrentHashMap<String, CityWeatherData> fetchTwoDaysForecasts() throws SqException {
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- download ws two days forecasts....");
        }
        final String rawData = getYohouForecastData();
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- download ws two days forecasts finished.");
        }
        if (rawData == null) {
            return null;
        }

        return JmaForecastParser.parseYohou(rawData);
    }

    /**
     * Refreshes the current, three-hour, two-day and weekly caches one after another in this
     * order; the same four are cleared and updated together below.
     */
    public static void updateAllCaches() {
        WeatherServiceCache.getInstance().refresh();
        ThreeHourCache.getInstance().refresh();
        DailyCache.getInstance().refresh();
        WsWeeklyCache.getInstance().refresh();
    }

    public static void clearAllCaches() {
        WeatherServiceCache.getInstance().clear();
        ThreeHourCache.getInstance().clear();
        DailyCache.getInstance().clear();
        WsWeeklyCache.getInstance().clear();
    }

    /**
     * Each map of the update goes to its matching cache: current to WeatherServiceCache,
     * three-hour to ThreeHourCache, two-day to DailyCache and weekly to WsWeeklyCache.
     */
    public static void applyUpdate(final WsDataUpdate wsDataUpdate) {
        WeatherServiceCache.getInstance().applyMap(wsDataUpdate.currentMap);
        ThreeHourCache.getInstance().applyMap(wsDataUpdate.threeHourMap);
        DailyCache.getInstance().applyMap(wsDataUpdate.twoDaysMap);
        WsWeeklyCache.getInstance().applyMap(wsDataUpdate.weeklyMap);
    }

    /**
     * Current observations come from the synop feed and are parsed into one CurrentForecastCache
     * per id.
     */
    public static ConcurrentHashMap<String, CurrentForecastCache> fetchSynopForecasts(final boolean peekOnly) throws SqException {
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- download ws two days forecasts....");
        }
        final String rawData = getSynopForecastData();
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- download ws two days forecasts finished.");
        }
        if (rawData == null) {
            return null;
        }

        return JmaForecastParser.parseSynop(rawData, peekOnly);
    }

    /**
     * Three-hour forecasts are parsed from the point feed into a map keyed by id.
     */
    public static ConcurrentHashMap<String, ThreeHoursForecastCache> fetch3hForecasts(final boolean peekOnly) throws SqException {
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- download ws 3h forecasts....");
        }
        final String rawData = get3hForecastData();
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- download ws 3h forecasts finished.");
        }
        if (rawData == null) {
            return null;
        }

        return JmaForecastParser.parsePoint(rawData, peekOnly);
    }

    /**
     * Weekly forecasts come from the syukan feed; this is the fetch WsWeeklyCache uses when
     * refreshing.
     */
    public static ConcurrentHashMap<String, ThreeHourForecastCache> fetchWeeklyForecasts(final boolean peekOnly) throws SqException {
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- download ws weekly forecasts....");
        }
        final String rawData = getWeeklyForecastData();
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- download ws weekly forecasts finished: Length = " + rawData.length());
        }
        if (rawData == null) {
            return null;
        }

        return JmaForecastParser.parseSyukan(rawData, peekOnly);

    }

}
