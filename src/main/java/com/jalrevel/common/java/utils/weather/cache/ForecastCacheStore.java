package com.jalrevel.common.java.utils.weather.cache;

import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.QuadKey;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastsProto;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The node's in-memory store of display forecasts, keyed by source, msid, locale and unit. A key it
 * does not hold is looked up in the shared DisplayForecastCache.
 */
public class ForecastCacheStore {
    private static final ForecastCacheStore INSTANCE = new ForecastCacheStore();

    private final ConcurrentHashMap<QuadKey<ForecastProto$ForecastSourceType, String, Locale, Boolean>,
            ForecastProto$WeatherForecastsProto> forecasts = new ConcurrentHashMap<>();

    public static ForecastCacheStore getInstance() {
        return INSTANCE;
    }

    private static QuadKey<ForecastProto$ForecastSourceType, String, Locale, Boolean> keyOf(ForecastProto$WeatherForecastsProto p) {
        // Builds keys with DisplayForecastCache.keyOf, so a key missed here matches the shared
        // cache's key.
        return DisplayForecastCache.keyOf(p.getSource(), p.getMsid(), LocaleUtils.parseLocale(p.getLocale()), p.getIsFahrenheit());
    }

    public void put(ForecastProto$WeatherForecastsProto p) {
        // A later forecast for the same key replaces the earlier one.
        forecasts.put(keyOf(p), p);
    }

    public boolean contains(ForecastProto$WeatherForecastsProto p) {
        return forecasts.containsKey(keyOf(p));
    }

    public ForecastProto$WeatherForecastsProto get(ForecastProto$ForecastSourceType source, String msid, Locale locale, boolean fahrenheit) {
        final QuadKey<ForecastProto$ForecastSourceType, String, Locale, Boolean> key = DisplayForecastCache.keyOf(source, msid, locale, fahrenheit);
        ForecastProto$WeatherForecastsProto p = forecasts.get(key);
        if (p == null) {
            p = DisplayForecastCache.getInstance().get(key);
            // A miss in both stays unstored, since ConcurrentHashMap takes no null values. A hit
            // is copied here for later reads.
            if (p != null) {
                forecasts.put(key, p);
            }
        }
        return p;
    }

    public void reset() {
        // Clears only this store. The next get refills a key from the shared cache.
        forecasts.clear();
    }

    /**
     * The number of keys held.
     */
    public int getUpdateRequestedMsidKeys() {
        return forecasts.size();
    }
}
