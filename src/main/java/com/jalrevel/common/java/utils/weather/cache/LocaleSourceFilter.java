/*
 * Narrows PrefetchTracker to keys of source, msid, locale and unit flag, and passes every
 * constructor argument straight to the parent.
 */
package com.jalrevel.common.java.utils.weather.cache;

import com.jalrevel.common.java.utils.QuadKey;
import com.jalrevel.common.java.utils.StatsCounter;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.weather.cache3.PrefetchTracker;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;

import java.util.Locale;

/**
 * Prefetch tracker that accepts only queries with an msid and a valid source.
 */
class LocaleSourceFilter extends PrefetchTracker<QuadKey<ForecastProto$ForecastSourceType, String, Locale, Boolean>> {

    LocaleSourceFilter(String logPrefix, StatsCounter logger, long staleMillis, long loadAbortMillis) {
        super(logPrefix, logger, staleMillis, loadAbortMillis);
    }

    /**
     * Tracks a key only if it is non-null, has a non-empty msid and has a source other than
     * INVALID. Locale and the unit flag are not checked, so a null locale still passes.
     */
    @Override
    protected boolean isTrackable(QuadKey<ForecastProto$ForecastSourceType, String, Locale, Boolean> entry) {
        // source, msid, locale, isFahrenheit
        return entry != null
                && !StringUtils.isEmpty(entry.get1())
                && entry.get0() != ForecastProto$ForecastSourceType.INVALID;
    }
}
