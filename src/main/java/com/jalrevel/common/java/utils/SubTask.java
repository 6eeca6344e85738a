/*
 * A Runnable that only writes a debug log line; TimerDemo runs it on each tick.
 */
package com.jalrevel.common.java.utils;

class SubTask implements Runnable {
    @Override
    public void run() {
        BackendLog.debug(TimerDemo.TAG, "--- sub.");
    }
}
