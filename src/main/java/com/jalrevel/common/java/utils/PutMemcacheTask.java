/*
 * Runs under the owner's lock and writes one map into the owner's MemcacheStore. getMemcache
 * creates that store first if it does not exist yet. The actual key and value checks are left to
 * putToMemcache.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

import java.util.concurrent.ConcurrentHashMap;

class PutMemcacheTask implements Runnable {
    final MemcachedCache owner;
    final ConcurrentHashMap data;

    PutMemcacheTask(final MemcachedCache owner, final ConcurrentHashMap data) {
        this.owner = owner;
        this.data = data;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        if (Config.isDebugMode()) {
            BackendLog.debug(MemcachedCache.TAG, "--- put memocache data.");
        }
        owner.getMemcache().putToMemcache(data);
    }
}
