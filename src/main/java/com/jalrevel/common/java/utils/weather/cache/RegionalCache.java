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
    public static final long LONG_EXPIRY_MILLIS = 28800000;
    public static final long SHORT_EXPIRY_MILLIS = 2700000;
    static final String TAG = RegionalCache.class.getSimpleName();
    private final ConcurrentHashMap<String, RegionCache> cacheByRegion = new ConcurrentHashMap<>();
    private final boolean isLong;
    private final boolean only3h;
    private final long expiryMillis;
    private final boolean with3h;

    /**
     * Key layout is length flag (L/S), 3h mode (W for with3h, which wins over O for only3h,
     * otherwise N), "WFC_", the region, then the id. For example, long, with3h, "ja_JP", "123"
     * gives "LWWFC_ja_JP123".
     */
    static String composeKey(boolean z, boolean z2, boolean z3, String str, String str2) {
        String str3;
        if (z2) {
            str3 = "W";
        } else if (z3) {
            str3 = "O";
        } else {
            str3 = "N";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(z ? "L" : "S");
        sb.append(str3);
        sb.append(KEY_PREFIX);
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public RegionalCache(boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        // Long caches keep entries 8 h (28,800,000 ms); short caches keep them 45 min (2,700,000
        // ms).
        this.expiryMillis = z ? LONG_EXPIRY_MILLIS : SHORT_EXPIRY_MILLIS;
        this.isLong = z;
        this.with3h = z2;
        this.only3h = z3;
        if (z4) {
            preloadLocale(LocaleUtils.JAPAN_LOCALE);
        }
        if (z5) {
            preloadLocale(LocaleUtils.US_LOCALE);
        }
    }

    private void preloadLocale(Locale locale) {
        if (locale == null) {
            return;
        }
        String country = locale.getCountry();
        RegionCache regionFor = getRegionFor(locale);
        // Countries with no id array get a region but no prioritized keys.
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
        int i;
        // The lock only excludes the other synchronized blocks here; sizes may still change inside
        // each region while counting.
        synchronized (this.cacheByRegion) {
            i = 0;
            for (RegionCache regionCache : this.cacheByRegion.values()) {
                i += regionCache.size();
            }
        }
        return i;
    }

    public Set<String> getRegionKeys() {
        Set<String> keySet;
        synchronized (this.cacheByRegion) {
            // Returns the map's live key view, not a copy; it reflects later additions.
            keySet = this.cacheByRegion.keySet();
        }
        return keySet;
    }

    public CacheEntry getEntry(Locale locale, String str, boolean z) {
        // A null locale falls back to the "en_US" region, matching getRegionFor.
        return getEntryForRegion(locale == null ? "en_US" : locale.toString(), str, z);
    }

    public void setEntry(Locale locale, String str, CacheEntry cacheEntry) {
        RegionCache regionFor = getRegionFor(locale);
        // A null entry or empty data deletes the key, so an empty payload is never stored.
        if (cacheEntry == null || StringUtils.isEmpty(cacheEntry.getDataAsString())) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- remove wfi for " + str);
            }
            regionFor.remove(str);
            return;
        }
        regionFor.put(str, cacheEntry);
    }

    public RegionCache getRegion(String str) {
        RegionCache regionCache;
        synchronized (this.cacheByRegion) {
            // Creates the region on first access, so read-only lookups and dumps also add empty
            // regions.
            if (!this.cacheByRegion.containsKey(str)) {
                this.cacheByRegion.put(str, new RegionCache(this.isLong, this.with3h, this.only3h, this.expiryMillis, str));
            }
            regionCache = this.cacheByRegion.get(str);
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

    public CacheEntry getEntryForRegion(String str, String str2, boolean z) {
        // Looking up an unknown region creates it.
        CacheEntry cacheEntry = (CacheEntry) getRegion(str).getOrLoad(str2);
        if (cacheEntry == null) {
            if (z) {
                BackendLog.debug(TAG, "not hit because no rain id: " + str + "," + str2);
            }
            return null;
        }
        return cacheEntry;
    }
}
