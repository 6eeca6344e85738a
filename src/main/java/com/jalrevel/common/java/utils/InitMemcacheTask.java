/*
 * Runs under the owner's lock and builds its MemcacheStore only when none exists yet. Another
 * thread may have created a store while this one waited for the lock, so the check is repeated
 * here.
 */
package com.jalrevel.common.java.utils;

class InitMemcacheTask implements Runnable {
    final MemcachedCache owner;

    InitMemcacheTask(final MemcachedCache owner) {
        this.owner = owner;
    }

    @SuppressWarnings({
        "cast",
        "unchecked",
        "rawtypes"
    })
    @Override
    public void run() {
        if (owner.memcache == null) {
            owner.memcache = (MemcacheStore) new MemcacheStore(owner.getConfig(), owner.getMaxAgeMs(), owner);
        }
    }
}
