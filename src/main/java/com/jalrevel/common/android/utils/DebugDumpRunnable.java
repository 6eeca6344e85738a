/*
 * Passes the stored delay in milliseconds to AndroidDebugUtils.killMyself when run.
 */
package com.jalrevel.common.android.utils;

class DebugDumpRunnable implements Runnable {
    final long delayMillis;

    DebugDumpRunnable(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        AndroidDebugUtils.killMyself(delayMillis);
    }
}
