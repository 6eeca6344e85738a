/*
 * Task run under the cache lock for getData: gets the whole dataset via getAllData, reloading it
 * when stale, then puts compute's answer for one key into the holder.
 */
package com.jalrevel.common.java.utils;

class GetDataTask implements Runnable {
    final AbstractCache owner;
    final Holder result;
    final Object arg;
    GetDataTask(AbstractCache cache, Holder retval, Object key) {
        owner = cache;
        result = retval;
        arg = key;
    }
    @Override
    public void run() {
        result.set(owner.compute(owner.getAllData(), arg));
    }
}
