/*
 * Caches WeatherForecastsProto values on top of ForecastBaseCache, keyed by a QuadKey of source
 * type, id, locale and flag. Entries are timestamped by their obtained time and may reach 3 hours
 * of age, and the cache reports version 2. supply hands key and value to mergeForecast, which
 * returns null here.
 */
package com.jalrevel.common.java.utils.weather.cache;

import com.jalrevel.common.java.utils.ForecastBaseCache;
import com.jalrevel.common.java.utils.QuadKey;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.weather.ForecastUtils;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastsProto;

import java.io.Serializable;
import java.util.Locale;

public class WeatherForecastCache extends ForecastBaseCache {
    @Override
    protected long getTimestamp(Serializable serializable) {
        return getObtainedTime((ForecastProto$WeatherForecastsProto) serializable);
    }

    @Override
    public long getMaxAgeMillis() {
        // 10,800,000 ms is 3 hours.
        return 10800000L;
    }

    @Override
    public String getName() {
        return WeatherForecastCache.class.getSimpleName();
    }

    @Override
    protected int getVersion() {
        return 2;
    }

    @Override
    protected long getMemcacheGetAccessMinInterval() {
        return ForecastUtils.getMemcacheGetAccessMinInterval();
    }

    @Override
    protected String getCacheKey(Serializable serializable) {
        return buildCacheKey((QuadKey) serializable);
    }

    public ForecastProto$WeatherForecastsProto mergeForecast(QuadKey<ForecastProto$ForecastSourceType, String, Locale, Boolean> forecastKey, ForecastProto$WeatherForecastsProto weatherForecastsProto) {
        return null;
    }

    protected String buildCacheKey(QuadKey<ForecastProto$ForecastSourceType, String, Locale, Boolean> forecastKey) {
        StringBuilder sb;
        // A null key or an empty id falls back to a fixed key built from ForecastCacheOwner.TAG,
        // so all such requests share one cache slot.
        if (forecastKey == null || StringUtils.isEmpty(forecastKey.get1())) {
            sb = new StringBuilder();
            sb.append(ForecastCacheOwner.TAG);
            sb.append("<null>");
        } else {
            sb = new StringBuilder();
            sb.append("DWFC/");
            // The other three components must be non-null here, or this branch throws a
            // NullPointerException. For example, source number 1, id "abc", locale en_US and true
            // give "DWFC/1abcen_US1"; the id and locale run together with no separator.
            sb.append(String.valueOf(forecastKey.get0().getNumber()));
            sb.append(forecastKey.get1());
            sb.append(forecastKey.get2().toString());
            sb.append(forecastKey.get3().booleanValue() ? "1" : "0");
        }
        return sb.toString();
    }

    protected long getObtainedTime(ForecastProto$WeatherForecastsProto weatherForecastsProto) {
        return weatherForecastsProto.getObtainedTimeMillis();
    }

    @Override
    public Object supply(Object key, Object forecasts) {
        // Casts without checks; callers must pass a QuadKey and a WeatherForecastsProto.
        return mergeForecast((QuadKey) key, (ForecastProto$WeatherForecastsProto) forecasts);
    }
}
