/*
 * MemcachedCache.clear runs this Runnable under the cache lock; it asks its owner to apply a
 * ClearCallback to the memcache data.
 */
package com.jalrevel.common.java.utils;

class ClearTask implements Runnable {
    final MemcachedCache owner;

    ClearTask(final MemcachedCache owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.provideMemcache(new ClearCallback(this));
    }
}
