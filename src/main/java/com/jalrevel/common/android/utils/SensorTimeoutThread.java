/*
 * Watchdog thread that sleeps waitMillis and then checks the listener. If the listener is still
 * registered and has not reported an event since callbackTime, it runs the fallback runnable on
 * this thread.
 */
package com.jalrevel.common.android.utils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.SleepUtil;

class SensorTimeoutThread extends Thread {
    final SensorListenerBase listener;
    final long waitMillis;
    final long callbackTime;
    final Runnable runnable;
    SensorTimeoutThread(SensorListenerBase listener, long waitMillis, long callbackTime, Runnable runnable) {
        super();
        this.listener = listener;
        this.waitMillis = waitMillis;
        this.callbackTime = callbackTime;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(SensorListenerBase.TAG, "--- Starting thread to observe callback update.");
        }
        SleepUtil.sleep(this.waitMillis);
        // Example: callbackTime 5000 and lastEventTime 4800 mean no event came after the watch
        // began, so with registered true the runnable runs; lastEventTime 5000 or 5200 skips it.
        if (this.callbackTime > this.listener.lastEventTime && this.listener.registered) {
            if (this.runnable != null) {
                if (Config.isRpcEnabled()) {
                    BackendLog.warning(SensorListenerBase.TAG, "--- Event not triggered for "
                            + this.waitMillis + "ms, forse execute!");
                }
                this.runnable.run();
            }
        }
    }
}
