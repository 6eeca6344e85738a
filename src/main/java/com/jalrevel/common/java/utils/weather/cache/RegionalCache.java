/*
 * Splits one forecast cache into RegionCache instances keyed by locale string, creating each on
 * first access. Every region gets the shared mode flags and an expiry of 8 h for long caches or 45
 * min for short ones. A null locale maps to "en_US" in both getEntry and getRegionFor. Storing a
 * null or empty entry removes the msid instead. composeKey defines the memcache key format those
 * region caches use.
 */
package com.jalrevel.common.java.utils.weather.cache;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.weather.MSDataArray;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RegionalCache {
    private static final String KEY_PREFIX = "WFC_";
    /**
     * 28,800,000 ms is 8 hours; the short expiry, 2,700,000 ms, is 45 minutes.
     */
    public static final long LONG_EXPIRY_MILLIS = 28800000;
    public static final long SHORT_EXPIRY_MILLIS = 2700000;
    static final String TAG = RegionalCache.class.getSimpleName();
    private final ConcurrentHashMap<String, RegionCache> cacheByRegion = new ConcurrentHashMap<>();
    private final boolean isLong;
    private final boolean only3h;
    private final long expiryMillis;
    private final boolean with3h;

    static String composeKey(boolean isLong, boolean with3h, boolean only3h, String region, String msid) {
        String modeMark;
        // with3h is tested before only3h, so a cache with both set gets "W".
        if (with3h) {
            modeMark = "W";
        } else if (only3h) {
            modeMark = "O";
        } else {
            modeMark = "N";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(isLong ? "L" : "S");
        sb.append(modeMark);
        sb.append(KEY_PREFIX);
        sb.append(region);
        // The msid follows the region with no separator: short, only3h, region "en_US" and msid
        // "123" give "SOWFC_en_US123".
        sb.append(msid);
        return sb.toString();
    }

    public RegionalCache(boolean isLong, boolean with3h, boolean only3h, boolean preloadJp, boolean preloadUs) {
        this.expiryMillis = isLong ? LONG_EXPIRY_MILLIS : SHORT_EXPIRY_MILLIS;
        this.isLong = isLong;
        this.with3h = with3h;
        this.only3h = only3h;
        // Preloading calls getRegionFor, so the chosen region exists from construction on.
        if (preloadJp) {
            preloadLocale(LocaleUtils.JAPAN_LOCALE);
        }
        if (preloadUs) {
            preloadLocale(LocaleUtils.US_LOCALE);
        }
    }

    private void preloadLocale(Locale locale) {
        if (locale == null) {
            return;
        }
        String country = locale.getCountry();
        // The region is created before the id lookup, so it exists even when MSDataArray has no
        // ids for the country.
        RegionCache regionFor = getRegionFor(locale);
        String[] idArray = MSDataArray.getIdArray(country);
        if (idArray == null) {
            return;
        }
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- load prioritizedKeys for " + country + ", " + idArray.length);
        }
        regionFor.preload(idArray);
    }

    public int countEntries() {
        int count;
        synchronized (this.cacheByRegion) {
            count = 0;
            for (RegionCache regionCache : this.cacheByRegion.values()) {
                count += regionCache.size();
            }
        }
        return count;
    }

    public Set<String> getRegionKeys() {
        Set<String> keySet;
        synchronized (this.cacheByRegion) {
            // keySet returns a live view of the map, so the lock covers only the call. Callers
            // iterating it see regions added later, without a ConcurrentModificationException.
            keySet = this.cacheByRegion.keySet();
        }
        return keySet;
    }

    public CacheEntry getEntry(Locale locale, String msid, boolean logMiss) {
        return getEntryForRegion(locale == null ? "en_US" : locale.toString(), msid, logMiss);
    }

    public void setEntry(Locale locale, String msid, CacheEntry cacheEntry) {
        RegionCache regionFor = getRegionFor(locale);
        // This is also the removal path used when isRequestInProgress passes null for a timed-out
        // request.
        if (cacheEntry == null || StringUtils.isEmpty(cacheEntry.getDataAsString())) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- remove wfi for " + msid);
            }
            regionFor.remove(msid);
            return;
        }
        regionFor.put(msid, cacheEntry);
    }

    public RegionCache getRegion(String region) {
        RegionCache regionCache;
        synchronized (this.cacheByRegion) {
            // Check and insert share the lock, so each region string gets exactly one RegionCache.
            // getRegionFor takes the same lock again, which Java monitors allow because they are
            // reentrant.
            if (!this.cacheByRegion.containsKey(region)) {
                this.cacheByRegion.put(region, new RegionCache(this.isLong, this.with3h, this.only3h, this.expiryMillis, region));
            }
            regionCache = this.cacheByRegion.get(region);
        }
        return regionCache;
    }

    public RegionCache getRegionFor(Locale locale) {
        RegionCache region;
        synchronized (this.cacheByRegion) {
            region = getRegion(locale == null ? "en_US" : locale.toString());
        }
        return region;
    }

    public CacheEntry getEntryForRegion(String region, String msid, boolean logMiss) {
        // Going through getRegion creates an empty RegionCache for an unseen region, so plain
        // lookups also add keys to getRegionKeys.
        CacheEntry cacheEntry = (CacheEntry) getRegion(region).getOrLoad(msid);
        if (cacheEntry == null) {
            if (logMiss) {
                BackendLog.debug(TAG, "not hit because no rain id: " + region + "," + msid);
            }
            return null;
        }
        return cacheEntry;
    }
}
