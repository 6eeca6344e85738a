/*
 * A PrefetchTracker tied to an OwmForecastCache that tracks only pairs with a non-empty string and
 * a real forecast source.
 */
package com.jalrevel.common.java.utils.weather.owm;

import com.jalrevel.common.java.utils.Pair3;
import com.jalrevel.common.java.utils.StatsCounter;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.weather.cache3.PrefetchTracker;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;

class TimedCache extends PrefetchTracker {
	final OwmForecastCache cache;

	TimedCache(OwmForecastCache ownmforecastcache, String name, StatsCounter stats, long accessThrottleInMillis, long entryLifeSpanMillis) {
		super(name, stats, accessThrottleInMillis, entryLifeSpanMillis);
		this.cache = ownmforecastcache;
	}

	protected boolean isValidEntry(Pair3<String, ForecastProto$ForecastSourceType> forecasts) {
		// Invalid when the pair or its string is null or empty, or the source is null or INVALID.
		return (forecasts == null || StringUtils.isEmpty(forecasts.get0()) || forecasts.get1() == null || forecasts.get1() == ForecastProto$ForecastSourceType.INVALID) ? false : true;
	}

	@Override
	protected boolean isTrackable(Object forecasts) {
		// The argument must be a Pair3; any other type throws ClassCastException.
		return isValidEntry((Pair3) forecasts);
	}
}
