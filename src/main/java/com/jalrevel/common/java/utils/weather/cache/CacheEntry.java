/*
 * Wraps one cached forecast payload as US-ASCII bytes together with its creation time, a ready
 * flag and an expiry duration, and exposes these through the VersionedValue getters.
 * ForecastCacheManager builds entries, RegionalCache stores them, and readers turn the bytes back
 * into text with getDataAsString.
 */
package com.jalrevel.common.java.utils.weather.cache;

import com.jalrevel.common.java.utils.VersionedValue;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

public class CacheEntry implements VersionedValue, Serializable {
    private static final byte[] EMPTY_BYTES = new byte[0];
    private static final int TYPE_ID = 3;
    private static final long serialVersionUID = 7520086272106509185L;
    private final int cacheType;
    private final byte[] data;
    private final long expiryMillis;
    /**
     * Wall-clock milliseconds at construction; callers subtract it from the current time to get an
     * entry's age.
     */
    public final long mTime;
    public final boolean ready;

    /**
     * A null string stores zero bytes. Text is encoded as US-ASCII, so non-ASCII characters do not
     * survive a round trip. The flag isLong picks the long (8 h) or short (45 min) expiry.
     */
    public CacheEntry(String data, boolean ready, boolean isLong) {
        byte[] bytes = EMPTY_BYTES;
        if (data != null) {
            try {
                // US-ASCII is a charset every Java runtime must support, so the catch is not
                // reached and bytes keeps its empty default only for null input.
                bytes = data.getBytes("US-ASCII");
            } catch (UnsupportedEncodingException unused) {
            }
        }
        this.data = bytes;
        this.mTime = System.currentTimeMillis();
        this.ready = ready;
        this.expiryMillis = isLong ? RegionalCache.LONG_EXPIRY_MILLIS : RegionalCache.SHORT_EXPIRY_MILLIS;
        // cacheType is always 3 here, so getMinValue and getMaxValue return the same number.
        this.cacheType = TYPE_ID;
    }

    public int length() {
        return this.data.length;
    }

    public String getDataAsString() {
        try {
            return new String(this.data, "US-ASCII");
        } catch (UnsupportedEncodingException unused) {
            return "";
        }
    }

    @Override
    public int getMinValue() {
        return this.cacheType;
    }

    @Override
    public int getMaxValue() {
        return TYPE_ID;
    }

    @Override
    public long getStartTime() {
        return this.mTime;
    }

    @Override
    public long getEndTime() {
        // Returns the duration, 2,700,000 or 28,800,000 ms, not a point in time; add
        // getStartTime() to get one.
        return this.expiryMillis;
    }

    @Override
    public boolean isEnabled() {
        return this.ready;
    }

    @Override
    public boolean isVisible() {
        return false;
    }
}
