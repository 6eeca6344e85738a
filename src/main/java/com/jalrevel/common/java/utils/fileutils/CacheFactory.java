/*
 * Supplies two process-wide caches, one for Serializable objects kept 60 hours and one for Long
 * values, both built by createCache. createCache asks an optional memcache class for a backend
 * through reflection and otherwise uses a local DummyCache. A static outage flag, changed through
 * setOutage, is read by MemCacheAdapter, so during an outage puts are dropped and gets miss. Long
 * gets and puts are counted in LOG, which is registered with ListenerRegistry when the class
 * loads.
 */
package com.jalrevel.common.java.utils.fileutils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Cache;
import com.jalrevel.common.java.utils.DummyCache;
import com.jalrevel.common.java.utils.ListenerRegistry;
import com.jalrevel.common.java.utils.ReflectUtils;
import com.jalrevel.common.java.utils.StatsCounter;

import java.io.Serializable;
import java.lang.reflect.Method;

@SuppressWarnings("unchecked")
public class CacheFactory {
    private static final boolean DEBUG = true;
    private static final String TAG = CacheFactory.class.getSimpleName();

    public static final StatsCounter LOG = new StatsCounter();

    static {
        ListenerRegistry.registerFunction(TAG, LOG, 0);
    }

    private static final Class<?> memCacheBaseClass = ReflectUtils
            .findClass("com.jalrevel.appengine.compat.MemCacheUtilsBase");
    private static final Method buildCacheMethod = ReflectUtils.findMethod(memCacheBaseClass,
            "buildCache", new Class[] { CacheSpec.class });

    /**
     * Static fields initialize in textual order, so buildCacheMethod is already resolved here;
     * moving this line above it would make createCache see null and always fall back to
     * DummyCache. The expiry is 1000 * 3600 * 60 = 216,000,000 ms, which is 60 hours and still
     * fits an int.
     */
    private static Cache<Object> objectCache = createCache(1000 * 3600 * 60, false);
    /**
     * LongCache's own field calls createCache while this class is still initializing, which works
     * because buildCacheMethod is set above.
     */
    private static Cache<Long> longCache = new LongCache();

    public static String describeLongCache() {
        Cache<Long> c = longCache;
        if (c instanceof LongCache) {
            Cache<Long> hc = ((LongCache) c).hourCache;
            return hc.toString();
        } else {
            return c.toString();
        }
    }

    static boolean memCacheOutage = false;

    public static void setOutage(boolean outage) {
        // Only a change of state is logged and stored; passing the current value again does
        // nothing.
        if (memCacheOutage != outage) {
            if (Config.isRpcEnabled()) {
                BackendLog.error(TAG,
                        outage ? "--- error detected on memcache appengine. stop."
                                : "--- recovered from memcache outage.");
            }
            memCacheOutage = outage;
        }
    }

    /**
     * The memcache that MemCacheUtilsBase builds from the expiry and allowStale when that class is
     * there, else a local DummyCache with the given expiry.
     */
    public static <V> Cache<V> createCache(long expiryMillis, boolean allowStale) {
        if (buildCacheMethod != null) {
            final MemCacheBackend backend = ReflectUtils.invokeMethod(null, null, buildCacheMethod,
                    new CacheSpec(expiryMillis, allowStale));
            if (backend != null) {
                return new MemCacheAdapter<V>(backend);
            }
        }
        return new DummyCache<V>(expiryMillis);
    }

    public static <V extends Serializable> void put(String key, V v) {
        objectCache.put(key, v);
    }

    public static <V extends Serializable> V getTyped(String key, Class<V> clz) {
        // Returns null for a null class, a missing key or a value of another type, since
        // isInstance is false for null.
        if (clz == null) {
            return null;
        }
        Object v = objectCache.get(key);
        if (clz.isInstance(v)) {
            return (V) v;
        } else {
            return null;
        }
    }

    public static void putLong(String key, Long l) {
        LOG.increment("Default 1h long memcache put");
        longCache.put(key, l);
    }

    public static long getLong(String key) {
        return getLongOrDefault(key, 0);
    }

    public static Object getObject(String key) {
        return objectCache.get(key);
    }

    public static long getLongOrDefault(String key, long defValue) {
        LOG.increment("Default 1h long memcache get");
        Long l = longCache.get(key);
        return l == null ? defValue : l;
    }
}
