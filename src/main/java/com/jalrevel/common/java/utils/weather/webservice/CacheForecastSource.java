/*
 * A singleton ForecastSource that reads one stored forecast from a cache location instead of
 * querying a provider. getForecast builds that location from the request, the locale and the two
 * static trace/log switches. parseCachedForecasts then fetches the stored text, checks its parity,
 * decrypts it with the default key, deserializes it and converts it into Forecast objects. Every
 * failure along that path yields an empty list, never null.
 */
package com.jalrevel.common.java.utils.weather.webservice;

import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.fileutils.HttpFetcher;
import com.jalrevel.common.java.utils.SqSerializerUtils;
import com.jalrevel.common.java.utils.SqSerializers;
import com.jalrevel.common.java.utils.ParityUtils;
import com.jalrevel.common.java.utils.CryptUtils;
import com.jalrevel.common.java.utils.weather.Forecast;
import com.jalrevel.common.java.utils.weather.WeatherForecastValues;
import com.jalrevel.common.java.config.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CacheForecastSource extends ForecastSource {
    private static final String TAG = CacheForecastSource.class.getSimpleName();
    private static final ForecastSource INSTANCE = new CacheForecastSource();
    private static final boolean DBG = false;
    private static final boolean VERBOSE = false;

    /**
     * These switches are shared by all callers. They are set only through the enable methods
     * below, which do nothing outside debug mode, and nothing here turns them off again.
     */
    private static boolean traceEnabled = false;
    private static boolean logEnabled = false;

    public static ForecastSource getInstance() {
        return INSTANCE;
    }

    public static void enableCacheTrace() {
        if (!Config.isDebugMode()) {
            return;
        }
        traceEnabled = true;
    }

    public static void enableCacheLog() {
        if (!Config.isDebugMode()) {
            return;
        }
        logEnabled = true;
    }

    /**
     * The cache path is built from the coordinates, msid, locale, alert and history flags, plus
     * the current trace/log switches. msid and stationId are then passed on, so the resulting
     * forecasts are tagged with them.
     */
    @Override
    public List<Forecast> getForecast(double lat, double lon, int units, Locale locale, int cond, String msid, boolean useAlert,
                                String stationId, boolean needAlert, boolean needHistoricalWeather) {
        return parseCachedForecasts(
                CachePathBuilder.build(lat, lon, msid, useAlert, LocaleUtils.localeToString(locale, "en_US"), needAlert, needHistoricalWeather, traceEnabled, logEnabled),
                msid, stationId);
    }

    public List<Forecast> parseCachedForecasts(String fileName, String msid, String stationId) {
        Config.isDevelopmentMode();
        try {
            // The whole cached entry arrives as one string. No extra query parameters are sent.
            String line = HttpFetcher.queryStringWithParams(fileName, null);
            Config.isDevelopmentMode();
            // The parity check runs before decryption, so corrupt text returns an empty list
            // without any decrypt attempt.
            if (!ParityUtils.isValidParity(line)) {
                if (Config.isDevelopmentMode()) {
                    BackendLog.debug(TAG, "--- Cache is not valid: " + msid + ", invalid parity. " + line);
                }
                return Collections.emptyList();
            }
            ArrayList<SqSerializerUtils.SqSerializable> list = SqSerializerUtils.createSerializablesFromByteArray(CryptUtils.decryptToByteArray(CryptUtils.getDefaultKey(), line));
            // Exactly one deserialized object of type WeatherForecastInfo is accepted. A null
            // result, zero objects, several objects or another type all return an empty list.
            if (list == null || list.size() != 1 || !(list.get(0) instanceof SqSerializers.WeatherForecastInfo)) {
                return Collections.emptyList();
            }
            List<Forecast> forecasts = WeatherForecastValues.toForecasts(((SqSerializers.WeatherForecastInfo) list.get(0)).getWeatherForecastValues(), stationId, msid);
            // The summary is dumped only in development mode and only when at least one forecast
            // was produced.
            if (Config.isDevelopmentMode() && forecasts.size() > 0) {
                Forecast.dumpAllForecastsSummary(forecasts);
            }
            return forecasts;
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }
}
