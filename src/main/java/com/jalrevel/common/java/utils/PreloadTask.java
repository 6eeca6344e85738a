/*
 * Task run under the cache lock that reloads AbstractCache through forceUpdate, that is
 * updateData(true).
 */
package com.jalrevel.common.java.utils;

class PreloadTask implements Runnable {
    final AbstractCache owner;
    PreloadTask(AbstractCache cache) {
        owner = cache;
    }
    @Override
    public void run() {
        owner.forceUpdate();
    }
}
