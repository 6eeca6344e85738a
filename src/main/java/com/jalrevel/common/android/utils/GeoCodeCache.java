/*
 * Caches geocoding results keyed by coordinates and locale. A lookup scans linearly for an entry
 * with the same locale whose latitude and longitude each differ by less than 0.01. Entries are
 * weak keys in a WeakHashMap, so the garbage collector may drop them at any time. Every read and
 * write locks on the map.
 */
package com.jalrevel.common.android.utils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.PlaceLocation;
import com.jalrevel.common.java.utils.StringUtils;

import java.util.WeakHashMap;

class GeoCodeCache {
    private static final double coordTolerance = 0.01;
    private static final int MAX_SIZE = 50;
    private final WeakHashMap<GeocodeCacheKey, Void> cache = new WeakHashMap<>();

    public PlaceLocation getCachedQuery(final double lat, final double lon, final String locale) {
        synchronized (cache) {
            // The first match in iteration order wins, and that order is unspecified, so two
            // nearby entries may return either. Example: cached 48.100,11.500 matches a query at
            // 48.105,11.509.
            for (final GeocodeCacheKey key : cache.keySet()) {
                if (null != key) {
                    if (StringUtils.isEqual(key.locale, locale) &&
                            Math.abs(lat - key.mLat) < coordTolerance &&
                            Math.abs(lon - key.mLon) < coordTolerance) {
                        if (Config.isRpcEnabled()) {
                            BackendLog.debug(GeoCodeUtils.TAG, "--- found cached query: " + key.result.mName + ", result locale match = " + key.locale);
                        }
                        return key.result;
                    }
                }
            }
        }
        return null;
    }

    public void putCachedQuery(final double lat, final double lon, final String locale, final PlaceLocation loc) {
        // Only non-null results flagged goodName are stored.
        if (loc == null || !loc.goodName) return;

        synchronized (cache) {
            @SuppressWarnings("unused") final int size = cache.size();
            if (Config.isRpcEnabled()) {
                BackendLog.debug(GeoCodeUtils.TAG, "--- add good new entry. " + loc.mName + ", " + locale);
            }
            // Each put creates a new key object with identity equality, so repeated queries add
            // entries rather than replace them.
            cache.put(new GeocodeCacheKey(lat, lon, locale, loc), null);
        }
    }
}
