/*
 * A Runnable that only writes a debug log line; TimerDemo uses it as its timer's finish callback.
 */
package com.jalrevel.common.java.utils;

class FinishedTask implements Runnable {
    @Override
    public void run() {
        BackendLog.debug(TimerDemo.TAG, "--- finished.");
    }
}
