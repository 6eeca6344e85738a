package com.jalrevel.common.java.utils.weather.cache;

import com.jalrevel.common.java.utils.BaseCache;
import com.jalrevel.common.java.utils.MemcacheConfig;

public class RegionCache extends BaseCache {
    final String countryCode;
    final long expiryMillis;
    final boolean isLong;
    final boolean only3h;
    /**
     * Built during field initialization, before the constructor sets the fields the generator
     * later reads. This works only because the generator reads them lazily.
     */
    private final CacheKeyGenerator keyGenerator = new CacheKeyGenerator(this);
    final boolean with3h;

    @Override
    protected MemcacheConfig<String> getConfig() {
        return this.keyGenerator;
    }

    @Override
    public long getMaxAgeMs() {
        return this.expiryMillis;
    }

    public long getEntryTime(CacheEntry cacheEntry) {
        // Entries without a CacheEntry fall back to the base class time. Otherwise the entry's
        // creation time drives age checks.
        return cacheEntry == null ? super.getValueTime(cacheEntry) : cacheEntry.mTime;
    }

    public CacheEntry fetchEntry(String str, CacheEntry cacheEntry) {
        // Always returns null, so supply() never loads a missing entry.
        return null;
    }

    @Override
    public String getCacheName() {
        return RegionalCache.TAG;
    }

    @Override
    public long getValueTime(Object obj) {
        return getEntryTime((CacheEntry) obj);
    }

    @Override
    public Object fetch(Object obj, Object obj2) {
        return fetchEntry((String) obj, (CacheEntry) obj2);
    }

    public RegionCache(boolean z, boolean z2, boolean z3, long j, String str) {
        this.isLong = z;
        this.only3h = z3;
        this.with3h = z2;
        this.expiryMillis = j;
        this.countryCode = str;
    }
}
