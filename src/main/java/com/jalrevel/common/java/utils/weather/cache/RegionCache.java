/*
 * Holds one region's share of a RegionalCache on top of BaseCache. It keeps the mode flags, expiry
 * and country code that its CacheKeyGenerator reads when building memcache keys. Its maximum age
 * equals the expiry, values are timestamped by their mTime, and fetchEntry always returns null.
 */
package com.jalrevel.common.java.utils.weather.cache;

import com.jalrevel.common.java.utils.BaseCache;
import com.jalrevel.common.java.utils.MemcacheConfig;

public class RegionCache extends BaseCache {
    final String countryCode;
    final long expiryMillis;
    final boolean isLong;
    final boolean only3h;
    /**
     * Created in a field initializer, before the constructor body assigns the fields. This works
     * because the generator reads those fields at call time instead of copying them.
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
        // Only a null entry falls back to BaseCache's getValueTime.
        return cacheEntry == null ? super.getValueTime(cacheEntry) : cacheEntry.mTime;
    }

    public CacheEntry fetchEntry(String msid, CacheEntry cacheEntry) {
        return null;
    }

    @Override
    public String getCacheName() {
        return RegionalCache.TAG;
    }

    @Override
    public long getValueTime(Object value) {
        return getEntryTime((CacheEntry) value);
    }

    @Override
    public Object fetch(Object key, Object value) {
        return fetchEntry((String) key, (CacheEntry) value);
    }

    public RegionCache(boolean isLong, boolean with3h, boolean only3h, long expiryMillis, String countryCode) {
        this.isLong = isLong;
        this.only3h = only3h;
        this.with3h = with3h;
        this.expiryMillis = expiryMillis;
        this.countryCode = countryCode;
    }
}
