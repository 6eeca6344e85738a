/*
 * A cache that keeps nothing of its own. get delegates to BaseCache.getOrLoad, and fetch always
 * answers null, so an expired entry has nothing to reload from. getWithDefault and removeKey do no
 * work, and the constructor's interval is reported back as the maximum age.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

public class DummyCache<U> extends BaseCache implements Cache<U> {

    @SuppressWarnings("javadoc")
    private static final String TAG = DummyCache.class.getSimpleName();

    /**
     * Handed back unchanged by getMaxAgeMs.
     */
    private final long minAccessInterval;

    @SuppressWarnings("javadoc")
    public DummyCache(final long minAccessInterval) {

        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- use dummy cache.");
        }
        this.minAccessInterval = minAccessInterval;
    }

    @Override
    public long getMaxAgeMs() {
        return minAccessInterval;
    }

    /**
     * The default is ignored, so callers always get null here.
     */
    public U getWithDefault(final String key, final U defval) {
        return null;
    }

    @Override
    public void put(final String key, final U val) {
        super.put(key, val);
    }

    public void removeKey(final String key) {
    }

    @Override
    public U get(final String key) {
        return (U) getOrLoad(key);
    }

    public String getName() {
        return TAG;
    }

    @Override
    public String getCacheName() {
        return TAG;
    }

    /**
     * Nothing stands behind this cache to load from, so an expired entry is dropped.
     */
    @Override
    public Object fetch(final Object key, final Object oldValue) {
        return null;
    }
}
