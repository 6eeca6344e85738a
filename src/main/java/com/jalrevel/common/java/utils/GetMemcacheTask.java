/*
 * Runs under the cache lock and reads the store's map into a Holder. loadMemcacheData picks the
 * map up there after runLocked returns.
 */
package com.jalrevel.common.java.utils;

class GetMemcacheTask implements Runnable {
    final MemcachedCache owner;
    final Holder holder;

    GetMemcacheTask(final MemcachedCache owner, final Holder holder) {
        this.owner = owner;
        this.holder = holder;
    }


    @Override
    public void run() {
        holder.set(owner.getMemcache().getFromMemcache());
    }
}
