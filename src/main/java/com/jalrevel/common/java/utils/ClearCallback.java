/*
 * Empties, in place, the ConcurrentHashMap it is handed; ClearTask passes it to the cache owner's
 * provideMemcache.
 */
package com.jalrevel.common.java.utils;

import java.util.concurrent.ConcurrentHashMap;

class ClearCallback extends Callback {
    final ClearTask task;

    ClearCallback(final ClearTask task) {
        this.task = task;
    }


    @Override
    public Object apply(final Object data) {
        // Any argument that is not a ConcurrentHashMap fails here with ClassCastException. A null
        // passes through to clearMap, which then does nothing and returns null.
        final ConcurrentHashMap<?, ?> map = (ConcurrentHashMap<?, ?>) data;
        return clearMap(map);
    }

    public Void clearMap(final ConcurrentHashMap<?, ?> map) {
        if (map != null) {
            map.clear();
        }
        return null;
    }
}
