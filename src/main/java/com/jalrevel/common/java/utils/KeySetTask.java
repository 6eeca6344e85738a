/*
 * Under the cache lock, puts the key set of the owner's current data map into a Holder. When there
 * is no data the holder stays unset, and MemcachedCache.keySet then returns an empty set.
 */
package com.jalrevel.common.java.utils;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;

class KeySetTask implements Runnable {
    final Holder holder;
    final MemcachedCache owner;

    KeySetTask(final MemcachedCache owner, final Holder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @SuppressWarnings("cast")
    @Override
    public void run() {

        final ConcurrentHashMap<?, ?> data = (ConcurrentHashMap<?, ?>) owner.getAllData();
        if (data != null) {
            // This is the map's live key view, not a snapshot.
            holder.set(((AbstractMap<?, ?>) data).keySet());
        }
    }
}
