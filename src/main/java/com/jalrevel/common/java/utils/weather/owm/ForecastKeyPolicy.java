/*
 * Cache policy for OWM forecasts: the key is the given string behind a fixed prefix, nulls are not
 * cached, caching is on only in App Engine mode, and entries refresh every 9,720,000 ms (2 h 42
 * min).
 */
package com.jalrevel.common.java.utils.weather.owm;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.MemcacheConfig;
import com.jalrevel.common.java.utils.weather.ForecastUtils;

class ForecastKeyPolicy implements MemcacheConfig {
	private static final String PREFIX = "OWM/OWMFC_";

	ForecastKeyPolicy() {
	}

	@Override
	public String getCacheKey(Object forecast) {
		// The argument must be a String; any other type throws ClassCastException.
		return buildKey((String) forecast);
	}

	public String buildKey(String forecast) {
		// A null input gives a null key; "123" becomes "OWM/OWMFC_123".
		return forecast != null ? "OWM/OWMFC_" + forecast : null;
	}

	@Override
	public long getMemcacheGetAccessMinInterval() {
		return ForecastUtils.getMemcacheGetAccessMinIntervalSharedInBackend();
	}

	@Override
	public boolean shouldCacheNulls() {
		return false;
	}

	@Override
	public boolean isMemcacheEnabled() {
		if (Config.isAppEngineMode()) {
			return true;
		}
		return false;
	}

	@Override
	public long getRefreshIntervalMs() {
		return 9720000L;
	}
}
