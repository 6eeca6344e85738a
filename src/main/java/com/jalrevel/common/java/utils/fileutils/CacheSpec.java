/*
 * Immutable pair of an expiry in milliseconds and a stale-allowed flag, which CacheFactory passes
 * to the reflectively found buildCache.
 */
package com.jalrevel.common.java.utils.fileutils;

public class CacheSpec {
    public final long expiryMillis;

    public final boolean allowStale;

    public CacheSpec(long expiryMillis, boolean allowStale) {
        super();
        this.expiryMillis = expiryMillis;
        this.allowStale = allowStale;
    }
}
