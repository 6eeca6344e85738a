package com.jalrevel.common.java.utils.weather.cache;

/**
 * Owner of the display forecast caches; its tag names their shared entries.
 */
class ForecastCacheOwner {
    /**
     * The simple class name, "ForecastCacheOwner".
     */
    static final String TAG = ForecastCacheOwner.class.getSimpleName();
}
