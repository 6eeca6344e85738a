/*
 * Task run under the cache lock for getCachedData: computes one key's answer from memcache as it
 * stands, with no reload, into the holder.
 */
package com.jalrevel.common.java.utils;

class GetMemcacheDataTask implements Runnable {
    final AbstractCache owner;
    final Holder result;
    final Object arg;
    GetMemcacheDataTask(AbstractCache cache, Holder retval, Object key) {
        owner = cache;
        result = retval;
        arg = key;
    }
    @Override
    public void run() {
        result.set(owner.compute(owner.memcache, arg));
    }
}
