/*
 * Task run under the cache lock for AbstractCache.refresh; it calls updateData(true), so
 * refreshData always runs.
 */
package com.jalrevel.common.java.utils;

class RefreshTask implements Runnable {
    final AbstractCache owner;
    RefreshTask(AbstractCache cache) {
        owner = cache;
    }
    @Override
    public void run() {
        owner.updateData(true);
    }
}
