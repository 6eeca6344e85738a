package com.jalrevel.common.java.utils.weather.cache;

import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.QuadKey;
import com.jalrevel.common.java.utils.StatsCounter;
import com.jalrevel.common.java.utils.weather.cache3.PrefetchTracker;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastsProto;

import java.util.Locale;

/**
 * The shared cache of display forecasts, keyed by source, msid, locale and unit, with an index
 * that tracks when each key was last refreshed so that obsolete ones can be prefetched.
 */
public class DisplayForecastCache {
    /**
     * One shared instance, created when the class loads.
     */
    private static final DisplayForecastCache INSTANCE = new DisplayForecastCache();
    /**
     * A key is obsolete an hour after its forecast was obtained; a prefetch not answered within
     * ten minutes may be asked again.
     */
    private static final long OBSOLETE_MILLIS = 60 * 60 * 1000L;
    /**
     * 60 * 60 * 1000 = 3,600,000 ms and 10 * 60 * 1000 = 600,000 ms.
     */
    private static final long PREFETCH_ABORT_MILLIS = 10 * 60 * 1000L;

    private final WeatherForecastCache cache = new WeatherForecastCache();
    private final LocaleSourceFilter index = new LocaleSourceFilter("[DWFC]", new StatsCounter(ForecastCacheOwner.TAG),
            OBSOLETE_MILLIS, PREFETCH_ABORT_MILLIS);

    public static DisplayForecastCache getInstance() {
        return INSTANCE;
    }

    static QuadKey<ForecastProto$ForecastSourceType, String, Locale, Boolean> keyOf(
            ForecastProto$ForecastSourceType source, String msid, Locale locale, boolean fahrenheit) {
        // All four parts form the key, so the same forecast in both units takes two entries.
        return new QuadKey<>(source, msid, locale, fahrenheit);
    }

    public void put(ForecastProto$WeatherForecastsProto forecasts) {
        // The locale is parsed from its text form, so equal locale strings give equal keys.
        final QuadKey<ForecastProto$ForecastSourceType, String, Locale, Boolean> key = keyOf(forecasts.getSource(),
                forecasts.getMsid(), LocaleUtils.parseLocale(forecasts.getLocale()), forecasts.getIsFahrenheit());
        cache.put(key, forecasts);
        // Stamped with the obtained time, not the time of the put. A forecast obtained 70 minutes
        // ago is already obsolete when stored.
        index.updateTimestamp(key, forecasts.getObtainedTimeMillis());
    }

    ForecastProto$WeatherForecastsProto get(QuadKey<ForecastProto$ForecastSourceType, String, Locale, Boolean> key) {
        return (ForecastProto$WeatherForecastsProto) cache.get(key);
    }

    public PrefetchTracker<QuadKey<ForecastProto$ForecastSourceType, String, Locale, Boolean>> getIndex() {
        return index;
    }
}
